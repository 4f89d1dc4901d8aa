// Shim: the shrunk name play_billing.o_2 for Play Billing's internal logger and its readers of the
// service's answer Bundle; logs through android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class o_2 {
    private o_2() {
    }

    public static void d(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable failure) {
        Log.w(tag, message, failure);
    }

    /** The RESPONSE_CODE of the answer: 6 (ERROR) when there is no answer, 0 (OK) when the key is absent. */
    public static int a(Bundle response, String tag) {
        if (response == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        e(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The DEBUG_MESSAGE of the answer, or "". */
    public static String c(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        Object message = response.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
