/*
 * Contract for fetching add-on data for a product. It can return a list keyed only by product id,
 * or combined data narrowed by hub, kmlId, variant, widget, fbtAbVariant and customer key. Results
 * arrive through callbacks that may receive null.
 */
package com.syrizo.addons.data.repository

import com.syrizo.addons.data.remote.model.AddonCombineData
import com.syrizo.addons.data.remote.model.AddonCombineDataWithList

interface IAddOnRepository {
  val isAddonV2Enabled: Boolean

  fun getAddonCombineDataV2List(
    productId: String,
    result: (AddonCombineDataWithList?) -> Unit
  )

  fun getAddonCombineDataV3List(
    productId: String,
    result: (AddonCombineDataWithList?) -> Unit
  )
  /**
   * All seven keys are strings passed by position, so a swapped argument still compiles. The
   * signature is identical to getAddOnCombineDataV2.
   */
  fun getAddOnCombineData(
    hubId: String, kmlId: String, variantId: String,
    productId: String, widgetId: String,
    fbtAbVariant: String, customerKey: String,
    result: (AddonCombineData?) -> Unit
  )

fun getAddOnCombineDataV2(
  hubId: String, kmlId: String, variantId: String,
  productId: String, widgetId: String,
  fbtAbVariant: String, customerKey: String,
  result: (AddonCombineData?) -> Unit
)

}
