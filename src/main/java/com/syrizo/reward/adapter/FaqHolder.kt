/*
 * Fills one FAQ row with its question and answer and toggles the answer open or shut. The open
 * state is kept in the item's flagshow field rather than in the holder, so a recycled view that
 * rebinds the same item shows it as the user left it. Opening a row also posts its position to the
 * view model's updateFlag and sends an analytics event, while closing does neither.
 */
package com.syrizo.reward.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.RewardFaqAdapterBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.reward.datamodel.DataFaq
import com.syrizo.reward.viewmodel.RewardsViewModel

class FaqHolder(private val binding: RewardFaqAdapterBinding, var context: Context?, val viewModel: RewardsViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    /** Variable Declaration */
    private var isFAQListExpanded: Boolean = true

    fun bind(item: DataFaq, position: Int) {
        binding.tvQuestionFaq.text = GlobalFunctions.validateReturnString(item.question)
        binding.tvAnswerFaq.text = GlobalFunctions.validateReturnString(item.answer)
        // Restores the stored state on every bind. When expanded, the answer shows, ViewExtra
        // hides and the arrow sits at 0 degrees; when collapsed, the reverse applies and the arrow
        // sits at 180.
        if (item.flagshow) {
            GlobalFunctions.viewVisible(binding.tvAnswerFaq)
            GlobalFunctions.viewHidden(binding.ViewExtra)
            GlobalFunctions.rotateImageView(binding.ivArrow, 0f)
        } else {
            GlobalFunctions.viewHidden(binding.tvAnswerFaq)
            GlobalFunctions.viewVisible(binding.ViewExtra)
            GlobalFunctions.rotateImageView(binding.ivArrow, 180f)
        }

        // The listener is set again on each bind, so its closure uses the item and position now
        // bound, not those of an earlier row this view showed.
        binding.tblfaq.setOnClickListener {
            if (item.flagshow) {
                item.flagshow = false
                GlobalFunctions.viewHidden(binding.tvAnswerFaq)
                GlobalFunctions.viewVisible(binding.ViewExtra)
                GlobalFunctions.rotateImageView(binding.ivArrow, 180f)
            } else {
                item.flagshow = true
                // The double bang requires updateFlag to exist before any row is tapped; its
                // observers receive the adapter position of the row just opened.
                viewModel.updateFlag!!.value = position
                GlobalFunctions.viewVisible(binding.tvAnswerFaq)
                GlobalFunctions.viewHidden(binding.ViewExtra)
                GlobalFunctions.rotateImageView(binding.ivArrow, 0f)
                AnalyticsGACleverTap.sendFaqsClickedEvent(context
                    ,GlobalFunctions.validateReturnString(item.question)
                    ,GlobalFunctions.validateReturnString(item.answer))
            }
        }


        // Applies pending binding changes immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }

}
