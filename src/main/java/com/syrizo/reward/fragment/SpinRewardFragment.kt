/*
 * Shows a full-screen spin-the-wheel dialog whose stopping point is fixed in advance by the reward
 * data rather than chosen at random. The caller sets that data with setRewardData before the
 * dialog is shown, and onCreate replays it from the arguments after a recreation. onCreateView
 * then fills the wheel and banner, and the spin button turns the wheel so it lands on the winner.
 * Two seconds after the spin ends, a two-option question replaces the wheel. A correct answer
 * shows the reward page and sends the claim through the activity-scoped view model; a wrong one
 * cancels the reward and closes the dialog two seconds later. Both delays run on one main-thread
 * Handler, and onDismiss reports to the listener whether the claim went out.
 */
package com.syrizo.reward.fragment

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentSpinRewardBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.viewmodel.SpinRewardViewModel

class SpinRewardFragment : DialogFragment() {
    lateinit var binding: FragmentSpinRewardBinding
    /**
     * True from just after the spin animation is started until it ends; it keeps a second tap from
     * starting an overlapping spin.
     */
    var spinning: Boolean = false
    /**
     * One-based position of the winning sector (winner_index + 1), set only in setRewardData and
     * used to index sectorDegrees.
     */
    var selectedPosition = 0
    private lateinit var responseSpinWheelReward: ResponseSpinWheelReward
    /**
     * Wheel labels in wheel_items order. setRewardData only appends to this list, so the data must
     * be set at most once per instance.
     */
    private var sector = arrayListOf<String>()
    /**
     * Has only six slots, so generateSectorDegree and the six label views both limit the wheel to
     * six sectors.
     */
    val sectorDegrees = IntArray(6)
    /**
     * Scoped to the activity, so the claim and cancel calls go to the same view model instance the
     * host activity sees.
     */
    private val spinRewardViewModel by activityViewModels<SpinRewardViewModel>()
    lateinit var spiningSound: MediaPlayer
    lateinit var rewardWon: MediaPlayer
    /**
     * Not stored in the arguments, so it stays null after the system recreates the dialog until
     * the host calls setDismissListener again.
     */
    private var listener: DismissListener? = null
    /**
     * Becomes true only once a claim has been handed to the view model; onDismiss passes this
     * value to the listener.
     */
    var isSpinComplete: Boolean = false
    var parentOrderId: String = ""
    var landingScreen: String = ""
    /**
     * Runs both two-second delays on the main thread; onDestroyView clears it so neither delay
     * touches a view that has gone.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (after a rotation or process death) takes its reward data
        // back from the arguments
        if (!this::responseSpinWheelReward.isInitialized) arguments?.let {
            // The Gson round trip rebuilds the object stored by setRewardData. The isInitialized
            // guard above stops a normal first show, where the data is already set, from appending
            // the sectors a second time.
            setRewardData(Gson().fromJson(it.getString("reward"), ResponseSpinWheelReward::class.java),
                it.getString("parentOrderId", ""), it.getString("landingScreen", ""))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.window?.setBackgroundDrawableResource(R.color.transparentblack)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation;
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches cannot close the dialog, so it closes only through
        // ivCross or the delayed close after a wrong answer.
        setCancelable(false)

        binding = FragmentSpinRewardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Fill the wheel and banner with the reward data, if it was set
        if (this::responseSpinWheelReward.isInitialized) {


            if (responseSpinWheelReward.data == null)
                // With no data, the bare layout is returned with no click listeners attached.
                return root
            if (sector.size > 0) {
                // Fills the angle table before any spin can read it; with six sectors it becomes
                // 60, 120, 180, 240, 300, 360.
                generateSectorDegree(sector, sectorDegrees)
                // Any failure while creating the players is ignored and the properties stay unset,
                // which is why onDestroyView checks isInitialized before releasing them.
                try {
                    spiningSound =
                        MediaPlayer.create(context, R.raw.wheel_spining)

                    rewardWon =
                        MediaPlayer.create(context, R.raw.spin_reward_won)
                } catch (e: Exception) {
                }

                // The layout has exactly six labels, so the sector list must hold at least six
                // entries here.
                binding.wheelText1.text = sector.get(0)
                binding.wheelText2.text = sector.get(1)
                binding.wheelText3.text = sector.get(2)
                binding.wheelText4.text = sector.get(3)
                binding.wheelText5.text = sector.get(4)
                binding.wheelText6.text = sector.get(5)
            }
            binding.bannerSpinWheel.tvTitle.text = responseSpinWheelReward.data.header
            binding.bannerSpinWheel.tvDescription.text = responseSpinWheelReward.data.sub_header
            context?.let { ctx ->
                binding.bannerSpinWheel.tvTitle.setTextColor(ctx.getColor(R.color.white))
                binding.bannerSpinWheel.tvDescription.setTextColor(ctx.getColor(R.color.white))
                binding.bannerSpinWheel.ivIcon.setImageResource(R.drawable.ic_rewards_golden)
                binding.bannerSpinWheel.ivBgBackground.setImageResource(R.drawable.bg_reward_thin1)
            }

            // The analytics event is logged on every tap, including taps during a spin, because it
            // comes before the spinning check.
            binding.buttonSpinNow.setOnClickListener { v ->
                AnalyticsManager.spinWheelDone(
                    responseSpinWheelReward.data.winner.milestone_id.toString(),
                    responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen
                )

                if (!spinning) {
                    // For six sectors and winner_index 2, selectedPosition is 3. That gives
                    // sectorDegrees[3] = 240, so the wheel turns 2160 + 240 = 2400 degrees.
                    val degrees = generateRandomDegreeToSpinTo(
                        sector,
                        sectorDegrees,
                        selectedPosition
                    )
                    // The rotation always runs from 0 around the wheel's centre, so the end angle
                    // depends only on the winner and not on any earlier spin.
                    val rotateAnimation = RotateAnimation(
                        0f,
                        degrees,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    rotateAnimation.duration = 3000
                    // fillAfter keeps the wheel at its final angle instead of snapping back, so
                    // the winning sector stays in place during the two-second pause.
                    rotateAnimation.fillAfter = true
                    rotateAnimation.interpolator = DecelerateInterpolator()
                    rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            spiningSound.start()
                            binding.ivCross.visibility = View.GONE
                            binding.buttonSpinNow.visibility = View.GONE
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            spinning = false
                            try {
                                // The pause lets the user see where the wheel stopped before the
                                // question page replaces it. The close icon returns at the same
                                // moment it had been hidden until.
                                handler.postDelayed({
                                    binding.ivCross.visibility = View.VISIBLE
                                    openQuestion()
                                }, 2000
                                )
                            } catch (e: java.lang.Exception) {
                                binding.ivCross.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    binding.rlSpinWheel.startAnimation(rotateAnimation)
                    // Set after startAnimation, but onAnimationStart has already hidden the button
                    // by the time the next tap could come.
                    spinning = true
                }
            }

            AnalyticsManager.spinWheelOpened(
                responseSpinWheelReward.data.winner.milestone_id.toString(),
                responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen
            )

            binding.ivCross.setOnClickListener {

                // Dismissing triggers onDismiss, which reports isSpinComplete to the listener; the
                // close event is logged afterwards.
                dialog?.dismiss()
                AnalyticsManager.spinWheelClose(
                    responseSpinWheelReward.data.winner.milestone_id.toString(),
                    responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen
                )
            }

        }
        return root
    }

    /**
     * Called only from the post-spin delay; it needs the reward data to be set and the qna block
     * to hold at least two options.
     */
    internal fun openQuestion() {
        // Captured by both listeners below; the radio listener updates it and the submit listener
        // reads it, so it always reflects the option checked last.
        var isCorrectAns = false
        val qna = responseSpinWheelReward.data.qna
        // An empty header or question leaves whatever text the layout already shows.
        if (qna.header.isNotEmpty()) {
            binding.tvQuesHeader.text = qna.header
        }
        if (qna.question.isNotEmpty()) {
            binding.tvQuestion.text = Html.fromHtml(qna.question)
        }

        binding.rbOp1.text = qna.options.get(0).display_value
        binding.rbOp2.text = qna.options.get(1).display_value

        binding.rgOptions.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbOp1 -> {
                    isCorrectAns = qna.options.get(0).is_correct_answer
                    binding.tvAlert1.visibility = View.GONE
                    AnalyticsManager.spinWheelQnaOptionSelect(
                        responseSpinWheelReward.data.winner.milestone_id.toString(),
                        responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen,
                        qna.options.get(0).display_value
                    )

                }

                R.id.rbOp2 -> {

                    isCorrectAns = qna.options.get(1).is_correct_answer
                    binding.tvAlert1.visibility = View.GONE
                    AnalyticsManager.spinWheelQnaOptionSelect(
                        responseSpinWheelReward.data.winner.milestone_id.toString(),
                        responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen,
                        qna.options.get(1).display_value
                    )
                }

            }
        }

        binding.buttonSubmit.setOnClickListener {
            // checkedRadioButtonId is -1 while no option is checked; in that case only the prompt
            // alert is shown.
            if (binding.rgOptions.checkedRadioButtonId != -1) {

                var qnaResponse = "incorrect"
                if (isCorrectAns) {
                    qnaResponse = "correct"
                }
                AnalyticsManager.spinWheelQnaSubmitClick(
                    responseSpinWheelReward.data.winner.milestone_id.toString(),
                    responseSpinWheelReward.data.winner.reward_id.toString(), landingScreen,
                    qnaResponse
                )

                // A correct answer leads to the reward page, where the claim is sent; a wrong
                // answer skips the claim, so isSpinComplete stays false.
                if (isCorrectAns) {
                    openRewardPopup(responseSpinWheelReward.data.winner.is_empty_reward)
                } else {
                    // Hiding submit stops further answers while the dialog waits to close.
                    binding.buttonSubmit.visibility = View.GONE

                    binding.tvAlert2.text = Html.fromHtml(
                        "<font color=#D11243>Incorrect! </font> " +
                            "<font color=#0D0D0E>Better Luck Next time</font>"
                    )
                    // The cancel request is sent only when the network is available; offline, the
                    // wrong answer is simply not reported.
                    setWrongAnswer()
                    binding.tvAlert2.visibility = View.VISIBLE
                    try {
                        handler.postDelayed({
                            // The app may have gone to the background since, with its state saved
                            dismissAllowingStateLoss()
                        }, 2000)
                    } catch (e: java.lang.Exception) {
                    }

                }


            } else {
                binding.tvAlert1.visibility = View.VISIBLE
            }
        }
        // The page swap runs after the listeners are attached, so no answer can be given before
        // they exist.
        binding.rlSpinWheelPage.visibility = View.GONE
        binding.rlQuestionPage.visibility = View.VISIBLE

        AnalyticsManager.spinWheelQnaShown(
            responseSpinWheelReward.data.winner.milestone_id.toString(),
            responseSpinWheelReward.data.winner.reward_id.toString(),
            landingScreen
        )
    }

    private fun setWrongAnswer() {
        if (GlobalFunctions.isNetworkAvailable(activity)) {
            // Keyed by the parentOrderId passed to setRewardData; an empty string is sent if none
            // was given.
            spinRewardViewModel.setCancelReward(parentOrderId)
        }
    }

    /**
     * Must run before the dialog is shown, because onCreateView reads the sectors and data it
     * stores. It also writes the arguments that onCreate uses to rebuild the dialog.
     */
    fun setRewardData(
        responseSpinWheelReward: ResponseSpinWheelReward,
        parentOrderId: String,
        landingScreen: String
    ) {
        responseSpinWheelReward.data.wheel_items.forEach {
            sector.add(it.reward_description)
        }

        this.parentOrderId = parentOrderId
        // winner_index is zero-based, so for six sectors it must be 0 to 5; that makes
        // selectedPosition 1 to 6, which keeps the later index within 5 down to 0.
        selectedPosition = (responseSpinWheelReward.data.winner_index) + 1
        this.responseSpinWheelReward = responseSpinWheelReward
        this.landingScreen = landingScreen
        // Kept in the arguments too, for a dialog the system recreates
        arguments = Bundle().apply {
            putString("reward", Gson().toJson(responseSpinWheelReward))
            putString("parentOrderId", parentOrderId)
            putString("landingScreen", landingScreen)
        }
    }

    private fun generateSectorDegree(sector: ArrayList<String>, sectorDegrees: IntArray) {
        // Integer division, so each sector's angle is the same whole number; six sectors give 60
        // each.
        val degree = 360 / sector.size
        for (index in 0 until sector.size) {
            // Each entry holds the angle at the end of its sector, one-based; index 0 is 60 and
            // index 5 is 360.
            sectorDegrees[index] = (index + 1) * degree
        }
    }

    private fun generateRandomDegreeToSpinTo(
        sector: java.util.ArrayList<String>,
        sectorDegree: IntArray,
        selectedPosition: Int,
    ): Float {
        // Spins one full turn per sector, then adds the end angle of the sector counted backwards
        // from the winner. For six sectors and selectedPosition 1, this is 2160 + sectorDegrees[5]
        // = 2520.
        return ((360 * sector.size) + sectorDegree[sector.size - selectedPosition]).toFloat()
    }

    private fun openRewardPopup(emptyReward: Boolean) {
        binding.rlQuestionPage.visibility = View.GONE
        binding.rlRewardDetailPage.visibility = View.VISIBLE
        rewardWon.start()
        // An empty reward hides the reward banner and reward image, and shows its own animation
        // with the winner's title and subtitle.
        if (emptyReward) {
            binding.bannerRewardWheel.dwParentContainer.visibility = View.GONE
            binding.rewardAnimationView.setAnimation(R.raw.empty_reward)
            binding.rewardAnimationView.playAnimation()
            val animSlide = AnimationUtils.loadAnimation(
                activity,
                R.anim.zoom_in
            )
            binding.rewardAnimationView.setAnimation(animSlide)
            binding.ivRewardDetails.visibility = View.GONE
            binding.tvRewardTitle.text = responseSpinWheelReward.data.winner.title
            binding.tvRewardDes.text = responseSpinWheelReward.data.winner.sub_title
        } else {
            // A real reward shows the banner with only the disburse message, limited to two lines,
            // and plays the confetti animation behind the zooming reward image.
            binding.bannerRewardWheel.dwParentContainer.visibility = View.VISIBLE
            binding.bannerRewardWheel.tvTitle.visibility = View.GONE
            binding.bannerRewardWheel.tvDescription.maxLines = 2
            binding.bannerRewardWheel.tvDescription.text = responseSpinWheelReward.data.winner.disburse_message

            context?.let { ctx ->
                binding.bannerRewardWheel.tvTitle.setTextColor(ctx.getColor(R.color.white))

                binding.bannerRewardWheel.tvDescription.setTextColor(ctx.getColor(R.color.white))
                binding.bannerRewardWheel.ivIcon.setImageResource(R.drawable.ic_info_white)
                binding.bannerRewardWheel.clParentContainer.setBackgroundColor(ctx.getColor(R.color.smokeyGreyLight))
            }



            binding.tvRewardTitle.text = responseSpinWheelReward.data.winner.title
            binding.tvRewardDes.text = responseSpinWheelReward.data.winner.sub_title
            val animSlide =
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.zoom_in
                )

            binding.ivRewardDetails.setAnimation(animSlide)
            binding.rewardAnimationView.setAnimation(R.raw.reward_confetti)
            binding.rewardAnimationView.playAnimation()

        }

        AnalyticsManager.spinWheelRewardShown(
            responseSpinWheelReward.data.winner.milestone_id.toString(),
            responseSpinWheelReward.data.winner.reward_id.toString()
        )

        // The claim is sent as soon as the reward page appears; the user does not need to take any
        // further step.
        val reward = responseSpinWheelReward.data.winner
        setSpinWheelCompleted(
            reward.milestone_id.toString(), reward.reward_id.toString(),
            reward.reward_identifier, reward.reward_literal
        )
    }

    private fun setSpinWheelCompleted(
        milestone_id: String, reward_id: String, reward_identifier: String,
        reward_literal: String
    ) {
        // With no network, the claim is not sent and isSpinComplete stays false, so the listener
        // learns on dismiss that nothing was claimed.
        if (GlobalFunctions.isNetworkAvailable(activity)) {
            spinRewardViewModel.setRewardDetails(
                milestone_id, reward_id, reward_identifier,
                reward_literal
            )
            isSpinComplete = true

        } else {
            GlobalFunctions.showToastShort(activity, resources.getString(R.string.noNetwork))
        }
    }

    companion object {
        /**
         * Returns a fragment with no data; setRewardData has to be called on it before it is
         * shown, or onCreateView returns an empty layout.
         */
        fun newInstance(): SpinRewardFragment {
            return SpinRewardFragment()
        }

    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    interface DismissListener {
        fun onDismiss(isSpinComplete: Boolean)
    }

    fun setDismissListener(listener: DismissListener) {
        this.listener = listener
    }

    /**
     * Runs however the dialog closes, whether by ivCross or the delayed close after a wrong
     * answer, and passes on the claim state as it stands at that moment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(isSpinComplete)
    }

    // The sounds are made with each view, so they are released with it, and the delayed steps
    // that use the view or close the dialog go with it.
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        if (this::spiningSound.isInitialized) spiningSound.release()
        if (this::rewardWon.isInitialized) rewardWon.release()
    }
}
