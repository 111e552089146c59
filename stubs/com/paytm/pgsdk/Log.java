// Stand-in for the Paytm SDK's log helper (com.paytm.pgsdk, not served by any registry): writes
// to android.util.Log.
package com.paytm.pgsdk;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
