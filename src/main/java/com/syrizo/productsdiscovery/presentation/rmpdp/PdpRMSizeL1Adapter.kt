/*
 * Shows one row of size-variation tabs, marks one tab as selected, and styles unavailable variants
 * with a visible source card. onBindViewHolder delegates to bind, which restyles each tab from
 * selectedItemPos and installs a click handler. A click moves the selection, asks RecyclerView to
 * rebind the old and new tabs through notifyItemChanged, and reports the chosen variant through
 * IRMPDPVariantTabClickInteractor. Selection is kept in the adapter rather than in the holders, so
 * it survives view recycling.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.AdapterRmpdpvariationsBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

class PdpRMSizeL1Adapter(
    private val parentPosition: Int,
    private val firstAvailableTab: Int,
    private val irmpdpVariantTabClickInteractor: IRMPDPVariantTabClickInteractor?,
    private val variantPos: List<RMSizeVariationModel>,
    val productDetailsRMModel: ProductDetailsRMModel
) : RecyclerView.Adapter<PdpRMSizeL1VHolder>() {

    /**
     * Index of the selected tab. It starts at firstAvailableTab and is the only value bind
     * compares against when choosing the selected styling.
     */
    var selectedItemPos: Int = firstAvailableTab
    /**
     * Previously selected index, updated when the selection moves. Init sets it to
     * firstAvailableTab, so it is -1 only when firstAvailableTab itself is -1.
     */
    var lastItemSelectedPos: Int = -1

    init {
        selectedItemPos = firstAvailableTab
        lastItemSelectedPos = firstAvailableTab
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdpRMSizeL1VHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterRmpdpvariationsBinding.inflate(inflater, parent, false)
        return PdpRMSizeL1VHolder(binding)
    }

    override fun getItemCount(): Int {
        return variantPos.size
    }

    override fun onBindViewHolder(holder: PdpRMSizeL1VHolder, position: Int) {
        bind(parentPosition, position, firstAvailableTab, variantPos[position], holder.binding, productDetailsRMModel)
    }

    /**
     * The variantPos parameter is a single element and shadows the adapter's list of the same
     * name. Both branches set the background, the text appearance and the text colour, so a
     * recycled view never keeps another tab's look.
     */
    fun bind(
        parentPosition: Int,
        secondaryPosition: Int,
        lastPosition: Int,
        variantPos: RMSizeVariationModel?,
        binding: AdapterRmpdpvariationsBinding,
        productDetailsRMModel: ProductDetailsRMModel

    ) {
        val screenWidth: Int = GlobalFunctions.getScreenWidth(binding.root.context)
        val horizontalPadding = Utils.dpToPx(12) * 2
        val horizontalMargin = Utils.dpToPx(16) * 2
        val adapterWidth = (screenWidth - (horizontalPadding + horizontalMargin)) / 3

        // you have selected
        if (secondaryPosition == selectedItemPos) {
            binding.clVariantTagHolder.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_variant_tab_bg
            )
            binding.tvVariantionName.setTextAppearance(R.style.Title10)
            binding.ivToolTip.visible()

            if (variantPos != null) {
                // Unavailable variants get a tinted source card: grey when selected and white
                // otherwise. Available variants hide that card further down, so their card colour
                // is left unchanged.
                if (!variantPos.isAvailable) {
                    binding.cvSourceHolder.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_EEEEEE
                        )
                    )
                }
            }
            binding.tvVariantionName.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.silver_black)
            )
        }
        // you have not selected
        else {
            binding.clVariantTagHolder.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_rounded_corners_8dp_withwhitestroke
            )
            binding.tvVariantionName.setTextAppearance(R.style.Title10)
            binding.ivToolTip.invisible()

            if (variantPos != null) {
                if (!variantPos.isAvailable) {
                    binding.cvSourceHolder.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.white
                        )
                    )
                }
            }
            binding.tvVariantionName.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.theme_grey_color)
            )
        }

        binding.tvVariantionName.text = variantPos?.name

        // An available variant has its name centred and the source card hidden. An unavailable or
        // null variant has the centring removed and the card shown. Passing -1 to addRule means
        // true, and reassigning layoutParams applies the change.
        if (variantPos != null && variantPos.isAvailable) {
            val lp = binding.tvVariantionName.layoutParams as RelativeLayout.LayoutParams
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            binding.tvVariantionName.layoutParams = lp
            binding.cvSourceHolder.gone()
        } else {
            val lp = binding.tvVariantionName.layoutParams as RelativeLayout.LayoutParams
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            binding.tvVariantionName.layoutParams = lp
            binding.cvSourceHolder.visible()
        }

        binding.root.setOnClickListener {
            // Clicking the tab that is already selected does nothing. For example, with 0
            // selected, tapping 2 sets selectedItemPos to 2, rebinds tab 0 as unselected, sets
            // lastItemSelectedPos to 2, rebinds tab 2 as selected, and then notifies the
            // interactor.
            if (selectedItemPos != secondaryPosition) {
                selectedItemPos = secondaryPosition
                // holder can be selected from initial data set, in that last selected event can be -1
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = secondaryPosition
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                // No callback is made when the bound variant is null or no interactor was given.
                variantPos?.let { irmpdpVariantTabClickInteractor?.onVariantTabClicked(secondaryPosition, it, productDetailsRMModel) }
            }
        }
    }

    /**
     * Callbacks to the screen that hosts this row. Within this adapter, only onVariantTabClicked
     * is called.
     */
    interface IRMPDPVariantTabClickInteractor {
        fun onProductCardClicked(
            position: Int,
            variantProductModel: VariantProductModel,
            variantPos: RMSizeVariationModel,
            productDetailsRMModel: ProductDetailsRMModel
        )

        fun onVariantTabClicked(
            position: Int,
            rmSizeVariationModel: RMSizeVariationModel,
            productDetailsRMModel: ProductDetailsRMModel
        )
    }
}
