/*
 * Gson-mapped experiment flag; it is null when the JSON omits isRNPDPEnabled.
 */
package com.syrizo.onboarding.presentation.splash

import com.google.gson.annotations.SerializedName

data class VLPExperimentConfig(

    @SerializedName("isRNPDPEnabled")
    val isRNPDPEnabled: Boolean?,

    )
