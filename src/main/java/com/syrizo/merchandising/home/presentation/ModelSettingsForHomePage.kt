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
                // Null widgets hit the !! below and come back as Unit.
                data?.widgets?.map {
                    // awaitAll rethrows the first failed job, which the catch turns into Unit.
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
