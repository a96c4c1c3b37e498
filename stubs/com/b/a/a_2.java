// Stand-in for the analytics SDK's client, which can't be had: it logs what would be sent.
package com.b.a;

import android.util.Log;

import org.json.JSONObject;

public class a_2 {
    private static final a_2 CLIENT = new a_2();

    public static a_2 a() {
        return CLIENT;
    }

    public void a(String event, JSONObject properties) {
        Log.i("Analytics", event + " " + properties);
    }

    public void a(JSONObject userProperties) {
        Log.i("Analytics", "user update " + userProperties);
    }
}
