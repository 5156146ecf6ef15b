/*
 * Sets whether the device reads as online for the tests. It gives every network info a type name
 * and sets the connection status of each non-Wi-Fi one.
 */
package com.ixtatix.app_clear.card.background93;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's networks as a device reports them. Robolectric's stand-in networks carry no type
 * name, which a device always gives; this names them and sets the mobile one's connection.
 */
final class HostNetwork {
    private HostNetwork() {
    }

    static void set(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network is renamed on each call, so calling again changes only the connection
        // status.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            boolean wifi = info.getType() == ConnectivityManager.TYPE_WIFI;
            ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
            if (!wifi) {
                // Wi-Fi entries keep whatever connection status they already had.
                shadowOf(info).setConnectionStatus(connected);
            }
        }
    }
}
