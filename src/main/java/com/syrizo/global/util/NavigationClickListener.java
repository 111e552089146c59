/*
 * Handles taps on navigation drawer entries by opening web pages in WebViewActivity. Each tap
 * first checks connectivity; with no network it only shows the no-internet popup. For the two
 * handled view ids it fires a named analytics event and passes a title string and a page address
 * as extras. It then closes the start-side drawer and starts the activity. Taps on any other view
 * do nothing.
 */
package com.syrizo.global.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syrizo.R;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;

public class NavigationClickListener implements View.OnClickListener {

    private Context mContext;
    private DrawerLayout drawer;

    public NavigationClickListener(Context mContext, DrawerLayout drawer) {
        this.mContext = mContext;
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        // mContext must be an Activity, because it is cast to one here.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)){
            switch (v.getId()) {

                case R.id.tvPrivacyPolicy:
                    AnalyticsFireBase.fireGenericEvent("PrivacyPolicy");
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", mContext.getResources().getString(R.string.privacyPolicy));
                    intent.putExtra("url","https://www.syrizo.in/privacy-policy");
                    // The drawer is closed before the new activity starts, so it is already shut
                    // when the user comes back.
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent);
                    break;
                case R.id.tvTermsAndConditions:
                    AnalyticsFireBase.fireGenericEvent("TermsAndCondition");
                    Intent intent1 = new Intent(mContext, WebViewActivity.class);
                    intent1.putExtra("title", mContext.getResources().getString(R.string.termsAndConditions));
                    intent1.putExtra("url", "https://www.syrizo.in/terms");
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent1);
                    break;
            }
        }else {
            PopupDialogs.noInternetPopup(mContext);
        }

    }
}
