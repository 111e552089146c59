/*
 * Binds reward milestones into cards and switches between two layouts based on checkFlag. When
 * checkFlag is blank, the cards form a horizontal strip of half-screen cards, and the fourth slot
 * becomes a view-all tile. Otherwise the cards are laid out for two columns with alternating side
 * margins. After each holder binds its item, the adapter adjusts visibility, background, margins
 * and width through the binding stored in mBinding.
 */
package com.syrizo.reward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.RewardAdapterBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.viewmodel.RewardsViewModel
import kotlin.math.roundToInt

class RewardsAdapter(
    val items: List<DataMilestone>,
    val context: Context?,
    val viewModel: RewardsViewModel,
    val checkFlag: String,
    val initialCount: Int
) : RecyclerView.Adapter<RewardHolder>() {

    var mBinding: RewardAdapterBinding? = null
    /**
     * Carries the card's maxHeight from the last non-view-all bind so the view-all tile at
     * position 3 gets the same height; it is still 0 if position 3 is bound first.
     */
    var height = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder {
        mBinding = RewardAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardHolder(mBinding!!, context, viewModel, checkFlag)
    }

    /**
     * The count comes from initialCount, not items.size, so initialCount must not exceed the list
     * size, or items[position] throws.
     */
    override fun getItemCount() = initialCount

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
        holder.setIsRecyclable(false)
        // Evaluates to 1 only when checkFlag is blank, which selects the horizontal strip; any
        // non-blank flag takes the two-column branch.
        if ((if (checkFlag.isNotBlank()) 0 else 1) != 0) {
            if (position == 3) {
                // Show view all in 4th place
                mBinding!!.grReward.visibility = View.GONE
                mBinding!!.tvViewAll.visibility = View.VISIBLE

                ThemeUtils.setViewDrawable(
                    context, mBinding?.CLMain, R.drawable.shadow_bg_lightred,
                    R.drawable.t1_shadow_bg_lightred
                )

                mBinding!!.tvViewAll.height = height
            } else {
                height = mBinding!!.CLMain.maxHeight
                if (items[position].has_viewed != 0) {
                    mBinding!!.grReward.visibility = View.VISIBLE
                    mBinding!!.tvViewAll.visibility = View.GONE

                    mBinding!!.CLMain.setBackgroundResource(R.drawable.bg_light_shadow)
                }
            }


            // The first card gets a 50 left margin, the last gets a 60 right margin, and all
            // others get 20 on each side, padding both ends of the strip.
            if (position == 0) {
                setMargins(mBinding!!.CLMain, 50, 0, 20, 0)
            } else if (position == itemCount - 1) {
                setMargins(mBinding!!.CLMain, 20, 0, 60, 0)
            } else {
                setMargins(mBinding!!.CLMain, 20, 0, 20, 0)
            }
            mBinding!!.CLMain.layoutParams.width = GlobalFunctions.getScreenWidth(context) / 2
        } else {
            if (position % 2 == 0) {
                setMargins(mBinding!!.CLMain, 10, 0, 0, 0)
            } else {
                setMargins(mBinding!!.CLMain, 0, 0, 10, 0)
            }
            // Slightly under half the screen to leave room for the 10 side margins: a 1080-wide
            // screen gives 1080 / 2.15 ≈ 502.3, rounded to 502.
            mBinding!!.CLMain.layoutParams.width =
                (GlobalFunctions.getScreenWidth(context) / 2.15).roundToInt()
        }
    }

    // Only the horizontal margins are applied.
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = left
            params.rightMargin = right
            view.requestLayout()
        }
    }
}
