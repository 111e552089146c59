/*
 * Shows a combo product card: a header row with one tab per combo item, and below it the selected
 * item's image, name, HTML description and a grid of weight, pieces and servings badges. bind
 * shows the first item and builds the header. Each header tap repeats that display for the tapped
 * index. Both paths clear itemList and imageList and then call weightDetailsHandler, which refills
 * them and installs a new grid adapter.
 */
package com.syrizo.productDetails.viewholder

import android.text.Html
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.syrizo.databinding.IncludeComboLayoutBinding
import com.syrizo.productDetails.adapter.ComboHeaderAdapter
import com.syrizo.productDetails.adapter.WeightDetailsAdapter
import com.syrizo.productDetails.domainModel.ComboProductDTOS

class ComboProductViewholder(val binding : IncludeComboLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var weightDetailsAdapter: WeightDetailsAdapter
    private var columnCount : Int = 0
    /**
     * The list the current header adapter was built for; bind compares it by reference to decide
     * whether to rebuild the header row.
     */
    private var headerComboList: ArrayList<ComboProductDTOS>? = null
    /**
     * Badge labels and icon URLs for the item on screen. weightDetailsHandler only appends to
     * them, so every caller clears them first.
     */
    internal val itemList = ArrayList<String>()
    internal val imageList = ArrayList<String>()
    fun bind(comboProductDTOSList: ArrayList<ComboProductDTOS>) {
        // An empty list throws IndexOutOfBoundsException here, so callers must pass at least one
        // combo item.
        if (!comboProductDTOSList[0].prImage.isNullOrEmpty()) {
            Glide.with(itemView.context).load(comboProductDTOSList[0].prImage)
                .into(binding.ivProductImage)
            binding.tvProductDescription.text = Html.fromHtml(comboProductDTOSList[0].description.trim())
            binding.tvProductName.text = comboProductDTOSList[0].prName
        }
        itemList.clear()
        imageList.clear()
        weightDetailsHandler(0,comboProductDTOSList)

        // The header row is built again whenever a different list is bound, so taps use the
        // current list.
        if (binding.rvComboHeader.adapter == null || headerComboList !== comboProductDTOSList) {
            // This is a reference check: rebinding the same list instance keeps the existing
            // adapter, while an equal but different instance rebuilds it.
            headerComboList = comboProductDTOSList
            // Tapping a header shows the details of the selected combo item
            val adapter = ComboHeaderAdapter(comboProductDTOSList.size) { index ->
                if (!comboProductDTOSList[index].prImage.isNullOrEmpty()) {
                    Glide.with(itemView.context)
                        .load(comboProductDTOSList[index].prImage)
                        .into(binding.ivProductImage)
                }
                // Without this clear, badges from the previously shown item would pile up in front
                // of the new ones.
                itemList.clear()
                imageList.clear()
                binding.tvProductDescription.text = Html.fromHtml(comboProductDTOSList[index].description.trim())
                binding.tvProductName.text = comboProductDTOSList[index].prName
                weightDetailsHandler(index,comboProductDTOSList)

            }
            // The span count equals the item count, so all header tabs share one row; three combo
            // items give three equal columns.
            binding.rvComboHeader.layoutManager = GridLayoutManager(itemView.context, comboProductDTOSList.size)
            binding.rvComboHeader.setHasFixedSize(true)
            binding.rvComboHeader.adapter = adapter
            (binding.rvComboHeader.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        }
    }

    /**
     * Appends at most one weight, one pieces and one servings badge, then replaces the grid
     * adapter. Labels and icons are appended separately, so a weight without a net-weight image
     * leaves imageList shorter than itemList.
     */
    private fun weightDetailsHandler(index: Int, comboProductDTOSList: ArrayList<ComboProductDTOS>) {
        comboProductDTOSList[index].weightAndPieceDetails?.value?.let {
            // The weight badge needs both a non-empty value and a non-empty unit; value " 500 "
            // with unit "g" yields "500 g".
            if(it.isNotEmpty() && comboProductDTOSList[index].weightAndPieceDetails?.unit != null && comboProductDTOSList[index].weightAndPieceDetails?.unit!!.isNotEmpty()) {
                itemList.add(
                    comboProductDTOSList[index].weightAndPieceDetails?.value?.trim() + " " +
                            comboProductDTOSList[index].weightAndPieceDetails?.unit?.trim()
                )
                if (!TextUtils.isEmpty(comboProductDTOSList[index].prNetWtImg))
                    imageList.add(comboProductDTOSList[index].prNetWtImg)
            }
        }

        // The pieces and servings badges need both text and icon; "4" gives "4 Pieces", and
        // prServes "2" gives "Serves 2".
        if (comboProductDTOSList[index].prNoOfPieces.isNotEmpty() && comboProductDTOSList[index].prPiecesImg.isNotEmpty()
        ) {
            if (!TextUtils.isEmpty(comboProductDTOSList[index].prNoOfPieces))
                itemList.add(comboProductDTOSList[index].prNoOfPieces + " Pieces")

            if (!TextUtils.isEmpty(comboProductDTOSList[index].prPiecesImg))
                imageList.add(comboProductDTOSList[index].prPiecesImg)
        }

        if (comboProductDTOSList[index].prServes.isNotEmpty() && comboProductDTOSList[index].prServesImg.isNotEmpty()
        ) {
            if (!TextUtils.isEmpty(comboProductDTOSList[index].prServes))
                itemList.add("Serves " + comboProductDTOSList[index].prServes)

            if (!TextUtils.isEmpty(comboProductDTOSList[index].prServesImg))
                imageList.add(comboProductDTOSList[index].prServesImg)
        }

        // Three labels give three columns; one or two labels give two.
        columnCount = if (itemList.size > 2) 3 else 2
        if (itemList.size > 0 && imageList.size > 0) {
            // Copies are passed so that later clear() calls leave the adapter's data intact. With
            // no label or no image, the grid keeps its previous adapter.
            weightDetailsAdapter = WeightDetailsAdapter(ArrayList(itemList), ArrayList(imageList))
            binding.rvWeightDetails.layoutManager = GridLayoutManager(itemView.context,columnCount,LinearLayoutManager.VERTICAL,false)
            binding.rvWeightDetails.adapter = weightDetailsAdapter
        }
    }
}
