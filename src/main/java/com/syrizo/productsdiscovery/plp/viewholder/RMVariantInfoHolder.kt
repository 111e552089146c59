/*
 * Binds one size variation into a cell of a horizontal strip, giving every cell an equal share of
 * the screen width. The cell's position picks its background: a lone cell is fully rounded, the
 * first and last of several get edge shapes, and cells between get a flat colour. Stock state and
 * the variation's slotAvailable value decide whether the marker view is shown and how the text is
 * styled. A tap on any cell reports the whole product, not the variation, to the optional
 * listener.
 */
package com.syrizo.productsdiscovery.plp.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.AdapterRmVariantinfoBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.ProductSizeVariation
import com.syrizo.productsdiscovery.plp.widget.rm.IRMProductClickListener

class RMVariantInfoHolder(
    private val binding: AdapterRmVariantinfoBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Expects itemCount > 0, because it divides by it, and position in 0 until itemCount. Size,
     * background and divider are set on holder.binding, while texts, the marker and the click
     * listener go to this holder's own binding.
     */
    fun bind(
        holder: RMVariantInfoHolder,
        position: Int,
        productSizeVariations: ProductSizeVariation,
        itemCount: Int,
        irmProductClickListener: IRMProductClickListener?,
        outOfStock: Boolean,
        productListRMModel: ProductListRMModel,
    ) {
        // Example: on a 1080px screen where 12dp and 16dp convert to 36px and 48px, three variants
        // each get (1080 - (72 + 96)) / 3 = 304px. Integer division drops any remainder.
        val width: Int = GlobalFunctions.getScreenWidth(binding.root.context)
        // Screen width minus outer margins and padding, split evenly across the variants
        val itemWidth =
            (
                width -
                    (Utils.dpToPx(12) * 2 + Utils.dpToPx(SPACING) * 2)
            ) / itemCount

        holder.binding.clMain.layoutParams.width = itemWidth
        // Shown first because a reused holder may still have its divider hidden from a previous
        // last-cell bind. The checks below hide it again where needed.
        holder.binding.viewDivider.visible()
        // A missing colour is filled from a resource and stored back on the model, so later binds
        // of the same object reuse it even if outOfStock changes. Integer.toHexString of an opaque
        // ARGB int gives eight digits, which Color.parseColor reads as #AARRGGBB.
        if (productSizeVariations.bgColor.isNullOrEmpty()) {
            productSizeVariations.bgColor =
                "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (!outOfStock) R.color.checkout_background else R.color.lightGrey_small,
                    ),
                )
        }
        // Every shaped drawable is tinted with bgColor, so the drawable gives the outline and
        // bgColor gives the fill.
        if (itemCount == 1) {
            holder.binding.clMain.background =
                ContextCompat
                    .getDrawable(binding.root.context, R.drawable.bg_rounded_corners_white_8dp)
            holder.binding.clMain.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        productSizeVariations.bgColor,
                    ),
                )
        } else {
            if (position == 0) {
                holder.binding.clMain.background =
                    ContextCompat
                        .getDrawable(
                            binding.root.context,
                            R.drawable.bg_rounded_left_corner_hearty_red,
                        )
                holder.binding.clMain.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            productSizeVariations.bgColor,
                        ),
                    )
            } else if (position == itemCount - 1 && itemCount >= 2) {
                // Last of several cells: no divider follows it, and it uses the _new edge
                // drawable.
                holder.binding.viewDivider.gone()
                holder.binding.clMain.background =
                    ContextCompat
                        .getDrawable(
                            binding.root.context,
                            R.drawable.bg_rounded_left_corner_hearty_red_new,
                        )
                holder.binding.clMain.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            productSizeVariations.bgColor,
                        ),
                    )
            } else {
                // setBackgroundColor replaces any shaped drawable left from an earlier bind with a
                // flat colour, so middle cells lose rounded corners.
                holder.binding.clMain.backgroundTintList =
                    ColorStateList.valueOf(
                        Color
                            .parseColor(
                                productSizeVariations.bgColor,
                            ),
                    )
                holder.binding.clMain.setBackgroundColor(
                    Color
                        .parseColor(
                            productSizeVariations
                                .bgColor,
                        ),
                )
            }
        }
        // Also covers itemCount == 1, where position 0 is the last cell but the single-cell branch
        // above never hides the divider.
        if (position == itemCount - 1) {
            holder.binding.viewDivider.gone()
        }

        binding.tvVariationName.text = productSizeVariations.name
        binding.tvVariationValue.text = productSizeVariations.value
        // For an in-stock product, slotAvailable == 1 shows the marker and greys both texts with
        // the Text2 style. Any other value hides the marker and uses darker colours with Title10.
        // An out-of-stock product only hides the marker and keeps its earlier text styling.
        if (!outOfStock) {
            if (productSizeVariations.slotAvailable == 1) {
                binding.oos.visible()
                binding.tvVariationName.setTextColor(
                    ContextCompat
                        .getColor(
                            binding.root.context,
                            R.color.mid_tone_grey,
                        ),
                )

                binding.tvVariationValue.setTextColor(
                    ContextCompat
                        .getColor(
                            binding.root.context,
                            R.color.textSectionGray,
                        ),
                )
                binding.tvVariationName.setTextAppearance(R.style.Text2)
            } else {
                binding.oos.gone()
                binding.tvVariationName.setTextColor(
                    ContextCompat
                        .getColor(
                            binding.root.context,
                            R.color.smokeyGreyDark,
                        ),
                )

                binding.tvVariationValue.setTextColor(
                    ContextCompat
                        .getColor(
                            binding.root.context,
                            R.color.mid_tone_grey,
                        ),
                )
                binding.tvVariationName.setTextAppearance(R.style.Title10)
            }
        } else {
            binding.oos.gone()
        }
        // bindingAdapterPosition is read at tap time and passed twice. RecyclerView reports
        // NO_POSITION (-1) once the holder no longer maps to an item.
        binding.root.setOnClickListener {
            irmProductClickListener?.onRMProductCardClick(
                productListRMModel,
                "Card clicked",
                bindingAdapterPosition,
                bindingAdapterPosition,
                "",
            )
        }
    }

    companion object {
        /**
         * Spacing in dp. It is subtracted twice, together with twice the 12dp margin, before the
         * width is split.
         */
        private const val SPACING = 16
    }
}
