/*
 * Lays out a row of weight details, where each cell shows the text and the image found at the same
 * position in the two lists. Every cell gets an equal share of the parent's measured width.
 * imageList must hold at least as many entries as itemList, because binding reads both lists at
 * the same position.
 */
package com.syrizo.productDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.PdpWeightDetailsBinding
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class WeightDetailsAdapter(val itemList: ArrayList<String>, val imageList: List<String?>)
    : RecyclerView.Adapter<WeightDetailsAdapter.WeightDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightDetailsHolder {
        val binding = PdpWeightDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each item takes an equal share of the parent's width
        val itemWidth =  parent.measuredWidth / itemList.size
        val layoutParams = RecyclerView.LayoutParams(
        itemWidth,
        RecyclerView.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = layoutParams

        return WeightDetailsHolder(binding)
    }

    override fun getItemCount(): Int {

        // With an empty list the count is 0, so RecyclerView creates no holders and the width
        // division above never runs with a zero divisor.
        return if (itemList.isEmpty()) 0  else itemList.size
    }

    override fun onBindViewHolder(holder: WeightDetailsHolder, position: Int) {

        // Holders are recycled, so both branches are needed; otherwise a divider made invisible on
        // the last row would stay that way when the holder is reused for another row.
        if(position == itemList.size-1) {
            holder.itemBinding.viewDivider.invisible()
        }
        else {
            holder.itemBinding.viewDivider.visible()
        }
        holder.bind(itemList[position],imageList[position])

    }

    class WeightDetailsHolder(val itemBinding: PdpWeightDetailsBinding)
        :RecyclerView.ViewHolder(itemBinding.root) {



        fun bind(text: String?, image:String?) {
            itemBinding.tvTextData.setText(text)
            itemBinding.ivImageView.loadImage(image)
        }



    }
}
