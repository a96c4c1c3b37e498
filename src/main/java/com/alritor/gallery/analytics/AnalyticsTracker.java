/*
 * Records named analytics events with JSON properties and hands them, along with a user record, to
 * com.b.a.a_2.a(). Most public methods build an event-specific property object, optionally adding
 * a user id, email or promo package name, and pass it to logEvent. logEvent stamps that object
 * with the time and app version and builds the user record. The two install methods instead pass
 * an empty object straight to com.b.a.a_2.a(), so those events carry no timestamp, version or user
 * record.
 */
package com.alritor.gallery.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alritor.gallery.util.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    private static SharedPreferences preferences;

    public static void trackMarketInstall(Context context) {
        JSONObject mixProperties = new JSONObject();
        com.b.a.a_2.a().a("Market Install", mixProperties);
    }

    public static void trackNonMarketInstall(Context context) {
        JSONObject mixProperties = new JSONObject();
        com.b.a.a_2.a().a("Non Market Install", mixProperties);
    }

    public static void trackBuyAdFreeClick(Context context) {
        JSONObject mixProperties = new JSONObject();
        // A JSONException here is printed and swallowed, so the event is still logged without this
        // property.
        try {
            mixProperties.put("userId", AppInfo.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent(context, "Buy Ad-free click", mixProperties);
    }

    public static void trackPromoClick(Context context, String packageName) {
        JSONObject mixProperties = new JSONObject();
        try {
            mixProperties.put("Promo package", packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent(context, "Promo Click", mixProperties);
    }

    public static void trackPromoImpression(Context context, String packageName) {
        JSONObject mixProperties = new JSONObject();
        try {
            mixProperties.put("Promo package", packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent(context, "Promo Impression", mixProperties);
    }

    public static void trackPremiumCustomer(Context context) {
        JSONObject mixProperties = new JSONObject();
        try {
            mixProperties.put("Email", AppInfo.getEmail(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent(context, "Premium customer", mixProperties);
    }

    public static void trackPremiumRestored(Context context) {
        JSONObject mixProperties = new JSONObject();
        try {
            mixProperties.put("Email", AppInfo.getEmail(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent(context, "Premium restored", mixProperties);
    }

    public static void trackAppLaunch(Context context) {
        JSONObject mixProperties = new JSONObject();
        logEvent(context, "App Launch", mixProperties);
    }

    // Sends the event with a timestamp and app version, then updates the user's properties.
    private static void logEvent(Context context, String tag, JSONObject mixProperties) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        JSONObject userInfo = new JSONObject();

        try {
            // This modifies the caller's object in place. The two System.currentTimeMillis() calls
            // are separate, so the event and user timestamps can differ by a few milliseconds.
            mixProperties.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This block catches any Exception. If the user id lookup fails, the user timestamp and
        // App Version are skipped as well, which leaves userInfo empty, but both calls below still
        // run.
        try {
            userInfo.put("userId", AppInfo.getUserId(context));

            userInfo.put("timeStamp", String.valueOf(System.currentTimeMillis()));
            mixProperties.put("App Version", AppInfo.getAppVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is sent first and the user record second, each with whatever properties were
        // successfully added above.
        com.b.a.a_2.a().a(tag, mixProperties);
        com.b.a.a_2.a().a(userInfo);
    }
}
