/*
 * Receives geocoding results as Handler messages and forwards them to the Context it was built
 * with, which must implement OnAddressFetched.
 */
package com.syrizo.global.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syrizo.location.util.OnAddressFetched;
import com.syrizo.userprofile.model.AddressData;

public class GeocoderHandler extends Handler {

    private OnAddressFetched callback;
    private String TAG = "GeoCoderHandler";

    public GeocoderHandler(Context mContext) {
        // Throws ClassCastException at construction if the Context does not implement
        // OnAddressFetched.
        callback = (OnAddressFetched) mContext;
    }

    @Override
    public void handleMessage(Message message) {

        AddressData data;

        switch (message.what) {
            case 1:
                Bundle bundle = message.getData();
                data = bundle.getParcelable("address");
                break;
            default:
                // Any what other than 1 reports failure first, then still falls through to
                // OnAddressFetched with a null address.
                callback.OnAddressFetchedFailed();
                data = null;
        }
        callback.OnAddressFetched(data);
    }
}
