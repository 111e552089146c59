/*
 * Selects or clears a payment method in a PaymentUPIAdapter when clicked, based on checkBox's
 * state. All three public fields must be set before the first click. A click on an unchecked box
 * stores position, saves the display name and reports code, name and pg. A click on a checked box
 * resets to -1 and reports empty values with a fallback label.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.syrizo.global.SharedPrefsGetSet;

class PaymentUPIAdapterCheckBoxListener implements View.OnClickListener {

    public PaymentUPIAdapter adapter;
    public CheckBox checkBox;
    public int position;

    @Override
    public void onClick(View v) {

        if (!checkBox.isChecked()) {
            adapter.selected_position = position;

            SharedPrefsGetSet.setPaymentInstrument(adapter.mContext, adapter.paymentMethodsList.get(position).getDisplayName());

            adapter.callback.onBankOrWalletSelected(adapter.paymentMethodsList.get(position).getPaymentCode(),
                    adapter.paymentMethodsList.get(position).getDisplayName(), null, adapter.paymentMethodsList.get(position).getPg());
        } else {
            adapter.selected_position = -1;

            adapter.callback.onBankOrWalletSelected("", "Choose other banks >", null, "");
        }


        // The list is rebound so the old and new selections redraw.
        adapter.notifyDataSetChanged();
    }
}
