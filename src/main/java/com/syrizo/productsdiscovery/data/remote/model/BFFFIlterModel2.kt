/*
 * Describes the product-listing response body, which Gson maps from JSON keys named by
 * @SerializedName. Category trees, a product page with its counts, layout, cashback-icon details
 * and experiment info all hang off one nullable Data root. @Parcelize generates the Parcelable
 * code, so any level can be put in a Bundle or Intent. Callers null-check each level, because
 * every field may be absent.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productsdiscovery.domain.model.CategoryBgDetails
import com.syrizo.productsdiscovery.domain.model.Layout
import com.syrizo.productsdiscovery.plp.widget.variant.InfinitiIconsUsage
import kotlinx.parcelize.Parcelize

/**
 * The root holds only the nullable data object, so an empty or failed response still parses and
 * callers check data for null.
 */
@Parcelize
data class BFFFIlterModel2(
    @Expose
    @SerializedName("data")
    var data: Data?
) : Parcelable {
    /**
     * A payload whose sections are all independent and nullable, so each part of the screen can be
     * missing without breaking the others.
     */
    @Parcelize
    data class Data(
        @Expose
        @SerializedName("categories")
        var categories: Categories?,
        @Expose
        @SerializedName("categoryBgDetails")
        var categoryBgDetails: CategoryBgDetails?,
        @Expose
        @SerializedName("products")
        var products: Products?,
        @Expose
        @SerializedName("layout")
        var layout: Layout?,
        @Expose
        @SerializedName("infinitiDetails")
        var infinitiDetails: InfinitiDetailsPlp?,
        @Expose
        @SerializedName("experimentDetails")
        var experimentDetails: InfinitiExperimentDetailsPlp?

    ) : Parcelable {
        /**
         * Product page: totalCount is the server's overall count, while data holds only this
         * page's items, and any list entry may itself be null; absent count keys stay null rather
         * than zero.
         */
        @Parcelize
        data class Products(
            @SerializedName("data")
            var data: List<DiscoveryProductV2?>?,
            @SerializedName("requestPayLoad")
            var requestPayLoad: RequestPayLoad?,
            @Expose
            @SerializedName("size")
            var size: Int?,
            @Expose
            @SerializedName("status")
            var status: String?,
            @Expose
            @SerializedName("totalCount")
            var totalCount: Int?,
            @Expose
            @SerializedName("expressCount")
            var expressCount: Int?,
            @Expose
            @SerializedName("oosCount")
            var oosCount: Int?,
            @Expose
            @SerializedName("scheduledCount")
            var scheduledCount: Int?
        ) : Parcelable

        /**
         * Has no properties, so any content under requestPayLoad is dropped when parsed and only
         * its presence as an object survives.
         */
        @Parcelize
        class RequestPayLoad : Parcelable

        /**
         * Every parameter has a default, so Kotlin also generates a no-arg constructor; Gson then
         * keeps these defaults for keys the JSON omits, such as isAddedToCart staying false, while
         * an explicit JSON null still sets null.
         */
        @Parcelize
        data class InfinitiDetailsPlp(
            @SerializedName("cashbackPercentage")
            var cashbackPercentage: Double? = null,
            @SerializedName("icons")
            var infinitiIcons: ArrayList<InfinitiIcons?>? = null,
            @SerializedName("isAddedToCart")
            var isAddedToCart: Boolean? = false,
        ) : Parcelable {

            /**
             * usage holds a string that getInfinitiIcon compares with an InfinitiIconsUsage
             * constant's name.
             */
            @Parcelize
            data class InfinitiIcons(
                @SerializedName("id")
                var id: Int? = null,
                @SerializedName("url")
                var url: String? = null,
                @SerializedName("usage")
                var usage: String? = null,
            ) : Parcelable

            // URL of the first icon whose usage matches, or an empty string.
            fun getInfinitiIcon(infinitiIconUsage: InfinitiIconsUsage): String {
                // A null list makes the let return null, which sends the elvis to the empty
                // string, and a list with no match or a null url does the same; for example, icons
                // [{usage:"X", url:"a"}] with a constant named X return "a".
                infinitiIcons?.let { icons ->
                    icons.find { it?.usage == infinitiIconUsage.name }?.url?.let {
                        // This non-local return leaves the function at once with the first match,
                        // so later icons with the same usage are ignored.
                        return it
                    }
                } ?: return ""
            }

        }

        /**
         * The JSON keys type and name fill experimentType and experimentName.
         */
        @Parcelize
        data class InfinitiExperimentDetailsPlp(
            @SerializedName("variant")
            var variant: String? = null,
            @SerializedName("type")
            var experimentType: String? = null,
            @SerializedName("name")
            var experimentName: String? = null
        ) : Parcelable

        /**
         * Wraps the category list together with the server's own message and status for that
         * section.
         */
        @Parcelize
        data class Categories(
            @Expose
            @SerializedName("data")
            var data: List<Data?>?,
            @Expose
            @SerializedName("message")
            var message: String?,
            @Expose
            @SerializedName("status")
            var status: String?
        ) : Parcelable {
            /**
             * subCategories refers back to this same Data class, so categories form a tree of any
             * depth whose leaves have a null or empty list.
             */
            @Parcelize
            data class Data(
                @SerializedName("description")
                var description: String?,
                @SerializedName("id")
                var id: Int?,
                @SerializedName("images")
                var images: Images?,
                @SerializedName("l0Subtext")
                var l0Subtext: String?,
                @Expose
                @SerializedName("metaDescription")
                var metaDescription: String?,
                @Expose
                @SerializedName("metaKeyword")
                var metaKeyword: String?,
                @Expose
                @SerializedName("metaTitle")
                var metaTitle: String?,
                @Expose
                @SerializedName("name")
                var name: String?,
                @Expose
                @SerializedName("parentId")
                var parentId: Int?,
                @Expose
                @SerializedName("slug")
                var slug: String?,
                @Expose
                @SerializedName("subCategories")
                var subCategories: List<Data?>?,
                @Expose
                @SerializedName("subtitle")
                var subtitle: String?
            ) : Parcelable {
                /**
                 * Each image variant is a separate nullable string, and none of them falls back to
                 * another when missing.
                 */
                @Parcelize
                data class Images(
                    @Expose
                    @SerializedName("categoryNavPage")
                    var categoryNavPage: String?,
                    @Expose
                    @SerializedName("categoryNavSection")
                    var categoryNavSection: String?,
                    @Expose
                    @SerializedName("mobileIcon")
                    var mobileIcon: String?,
                    @Expose
                    @SerializedName("mobileIconActive")
                    var mobileIconActive: String?,
                    @Expose
                    @SerializedName("tile")
                    var tile: String?,
                    @Expose
                    @SerializedName("web")
                    var web: String?
                ) : Parcelable
            }
        }
    }

    @Parcelize
    data class PLPInfinitiCardTextConfig(
        var variants: ArrayList<PLPInfinitiCardTextVariant?>? = ArrayList()
    ) : Parcelable

    /**
     * Every text defaults to an empty string, so a variant built in code gives "" instead of null
     * for any text it does not set.
     */
    @Parcelize
    data class PLPInfinitiCardTextVariant(
        var name: String? = "",
        var infinitiInCartSubtext: String? = "",
        var infinitiNotInCartSubtext: String? = "",
        var infinitiInCartPrefix: String? = "",
        var infinitiNotInCartPrefix: String? = ""
    ) : Parcelable
}
