/*
 * Builds analytics payloads from the cart, stored preferences and the selected category tab, and
 * hands them to the app's event loggers. logCheckoutEvent reads the cart through cartDao, joins
 * each item's fields into comma-separated strings and logs one start_checkout event.
 * categoryClickEvents pushes several category-view events for the selected tab, then logs a
 * category_click bundle. Both are static companion functions that catch every exception and only
 * log it, so a failure drops the event without reaching the caller.
 */
package com.syrizo.catalog.util.categoryListUtils

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.android.material.tabs.TabLayout
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.room.data.DatabaseInst

class CategoryListAnalyticsHelper {

    companion object{

        val TAG = CategoryListAnalyticsHelper::class.java.simpleName

        @JvmStatic
        fun logCheckoutEvent(mContext: Context, pageSource: String) {
            try {
                // A database instance is built from the context on every call, and its cartDao
                // supplies both the cart total and the item list used below.
                val appDatabase = DatabaseInst.buildDatabase(mContext)
                val cartDao = appDatabase.cartDao()

                val bundle = Bundle()
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
                bundle.putString("cart_value", cartDao.getCartTotal().toString())
                bundle.putString(AnalyticsParamConstants.PAGE_SOURCE, pageSource)

                // quantity is the number of entries returned by getCartItems, so two different
                // entries give "2" whatever each entry holds.
                bundle.putString("quantity", cartDao.getCartItems().size.toString())
                bundle.putString("from_module", "Category")
                //cat_id,product_id,cat_ids,cart prods
                var cartItemCount = cartDao.getCartItems().size

                var prodNames: String = ""
                var catRecordIds: String = ""
                var catIds: String = ""
                var prodIds: String = ""

                // Each non-null field is appended with a trailing comma, so items named A and B
                // give "A,B,". An empty cart leaves all four strings empty.
                for (i in 0 until cartItemCount) {
                    if (cartDao.getCartItems().get(i).productName != null) {
                        prodNames += cartDao.getCartItems().get(i).productName + ","
                    }
                    if (cartDao.getCartItems().get(i).productId != null) {
                        prodIds += cartDao.getCartItems().get(i).productId + ","
                    }
                    if (cartDao.getCartItems().get(i).CategoryId != null) {
                        catRecordIds += cartDao.getCartItems().get(i).CategoryId + ","
                    }
                    if (cartDao.getCartItems().get(i).CategoryId != null) {
                        catIds += cartDao.getCartItems().get(i).CategoryId + ","
                    }
                }

                // category_list and "Category ID" both come from CategoryId, so they carry the
                // same string.
                bundle.putString("item_list", prodNames)
                bundle.putString("product_id", prodIds)
                bundle.putString("category_list", catRecordIds)
                bundle.putString("Category ID", catIds)
                // The city name goes out under both "City Name" and "city_name". The second put on
                // city_name replaces the earlier one with the same value.
                bundle.putString("City Name", SharedPrefsGetSet.getCityName(mContext))
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
                bundle.putString("city_id", SharedPrefsGetSet.getCityId(mContext))
                bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext))
                bundle.putString(
                    "Referral_Code",
                    SharedPrefsGetSet.getReferralCouponCode(mContext)
                )
                AnaFire.logAllEventTypes("start_checkout", bundle)
            } catch (e: NullPointerException) {
                val localizedMessage = e.localizedMessage
                Log.e(TAG, "logCheckoutEvent: $localizedMessage")
            } catch (e: Exception) {
                val localizedMessage = e.localizedMessage
                Log.e(TAG, "logCheckoutEvent: $localizedMessage")
            }
        }

        @JvmStatic
        fun categoryClickEvents(mContext: Context, catalog: MutableList<CategoryDatum>, tab: TabLayout.Tab,
                                sectionTitle: String, position: Int) {
            try {
                // These two pushes and the screen name pick the category by tab.position.
                // fireCategoryViewedEvent below uses the separate position argument, so if the two
                // indexes differ, the events describe different categories.
                AnalyticsGACleverTap.pushCategoryViewedEvent(mContext, catalog.get(tab.position), sectionTitle)
                AnalyticsGACleverTap.pushCategoryNavigationViewedEvent(mContext, catalog.get(tab.position),
                    "category_page")
                AnalyticsFireBase.fireCategoryViewedEvent(mContext, catalog.get(position))
                AnalyticsGACleverTap.setScreenName("ScreenProductCatalog - " + catalog.get(tab.position).catName)
                val bundle = Bundle()
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
                bundle.putString("city", SharedPrefsGetSet.getCityName(mContext))
                // The !! on id throws when id is null. That throw, or an out-of-range index, ends
                // in the catch blocks after any events before it were already sent.
                bundle.putInt("id", catalog.get(tab.position).id!!)
                bundle.putString("category_name", catalog.get(tab.position).catName)
                bundle.putInt("position", tab.position)
                AnaFire.logEvent("category_click", bundle)
            } catch (e: java.lang.NullPointerException) {
                Log.e(TAG, "categoryClickEvents: ${e.localizedMessage}")
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "categoryClickEvents: ${e.localizedMessage}")
            }
        }
    }

}
