/*
 * Binds the product-details header row: the name, the HTML description, the header tags, an
 * optional video link and a summary of weight, pieces and serves. bind turns the product data into
 * a list of labels (itemList) and a list of icon URLs (imageList), then chooses how to show them.
 * Combo products hide the video link, the tags and the grid. When the gross-weight experiment is
 * on, it fills the included net/gross weight panel and returns early. Otherwise it hides that
 * panel and shows the labels in a grid through WeightDetailsAdapter.
 */
package com.syrizo.productDetails.viewholder

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.ProductBasicInfoBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productDetails.adapter.WeightDetailsAdapter
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import javax.inject.Inject

class ProductBasicInfoViewHolder(
    private val context: Context,
    private val itemBinding: ProductBasicInfoBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Set by bind to 2 when there are at most two labels, else 3; it is the span count of the
     * grid.
     */
    var columnCount = 0
    private lateinit var weightDetailsAdapter: WeightDetailsAdapter
    /**
     * Both lists are cleared at the start of each bind, so a reused holder does not carry over
     * entries from an earlier product.
     */
    var itemList = ArrayList<String>()
    var imageList = ArrayList<String?>()
    @Inject
    lateinit var prefs: SharedPrefs

    fun bind(
            mContext: Context,
            position: Int,
            productDetailsInfoDTSO: ProductDetailsInfoDTOS,
            callback: ProductDetailsItemClickListeners
    ) {
        // Built again on every bind from the constructor context, replacing any injected instance.
        prefs = SharedPrefs(context)
        itemList.clear()
        imageList.clear()
        itemBinding.tvProductName.text = productDetailsInfoDTSO.prName
        productDetailsInfoDTSO.productDescription?.let { itemBinding.tvProductDescription.text = Html.fromHtml(it) }
        if (productDetailsInfoDTSO.productHeaderTags != null && productDetailsInfoDTSO.productHeaderTags!!.isNotEmpty()) {
            itemBinding.tvHeaderTags.text = productDetailsInfoDTSO.productHeaderTags
            itemBinding.tvHeaderTags.visible()
        }

        // Hidden up front so a reused holder never keeps an earlier product's link; only the first
        // video of a non-combo product brings them back.
        itemBinding.tvYoutubeLinkText.gone()
        itemBinding.ivPlayButton.gone()
        if (productDetailsInfoDTSO.productVideos != null && !productDetailsInfoDTSO.productVideos.isNullOrEmpty()) {
            if (productDetailsInfoDTSO.isCombo == 0) {
                itemBinding.tvYoutubeLinkText.text = productDetailsInfoDTSO.productVideos[0].videoName
                itemBinding.tvYoutubeLinkText.visible()
                itemBinding.ivPlayButton.visible()
                itemBinding.tvYoutubeLinkText.setOnClickListener {
                    // A null videoLink is passed on as an empty string.
                    callback.openYouTube(
                        context,
                        productDetailsInfoDTSO.productVideos[0].videoLink ?:""
                    )
                }
            }
        }
        // A weight label needs both value and unit to be non-empty, e.g. value " 500 " and unit "g
        // " give "500 g". Its icon is added only when productNetWtImg is non-empty.
        if (productDetailsInfoDTSO.weightAndPieceDetails != null && productDetailsInfoDTSO.weightAndPieceDetails.value.isNotEmpty() && productDetailsInfoDTSO.weightAndPieceDetails.unit.isNotEmpty()) {
            itemList.add(productDetailsInfoDTSO.weightAndPieceDetails.value.trim() +
                " " + productDetailsInfoDTSO.weightAndPieceDetails.unit.trim())
            if (!TextUtils.isEmpty(productDetailsInfoDTSO.productNetWtImg)) {
                imageList.add(productDetailsInfoDTSO.productNetWtImg)
            }
        }
        // A pieces label is added only when the count and its image are both present. Serves below
        // follows the same rule.
        if (!productDetailsInfoDTSO.productNoOfPieces.isNullOrEmpty() && !productDetailsInfoDTSO.productPiecesImg.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(productDetailsInfoDTSO.productNoOfPieces)) {
                itemList.add(productDetailsInfoDTSO.productNoOfPieces + " Pieces")
            }
            // The pieces text also goes into the experiment panel.
            itemBinding.includeWeightDetails.tvPiecesDetails.text =
                productDetailsInfoDTSO.productNoOfPieces + " Pieces"
            if (!TextUtils.isEmpty(productDetailsInfoDTSO.productPiecesImg)) {
                imageList.add(productDetailsInfoDTSO.productPiecesImg)
            }
        }
        if (!productDetailsInfoDTSO.productServes.isNullOrEmpty() && !productDetailsInfoDTSO.productServesImg.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(productDetailsInfoDTSO.productServes)) {
                itemList.add("Serves " + productDetailsInfoDTSO.productServes)
            }
            if (!TextUtils.isEmpty(productDetailsInfoDTSO.productServesImg)) {
                imageList.add(productDetailsInfoDTSO.productServesImg)
            }
        }
        // Example: weight and pieces give 2 labels and 2 columns; adding serves gives 3 labels and
        // 3 columns.
        columnCount = if (itemList.size <= 2) {
            2
        } else {
            3
        }
        if (itemList.isEmpty()) itemBinding.rvWeightDetails.gone()
        if (productDetailsInfoDTSO.isCombo == 1) {
            itemBinding.rvWeightDetails.gone()
            itemBinding.tvYoutubeLinkText.gone()
            itemBinding.ivPlayButton.gone()
            itemBinding.tvHeaderTags.gone()
        } else {
            itemBinding.rvWeightDetails.visible()
            if (!productDetailsInfoDTSO.productHeaderTags.isNullOrEmpty()) itemBinding.tvHeaderTags.visible() else itemBinding.tvHeaderTags.gone()
        }
        // The experiment pref must be on, fnsGrossWtExp must equal "TEST" with exact case, net and
        // gross values must exist, and the product must not be a combo.
        if (prefs.getPrefs("gross_weight_experiment_enable", false) &&
            productDetailsInfoDTSO.fnsGrossWtExp.equals("TEST", ignoreCase = false) && weightDetailsPresent(
                productDetailsInfoDTSO
            ) &&
            productDetailsInfoDTSO.isCombo == 0
        ) {
            itemBinding.includeWeightDetails.root.visible()
            // The panel shows only the first collected icon, which is the net-weight image when
            // one was added, otherwise the pieces or serves image.
            if (imageList.isNotEmpty()) itemBinding.includeWeightDetails.ivImageView.loadImage(
                imageList[0]
            )
            itemBinding.includeWeightDetails.tvNetWeightText.text =
                productDetailsInfoDTSO.detailedNetWeight?.text
            itemBinding.includeWeightDetails.tvNetWeightValue.text =
                productDetailsInfoDTSO.detailedNetWeight?.value
            itemBinding.includeWeightDetails.tvGrossWeightText.text =
                productDetailsInfoDTSO.detailedGrossWeight?.text
            itemBinding.includeWeightDetails.tvGrossWeightValue.text =
                productDetailsInfoDTSO.detailedGrossWeight?.value
            // Returning here skips hiding the panel and skips building the grid adapter.
            return
        }
        itemBinding.includeWeightDetails.root.gone()
        // The grid adapter is replaced only when there is at least one label and one icon.
        // Otherwise the adapter already on rvWeightDetails stays in place.
        if (itemList.size > 0 && imageList.size > 0) {
            weightDetailsAdapter = WeightDetailsAdapter(itemList, imageList)
            itemBinding.rvWeightDetails.layoutManager =
                GridLayoutManager(mContext, columnCount, GridLayoutManager.VERTICAL, false)
            itemBinding.rvWeightDetails.adapter = weightDetailsAdapter
        }
    }

    /**
     * Returns true only when neither the net nor the gross weight value is null or empty.
     */
    private fun weightDetailsPresent(productDetailsInfoDTSO: ProductDetailsInfoDTOS): Boolean {
        return !(productDetailsInfoDTSO.detailedNetWeight?.value.isNullOrEmpty() ||
                productDetailsInfoDTSO.detailedGrossWeight?.value.isNullOrEmpty() ||
                productDetailsInfoDTSO.detailedGrossWeight?.value.isNullOrEmpty())
    }
}
