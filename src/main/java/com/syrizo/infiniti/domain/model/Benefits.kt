/*
 * Holds one benefit's title, subtitle, icon, icon type and display order; every field may be null.
 */
package com.syrizo.infiniti.domain.model

data class Benefits(
    val title: String? = null,
    val subTitle: String? = null,
    val displayOrder: Int? = null,
    val icon: String? = null,
    val iconType: String? = null
)
