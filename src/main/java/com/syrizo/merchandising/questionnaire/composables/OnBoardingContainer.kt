/*
 * Drives a fixed-height onboarding sheet through four steps held in a local sheet state: a welcome
 * screen, the personalisation questions, a validation step and a reward screen. Each step copies
 * itself into the caller's currentState and either clears or sets the question-number state, so
 * the caller can see which screen and which question are showing. Widget launches skip the welcome
 * step and drop questions already answered in the request. They also go straight from THIRD to
 * FOURTH. Views and clicks are reported through the analytics util, and closing the reward screen
 * calls dismissCallback.
 */
package com.syrizo.merchandising.questionnaire.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil
import com.syrizo.merchandising.questionnaire.data.HomePageQuestionnaireRequest
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionnaireResponse

/**
 * isFromWidget is nullable and only an explicit true counts as a widget launch, so null behaves
 * like false. The step changes by writing sheetState, which recomposes the Column into the
 * matching branch.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun OnBoardingContainer(
    isFromWidget: Boolean? = false,
    pageSource: String,
    pageSourceInfo: String,
    questionnaireAnalyticsUtil: QuestionnaireAnalyticsUtil,
    response: OnBoardingQuestionnaireResponse?,
    currentState: MutableState<QuestionnaireScreenState>,
    ifQuestionPageThenWhatIsQuestionNumber: MutableState<Int>,
    request: HomePageQuestionnaireRequest?,
    dismissCallback: () -> Unit
) {
    // Widget launches start at SECOND, skipping the welcome screen; others start at FIRST. The
    // remembered state survives recomposition, so later step changes are not reset by this line.
    val sheetState = if (isFromWidget == true) {
        remember { mutableStateOf(QuestionnaireScreenState.SECOND) }
    } else {
        remember { mutableStateOf(QuestionnaireScreenState.FIRST) }
    }

    val preferences = response?.preferences

    // The sheet height is fixed at 503.dp, and only the top two corners are rounded.
    val rootColumnModifier = Modifier
        .fillMaxWidth()
        .height(503.dp)
        .background(
            Color.White, RoundedCornerShape(
                topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp
            )
        )
    Column(
        modifier = rootColumnModifier
    ) {
        // Reading sheetState here subscribes this Column to it, so every write to it from any
        // branch or child recomposes into the new step.
        when (sheetState.value) {
            QuestionnaireScreenState.FIRST -> {
                // Runs during composition, setting currentState to FIRST and the question number
                // to 0.
                getScreenAndQuestionStateForEvent(
                    currentState,
                    sheetState,
                    ifQuestionPageThenWhatIsQuestionNumber
                )

                // This runs once each time this branch enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) {
                    // The welcome screen is not a question, so it is logged with a null preference
                    // and position 0.
                    questionnaireAnalyticsUtil.trackQuestionViewed(
                        pageSource,
                        pageSourceInfo,
                        null,
                        0,
                        "welcomepopup",
                        "welcomepopupviewed",
                        "welcome"
                    )
                }

                // Receives sheetState, the welcome offer image and a callback that logs the
                // welcome button click at position 0.
                QuestionnaireHome(sheetState,
                    response?.couponData?.welcomeOfferImage,
                    {
                        questionnaireAnalyticsUtil.trackQuestionInteracted(
                            pageSource,
                            pageSourceInfo,
                            null,
                            0,
                            "selected",
                            "welcomepopup",
                            "welcomescreenclicked",
                            "clicked",
                            "button",
                            "welcome",
                            "CLICKED"
                        )
                    })
            }

            QuestionnaireScreenState.SECOND -> {
                // Mirrors SECOND into currentState. The question number is not reset here; the
                // view callback below sets it once a question shows.
                currentState.value = sheetState.value

                // A null or empty preference list goes straight to THIRD. The write happens during
                // composition and triggers another pass into the THIRD branch.
                if (response?.preferences == null || (preferences?.size ?: 0) <= 0) {
                    sheetState.value = QuestionnaireScreenState.THIRD
                } else {
                    // A question is kept only when no request preference of the same type,
                    // compared ignoring case, already has one or more ids. For example, with
                    // questions of types SIZE and COLOR and a request holding size=[3] and
                    // color=[], only COLOR is kept.
                    if (isFromWidget == true) {
                        // Only ask the questions whose type has not been answered before
                        val filteredPrefrences =
                            preferences?.filter { preference -> request?.preferences?.none { reqPref -> reqPref?.type.equals(preference?.type, ignoreCase = true) && (reqPref?.ids?.size ?: 0) > 0 } == true }
                        // If every question was filtered out, this branch draws nothing and the
                        // step stays at SECOND.
                        if ((filteredPrefrences?.size ?: 0) > 0) {
                            // Positions given to both callbacks index the filtered list, so the
                            // logged number counts among the remaining questions. Two questions
                            // left out of five are numbered 1 and 2.
                            PersonalisationQuestionnaire(isFromWidget,
                                sheetState,
                                filteredPrefrences,
                                { position ->
                                    ifQuestionPageThenWhatIsQuestionNumber.value = position + 1
                                    // The question number is set to position + 1 before logging,
                                    // so the first question shows as 1 and 0 stays reserved for
                                    // non-question steps.
                                    questionnaireAnalyticsUtil.trackQuestionViewed(
                                        pageSource,
                                        pageSourceInfo,
                                        filteredPrefrences?.get(position),
                                        position + 1,
                                        "pQuestionPage",
                                        "pQuestionViewed",
                                        "pQuestions"
                                    )
                                },
                                { position ->
                                    val questionPreference = filteredPrefrences?.get(position)
                                    // A question counts as skipped when it has options and none is
                                    // selected. Null options make the comparison null == true,
                                    // which is false, so the click is logged as selected.
                                    val isSkipped =
                                        questionPreference?.options?.none { it.selected } == true
                                    questionnaireAnalyticsUtil.trackQuestionInteracted(
                                        pageSource,
                                        pageSourceInfo,
                                        questionPreference,
                                        position + 1,
                                        if (isSkipped) "skipped" else "selected",
                                        "pQuestionPage",
                                        "pQuestionInteracted",
                                        if (isSkipped) "skipped" else "selected",
                                        "button",
                                        "pQuestions",
                                        "CLICKED"
                                    )
                                })
                        }
                    } else {
                        // Without the widget flag the full preference list is asked, and positions
                        // index the response's own list.
                        PersonalisationQuestionnaire(isFromWidget,
                            sheetState,
                            preferences,
                            { position ->
                                ifQuestionPageThenWhatIsQuestionNumber.value = position + 1
                                questionnaireAnalyticsUtil.trackQuestionViewed(
                                    pageSource,
                                    pageSourceInfo,
                                    preferences?.get(position),
                                    position + 1,
                                    "pQuestionPage",
                                    "pQuestionViewed",
                                    "pQuestions"
                                )
                            },
                            { position ->
                                val questionPreference = preferences?.get(position)
                                val isSkipped = questionPreference?.options?.none { it.selected } == true
                                // The skipped or selected label goes into two argument slots,
                                // along with the 1-based position.
                                questionnaireAnalyticsUtil.trackQuestionInteracted(
                                    pageSource,
                                    pageSourceInfo,
                                    questionPreference,
                                    position + 1,
                                    if (isSkipped) "skipped" else "selected",
                                    "pQuestionPage",
                                    "pQuestionInteracted",
                                    if (isSkipped) "skipped" else "selected",
                                    "button",
                                    "pQuestions",
                                    "CLICKED"
                                )
                            })
                    }
                }
            }

            QuestionnaireScreenState.THIRD -> {
                // Leaving the questions clears the question number and mirrors THIRD into
                // currentState.
                ifQuestionPageThenWhatIsQuestionNumber.value = 0
                currentState.value = sheetState.value
                if (isFromWidget == true) {
                    // Widget launches skip the validation screen by writing FOURTH during
                    // composition; others show QuestionnaireValidation with the sheet state.
                    sheetState.value = QuestionnaireScreenState.FOURTH
                } else QuestionnaireValidation(sheetState)
            }

            QuestionnaireScreenState.FOURTH -> {
                // Marks FOURTH as the current screen and clears the question number again.
                getScreenAndQuestionStateForEvent(
                    currentState,
                    sheetState,
                    ifQuestionPageThenWhatIsQuestionNumber
                )
                if (isFromWidget == true) {
                    // The widget reward screen gets only the coupon's lottieUrl2. Its first
                    // callback does nothing and its second closes the sheet.
                    IngressResponseWidget(response?.couponData?.lottieUrl2,
                        {},
                        {
                            dismissCallback()
                        })
                } else {
                    // The non-widget reward screen gets the whole coupon data. Its first callback
                    // logs the coupon as received with position 0 and NA labels.
                    QuestionnaireResponseWidget(response?.couponData,
                        {
                            questionnaireAnalyticsUtil.trackQuestionInteracted(
                                pageSource,
                                pageSourceInfo,
                                null,
                                0,
                                "",
                                "personalisationsuccess",
                                "welcomecouponreceived",
                                "NA",
                                "NA",
                                "",
                                "CLICKED"
                            )
                        },
                        {
                            // Closing the reward screen hands control back to the caller through
                            // dismissCallback.
                            dismissCallback()
                        })
                }
            }
        }
    }
}

/**
 * Copies the sheet's step into the caller's currentState and sets the question number to 0. It is
 * used for the welcome and reward steps, which are not questions.
 */
fun getScreenAndQuestionStateForEvent(currentState: MutableState<QuestionnaireScreenState>, sheetState: MutableState<QuestionnaireScreenState>, ifQuestionPageThenWhatIsQuestionNumber: MutableState<Int>){
    currentState.value = sheetState.value
    ifQuestionPageThenWhatIsQuestionNumber.value=0
}

/**
 * The preview body is empty, so it renders nothing.
 */
@Composable
@Preview
fun PreviewContainer() {
}
