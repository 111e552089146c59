/*
 * Shows a list of net-banking banks as a dialog pinned to the bottom of the screen, at full width
 * over a 60% dim. The host hands in the banks through setBankList, and onCreate captures the
 * activity as context. onCreateView inflates the sheet and anchors the window. onStart builds the
 * adapter, wires the close button to dismiss the dialog, and sizes the window.
 */
package com.syrizo.checkout.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.checkout.adapter.PaymentNetBankingAdapter;
import com.syrizo.checkout.model.RazorpayBank;
import com.syrizo.global.GlobalFunctions;

import java.util.ArrayList;

public class NetBankingFragment extends DialogFragment {
    private static final String TAG = "ScreenPaytmAddMoney";

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView passes it to the
     * recycler setup.
     */
    private Context mContext;
    private ProgressDialog dialog;

    private RelativeLayout netbankingBottomSheet;
    private RecyclerView rvNetBanking;
    private ImageView ivClose;

    /**
     * Holds the list the adapter is built from in onStart, and stays null until setBankList is
     * called.
     */
    private ArrayList<RazorpayBank> bankArray;

    private String sso = "";
    private String orderId = "";
    private String msg = "Unable to process";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.payment_netbanking_sheet, container, false);

        netbankingBottomSheet = rootView.findViewById(R.id.netbankingBottomSheet);
        rvNetBanking = rootView.findViewById(R.id.rvNetBanking);
        ivClose = rootView.findViewById(R.id.ivClose);

        GlobalFunctions.createVerticalRecyclerView(mContext, rvNetBanking);

        setDialogPosition();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        dialog = new ProgressDialog(mContext);
    }

    /**
     * Copies the entries into a fresh list, so later changes to the caller's list do not reach the
     * sheet; a null argument throws from addAll. It must run before onStart, because a later call
     * only replaces the field and leaves the already attached adapter holding the old list.
     */
    public void setBankList(ArrayList<RazorpayBank> bankList) {
        bankArray = new ArrayList<>();
        bankArray.addAll(bankList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new adapter is built on every onStart, for example after returning from the
        // background, from whatever bankArray holds at that moment.
        PaymentNetBankingAdapter bankAdapter = new PaymentNetBankingAdapter(mContext, bankArray);
        rvNetBanking.setAdapter(bankAdapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.60f;

        // Full width and content height. The transparent background lets the sheet layout's own
        // background show in place of the default dialog frame.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(windowParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void setDialogPosition() {
        Window window = getDialog().getWindow();
        // Bottom gravity anchors the sheet to the lower edge. This needs the fragment to be shown
        // as a dialog, since getDialog() returns null otherwise.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(window.getAttributes());
    }

    /**
     * Converts dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the display density and the cast truncates, so 15dp at
        // density 1.5 gives 22.5, returned as 22.
        Resources r = getActivity().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
