package com.syrizo.navigation.model

import androidx.annotation.DrawableRes

import com.syrizo.R

/**
 * Label, badge and remote icon fields are open so subclasses can supply their own. The fixed
 * objects keep the defaults, including no badge.
 */
sealed class Destination(
    open val label: String,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int,
    open val badge: Badge? = null,
    val remember: Boolean = true,
    open val lottieUrl: String = "",
    open val iconUrl: String = "",
) {

    object Syrizo : Destination(
        label = "Syrizo",
        selectedIcon = R.drawable.ic_nav_home_selected,
        unselectedIcon = R.drawable.ic_nav_home,
    )

    object Categories : Destination(
        label = "Categories",
        selectedIcon = R.drawable.ic_nav_categories_selected,
        unselectedIcon = R.drawable.ic_nav_categories,
    )

    object Profile : Destination(
        label = "Account",
        selectedIcon = R.drawable.ic_nav_account_selected,
        unselectedIcon = R.drawable.ic_nav_account,
    )

    object Search : Destination(
        label = "Search",
        selectedIcon = R.drawable.ic_nav_search_selected,
        unselectedIcon = R.drawable.ic_nav_search,
    )

    /**
     * Zero for both icon ids means no drawable resource, so only the label is set. A tap launches the
 * placeholder page instead of becoming the current tab.
     */
    data class Placeholder(
        override val label: String,
    ) : Destination(label = label, 0, 0, remember = false)

}
