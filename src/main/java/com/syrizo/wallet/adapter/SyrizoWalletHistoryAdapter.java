/*
 * Binds wallet history entries to RecyclerView rows. onCreateViewHolder inflates a row binding
 * with the context given to the constructor, and onBindViewHolder copies the entry at the bound
 * position into the row's five text views. The constructor keeps the list it is given as the
 * field, without copying it, and both binding and the item count read that same list.
 */
package com.syrizo.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.databinding.SyrizoTransHistroyRowBinding;
import com.syrizo.wallet.model.SyrizoWalletHistoryResponse;

import java.util.List;

/**
 * One row a wallet history entry: its type, date, reason and the cash and cash-plus amounts.
 */
public class SyrizoWalletHistoryAdapter extends RecyclerView.Adapter<SyrizoWalletHistoryAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context mContext;
    /**
     * Item count and binding both read this list, so a position from the RecyclerView always
     * indexes an existing entry while the list stays unchanged.
     */
    private final List<SyrizoWalletHistoryResponse.TransactionHistory> transactions;

    public SyrizoWalletHistoryAdapter(Context mContext, List<SyrizoWalletHistoryResponse.TransactionHistory> transactions) {
        this.mContext = mContext;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ViewHolder(SyrizoTransHistroyRowBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so every field is set on each bind and no value from an earlier entry
        // is left in the row.
        SyrizoWalletHistoryResponse.TransactionHistory transaction = transactions.get(position);
        holder.binding.tvType.setText(transaction.getType());
        holder.binding.tvDate.setText(transaction.getDate());
        holder.binding.tvReason.setText(transaction.getReason());
        holder.binding.tvCash.setText(transaction.getSyrizoCash());
        holder.binding.tvCashPlus.setText(transaction.getSyrizoCashPlus());
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SyrizoTransHistroyRowBinding binding;

        public ViewHolder(SyrizoTransHistroyRowBinding binding) {
            // The root view goes to the base class so the RecyclerView recycles the whole row. The
            // binding is kept so later binds reach the views without findViewById.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
