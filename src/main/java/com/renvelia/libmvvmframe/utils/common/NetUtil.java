/*
 * Answers connectivity questions from ConnectivityManager's active network and caches a type name
 * in netTypeName. readNetTypeName maps the active network to one of seven names. It checks, in
 * order, for no connection, then Wi-Fi, then non-mobile types, then the mobile subtype.
 * networkChangedListener seeds the cache and registers a CONNECTIVITY_ACTION receiver that
 * refreshes it and logs changes. getNetTypeName fills the cache lazily from Utils.getContext() if
 * the listener has not run, which requires Utils.init to have run first.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.renvelia.libmvvmframe.utils.Utils;

/**
 * Network state. networkChangedListener keeps the current network type name up to date.
 */
public final class NetUtil {

    /**
     * Last type seen by the change listener; null until it has run.
     */
    private static volatile String netTypeName;

    private NetUtil() {
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetWorkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network may still be connecting, so isConnected is checked as well. A null
        // manager or no active network counts as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * 是否是WiFi连接
     */
    public static boolean isWiFi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Current network as "WIFI", "2G", "3G", "4G", "MOBILE" (other mobile), "UNKNOWN" or "NONE".
     */
    public static String getNetTypeName() {
        // Without the listener, the first result is cached and never refreshed, so every later
        // call returns that first value.
        if (netTypeName == null) {
            netTypeName = readNetTypeName(Utils.getContext());
        }
        return netTypeName;
    }

    /**
     * 监听网络变化. Registers once for the life of the application process.
     */
    public static void networkChangedListener(Application application) {
        // Seeded before registering, so getNetTypeName already has a value before the first
        // broadcast arrives.
        netTypeName = readNetTypeName(application);
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String name = readNetTypeName(context);
                // readNetTypeName never returns null, so equals is called on name. The log fires
                // only on a real change, e.g. WIFI -> 4G, while the cache is written either way.
                if (!name.equals(netTypeName)) {
                    DLog.i("网络变化：" + netTypeName + " -> " + name);
                }
                netTypeName = name;
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // The service comes from the application context, whatever context the caller passes in.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static String readNetTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any type other than Wi-Fi and TYPE_MOBILE, for example Ethernet, is reported as UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            // Subtypes not listed above, including NETWORK_TYPE_UNKNOWN, fall back to the generic
            // MOBILE.
            default:
                return "MOBILE";
        }
    }
}
