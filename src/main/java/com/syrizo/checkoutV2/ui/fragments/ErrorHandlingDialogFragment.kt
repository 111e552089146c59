/*
 * Shows a bottom sheet whose text and buttons depend on a type string passed through the
 * arguments: COMBO, OUT_OF_STOCK, MEATOPIA_INPROGRESS or ADDITIONAL_QTY. newInstance packs the
 * type, the ids and the three optional message objects into a Bundle. onCreate reads them back
 * into fields, and onCreateView picks the branch that fills the title, description and buttons.
 * The confirm buttons first dismiss the sheet. For COMBO and OUT_OF_STOCK they then call the
 * ComboProductInterface set through setComboProductListener.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R
import com.syrizo.checkoutV2.model.ComboPopUpMessages
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.LayoutErrorHandlingDialogCheckoutBinding
import com.syrizo.merchandising.home.utils.gone

private const val ARG_COMBO_POP_UP_MESSAGE = "comboPopUpMessages"
private const val TYPE = "type"
private const val HUB_ID = "hubId"
private const val PRODUCT_ID = "productId"
private const val MEATOPIA = "meatopia"
private const val OOS = "oos"
class ErrorHandlingDialogFragment : BaseBottomSheetDialogFragment() {


    var comboPopUpMessages: ComboPopUpMessages? = null
    var meatopiaErrorDialogMessage: MeatopiaErrorDialogMessage? = null
    /**
     * Set only by setComboProductListener and never from the arguments. While it is null, the
     * confirm buttons only dismiss, because the callbacks go through a safe call.
     */
    private var listenerDelegate: ComboProductInterface? = null
    var outOfStockMessages: OutOfStockSlotMessages? = null

    private var _layoutBinding: LayoutErrorHandlingDialogCheckoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets the
     * backing field to null.
     */
    val binding: LayoutErrorHandlingDialogCheckoutBinding get() = _layoutBinding!!

    /**
     * These defaults stay in place only when there are no arguments; onCreate overwrites all of
     * them otherwise.
     */
    var hubId = -1
    var productId = ""
    var type = ""
    var newQuantity = 0
    var shipmentId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            comboPopUpMessages = it.getSerializable(ARG_COMBO_POP_UP_MESSAGE) as ComboPopUpMessages?
            meatopiaErrorDialogMessage = it.getSerializable(MEATOPIA) as MeatopiaErrorDialogMessage?
            outOfStockMessages = it.getSerializable(OOS) as OutOfStockSlotMessages?
            hubId = it.getInt(HUB_ID)
            // Calling toString() on a missing string gives the text "null". A missing type then
            // matches no branch in onCreateView, and the buttons keep whatever the layout defines.
            productId = it.getString(PRODUCT_ID).toString()
            newQuantity = it.getInt("newQuantity")
            type = it.getString(TYPE).toString()
            shipmentId = it.getInt("shipmentId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding =
            LayoutErrorHandlingDialogCheckoutBinding.inflate(inflater,container,false)

        // COMBO is the only branch that keeps the go-back button. The other branches hide it, but
        // only when their message object is non-null, because the call sits inside let.
        if (type.equals("COMBO")) {
            comboPopUpMessages?.let {
                binding.tvErrorDialogTitle.text = it.title
                binding.tvErrorDialogDescription.text = it.description
            }

            binding.llGoBackBtn.setOnClickListener {
                this@ErrorHandlingDialogFragment.dismiss()
            }
            binding.llConfirmBtn.setOnClickListener {
                this@ErrorHandlingDialogFragment.dismiss()
                // Dismiss runs before the callback, so the listener acts while the sheet is
                // already closing. It receives the ids and quantity that onCreate read from the
                // arguments.
                listenerDelegate?.onComboProductItemRemove(productId, hubId, newQuantity,shipmentId)
            }
        } else if (type.equals("OUT_OF_STOCK")) {
            outOfStockMessages?.let {
                binding.tvErrorDialogTitle.text = it.title
                binding.tvErrorDialogDescription.text = it.description
                binding.llGoBackBtn.gone()
            }
            // The confirm label is replaced even when outOfStockMessages is null.
            binding.tvConfirmDialogCheckou.text =
                binding.tvConfirmDialogCheckou.resources.getString(R.string.txt_review_items)

            binding.llConfirmBtn.setOnClickListener {
                this@ErrorHandlingDialogFragment.dismiss()
                listenerDelegate?.onCartRefresh()
            }
        } else if (type.equals("MEATOPIA_INPROGRESS")) {
            meatopiaErrorDialogMessage?.let {
                binding.tvErrorDialogTitle.setText(it.subscriptionInprogressTotalbillSubMessage)
                binding.tvErrorDialogDescription.setText(it.subscriptionInprogressEnjoyMessage)
                binding.llGoBackBtn.gone()
            }
            binding.tvConfirmDialogCheckou.text = binding.tvConfirmDialogCheckou.resources.getString(R.string.txt_ok_got_it)
            binding.llConfirmBtn.setOnClickListener {
                this@ErrorHandlingDialogFragment.dismiss()
            }
        } else if (type.equals("ADDITIONAL_QTY")) {
            outOfStockMessages?.let {
                binding.tvErrorDialogTitle.text = it.title
                binding.tvErrorDialogDescription.text = it.description
                binding.llGoBackBtn.gone()
            }
            binding.tvConfirmDialogCheckou.text =
                binding.tvConfirmDialogCheckou.resources.getString(R.string.txt_ok_got_it)

            binding.llConfirmBtn.setOnClickListener {
                this@ErrorHandlingDialogFragment.dismiss()
            }
        }
        onclickListener()

        return _layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The collapsed height is 80% of the screen height; for example, 2000 px gives 1600 px.
        dialog.behavior.peekHeight = (resources.displayMetrics.heightPixels*.80).toInt()
        dialog.behavior.isDraggable = true
        return dialog
    }

    override fun onDestroyView() {
        // Cleared before super, so no view reference outlives the view; binding must not be read
        // after this point.
        _layoutBinding = null
        super.onDestroyView()
    }

    private fun onclickListener() {
    }



    interface ComboProductInterface {
        fun onComboProductItemRemove(
            productId: String,
            hubId: Int,
            newQuantity: Int,
            shipmentId: Int?
        )
        fun onCartRefresh()
    }

    fun setComboProductListener(listenerDelegate: ComboProductInterface) {
        this.listenerDelegate = listenerDelegate
    }

    /**
     * Everything passed here goes into the arguments, except the listener, which the caller sets
     * with setComboProductListener.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            type: String,
            productId: String,
            hubId: Int,
            newQuantity: Int = 0,
            comboPopUpMessages: ComboPopUpMessages?,
            meatopia: MeatopiaErrorDialogMessage?,
            oos: OutOfStockSlotMessages?,
            checkoutFragment: ComboProductInterface,
            shipmentId: Int?,
        ) =
            ErrorHandlingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PRODUCT_ID, productId)
                    putInt(HUB_ID, hubId)
                    putInt("newQuantity", newQuantity)
                    // A null shipmentId becomes 0 here, so the listener receives 0 rather than
                    // null on this path.
                    putInt("shipmentId",shipmentId ?: 0)
                    putString(TYPE, type)
                    putSerializable(ARG_COMBO_POP_UP_MESSAGE, comboPopUpMessages)
                    putSerializable(MEATOPIA, meatopia)
                    putSerializable(OOS, oos)
                }
            }
    }
}
