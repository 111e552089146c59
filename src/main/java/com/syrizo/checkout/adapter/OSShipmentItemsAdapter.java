/*
 * Shows one row per shipment of an order: a title, an item-count subtitle, a status icon and a
 * highlight marking the selected row. The adapter itself holds the selected index. A tap on a row
 * stores its position, reports it to the host Context, scrolls the given RecyclerView to it and
 * rebinds every row so that only that row is highlighted. A starting selection other than -1 is
 * scrolled to once, on the first bind.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.global.FontHelper;
import com.syrizo.global.GlobalFunctions;

import java.util.ArrayList;

public class OSShipmentItemsAdapter extends RecyclerView.Adapter<OSShipmentItemsAdapter.OSShipmentItemsViewHolder> {

    public static final String TAG = OSShipmentItemsAdapter.class.getSimpleName();
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private Context mContext;
    /**
     * -1 means no selection, so every row is drawn unselected.
     */
    private int selecetedPos = -1;
    /**
     * Set on the first bind so that the initial scroll is requested only once per adapter
     * instance.
     */
    private boolean scrolledToSelection = false;
    private RecyclerView rvOrderStatusShipmentList;

    /**
     * Receives the tapped position; the host Context must implement it.
     */
    public interface ShipmentSelectedInterface {
        void selectedShipment(int position);
    }

    private ShipmentSelectedInterface callback;

    public OSShipmentItemsAdapter(Context mContext, ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList,
                                  int selecetedPos, RecyclerView rvOrderStatusShipmentList) {
        this.mContext = mContext;
        // Throws ClassCastException if the Context does not implement ShipmentSelectedInterface.
        this.callback = (ShipmentSelectedInterface) mContext;
        this.selecetedPos = selecetedPos;
        this.rvOrderStatusShipmentList = rvOrderStatusShipmentList;
        this.shipmentsList = shipmentsList;
    }

    /**
     * Its view fields are filled in the constructor through ButterKnife.bind.
     */
    public class OSShipmentItemsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvOSShipmentNum)
        TextView tvOSShipmentNum;
        @BindView(R.id.selecteView)
        View selecteView;
        @BindView(R.id.ivShipmentStatus)
        ImageView ivShipmentStatus;
        @BindView(R.id.tvOSShipmentSubTitle)
        TextView tvOSShipmentSubTitle;

        public OSShipmentItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public OSShipmentItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Passing the parent supplies the row's layout params; false leaves attaching the row to
        // the RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_shipment_item, parent, false);
        return new OSShipmentItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OSShipmentItemsViewHolder holder, final int position) {

        // The shipment's messages object must be non-null, or this line throws.
        String shipTitle = shipmentsList.get(position).getShipmentMessages().getLabel();
        int size = 0;
        int stateid;
        // The first bind asks the list to scroll toward the selected row. With -1 no scroll is
        // requested.
        if (selecetedPos != -1 && !scrolledToSelection) {
            scrolledToSelection = true;
            rvOrderStatusShipmentList.smoothScrollToPosition(selecetedPos);
        }
        holder.tvOSShipmentNum.setText(shipTitle);

        // The listener keeps the position from bind time, which stays correct because every tap
        // rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selecetedPos = position;
                callback.selectedShipment(position);
                rvOrderStatusShipmentList.smoothScrollToPosition(position);
                // A full rebind is needed so that the previously selected row loses its bold text
                // and marker view as the new one gains them.
                notifyDataSetChanged();
            }
        });

        // Holders are recycled, so both branches set every styled property. Otherwise a reused row
        // could keep the selected look.
        if (selecetedPos != position) {
            holder.tvOSShipmentNum.setTextColor(ContextCompat.getColor(mContext, R.color.slate_grey));
            FontHelper.setRobotoRegular(mContext, holder.tvOSShipmentNum);
            holder.tvOSShipmentSubTitle.setTextColor(ContextCompat.getColor(mContext, R.color.order_status_color));
            GlobalFunctions.viewHidden(holder.selecteView);
        } else {
            holder.tvOSShipmentNum.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
            FontHelper.setRobotoBold(mContext, holder.tvOSShipmentNum);
            holder.tvOSShipmentSubTitle.setTextColor(ContextCompat.getColor(mContext, R.color.order_status_color));
            GlobalFunctions.viewVisible(holder.selecteView);
        }

        stateid = shipmentsList.get(position).getStateId();

        // 1-3: in progress, 4: completed, 5: rejected
        holder.ivShipmentStatus.clearColorFilter();
        if (stateid == 1 || stateid == 2 || stateid == 3) {
            holder.ivShipmentStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inprogress_icon));
        } else if (stateid == 4) {
            holder.ivShipmentStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_completed_icon));
            // Only completed shipments are tinted. The clearColorFilter call before the chain
            // removes a tint left on a recycled completed row.
            holder.ivShipmentStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.milestone_color), PorterDuff.Mode.MULTIPLY);
        } else if (stateid == 5) {
            holder.ivShipmentStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rejected_icon));
        } else {
            // Unknown states show no icon rather than a stale one from a recycled row.
            holder.ivShipmentStatus.setImageDrawable(null);
        }

        // A null item list counts as zero items, which hides the subtitle.
        if (shipmentsList.get(position).getShipmentItems() != null)
            size = shipmentsList.get(position).getShipmentItems().size();

        if (size > 0) {
            Context context = holder.tvOSShipmentSubTitle.getContext();
            holder.tvOSShipmentSubTitle.setVisibility(View.VISIBLE);
            String subTitile;
            // For example, 1 item gives "1 " plus item_caps, and 3 items give "3 " plus
            // items_caps.
            if (size == 1)
                subTitile = size + " " + context.getString(R.string.item_caps);
            else
                subTitile = size + " " + context.getString(R.string.items_caps);
            holder.tvOSShipmentSubTitle.setText(subTitile);
        } else {
            holder.tvOSShipmentSubTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return shipmentsList != null ? shipmentsList.size() : 0;
    }

}
