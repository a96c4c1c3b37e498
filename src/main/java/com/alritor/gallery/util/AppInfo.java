/*
 * Static helpers that read per-install facts from a Context: a stored random user id, the first
 * Google account name and the package's version name.
 */
package com.alritor.gallery.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.UUID;

public class AppInfo {
    public static String getUserId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The id is created on the first call and stored under userId. Later calls return that
        // same value until the preferences are cleared.
        if (!preferences.contains("userId")) {
            preferences.edit().putString("userId", UUID.randomUUID().toString()).apply();
        }
        return preferences.getString("userId", null);
    }

    public static String getEmail(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        // Returns null when no account of type com.google exists; with several accounts, the first
        // one listed wins.
        return accounts.length > 0 ? accounts[0].name : null;
    }

    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
