/*
 * Fetches add-on data over the network: frequently-bought-together products, product associations
 * in three response versions, and widget configuration. Every method starts an async block in a
 * new IO-dispatcher scope and returns a Deferred at once, so callers must await it for the result.
 * Inside, safeApiCall turns each request into an ApiResult, and RetrofitApiService.create builds a
 * service for a fixed base URL on every call.
 */
package com.syrizo.addons.data.remote

import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.remote.model.ProductAssociationResponseV2
import com.syrizo.addons.data.remote.model.ProductAssociationV3
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.productDetails.dataModel.FBTNewResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AddOnsRemoteDataSource @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val addOnsApiService: AddOnsApiService
) : BaseApiResponse() {

    /**
     * The scope here has its own job and is not a child of the caller, so cancelling the caller
     * leaves the request running; cancel the returned Deferred instead.
     */
    fun getFbtProduct(
        hubId: String,
        productId: String,
        fbtAbVariant: String
    ): Deferred<ApiResult<FBTNewResponse>> = CoroutineScope(Dispatchers.IO).async {
        safeApiCall {
              // The service takes productId first, then hubId and the variant, unlike this
              // method's parameter order.
              RetrofitApiService.create(
                  "https://node2.store.example/api/"
              ).getFBTProductListWithFLow( productId, hubId,
                  fbtAbVariant)

        }
    }

    fun getAssociatedProduct(
        hubId: String,
        productId: String,
        kmlId: String
    ): Deferred<ApiResult<ProductAssociationResponse>> =
        CoroutineScope(Dispatchers.IO).async {
            safeApiCall {
                // The service takes hubId, kmlId, productId, which differs from this method's
                // parameter order; keep that mapping when reordering.
                RetrofitApiService.create(
                    "https://souq.store.example/"
                )
                    .getProductAssociation(
                        hubId,  kmlId, productId
                       )
            }
        }

    fun getAssociatedProductV2(
        hubId: String,
        productId: String,
        kmlId: String
    ): Deferred<ApiResult<ProductAssociationResponseV2>> =
        CoroutineScope(Dispatchers.IO).async {
            safeApiCall {
                // Uses the same base URL as getAssociatedProductV3; only the endpoint and response
                // type differ.
                RetrofitApiService.create(
                    "https://discovery-bff.store.example/api/"
                )
                    .getProductAssociationV2(
                        hubId,  kmlId, productId
                       )
            }
        }
    fun getAssociatedProductV3(
        hubId: String,
        productId: String,
        kmlId: String
    ): Deferred<ApiResult<ProductAssociationV3>> =
        CoroutineScope(Dispatchers.IO).async {
            safeApiCall {
                RetrofitApiService.create(
                    "https://discovery-bff.store.example/api/"
                )
                    .getProductAssociationV3(
                        hubId,  kmlId, productId
                       )
            }
        }

    fun getWidgetInfo(
        widgetId: String,
        hubId: String,
        customerKey: String
    ): Deferred<ApiResult<WidgetResponse>> = CoroutineScope(Dispatchers.IO).async {
        // The arguments go to the service in the order they are declared.
        safeApiCall { RetrofitApiService.create("https://nightswatch.store.example/v1/").getAddOnWidgetScreenPage(widgetId,hubId, customerKey ) }
    }
}
