/*
 * Shows one offer banner in a pager and, when the image is tapped, logs the click to several
 * analytics calls and then opens the banner's deep link. newInstance stores only the
 * isFromInterlaceBanner flag. onCreate reads "image", "title", "deeplink" and "position" from the
 * arguments, so those must also be put into the arguments before the fragment is created.
 * onCreateView loads the image with rounded corners, sets the title and attaches the click
 * listener. onClick acts only when a deep link is present.
 */
package com.syrizo.catalog.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrizo.R;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;

import java.util.HashMap;

public class OffersViewPagerFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "OffersViewPagerFragment";
    @BindView(R.id.ivOffersImage)
    ImageView ivOffersImage;
    @BindView(R.id.tvOffersTitle)
    TextView tvOffersTitle;

    private String imageUrl;
    private String title;
    private String deepLink;
    private int position;
    private Context mContext;
    private ProgressDialog dialog;

    /**
     * Fragments built without this factory lack the flag, and onClick then skips the static-banner
     * event.
     */
    public static OffersViewPagerFragment newInstance(boolean isFromInterlaceBanner) {
        Bundle args = new Bundle();
        args.putBoolean("isFromInterlaceBanner", isFromInterlaceBanner);
        OffersViewPagerFragment fragment = new OffersViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("image");
        title = bundle.getString("title");
        deepLink = bundle.getString("deeplink");
        // getInt yields 0 when "position" is absent, so such a banner is reported as position 1.
        position = bundle.getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_fragment_offers, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        dialog = new ProgressDialog(getActivity());
        if (imageUrl != null && !imageUrl.isEmpty())
            Glide.with(getActivity()).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(ivOffersImage);
        tvOffersTitle.setText(title);
        GlobalFunctions.viewHidden(tvOffersTitle);
        ivOffersImage.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialog != null) {
            GlobalFunctions.stopProgressDialog(dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivOffersImage:
                if (deepLink != null && !deepLink.isEmpty()) {
                    // Position is zero-based in the arguments but sent one-based to analytics; for
                    // example, position 2 goes out as "Pos:3" and as Position of Banner 3.
                    int pos = position + 1;
                    AnalyticsGACleverTap.setGAEvent("ScreenHome - OfferBanner", "Click", title+" - Pos:"+pos);
                    // The Firebase banner_click bundle carries the hub, city, deep link, title and
                    // image URL of this banner.
                    Bundle bundle = new Bundle();
                    bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
                    bundle.putString("city", SharedPrefsGetSet.getCityName(mContext));
                    bundle.putString("deeplink", deepLink);
                    bundle.putString("banner_title", title);
                    bundle.putString("banner_type", "");
                    bundle.putString("banner_url", imageUrl);
                    AnaFire.logEvent("banner_click", bundle);
                    // City and hub values are put under both spaced and underscored key spellings,
                    // so each spelling carries the same values.
                    HashMap<String, Object> cleverTapEventMap = new HashMap<String, Object>();
                    cleverTapEventMap.put("city name",SharedPrefsGetSet.getCityName(mContext));
                    cleverTapEventMap.put("city_name",SharedPrefsGetSet.getCityName(mContext));
                    cleverTapEventMap.put("city_id",SharedPrefsGetSet.getCityId(mContext));
                    cleverTapEventMap.put("hub id", SharedPrefsGetSet.getHubId(mContext));
                    cleverTapEventMap.put("hub_id",SharedPrefsGetSet.getHubId(mContext));
                    cleverTapEventMap.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
                    cleverTapEventMap.put("Banner name",title);
                    cleverTapEventMap.put("Position of Banner",pos);
                    AnalyticsGACleverTap.pushEvent("Screenhome_CarousalBanner",cleverTapEventMap);

                    // Both the containsKey check and the false default are needed to fire the
                    // static-banner event only for fragments created with the flag set to true.
                    if(getArguments()!=null && getArguments().containsKey("isFromInterlaceBanner") && getArguments().getBoolean("isFromInterlaceBanner",false)){
                        AnalyticsGACleverTap.sendHomeStaticBannerClick(mContext);
                    }

                    // The link opens only after every analytics call, so the events are already
                    // logged even if opening fails.
                    GlobalFunctions.openDeepLink(mContext, deepLink,0, null);
                }
                break;

            default:
                break;
        }
    }
}
