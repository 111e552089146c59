/*
 * Declares callbacks for next, submit, cross and close actions, option picks and rating changes,
 * and holds no state.
 */
package com.syrizo.nps.utils

import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.NextOption

interface NpsFragmentCallbackListener {
    fun onNextClicked(actionMetaData: ActionMetaData?, text: String?)
    fun onSubmitClicked(actionMetaData: ActionMetaData?, text: String?)
    fun optionClick(option: NextOption, questionText: String, id: Int)
    fun closeNps()
    fun onCrossClicked(actionMetaData: ActionMetaData?, text: String?)
    fun setCurrentRating(progressValue: Int)
}
