/*
 * Reports whether a Wi-Fi or mobile connection is up by scanning every network the
 * ConnectivityManager lists, and holds the shared link addresses the screens open.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkConnected (Context context) {
        // Starts true and turns false only when neither a connected Wi-Fi nor a connected mobile
        // entry is found; an empty array therefore gives false.
        boolean isConnected = true;

        ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo [] networkArray = connMgr.getAllNetworkInfo();
        boolean isWifiAvailable = false;
        boolean isMobileNetworkAvailable = false;

        for (NetworkInfo itemNetInfo: networkArray) {
            // Type names are matched ignoring case; networks of any other type never count, so a
            // device connected only through them reports false.
            if (itemNetInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (itemNetInfo.isConnected()) {
                    isWifiAvailable = true;
                }
            }
            if (itemNetInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (itemNetInfo.isConnected()) {
                    isMobileNetworkAvailable = true;
                }
            }
        }
        if ((!isWifiAvailable) && (!isMobileNetworkAvailable)) {
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Static and not final, so these addresses are shared by every screen and can be reassigned at
     * run time.
     */
    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.wallpapers.anime.overlord.background";
    public static String privacyPolicyUrl = "http://blog.example/p/privacy-policy.html";
    public static String facebookUrl = "https://www.facebook.com/ExamplePage";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
}
