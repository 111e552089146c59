/*
 * Shows the onboarding questionnaire as a bottom sheet the user cannot drag. Its Compose content
 * is built once the view model delivers the questionnaire response, and the sheet is dismissed at
 * once if that response is null. The screen state and question number are Compose mutable state
 * fields shared with OnBoardingContainer, and the close handler reads them to report which page
 * was open. Both closing paths, the container's dismiss callback and the dismiss layout's click,
 * save the merged answers through the view model and tell the parent fragment to refresh before
 * dismissing. A bottom sheet callback, attached in onStart, draws a blurred snapshot of the
 * sheet's own view when the sheet collapses or hides, and drops it in every other state.
 */
package com.syrizo.merchandising.questionnaire

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.databinding.OnBoardingBottomsheetFragmentBinding
import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil
import com.syrizo.merchandising.questionnaire.composables.OnBoardingContainer
import com.syrizo.merchandising.questionnaire.composables.QuestionnaireScreenState
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse
import com.syrizo.merchandising.questionnaire.data.Preference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The annotation's argument names the real superclass; the generated Hilt_ base extends it and
 * performs field injection, which fills questionnaireAnalyticsUtil.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OnBoardingBottomSheetFragment : Hilt_OnBoardingBottomSheetFragment() {
    private var _layoutBinding: OnBoardingBottomsheetFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    val binding: OnBoardingBottomsheetFragmentBinding get() = _layoutBinding!!
    private val onBoardingQuestionViewModel: OnBoardingQuestionViewModel by viewModels()
    /**
     * Sent as the page source to the container and to the close analytics; nothing here reassigns
     * it.
     */
    private var aPageSource = "Homepage"
    private var aPageSourceInfo: String? = null
    private var backgroundBitmap: Bitmap? = null
    /**
     * Stays false until onViewCreated, where it becomes null if the fragment has no arguments;
     * checks compare with == true, so null counts as not from the widget.
     */
    private var isFromWidget: Boolean? = false
    /**
     * Shared with OnBoardingContainer, which moves it between screens; dismissBottomSheetEvent
     * reads it to choose the analytics page, screen and popup names.
     */
    private var questionnaireScreenState: MutableState<QuestionnaireScreenState> =
        mutableStateOf(QuestionnaireScreenState.FIRST)
    /**
     * Written as the user moves through questions and read only at close, to find the preference
     * on screen.
     */
    private var ifQuestionPageThenWhatIsQuestionNumber: MutableState<Int> = mutableStateOf(0)
    /**
     * Taken in onCreateView, before this session saves anything, so it holds only earlier answers;
     * it decides which questions the widget flow asks.
     */
    private var alreadyAnsweredBefore: HomePageQuestionnaireRequest? = null
    /**
     * Set by casting the parent fragment, so the sheet must be shown as a child of a fragment that
     * implements this interface, or the cast throws.
     */
    private lateinit var onBoardingQuestionnaireInterface: OnBoardingQuestionnaireInterface
    private var onBoardingQuestionnaireResponse: OnBoardingQuestionnaireResponse? = null
    /**
     * Reused across saves: saveUserResponseInPref clears and refills its preferences list each
     * time.
     */
    var onBoardingQuestionnaireSave: HomePageQuestionnaireRequest? = HomePageQuestionnaireRequest()
    @Inject
    lateinit var questionnaireAnalyticsUtil: QuestionnaireAnalyticsUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialogNew)
    }
    private val bottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        // Collapsed or hidden captures and blurs the current view; any other state, expanded
        // included, frees the snapshot.
        override fun onStateChanged(view: View, newState: Int) {
            if (newState == STATE_COLLAPSED || newState == STATE_HIDDEN) {
                blurBackground()
            } else clearBlur()
        }
    }
    private fun setupBottomSheetBehavior() {
        (view?.parent as View).let { bottomSheet ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }
    // Draws the blurred snapshot, if any, on top of the sheet content.
    inner class BlurContainerLayout(context: Context) : ConstraintLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            // Children are drawn first, so the snapshot covers them from the top-left corner; with
            // no snapshot this draws as a plain ConstraintLayout.
            super.dispatchDraw(canvas)
            backgroundBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBinding = OnBoardingBottomsheetFragmentBinding.inflate(inflater, container, false)
        // Read before any save in this session, so it reflects earlier sessions only.
        alreadyAnsweredBefore = onBoardingQuestionViewModel.getQuestionnaireRequest()
        // Wraps the inflated layout so the blur overlay can be drawn above it.
        val contentView = BlurContainerLayout(requireContext())
        onBoardingQuestionnaireInterface = parentFragment as OnBoardingQuestionnaireInterface
        contentView.addView(binding.root)
        contentView.setBackgroundResource(android.R.color.transparent)
        return contentView

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The user cannot drag the sheet, so state changes come from code such as the show
        // listener in onViewCreated.
        dialog.behavior.isDraggable = false
        return dialog
    }
    override fun onStart() {
        super.onStart()
        setupBottomSheetBehavior()
    }
    override fun onStop() {
        super.onStop()
        // Frees the snapshot when the sheet leaves the screen, so an old blur is not drawn when it
        // returns.
        clearBlur()
    }
    private fun blurBackground() {
        val rootView = requireView()
        // The drawing cache holds a bitmap of the view as last drawn; createBitmap copies it so
        // the copy outlives turning the cache off below.
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache()
        // With no cache bitmap, a 1 by 1 ARGB_8888 bitmap is stored; its pixels start transparent,
        // so the overlay then shows nothing visible.
        backgroundBitmap =
            rootView.drawingCache?.let { bitmap ->
                blurBitmap(Bitmap.createBitmap(bitmap), 10f)
            } ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        rootView.isDrawingCacheEnabled = false
    }
    private fun clearBlur() {
        backgroundBitmap?.recycle()
        backgroundBitmap = null
    }
    private fun blurBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        // A mutable copy feeds the input allocation and later receives the output, so the argument
        // is left as it was; a null config makes the !! throw.
        val blurredBitmap = bitmap.copy(bitmap.config!!, true)
        val renderScript = RenderScript.create(requireContext())
        val input = Allocation.createFromBitmap(renderScript, blurredBitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, and the caller's 10 falls inside
        // that range.
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setRadius(radius)
        script.setInput(input)
        script.forEach(output)
        output.copyTo(blurredBitmap)
        // Destroying the context releases the allocations and the script created from it.
        renderScript.destroy()
        return blurredBitmap
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromWidget = arguments?.getBoolean("isFromWidget")

        // Opens the sheet fully expanded as soon as the dialog appears, instead of at its
        // collapsed height.
        dialog?.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.behavior?.state = STATE_EXPANDED
        }

        // Marks onboarding as seen as soon as the view exists, before any answer or dismissal.
        onBoardingQuestionViewModel.setOnBoardVideoSeen(true)

        // Starts the fetch whose result arrives through the LiveData observed below; the widget ID
        // is read in the meantime.
        onBoardingQuestionViewModel.getQuestionsPrefRemoteConfig()
        aPageSourceInfo = onBoardingQuestionViewModel.getHPLayoutWidgetID()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // onDestroyView clears the binding.
        onBoardingQuestionViewModel.getQuestionsPrefRemoteConfigLivedata
            .observe(viewLifecycleOwner) { onBoardSheetResponse ->
                if (onBoardSheetResponse != null) {
                    this.onBoardingQuestionnaireResponse = onBoardSheetResponse

                    // The state passed in is the fragment's own fields, so content set again on a
                    // later emission keeps the current screen and question.
                    binding.composeView.setContent {

                        OnBoardingContainer(
                            isFromWidget = isFromWidget,
                            pageSource = aPageSource,
                            pageSourceInfo = aPageSourceInfo ?: "",
                            questionnaireAnalyticsUtil = questionnaireAnalyticsUtil,
                            response = onBoardingQuestionnaireResponse,
                            currentState = questionnaireScreenState,
                            ifQuestionPageThenWhatIsQuestionNumber = ifQuestionPageThenWhatIsQuestionNumber,
                            request = alreadyAnsweredBefore,
                            dismissCallback = {

                                saveUserResponseInPref()
                                onBoardingQuestionnaireInterface.whenToRefreshHomePage()
                                dismiss()

                            }
                        )

                    }
                    // The images are preloaded for the first two preferences and the coupon.
                    // A missing preference or URL becomes an empty string.
                    val firstPreferenceImageUrl =
                        onBoardingQuestionnaireResponse?.preferences?.getOrNull(0)?.image ?: ""
                    // preload fetches into Glide's cache without a target, so these images can
                    // show later without waiting on the network.
                    Glide.with(requireContext()).load(firstPreferenceImageUrl).preload()
                    val secondPreferenceImageUrl =
                        onBoardingQuestionnaireResponse?.preferences?.getOrNull(1)?.image ?: ""
                    Glide.with(requireContext()).load(secondPreferenceImageUrl).preload()
                    val welcomeOfferImageUrl =
                        onBoardingQuestionnaireResponse?.couponData?.welcomeOfferImage ?: ""
                    Glide.with(requireContext()).load(welcomeOfferImageUrl).preload()

                } else {
                    // A null response leaves nothing to show, so the sheet closes without saving
                    // answers or notifying the parent.
                    dismiss()
                }
            }

        // Only installs the click listener; nothing is dismissed here.
        dismissBottomSheet()
    }
    private fun dismissBottomSheet() {
        // Unlike the container's dismiss callback, this path also logs a closed event before
        // dismissing.
        binding.dismissLayout.setOnClickListener {
            saveUserResponseInPref()
            onBoardingQuestionnaireInterface.whenToRefreshHomePage()
            dismissBottomSheetEvent()
            dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view; binding must not be read after this.
        _layoutBinding = null
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    // Rebuilds the saved answers from the stored request plus the options selected in this session.
    private fun saveUserResponseInPref() {
        // The list is rebuilt on every save: first the stored answers, less those of a type
        // answered in this session, then one entry per preference of this session. A preference
        // with nothing selected is added, with empty lists, only when no entry of its type is kept.
        onBoardingQuestionnaireSave?.preferences?.clear()
        onBoardingQuestionnaireSave?.preferences?.addAll(
            onBoardingQuestionViewModel.getQuestionnaireRequest()?.preferences
                ?.filterNot { saved ->
                    onBoardingQuestionnaireResponse?.preferences?.any { it.type == saved.type && it.options?.any { option -> option.selected } == true } == true
                } ?: emptyList()
        )

        onBoardingQuestionnaireResponse?.preferences?.forEach { preference ->
            val selectedOptions = preference.options?.filter { it.selected }
            // For example, with stored size and color answers and a session that selects only in
            // size, stored size is dropped and stored color kept; session size is added with its
            // picks, and session color, with nothing selected, is skipped because a color entry
            // remains.
            if (selectedOptions.isNullOrEmpty() && onBoardingQuestionnaireSave?.preferences?.any { it.type == preference.type } == true) return@forEach
            var selectedOptionsList = arrayListOf<String>()
            var selectedOptionsListId = arrayListOf<Int>()

            selectedOptions?.forEach { option ->
                selectedOptionsList.add(option.name ?: "")
                selectedOptionsListId.add(option.identifier ?: 0)
            }
            onBoardingQuestionnaireSave?.preferences?.add(
                Preference(
                    preference.type,
                    preference.questionnaireTitle,
                    selectedOptionsList,
                    selectedOptionsListId
                )
            )
        }
        // Hands the rebuilt request to the view model to store.
        onBoardingQuestionnaireSave?.let { onBoardingQuestionViewModel.saveQuestionnaireRequest(it) }

    }
    private fun dismissBottomSheetEvent() {
        // The question number is 1-based and 0 means no question page is showing. For example,
        // question 2 maps to preferences[1]. Widget entry counts only the questions it asks, those
        // not answered before, as OnBoardingContainer does.
        val questions = if (isFromWidget == true) onBoardingQuestionnaireResponse?.preferences?.filter { preference ->
            alreadyAnsweredBefore?.preferences?.none { it.type.equals(preference.type, ignoreCase = true) && (it.ids?.size ?: 0) > 0 } == true
        } else onBoardingQuestionnaireResponse?.preferences
        // The value minus 1 indexes the chosen list; a value of 0 sends a null preference while
        // still reporting question number 0.
        val currentPref = if (ifQuestionPageThenWhatIsQuestionNumber.value != 0) {
            questions?.get(ifQuestionPageThenWhatIsQuestionNumber.value - 1)
        } else {
            null
        }

        // The page, screen and popup names all follow the screen state: FIRST, SECOND and FOURTH
        // each have their own set, and any other state reports NA for all three.
        questionnaireAnalyticsUtil.trackQuestionInteracted(
            pageSource = aPageSource,
            pageSourceInfo = aPageSourceInfo,
            questionPreference = currentPref,
            questionNumber = ifQuestionPageThenWhatIsQuestionNumber.value,
            action = "closed",
            pageName = if (questionnaireScreenState.value == QuestionnaireScreenState.FIRST) "welcomepopup"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.SECOND) "pQuestionPage"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.FOURTH) "personalisationsuccess"
            else "NA",
            cName = if (questionnaireScreenState.value == QuestionnaireScreenState.FIRST) "welcomescreenclicked"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.SECOND) "pQuestionInteracted"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.FOURTH) "welcomecouponreceived"
            else "NA",
            clickName = "closed",
            clickType = "button",
            popupName = if (questionnaireScreenState.value == QuestionnaireScreenState.FIRST) "welcome"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.SECOND) "pQuestions"
            else if (questionnaireScreenState.value == QuestionnaireScreenState.FOURTH) "welcomecoupon"
            else "NA",
        )
    }
}

@Composable
@Preview
fun ButtonPreview() {
    // Preview only: renders the button with a click that does nothing.
    OnBoardingButton(buttonText = "Personalise Now", onClick = { })
}
@Composable
@Preview
fun ContainerPreview() {
}
