/*
 * Shows a full-screen cashback reward dialog. newInstance packs the message, title and subtitle
 * into arguments, and onCreate copies them into fields. onCreateView then styles the window,
 * inflates the layout, prepares the win sound and fills the popup. The cross button dismisses the
 * dialog, and onDestroyView frees the sound player. Analytics events mark when the popup is shown
 * and when it is closed.
 */
package com.syrizo.reward.fragment

import androidx.fragment.app.DialogFragment
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.FragmentCashbackRewardBinding
import com.syrizo.eventbus.constants.EventBusConstants
import dagger.hilt.android.AndroidEntryPoint

private const val ARG_DISBURSE_MESSAGE = "disburseMessage"

private const val ARG_TITLE = "title"

private const val ARG_SUBTITLE = "subTitle"

@AndroidEntryPoint(DialogFragment::class)
class CashbackRewardFragment : Hilt_CashbackRewardFragment() {

    private lateinit var binding: FragmentCashbackRewardBinding
    /**
     * These default to empty text when no arguments are set; onCreate overwrites all three strings
     * when arguments exist.
     */
    private var disburseMessage: String = ""
    private var title: String = ""
    private var subTitle: String = ""
    private lateinit var rewardWon: MediaPlayer
    /**
     * Tracks whether rewardWon holds a live player, since start and release must not touch an
     * unassigned lateinit field.
     */
    private var rewardWonReady = false

    companion object {
        /**
         * Use this factory rather than the constructor, so the texts travel in the arguments
         * bundle that is kept when the fragment is re-created.
         */
        @JvmStatic
        fun newInstance(disburseMessage: String, title: String, subTitle: String) =
            CashbackRewardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DISBURSE_MESSAGE, disburseMessage)
                    putString(ARG_TITLE, title)
                    putString(ARG_SUBTITLE, subTitle)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is absent, getString returns null and toString turns it into the text
            // "null", which the popup then shows.
            disburseMessage = it.getString(ARG_DISBURSE_MESSAGE).toString()
            title = it.getString(ARG_TITLE).toString()
            subTitle = it.getString(ARG_SUBTITLE).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A DialogFragment builds its dialog before onCreateView, so the window can be made
        // transparent, animated and full screen here.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparentblack)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogTheme
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        binding = FragmentCashbackRewardBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // If the sound player cannot be created, the popup is shown without sound. If any popup
        // step throws, the error is only printed. The view is still returned, and the steps after
        // the failure are skipped.
        try {
            MediaPlayer.create(context, R.raw.spin_reward_won)?.let {
                rewardWon = it
                rewardWonReady = true
            }
            openRewardPopup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    private fun openRewardPopup() {
        binding.rlRewardDetailPage.visibility =
            View.VISIBLE
        // Plays only when onCreateView created the sound player for this view.
        if (rewardWonReady) rewardWon.start()
        // Reuses the banner layout as a centred message of at most two lines: the banner title and
        // icon are hidden, and only the disburse message shows.
        binding.bannerRewardWheel.dwParentContainer.visibility = View.VISIBLE
        binding.bannerRewardWheel.tvTitle.visibility = View.GONE
        binding.bannerRewardWheel.tvDescription.maxLines = 2
        binding.bannerRewardWheel.tvDescription.text = disburseMessage
        // Colours and alignment need a context; without one, these banner settings keep their
        // layout defaults.
        context?.let {
            binding.bannerRewardWheel.tvTitle.setTextColor(it.getColor(R.color.white))
            binding.bannerRewardWheel.tvDescription.setTextColor(it.getColor(R.color.white))
            binding.bannerRewardWheel.ivIcon.visibility =
                View.GONE
            binding.bannerRewardWheel.tvDescription.textAlignment =
                View.TEXT_ALIGNMENT_CENTER
            binding.bannerRewardWheel.clParentContainer.setBackgroundColor(
                it.getColor(R.color.smokeyGreyLight)
            )
        }
        binding.tvRewardTitle.text = title
        binding.tvRewardDes.text = subTitle
        val animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in)
        binding.rewardAnimationView.setFailureListener { result ->
            result.printStackTrace()
        }
        // The zoom_in view animation is attached first, then the raw animation resource is loaded
        // into the same view and played; load errors reach the failure listener and are only
        // printed.
        binding.rewardAnimationView.setAnimation(animation)
        binding.rewardAnimationView.setAnimation(R.raw.wallet_cashback_animation)
        binding.rewardAnimationView.playAnimation()
        // This is logged each time the popup is filled, and pairs with the closed event sent from
        // the cross button.
        AnalyticsManager.rewardEvents(
            context,
            SchemaNameConstants.REWARD_ANIMATION_SHOWN,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests dismissal first, then logs the close event with the click event type.
        binding.ivCross.setOnClickListener { v: View? ->
            dialog?.dismiss()
            AnalyticsManager.rewardEvents(
                context,
                SchemaNameConstants.REWARD_ANIMATION_CLOSED,
                EventBusConstants.CLICKED_EVENT_TYPE
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player once per view and clears the flag, so a later view creates a fresh
        // player and a freed player is never started again.
        if (rewardWonReady) rewardWon.release()
        rewardWonReady = false
    }

    /**
     * Returns the same style that onCreateView uses for the window animations.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

}
