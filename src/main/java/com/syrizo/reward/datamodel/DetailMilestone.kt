package com.syrizo.reward.datamodel

import java.io.Serializable

// Milestone detail model (top-level)
data class DetailMilestone(
    val success: Boolean,
    val code: Int,
    val title: String,
    val description: String,
    val requestId: String
) : Serializable
