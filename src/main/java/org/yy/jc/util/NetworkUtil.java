package org.yy.jc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /** Whether the device has a connected network; uses the context ToastUtil holds. */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) ToastUtil.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
