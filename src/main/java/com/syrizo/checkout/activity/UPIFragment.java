/*
 * Shows a list of UPI apps in a dialog pinned to the bottom of the screen and reports closing back
 * to the host activity. onCreate takes the host activity as both context and PaymentInfoInterface
 * callback. onCreateView inflates the sheet and positions the window. onStart builds the adapter
 * from the list given through setUPIList and shows either the list or an empty-state view. Both
 * the close icon and cancelling call showUPISheet(3) on the host.
 */
package com.syrizo.checkout.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.checkout.adapter.PaymentUPIItemAdapter;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;

import java.util.ArrayList;
import java.util.List;

public class UPIFragment extends DialogFragment {


    private static final String TAG = "ScreenUPIFragment";
    private RelativeLayout upiBottomSheet, rlNoUPIApp;
    private RecyclerView rvUPI;
    private ImageView ivClose;
    private Context mContext;
    private ProgressDialog dialog;
    private PaymentInfoInterface callback;
    private List<UPIApplicationDetails> upiAppList;
    private String sso="", orderId="", msg="Unable to process";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.payment_upi_sheet, container, false);
        upiBottomSheet = (RelativeLayout) rootView.findViewById(R.id.upiBottomSheet);
        rlNoUPIApp = (RelativeLayout) rootView.findViewById(R.id.rlNoUPIApp);
        rvUPI = (RecyclerView) rootView.findViewById(R.id.rvUPI);
        ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
        // Relies on mContext, which is set in onCreate; the fragment lifecycle runs onCreate
        // before onCreateView.
        GlobalFunctions.createVerticalGridView(mContext,rvUPI,3);
        // getDialog is non-null here only when the fragment is shown as a dialog; if it is
        // embedded as a plain fragment, this call and the next one would fail.
        setDialogPosition();
        getDialog().setCanceledOnTouchOutside(true);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext=getActivity();
        // The cast throws ClassCastException unless the host activity implements
        // PaymentInfoInterface, so this fragment can only be attached to such activities.
        this.callback = (PaymentInfoInterface) mContext;
        dialog =new ProgressDialog(mContext);
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list do not reach the
     * adapter; null or empty input gives an empty list. If this is never called before onStart,
     * upiAppList stays null, the adapter receives null and the empty-state view is shown.
     */
    public void setUPIList(List<UPIApplicationDetails> upiList) {
        upiAppList = new ArrayList<>();
        if (upiList != null && upiList.size() > 0) {
            upiAppList.addAll(upiList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the adapter and close listener are rebuilt each time the dialog
        // comes back to the foreground, picking up any list set since the last start.
        PaymentUPIItemAdapter upiAdapter=new PaymentUPIItemAdapter(mContext,upiAppList);
        rvUPI.setAdapter(upiAdapter);
        // Example: setUPIList(null) leaves an empty list of size 0, so the recycler is hidden and
        // rlNoUPIApp is shown.
        if (upiAppList != null && upiAppList.size() > 0) {
            GlobalFunctions.viewVisible(rvUPI);
            GlobalFunctions.viewHidden(rlNoUPIApp);
        } else {
            GlobalFunctions.viewHidden(rvUPI);
            GlobalFunctions.viewVisible(rlNoUPIApp);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.showUPISheet(3);
            }
        });

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.6f;
        // The window is made full width and as tall as its content, with what lies behind dimmed
        // to 0.6; its own background is made transparent below, so only the sheet layout is drawn.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAttributes(windowParams);

        //remove the original background
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void setDialogPosition(){
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(window.getAttributes());
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Touching outside the dialog also ends up here, because onCreateView enabled cancel on
        // outside touch, so the host is told of the close the same way as from the close icon.
        callback.showUPISheet(3);
    }

}
