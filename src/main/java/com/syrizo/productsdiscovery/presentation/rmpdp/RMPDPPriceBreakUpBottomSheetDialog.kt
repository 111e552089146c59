/*
 * A bottom sheet that shows a price breakdown for one product, read from a `PriceBreakUpRMModel`
 * in the fragment arguments. `getInstance` stores the model under `PRICEBREAKUP`. `onCreateView`
 * inflates the binding, and `onViewCreated` reads the model back and passes it to `populateData`.
 * That method shows or hides each pair of rows (price per weight, gross weight, net weight, amount
 * to pay), depending on which fields are present and valid. On API 27 and above, `onCreateDialog`
 * also gives the dialog window a layered white background.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.app.Dialog
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.syrizo.R
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.FragmentRmpdprpricebreakdownBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.PriceBreakUpRMModel

import kotlin.math.roundToInt

class RMPDPPriceBreakUpBottomSheetDialog :
    BaseBottomSheetDialogFragment() {
    /**
     * Set from the arguments in `onViewCreated`; it stays null when the arguments lack the
     * `PRICEBREAKUP` key.
     */
    var priceBreakUpRMModel: PriceBreakUpRMModel? = null

    private var _layoutBinding: FragmentRmpdprpricebreakdownBinding? = null
    /**
     * The `!!` throws if this is read before `onCreateView` has assigned `_layoutBinding`, so
     * `populateData` must run only after inflation, as `onViewCreated` ensures.
     */
    val binding: FragmentRmpdprpricebreakdownBinding get() = _layoutBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _layoutBinding = FragmentRmpdprpricebreakdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the key, `populateData` is never called and every row keeps its state from the
        // layout file.
        if (arguments != null && requireArguments().containsKey(PRICEBREAKUP)) {
            priceBreakUpRMModel = requireArguments().getParcelable(PRICEBREAKUP)
            populateData(priceBreakUpRMModel)
        }
    }

    private fun populateData(priceBreakUpRMModel: PriceBreakUpRMModel?) {
        priceBreakUpRMModel?.let {
            // The price-per-weight row appears only when all three checks pass: `basePrice` is
            // present, its price is not NaN, and its info text is non-empty. For example, a price
            // of 249.6 is shown as "₹250" by `roundToInt`.
            if (priceBreakUpRMModel.basePrice != null && priceBreakUpRMModel.basePrice.price.isNaN().not()
                && priceBreakUpRMModel.basePrice?.infoText.isNullOrEmpty().not()
            ) {
                with(binding) {
                    tvPricePerweightInfotext.visible()
                    tvPricePerweightInfotext.text = priceBreakUpRMModel.basePrice?.infoText ?: ""

                    tvPricePerweightInfoDescription.visible()
                    tvPricePerweightInfoDescription.text = "₹${
                        priceBreakUpRMModel.basePrice?.price?.roundToInt()
                    }"
                }

            } else {
                with(binding) {
                    tvPricePerweightInfotext.gone()
                    tvPricePerweightInfoDescription.gone()
                }
            }

            // Both the info text and the unit string must be non-empty; the unit string is shown
            // as given, with no number formatting.
            if (priceBreakUpRMModel.grossWeight != null
                && priceBreakUpRMModel.grossWeight?.infoText.isNullOrEmpty().not()
                && priceBreakUpRMModel.grossWeight?.unit.isNullOrEmpty().not()
            ) {
                with(binding) {
                    tvGrossweightInfotext.visible()
                    tvGrossweightInfotext.text =
                        priceBreakUpRMModel.grossWeight?.infoText ?: ""

                    tvGrossrweightInfoDescription.visible()
                    tvGrossrweightInfoDescription.text = priceBreakUpRMModel.grossWeight?.unit ?: ""
                }
            } else {
                with(binding) {
                    tvGrossweightInfotext.gone()
                    tvGrossrweightInfoDescription.gone()
                }
            }

            // Whether `netWeightRMModel` is present decides which rule drives the amount row. With
            // a net weight, the row needs a valid base price and discount percentage. Without one,
            // only a valid total price is needed.
            if (priceBreakUpRMModel.netWeightRMModel != null) {
                if (priceBreakUpRMModel.netWeightRMModel?.infoText.isNullOrEmpty().not()
                    && priceBreakUpRMModel.netWeightRMModel?.unit.isNullOrEmpty().not()
                ) {
                    with(binding) {
                        tvNetWtProduct.text = priceBreakUpRMModel.netWeightRMModel?.infoText ?: ""
                        tvNetWtProductDescription.text =
                            priceBreakUpRMModel.netWeightRMModel?.unit ?: ""
                        tvNetWtProduct.visible()
                        tvNetWtProductDescription.visible()
                    }
                } else {
                    with(binding) {
                        tvNetWtProduct.gone()
                        tvNetWtProductDescription.gone()
                    }
                }
                // If this check fails, the three amount views are neither shown nor hidden here,
                // so they keep their layout-file state.
                if (priceBreakUpRMModel.totalAmount?.infoText.isNullOrEmpty().not()
                    && ((priceBreakUpRMModel.totalAmount?.basePrice?.isNaN() == false
                            && priceBreakUpRMModel.totalAmount?.discountPercentage != null && priceBreakUpRMModel.totalAmount?.discountPercentage!!.isNaN()
                            .not()))
                ) {
                    with(binding) {
                        tvAmountTobePaidInfoText.visible()
                        tvAmountTobePaidInfoText.text =
                            priceBreakUpRMModel.totalAmount?.infoText ?: ""
                        tvAmountTobePaidFinalPrice.visible()
                        tvAmountTobePaidFinalPrice.text =
                            "₹${priceBreakUpRMModel.totalAmount?.price?.takeIf { !it.isNaN() }?.roundToInt()}"
                        tvAmountTobePaidBasePrice.visible()
                        // A null discount counts as 0.0. A discount of 10.0 shows the base price
                        // struck through, while 0.0 hides the base price altogether.
                        if ((priceBreakUpRMModel.totalAmount?.discountPercentage
                                ?: 0.0) > 0.0
                        ) {
                            tvAmountTobePaidBasePrice.text =
                                "₹${priceBreakUpRMModel.totalAmount?.basePrice?.roundToInt()}"
                            tvAmountTobePaidBasePrice.visible()
                            // OR-ing in the strike-through flag keeps any paint flags the view
                            // already has.
                            tvAmountTobePaidBasePrice.paintFlags =
                                tvAmountTobePaidBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            tvAmountTobePaidFinalPrice.visible()
                            tvAmountTobePaidFinalPrice.text =
                                "₹${priceBreakUpRMModel.totalAmount?.discountedPrice?.roundToInt()}"
                        } else {
                            tvAmountTobePaidBasePrice.gone()
                        }

                        // Whatever the discount, the final price text ends as the rounded
                        // `discountedPrice`. For example, 179.4 gives "₹179", replacing the text
                        // set earlier in this block.
                        tvAmountTobePaidFinalPrice.visible()
                        tvAmountTobePaidFinalPrice.text =
                            "₹${priceBreakUpRMModel.totalAmount?.discountedPrice?.roundToInt()}"
                    }
                }

            } else if (priceBreakUpRMModel.totalAmount?.infoText.isNullOrEmpty().not()
                && (priceBreakUpRMModel.totalAmount?.price?.isNaN()?.not() ?: false)
            ) {
                // In this branch, with no net weight, the total price is shown directly and the
                // struck-through base price is always hidden.
                with(binding) {
                    tvAmountTobePaidInfoText.visible()
                    tvAmountTobePaidInfoText.text =
                        priceBreakUpRMModel.totalAmount?.infoText ?: ""
                    tvAmountTobePaidFinalPrice.visible()
                    tvAmountTobePaidFinalPrice.text =
                        "₹${priceBreakUpRMModel.totalAmount?.price?.roundToInt()}"
                    tvAmountTobePaidBasePrice.gone()
                }

            }
        }
    }

    /**
     * Builds a two-layer background: an empty `GradientDrawable`, with a white rectangle above it.
     * The rectangle's top inset equals the display height reported by `getMetrics`, so white fills
     * only the area below that height.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        try {
            val window = dialog.window
            // Requires both the window and a context; if either is missing, the dialog keeps its
            // default background.
            if (window != null && context != null) {
                val dm = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(dm)
                val shadowDrawable = GradientDrawable()
                val background = GradientDrawable()
                background.shape = GradientDrawable.RECTANGLE
                context?.let { context ->
                    background.setColor(ContextCompat.getColor(context, R.color.white))
                    val backgroundArray = arrayOf<Drawable>(shadowDrawable, background)
                    val navViewSnackbarLayerDrawable = LayerDrawable(backgroundArray)
                    navViewSnackbarLayerDrawable.setLayerInsetTop(1, dm.heightPixels)
                    window.setBackgroundDrawable(navViewSnackbarLayerDrawable)
                }
            }
        } catch (e: Exception) {
            // Any exception here is printed and swallowed, so the dialog still opens with its
            // default background.
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The API 27 (O_MR1) check also meets the API 23 requirement declared on
        // `setWhiteNavigationBar`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }
        return dialog
    }

    companion object {
        /**
         * This key links `getInstance`, which writes the model, and `onViewCreated`, which reads
         * it back.
         */
        val PRICEBREAKUP = "PRICEBREAKUP"
        /**
         * Passing the model through arguments rather than a constructor lets the fragment recover
         * it from its saved arguments when it is recreated.
         */
        fun getInstance(priceBreakUpRMModel: PriceBreakUpRMModel): RMPDPPriceBreakUpBottomSheetDialog {
            val fragment = RMPDPPriceBreakUpBottomSheetDialog()
            val bundle = Bundle()
            bundle.putParcelable(PRICEBREAKUP, priceBreakUpRMModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
