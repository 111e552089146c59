/*
 * Walks the widget list in order, stamping each with its index and a scroll position of -1, then
 * applying modifications.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.merchandising.widgetconfig.CatalogResponse

internal suspend fun CatalogViewModel.applyWidgetPositions(response: CatalogResponse) {
    response.data?.widgets!!.forEachIndexed { index, widget ->
        widget.widgetPosition = index
        widget.widgetName = response.data?.widgets!![index].widgetName
        widget.scrollPosition=-1
        applyModifications(widget)
    }
}
