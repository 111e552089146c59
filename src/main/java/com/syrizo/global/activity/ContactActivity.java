/*
 * Shows a contact screen with a toolbar, a call view and a mail view. The bound views stay null
 * until ButterKnife.bind runs after setContentView, and all toolbar and listener setup depends on
 * that order. The call view dials the toll-free number read from SharedPrefsGetSet when the screen
 * is created. The mail view is handled by the activity's own onClick, which opens an email app
 * with a fixed address and subject.
 */
package com.syrizo.global.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CallClickListener;

/**
 *         Activity class to add contact us , call and mail icon to help user
 *         reach customer support.
 */

public class ContactActivity extends AppCompatActivity implements OnClickListener {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.tvMail)
    TextView tvMail;

    private static final String TAG = "ContactActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_contact_us);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenContactUs");
        // This must come after setContentView because the bindings are looked up in that layout;
        // the toolbar lines below use the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The title view is looked up inside the toolbar rather than the activity layout.
        TextView tvToolbarTitle = (TextView) toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getResources().getString(R.string.activityContact));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow acts the same as the system back button.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The number is read once, here, so a toll-free number changed later is not seen by this
        // listener.
        tvCall.setOnClickListener(new CallClickListener(this, SharedPrefsGetSet.getTollfree(this)));

        // Mail clicks go to this activity's onClick, which checks the view id.
        tvMail.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tvMail){
            // ACTION_SENDTO with a mailto URI limits the choices to apps that handle email.
            Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "talktous@shop.example", null));
            i.putExtra(Intent.EXTRA_SUBJECT, "Freshcart - Customer Support");
            // The chooser is shown every time instead of reusing a default app.
            startActivity(Intent.createChooser(i, "Send email..."));
        }
    }


}
