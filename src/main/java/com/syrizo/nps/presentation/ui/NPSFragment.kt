/*
 * Runs a net-promoter survey inside a bottom sheet by swapping child screens in one container. A
 * rating slider comes first, then a questionnaire screen for each next question the view model
 * emits, then a thank-you message or a close. Child screens report back through the callback
 * interface this class implements. Those callbacks write shared state (rating, question count, the
 * current questionnaire, whether an answer was sent), which later feeds the analytics events and
 * the dismiss handling. The survey data must be set, by newInstance or from the arguments in
 * onCreate, before onCreateView adds the slider.
 */
package com.syrizo.nps.presentation.ui

import com.syrizo.compose.BaseBottomSheetDialogFragment
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.databinding.FragmentNPSBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.network.ApiResult
import com.syrizo.nps.domain.events.NPSEventManager
import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.Data
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import com.syrizo.nps.domain.model.NextData
import com.syrizo.nps.domain.model.NextOption
import com.syrizo.nps.presentation.NPSViewModel
import com.syrizo.nps.utils.NpsFragmentCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NPSFragment : Hilt_NPSFragment(), NpsFragmentCallbackListener {
    lateinit var binding: FragmentNPSBinding
    private var dismissListener: NPSQuestionnaireInterface? = null
    var ingress: String = ""
    var data: Data? = null
    private var surveyId: Int? = null
    /**
     * Stays -1 until the slider reports a value through setCurrentRating, and every event passes
     * it on unchanged.
     */
    private var rating = -1
    /**
     * Counts the questionnaire screens shown so far. It is incremented before the viewed event is
     * sent, so the first question is logged as 1.
     */
    private var questionOrder = 0
    private var isThankYouMessageShown = false
    /**
     * Set by submit and by the cross button so that onDismiss does not submit the same answers a
     * second time as "dismiss".
     */
    private var isAnswerSent = false
    /**
     * Null while only the slider is shown. It selects the exit type and the flag passed to the
     * dismiss listener.
     */
    private var currentFragment: NPSQuestionnaireFragment? = null
    private val npsViewModel by viewModels<NPSViewModel>()


    companion object {
        @JvmStatic
        fun newInstance(data: Data, ingress: String, callBack: NPSQuestionnaireInterface) = NPSFragment().apply {
            this.data = data
            // The !! throws if the survey has no meta info, so callers must pass data that
            // includes it.
            surveyId = data.surveyMetaInfo!!.surveyId
            this.ingress = ingress
            dismissListener = callBack
            // The survey and ingress are kept in the arguments too, for a sheet the system recreates
            arguments = Bundle().apply {
                putString("data", Gson().toJson(data))
                putString("ingress", ingress)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (after a rotation or process death) has only its arguments;
        // its listener is the fragment that showed it.
        if (data == null) {
            data = arguments?.getString("data")?.let { Gson().fromJson(it, Data::class.java) }
            ingress = arguments?.getString("ingress") ?: ""
            dismissListener = parentFragment as? NPSQuestionnaireInterface
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNPSBinding.inflate(inflater, container, false)
        addNPSRatingFragment()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(view.context, R.color.transparent)))
        // Recomputed from data because newInstance does not run for a recreated sheet; a missing
        // id becomes -1.
        surveyId = data?.surveyMetaInfo?.surveyId ?: -1
        observeNpsNextQuestion()
    }

    /**
     * A visible questionnaire means the rating step was passed, so its partial answers, unless
     * already sent, are submitted as "dismiss" and the exit is reported as "rnps_question". The listener then gets
     * isDismissedWithoutRating = false; with only the rating slider shown it gets true.
     */
    override fun onDismiss(dialog: DialogInterface) {
        var exitType = "rnps"
        currentFragment?.let {
            exitType = "rnps_question"
            if (!isAnswerSent) {
                val requestBody = it.generateRequestBody()
                // When surveyId is null this submission falls back to 0, while the click handlers
                // fall back to -1.
                npsViewModel.submitNpsAction(surveyId ?: 0, requestBody, ingress, "dismiss")
            }
        }

        NPSEventManager.rNPSPopupClosed(
            binding.root.context,
            surveyId.toString(),
            ingress,
            exitType,
            if (isThankYouMessageShown) "responded" else "dismissed",
            rating,
            questionOrder)

        // A questionnaire shown means the rating was passed, so the listener gets false; with only
        // the slider shown it gets true.
        if (currentFragment != null) {
            dismissListener?.onNPSBottomSheetDismiss(false, surveyId ?: 0)
        } else {
            dismissListener?.onNPSBottomSheetDismiss(true, surveyId ?: 0)
        }
        // Called last, after the events and the listener have used binding and the current state.
        super.onDismiss(dialog)
    }

    interface NPSQuestionnaireInterface {
        fun onNPSBottomSheetDismiss(isDismissedWithoutRating: Boolean, surveyId: Int)
    }

    private fun observeNpsNextQuestion() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsNextQuestion.collect {
                when (it) {
                    is ApiResult.Success -> {
                        val nextData = it.data
                        nextData?.let {
                            // A response that has a question opens the next questionnaire screen;
                            // otherwise the survey is over. Error and Loading results leave the
                            // screen unchanged.
                            val hasQuestion = nextData.data?.question != null
                            if (hasQuestion) {
                                addQuestionnaireFragment(nextData)
                            } else {
                                showThankYou(nextData.data)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                    }

                    is ApiResult.Loading -> {

                    }
                }
            }
        }
    }

    /**
     * With null data the flag stays false and nothing closes, yet the viewed event is still
     * logged. If a questionnaire is showing, that screen shows the message and closes; otherwise
     * the sheet is dismissed at once.
     */
    internal fun showThankYou(data: NextData?) {
        data?.let {
            isThankYouMessageShown = true
            if (currentFragment != null) {
                currentFragment?.showThankYouMessageAndClose(data)
            } else {
                closeNps()
            }
        }

        NPSEventManager.rNPSThankYouMessageViewed(binding.root.context, surveyId.toString(), ingress, rating)
    }

    private fun addNPSRatingFragment() {
        data?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.npsContainerLayout, NPSRatingSliderFragment.newInstance(this, it))
                .commit()

            NPSEventManager.rNPSPopupShown(
                binding.root.context,
                surveyId.toString(),
                ingress)
        }
    }

    /**
     * Each call builds a new questionnaire instance that replaces whatever is in the container, so
     * only the latest question stays attached.
     */
    internal fun addQuestionnaireFragment(response: NPSNextQuestionsResponseModel) {
        val transaction = childFragmentManager.beginTransaction()
        questionOrder += 1

        NPSEventManager.rNPSQuestionViewed(
            binding.root.context,
            surveyId.toString(),
            ingress,
            response.data?.question?.text.toString(),
            rating,
            questionOrder
        )
        currentFragment = NPSQuestionnaireFragment.newInstance(this, response)
        currentFragment?.let {
            transaction.replace(R.id.npsContainerLayout, it).commit()
        }
    }

    /**
     * Asks the view model for the next step; the answer comes back through observeNpsNextQuestion.
     * A selected value means the slider step, logged as a rating; any other step is logged as an
     * answered question with the click "next".
     */
    override fun onNextClicked(actionMetaData: ActionMetaData?, text: String?) {
        npsViewModel.nextNpsAction(surveyId ?: -1, actionMetaData, ingress)
        val range = actionMetaData?.selectedOptions?.value
        if (range != null) {
            NPSEventManager.rNPSRated(binding.root.context, surveyId.toString(), ingress, range)
        } else {
            triggerRateAnswered(actionMetaData, text, "next")
        }
    }

    override fun onSubmitClicked(actionMetaData: ActionMetaData?, questionText: String?) {
        // Marks the answers as sent so that the dismiss that follows does not submit them again.
        npsViewModel.submitNpsAction(surveyId ?: -1, actionMetaData, ingress, "submit")
        isAnswerSent = true
        triggerRateAnswered(actionMetaData, questionText, "submit")
    }

    /**
     * Each choice adds its id and text to two lists, with a null choice adding -1 and an empty
     * string. The lists are stored as their string forms, for example choices 3 "A" and 7 "B" give
     * {"id":"[3, 7]","displayName":"[A, B]"}. With no choices both fields are "[]", and missing
     * free text or question text becomes the NA constant.
     */
    fun triggerRateAnswered(actionMetaData: ActionMetaData?, questionText: String?, clickName: String) {
        val optionId = ArrayList<Int>()
        val optionName = ArrayList<String>()

        val freeText = actionMetaData?.selectedOptions?.freeText ?: EventBusConstants.NA_STRING
        actionMetaData?.selectedOptions?.choices?.forEach {
            optionId.add(it?.selectedOptionId ?: -1)
            optionName.add(it?.text ?: "")
        }
        val selectedOption = JSONObject().apply {
            put("id", optionId.toString())
            put("displayName", optionName.toString())
        }.toString()


        NPSEventManager.rNPSQuestionAnswered(
            binding.root.context,
            surveyId.toString(),
            ingress,
            rating,
            questionText ?: EventBusConstants.NA_STRING,
            clickName,
            selectedOption,
            freeText,
            questionOrder
        )
    }

    override fun onCrossClicked(actionMetaData: ActionMetaData?, text: String?) {
        // The cross sends the answers so far with the action "dismiss" and marks them as sent
        // before the sheet closes.
        npsViewModel.submitNpsAction(surveyId ?: -1, actionMetaData, ingress, "dismiss")
        isAnswerSent = true
        triggerRateAnswered(actionMetaData, text, "closed")
    }

    override fun closeNps() {
        // Dismissing the dialog leads into onDismiss, which sends the closing events and notifies
        // the listener.
        dialog?.dismiss()
    }

    override fun setCurrentRating(progressValue: Int) {
        rating = progressValue
    }

    /**
     * Only logs the click. The option's isSelected state picks "select" or "deselect", and nothing
     * is sent to the server.
     */
    override fun optionClick(option: NextOption, questionText: String, id: Int) {
        NPSEventManager.rNPSOptionClicked(
            binding.root.context,
            surveyId.toString(),
            ingress,
            rating,
            questionText,
            option.displayText.toString(),
            if (option.isSelected) "select" else "deselect",
            questionOrder
        )
    }
}
