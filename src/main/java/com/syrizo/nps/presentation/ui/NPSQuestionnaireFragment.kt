/*
 * Shows one NPS survey question from a response model handed in through newInstance, lays out its
 * options as centred chips, and sends the user's answers back through a callback listener.
 * onViewCreated runs initViews first, which wires the click listeners and disables the next
 * button. It then runs initViewsData, which reads the question's id and type and swaps in a new
 * adapter, and then initRecyclerView. That order matters because the recycler view must bind the
 * swapped-in adapter. Every button builds its payload with generateRequestBody from the adapter's
 * selected items and the comment box. Option taps toggle the next button and are passed on to the
 * listener, and showThankYouMessageAndClose shows a thank-you view and then asks the listener to
 * close.
 */
package com.syrizo.nps.presentation.ui

import androidx.fragment.app.Fragment
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syrizo.R
import com.syrizo.databinding.FragmentNPSQuestionnaireBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.Choice
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import com.syrizo.nps.domain.model.NextData
import com.syrizo.nps.domain.model.NextOption
import com.syrizo.nps.domain.model.SelectedOptions
import com.syrizo.nps.utils.NpsFragmentCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnOptionClickListener so that the adapter, which is built with this fragment, reports
 * chip taps to itemClick.
 */
@AndroidEntryPoint(Fragment::class)
class NPSQuestionnaireFragment : Hilt_NPSQuestionnaireFragment(), OnOptionClickListener {

    lateinit var binding: FragmentNPSQuestionnaireBinding

    /**
     * Set only by newInstance; while it is null, every click and option tap is dropped without
     * effect.
     */
    var callBack: NpsFragmentCallbackListener? = null
    /**
     * Holds the free-text options, which are kept out of the chip list and only decide whether the
     * comment box is shown and what hint it gets.
     */
    private var freeTextOption: List<NextOption>? = null
    /**
     * Decides whether generateRequestBody includes the typed comment or the placeholder constant.
     */
    private var isFreeTextEnabled: Boolean = false

    /**
     * Without a question in this model, the title, buttons and options keep their layout defaults.
     */
    var res: NPSNextQuestionsResponseModel? = null

    /**
     * This multi-select adapter is only a placeholder; initViewsData replaces it whenever the
     * model carries a question.
     */
    private var questionnaireAdapter = NPSQuestionnaireAdapter(false, this)
    /**
     * Stays -1, and the type stays empty, when the question or its fields are missing, and these
     * values are sent as they are in ActionMetaData.
     */
    private var questionId = -1
    private var questionType = ""

    companion object {
        @JvmStatic
        fun newInstance(
            callBack: NpsFragmentCallbackListener,
            npsNextQuestionsResponseModel: NPSNextQuestionsResponseModel
        ): NPSQuestionnaireFragment {
            // The listener and the model are assigned straight onto the new instance before it is
            // attached.
            val fragment = NPSQuestionnaireFragment()
            fragment.callBack = callBack
            fragment.res = npsNextQuestionsResponseModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNPSQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewsData()
        initRecyclerView()
    }

    private fun initViewsData() {
        res?.data?.question?.let { questionData ->
            questionId = questionData.id ?: -1
            questionType = questionData.type ?: ""

            // Single selection is used only when the type is exactly "single-select"; any other
            // value gives a multi-select adapter.
            questionnaireAdapter =
                NPSQuestionnaireAdapter(
                    questionType == "single-select",
                    this
                )

            // Uses the flag-taking overload from API 24 (N) onward and falls back to the
            // one-argument form below that.
            binding.tvQuestionTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(questionData.displayText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(questionData.displayText)
            }

            // Both labels present gives the two-button layout; otherwise the single button is
            // labelled with submit, then next, then null.
            if (questionData.applicableCTAs?.submit != null && questionData.applicableCTAs?.next != null) {
                binding.doubleButtonSetup.visible()
                binding.singleButtonSetup.gone()
                binding.submitButton.text = questionData.applicableCTAs?.submit
                binding.tvNextButton.text = questionData.applicableCTAs?.next
            } else {
                binding.doubleButtonSetup.gone()
                binding.singleButtonSetup.visible()
                binding.singleSubmitButton.text = questionData.applicableCTAs?.submit
                    ?: questionData.applicableCTAs?.next
            }
        }
    }

    private fun initViews() {
        // The comment box grows to five lines while focused and shrinks back to one line when
        // focus leaves.
        binding.etLeaveComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etLeaveComment.maxLines = 5
            } else {
                binding.etLeaveComment.maxLines = 1
            }
        }


        // Close, submit and next all send the same generated body and differ only in which
        // listener method receives it.
        binding.ivClose.setOnClickListener {
            callBack?.onCrossClicked(generateRequestBody(), res?.data?.question?.text)
        }

        binding.singleButtonSetup.setOnClickListener {
            callBack?.onSubmitClicked(generateRequestBody(), res?.data?.question?.text)
        }

        binding.submitButton.setOnClickListener {
            callBack?.onSubmitClicked(generateRequestBody(), res?.data?.question?.text)
        }

        binding.nextButton.setOnClickListener {
            callBack?.onNextClicked(generateRequestBody(), res?.data?.question?.text)
        }

        // Next stays disabled until itemClick finds a selected option.
        disableNextButton()
    }

    fun generateRequestBody(): ActionMetaData? {
        val selectedOptionsList: ArrayList<Choice> = ArrayList()
        // Items whose isSelected is null count as unselected, so states true, null and false
        // produce one Choice.
        val selectedOptions = questionnaireAdapter.currentList.filter { it.isSelected == true }
        selectedOptions.forEach { option ->
            selectedOptionsList.add(
                Choice(option.id ?: 0, option.displayText ?: "")
            )
        }

        // Sends the placeholder constant when the box is empty or the question has no free-text
        // option, even if hidden text exists.
        val freeText = if (binding.etLeaveComment.text.isNotEmpty() && isFreeTextEnabled) {
            binding.etLeaveComment.text.toString()
        } else {
            EventBusConstants.NA_STRING
        }

        val selectedOptionsResult = SelectedOptions(null, freeText, selectedOptionsList)
        return ActionMetaData(questionId, selectedOptionsResult, questionType)
    }

    private fun showSubmitScreen() {
        // Uses invisible rather than gone, so the buttons keep their space while the animation
        // plays.
        binding.doubleButtonSetup.invisible()
        binding.submitButtonLottieContainer.visible()
        binding.submitButtonLottie.visible()
        binding.llThankYouSheet.visible()
        binding.submitButtonLottie.playAnimation()
    }

    private fun initRecyclerView() {
        // Chips flow in rows that wrap and are centred horizontally.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.rvReviewItems.layoutManager = layoutManager

        (binding.rvReviewItems.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        binding.rvReviewItems.adapter = questionnaireAdapter

        this.res?.data?.question?.options?.let { optionList ->
            freeTextOption = optionList.filter { it.type == "select-with-free-text" }

            val freeTextOptionSize = freeTextOption?.size ?: 0

            // Converts dp to pixels, so 18 dp at density 2.0 gives a 36 px margin.
            val density = resources.displayMetrics.density

            // Side margins of the option chips depend on how many chips are shown
            CoroutineScope(Dispatchers.IO).launch {
                delay(400)
                withContext(Dispatchers.Main) {
                    questionnaireAdapter.submitList(optionList.filter { it.type != "select-with-free-text" })
                    // With 4 chips at density 3.0, each side gets 42 px; counts other than 3, 4 or
                    // 5 leave the margins unchanged.
                    when (questionnaireAdapter.itemCount) {
                        3 -> {
                            binding.rvReviewItems.margin(left = density * 18f, right = density * 18f)
                        }

                        4 -> {
                            binding.rvReviewItems.margin(left = density * 14f, right = density * 14f)
                        }

                        5 -> {
                            binding.rvReviewItems.margin(left = density * 10f, right = density * 10f)
                        }
                    }
                }
            }

            // Any free-text option turns the box on, but only the first one supplies the hint.
            if (freeTextOptionSize >= 1) {
                isFreeTextEnabled = true
                binding.etLeaveComment.visible()
                // The hint comes from the filtered free-text option; a null displayText there
                // falls back to the default hint.
                val leaveCommentHint =
                    freeTextOption?.firstOrNull()?.displayText ?: "Leave a comment..."
                binding.etLeaveComment.hint = leaveCommentHint
            } else {
                isFreeTextEnabled = false
                binding.etLeaveComment.gone()
            }
        }
    }

    fun showThankYouMessageAndClose(nextData: NextData) {
        // A null message falls back to the default thanks text.
        binding.tvThankYouText.text = nextData.message ?: "Thank you for the feedback"
        binding.viewGroupToHide.invisible()
        // The bundled drawable shows while the asset loads and also replaces it if loading fails.
        Glide.with(binding.ivThankYouImage)
            .load(nextData.asset)
            .placeholder(R.drawable.thank_you_nps)
            .error(R.drawable.thank_you_nps)
            .into(binding.ivThankYouImage)
        // Without a sub-asset, the animation already set on the Lottie view is played.
        nextData.subAsset?.let {
            binding.submitButtonLottie.setAnimationFromUrl(it)
        }
        showSubmitScreen()
        val scope = CoroutineScope(Dispatchers.IO)

        // Close the NPS flow after the thank-you screen has been shown for a while
        scope.launch {
            // Two seconds after the thank-you screen appears, closeNps runs on the main thread.
            delay(2000)
            withContext(Dispatchers.Main) {
                callBack?.closeNps()
            }
        }
    }

    override fun itemClick(option: NextOption) {
        // The button stays enabled while the clicked option or any other option is selected.
        if (option.isSelected == true ||
            questionnaireAdapter.currentList.any { it.isSelected == true && it.id != option.id }
        ) {
            enableNextButton()
        } else {
            disableNextButton()
        }
        // The tap is forwarded only when both the question and the listener exist; a missing
        // question id is sent as 0.
        val question = res?.data?.question

        val callBack = callBack
        if (question != null && callBack != null) {
            callBack.optionClick(option, question.text.toString(), question.id?: 0)
        }
    }

    private fun enableNextButton() {
        binding.nextButton.isEnabled = true
        // Tints the enabled button red; disableNextButton uses grey, so the colour tracks
        // isEnabled.
        binding.nextButton.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.hearty_red, null))
    }

    private fun disableNextButton() {
        binding.nextButton.isEnabled = false
        binding.nextButton.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey_3, null))
    }
}
