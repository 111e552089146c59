/*
 * Performs a blocking HTTP GET with optional query parameters and returns the whole response body
 * as a string. The call is routed through Firebase Performance's OkHttp wrapper so the request is
 * traced.
 */
package com.syrizo.global.widgets;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class ApiCallsRequest {
    private static final String TAG = ApiCallsRequest.class.getSimpleName();


    /**
     * Blocks the calling thread, so it cannot run on Android's main thread. Each map entry becomes
     * an encoded query parameter appended to the url; a null or empty map leaves the url as given.
     * A non-2xx status closes the response and throws IOException; for example, a 404 throws with
     * the response description in its message.
     */
    public static String getResponseSync(String url, Map<String, String> paramsMap) throws IOException, JSONException {
        OkHttpClient client = new OkHttpClient();
        HttpUrl.Builder httpBuider = HttpUrl.parse(url).newBuilder();
        if (paramsMap != null && paramsMap.size() > 0) {
            Set<String> keys = paramsMap.keySet();
            for (String key : keys) {
                httpBuider.addQueryParameter(key, paramsMap.get(key));
            }
        }
        url = httpBuider.build().toString();
        Request request;
        request = new Request.Builder()
                .url(url)
                .build();
        Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }

        String responseBody = "";
        responseBody += response.body().string();
        return responseBody;
    }

}
