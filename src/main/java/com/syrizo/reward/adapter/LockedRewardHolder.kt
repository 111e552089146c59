/*
 * Fills one locked milestone card and flips it between two faces, clFlip1 and clFlip2. Tapping the
 * first face hides it and reveals the second with a short turn about the vertical axis. Tapping
 * the second face returns to the first and sends an analytics event with the milestone and the
 * count passed in by the adapter. The adapter resets the faces before each bind, so every card
 * starts on clFlip1.
 */
package com.syrizo.reward.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.LockedRewardAdapterBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.reward.datamodel.DataMilestone

class LockedRewardHolder(private val binding: LockedRewardAdapterBinding, var context: Context?,val count:Int) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ResourceType")
    fun bind(items: DataMilestone, position: Int) {

        binding.tvshortdesc.text = GlobalFunctions.validateReturnString(items.milestone_name)
        binding.tvdetail.text = GlobalFunctions.validateReturnString(items.milestone_description)
        // The end date is first normalised to a string, then reformatted with dashes, and only
        // then given the fixed label.
        binding.tvExpireDate.text =
            "Expires on: " + GlobalFunctions.validateReturnDatewithdash(GlobalFunctions.validateReturnString(items.milestone_ends_at))

        // Each flip animates from 90 to 0 degrees over 300 ms, so the face being shown starts
        // edge-on and turns toward the user.
        binding.clFlip1.setOnClickListener {
            ObjectAnimator.ofFloat(binding.clFlip2, View.ROTATION_Y, 90f, 0f)
                .apply { duration = 300 }.start()
            binding.clFlip1.visibility = View.GONE
            binding.clFlip2.visibility = View.VISIBLE

        }

        // This handler undoes the first one, so repeated taps keep alternating between the two
        // faces.
        binding.clFlip2.setOnClickListener {
            binding.clFlip2.visibility = View.GONE
            ObjectAnimator.ofFloat(binding.clFlip1, View.ROTATION_Y, 90f, 0f)
                .apply { duration = 300 }.start();
            AnalyticsGACleverTap.sendLockedrewardsClickedEvent(context,items,count)
            binding.clFlip1.visibility= View.VISIBLE
        }

        binding.executePendingBindings()
    }

}
