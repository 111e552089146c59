/*
 * Feeds a list of net-banking banks to a list widget, showing each RazorpayBank's name as one row
 * of text. getView inflates a row only when no recycled view is passed in. It stores a ViewHolder
 * in the view's tag and reads it back on later calls, so the ButterKnife lookup runs once per row
 * view rather than once per bind.
 */
package com.syrizo.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.RazorpayBank;

import java.util.List;

public class NetBankingAdapter extends BaseAdapter {

    public Context mContext;
    public List<RazorpayBank> bankArray;

    public NetBankingAdapter(Context context, List<RazorpayBank> bankArray) {
        this.mContext = context;
        this.bankArray = bankArray;
    }

    @Override
    public int getCount() {
        // Equals bankArray.size() for any list: an empty list gives zero rows, and a null list
        // throws here.
        return bankArray.size() > 0 ? bankArray.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return bankArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so an id belongs to a slot, not to a bank, and shifts if
        // the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // Inflated without a parent, so the inflater does not apply the root layout parameters
            // from the XML to the row.
            view = inflater.inflate(R.layout.global_single_row_simple, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvText.setText(bankArray.get(position).getBankName());
        // The value is in pixels and is set on every bind, whether the view is new or recycled.
        holder.tvText.setCompoundDrawablePadding(10);
        return view;
    }


    public class ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
