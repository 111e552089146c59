/*
 * Prepares catalog widgets for display: each gets its list index, its name and a scroll position
 * of -1, then modifications are applied. There is a version for CatalogViewModel and one for
 * HomeViewModel. Each version starts one Default-dispatcher coroutine per widget, and each
 * coroutine runs the full pass over the list, so three widgets get the pass three times.
 * Exceptions are printed and swallowed.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.merchandising.widgetconfig.CatalogResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Returns null without a response, the awaited results on success, Unit on failure.
internal suspend fun CatalogViewModel.modelSettingsForHomePage(catalogResponse: CatalogResponse?): Any? {
        return try {
            catalogResponse?.run {
                // Null data or widgets yields null, so the !! throws and the catch turns that into
                // Unit.
                data?.widgets?.map {
                    CoroutineScope(Dispatchers.Default).async {
                        applyWidgetPositions(catalogResponse)
                    }
                }!!.awaitAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Unit
        }
    }
/**
 * Also copies experimentDetails and infinitiDetailsplp onto every widget, and does nothing for a
 * null response.
 */
suspend fun HomeViewModel.modelSettingsForHomePage(catalogResponse: CatalogResponse?) {
    /*
     * Fill in position, name and experiment details of every catalog widget
     * */
    catalogResponse?.let { response ->
        try {
            // Index and element are ignored; the list only sets how many coroutines start.
            val deferredList = catalogResponse.data?.widgets?.mapIndexed { _, _ ->
                CoroutineScope(Dispatchers.Default).async {
                    // An empty widget list skips the pass.
                    if (response.data?.widgets?.isNotEmpty() == true) {
                        response.data?.widgets?.forEachIndexed { widgetIndex, catalogWidget ->
                            catalogWidget.widgetPosition = widgetIndex
                            catalogWidget.widgetName =
                                response.data?.widgets?.get(widgetIndex)?.widgetName
                            catalogWidget.scrollPosition = -1
                            catalogWidget.experimentDetails =
                                catalogResponse.data?.experimentDetails
                            catalogWidget.infinitiDetailsplp =
                                catalogResponse.data?.infinitiDetailsplp

                            applyModifications(catalogWidget)
                        }
                    }
                }
            }

            // awaitAll rethrows the first coroutine failure, which the catch below prints.
            deferredList?.awaitAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
