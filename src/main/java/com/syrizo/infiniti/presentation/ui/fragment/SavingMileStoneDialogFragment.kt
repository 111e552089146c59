/*
 * Shows a full-screen savings-milestone popup built from a parcelled Data1 that newInstance puts
 * in the arguments. onCreate reads that parcel and sets the shared popupConfigured flag, and
 * onDestroyView clears the flag and releases the sound player. onViewCreated plays a sound,
 * reports the view through savingMileStoneUtil, then sizes and fills the card, hiding each element
 * whose text or list is empty. Closing by the button, by a background tap or by cancel each
 * reports popUpClosed with the same pageName and Lottie URL that were sent with popUpViewed.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.syrizo.R
import com.syrizo.coachmark.ViewUtils
import com.syrizo.databinding.FragmentSavingMileStoneDialogBinding
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.infiniti.utils.SavingMileStoneUtil
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.model.Data1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Extending the Hilt_-prefixed base class is what lets Hilt inject savingMileStoneUtil before
 * onViewCreated reads it.
 */
@AndroidEntryPoint(DialogFragment::class)
class SavingMileStoneDialogFragment : Hilt_SavingMileStoneDialogFragment() {

    @Inject
    lateinit var savingMileStoneUtil: SavingMileStoneUtil

    var pageName: String = ""
    var animationLottie: String = ""

    companion object {
        /**
         * The bundle keys written here must match the ones read in onCreate and onViewCreated, or
         * the dialog dismisses itself or reports an empty pageName.
         */
        fun newInstance(
            savingMilestonePostOrder: Data1,
            pageName: String,
        ): SavingMileStoneDialogFragment {
            val fragment = SavingMileStoneDialogFragment()
            val args = Bundle()
            args.putParcelable("SavingMilestoneOrder", savingMilestonePostOrder)
            args.putString("pageName", pageName)
            fragment.arguments = args
            return fragment
        }
    }

    private var savingMilestoneData: Data1? = null

    private var _layoutBinding: FragmentSavingMileStoneDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _layoutBinding is null.
     */
    val binding get() = _layoutBinding!!
    private lateinit var viewModel: SavingMileStoneDialogViewModel
    var animationSound: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the key is missing the dialog dismisses at once; if the key holds something other
        // than Data1, savingMilestoneData stays null and every optional view below is hidden.
        arguments?.let { bundle ->
            if (bundle.containsKey("SavingMilestoneOrder")) {
                // API 33 and above use the typed getParcelable, while older versions use the
                // untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable("SavingMilestoneOrder", Data1::class.java)?.let {
                        savingMilestoneData = it
                    }
                else
                    (bundle.getParcelable("SavingMilestoneOrder") as? Data1)?.let {
                        savingMilestoneData = it
                    }

                // This is a process-wide flag, so it stays set until onDestroyView resets it to
                // empty.
                EventBusSingletonData.popupConfigured = "SAVINGMILESTONE"
            } else dismissNow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = FragmentSavingMileStoneDialogBinding.inflate(inflater, container, false)
        // A transparent, full-size window lets flContainer cover the whole screen, so taps outside
        // the card reach its close listener, and the dim of 0.5 still darkens what lies behind.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0.5F)
        dialog?.setCancelable(true)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAnimationSound()
        if (!savingMilestoneData?.value?.lottieList.isNullOrEmpty()) {
            animationLottie = savingMilestoneData?.value?.lottieList?.get(0)?.url ?: ""
        }
        // Because pageName is read here, a cancel that happens before the view exists would report
        // an empty page name.
        pageName = arguments?.getString("pageName", "") ?: ""
        val id = savingMilestoneData?.id ?: ""
        savingMileStoneUtil.popUpViewed(pageName, id, animationLottie, pageName)
        // Falls back to 1 px without a context, which keeps the width arithmetic below from
        // working with zero.
        val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: 1
        val dpWidth = ViewUtils.pxToDp(screenWidth)

        // The card takes 80% of the screen width, so a 1080 px screen gives 864 px.
        binding.cvHolder.layoutParams.width = (screenWidth * 0.8).roundToInt()

        if (!savingMilestoneData?.value?.lottieList.isNullOrEmpty()) {
            binding.mileStoneLottie.setAnimationFromUrl(
                savingMilestoneData?.value?.lottieList?.get(
                    0
                )
                    ?.url ?: ""
            )
            // Reveal the card once the animation has reached 10% progress
            var cardRevealed = false
            binding.mileStoneLottie.addAnimatorUpdateListener {
                // animatedValue runs from 0 to 1, so 0.1 becomes 10; the card is revealed once,
                // on the first such frame.
                val prog = (100 * (it.animatedValue as Float)).toInt()
                if (prog >= 10 && prog != 0 && !cardRevealed) {
                    cardRevealed = true
                    binding.cvHolder.visible()
                    binding.cvHolder.startLayoutAnimation()
                }
            }
            binding.mileStoneLottie.playAnimation()
            binding.mileStoneLottie.visible()

            val layoutParams = binding.mileStoneLottie.layoutParams
            // Keeps a 1080:1150 aspect using integer division: 1080 px gives 1150 and 720 px gives
            // 766.
            layoutParams.height = (screenWidth * 1150) / 1080
            binding.mileStoneLottie.layoutParams = layoutParams
        } else {
            binding.mileStoneLottie.gone()
        }


        if (!savingMilestoneData?.value?.displaySubText.isNullOrEmpty()) {
            binding.tvDisplaySubtext.visible()
            val subTest = savingMilestoneData?.value?.displaySubText ?: ""
            binding.tvDisplaySubtext.text = Html.fromHtml(subTest)
        } else {
            binding.tvDisplaySubtext.gone()
        }

        if (!savingMilestoneData?.value?.primaryCta?.text.isNullOrEmpty()) {
            binding.cta.visible()
            binding.cta.text = Html.fromHtml(savingMilestoneData?.value?.primaryCta?.text ?: "")
            // Color.parseColor throws IllegalArgumentException on a malformed color string, and
            // nothing here catches it.
            if (!savingMilestoneData?.value?.primaryCta?.color.isNullOrEmpty()) binding.cta.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(savingMilestoneData?.value?.primaryCta?.color))
        } else {
            binding.cta.gone()
        }

        if (!savingMilestoneData?.value?.bgColorsList.isNullOrEmpty()) {
            setBackgroundGradient(savingMilestoneData?.value?.bgColorsList)
        }

        binding.cta.setOnClickListener {
            savingMileStoneUtil.popUpClosed(pageName, savingMilestoneData?.widgetType ?: "", "closed", "button", animationLottie, pageName)
            dismiss()
        }

        // Margins scale from reference widths of 360 dp and 290 dp. On a 411 dp screen, scale is
        // about 1.14, so llHolder gets a top margin of about 200 instead of 175.
        val scale = dpWidth / 360.0f

        val amountScale = dpWidth / 290.0f

        binding.llHolder.margin(top = 175 * scale)

        binding.tvAmountSaved.margin(top = 60 * amountScale)

        // headerText takes priority over displayText, and the side dividers appear only when
        // displayText is the one shown.
        if (!savingMilestoneData?.value?.headerText.isNullOrEmpty()) {
            binding.tvAmountSaved.visible()
            val headerTxt = savingMilestoneData?.value?.headerText ?: ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvAmountSaved.text = Html.fromHtml(headerTxt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvAmountSaved.text = Html.fromHtml(headerTxt)
            }


            binding.viewRightDivider.gone()
            binding.viewLeftDivider.gone()

        } else if (!savingMilestoneData?.value?.displayText.isNullOrEmpty()) {
            binding.tvAmountSaved.visible()
            val headerTxt = savingMilestoneData?.value?.displayText ?: ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvAmountSaved.text = Html.fromHtml(headerTxt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvAmountSaved.text = Html.fromHtml(headerTxt)
            }
            binding.viewRightDivider.visible()
            binding.viewLeftDivider.visible()
        } else {
            binding.tvAmountSaved.gone()
        }


        binding.flContainer.setOnClickListener {
            savingMileStoneUtil.popUpClosed(pageName, savingMilestoneData?.widgetType ?: "", "closed", "screen", animationLottie, pageName)
            dismiss()
        }
    }

    private fun setAnimationSound() {
        try {
            // MediaPlayer.create returns null when it cannot prepare the raw resource, so start is
            // reached through a safe call, and any thrown exception is only printed.
            animationSound = MediaPlayer.create(context, R.raw.infiniti_popup_sounds)
            animationSound?.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Set the background of the content layout
     * as a gradient of the given colors
     */
    private fun setBackgroundGradient(list: List<String>?) {

        if (list.isNullOrEmpty())
            return

        // Each entry is parsed with Color.parseColor, so one bad string throws out of this method
        // and leaves the default background in place.
        val bgColorList = ArrayList<Int>()
        list?.forEach {
            bgColorList.add(Color.parseColor(it))
        }

        // A gradient needs at least two colors
        if (bgColorList.size == 1)
            // Adding the list to itself turns one color into two identical ones, which gives a
            // solid fill.
            bgColorList.addAll(bgColorList)

        val gdContent = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, bgColorList.toIntArray()
        )
        // The corner radius is 16 dp converted to pixels, so the gradient matches a rounded card.
        gdContent.cornerRadius = ViewUtils.dpToPx(16).toFloat()

        binding.clHolder.background = gdContent
    }

    override fun onDestroyView() {
        // Clearing the binding here prevents a leak of the old view tree, since the fragment can
        // outlive its view.
        _layoutBinding = null
        EventBusSingletonData.popupConfigured = ""
        // stop is called only while the player is playing; release always runs and the reference
        // is nulled so later calls are no-ops.
        if (animationSound?.isPlaying == true) animationSound?.stop()
        animationSound?.release()
        animationSound = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or a cancelling touch reaches here rather than the flContainer listener, and
        // it reports the same "screen" trigger as a background tap.
        savingMileStoneUtil.popUpClosed(pageName, savingMilestoneData?.widgetType ?: "", "closed", "screen", animationLottie, pageName)

    }

}
