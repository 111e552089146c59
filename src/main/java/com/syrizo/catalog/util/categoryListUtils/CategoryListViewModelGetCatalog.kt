/*
 * Loads the category catalog for the stored hub into a LiveData scope as a stream of ApiResponse
 * values. It emits LOADING first, then SUCCESS with the repository result, or on any exception
 * whatever NetworkUtil.resolveError builds from it with an empty CategoryResponse.
 */
package com.syrizo.catalog.util.categoryListUtils

import android.content.Context

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope

import com.syrizo.catalog.model.CategoryResponse
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS

internal suspend fun CategoryListViewModel.getCatalogFlow(context: Context, flow: LiveDataScope<ApiResponse>) {
    flow.emit(ApiResponse(STATUS.LOADING, null, null))
    try {
        val hubId = SharedPrefsGetSet.getHubId(context)
        // A null result from getCatalog is still emitted as SUCCESS with null data.
        flow.emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getCatalog(hubId), null))
    } catch (e: Exception) {
        flow.emit(NetworkUtil.resolveError(e, CategoryResponse(), viewModelScope))
    }
}
