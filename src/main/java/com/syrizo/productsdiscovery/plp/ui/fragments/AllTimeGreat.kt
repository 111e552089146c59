package com.syrizo.productsdiscovery.plp.ui.fragments

/**
 * The all-time-great listing sends its category name to the backend as "category_name". The app
 * has one locale, so the name handed in is the one to show and to send; the page's own category
 * name does not replace it.
 */
object AllTimeGreat {
    fun all_time_great_category_name_toShow(allTimeGreatCategoryName: String, categoryName: String): String =
        allTimeGreatCategoryName
}
