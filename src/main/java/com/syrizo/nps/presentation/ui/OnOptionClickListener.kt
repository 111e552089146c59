/*
 * Receives the NextOption chosen when an option is clicked.
 */
package com.syrizo.nps.presentation.ui

import com.syrizo.nps.domain.model.NextOption

interface OnOptionClickListener {
    fun itemClick(option: NextOption)
}
