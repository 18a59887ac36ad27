package app.ui.helper;

import android.text.TextUtils;

import j.d.a.a.k_2;

import l.n.c.Intrinsics;

public final class PreferenceWriter {
    /**
     * Picks the writer by exact boxed class, so Double or other types write nothing. Null is saved
     * through the string path as an empty string.
     */
    public final void saveValue(String key, Object value) {
        Intrinsics.e(key, "key");
        if (value == null) {
            value = "";
        }
        Class<?> cls = value.getClass();
        if (Intrinsics.a(cls, Integer.class)) {
            k_2 prefs = k_2.a();
            String text = value.toString();
            Intrinsics.e(text, "<this>");
            int number = 0;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Integer.parseInt(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            // apply() updates memory at once and writes to disk in the background.
            prefs.a_4.edit().putInt(key, number).apply();
        } else if (Intrinsics.a(cls, String.class)) {
            k_2.a().e(key, value.toString());
        } else if (Intrinsics.a(cls, Boolean.class)) {
            k_2 prefs = k_2.a();
            String text = value.toString();
            Intrinsics.e(text, "<this>");
            // Only the exact text "true" stores true.
            boolean flag = !TextUtils.isEmpty(text) && Intrinsics.a(text, "true");
            prefs.a_4.edit().putBoolean(key, flag).apply();
        } else if (Intrinsics.a(cls, Float.class)) {
            k_2 prefs = k_2.a();
            String text = value.toString();
            Intrinsics.e(text, "<this>");
            float number = 0.0f;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Float.parseFloat(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            prefs.a_4.edit().putFloat(key, number).apply();
        } else if (Intrinsics.a(cls, Long.class)) {
            k_2 prefs = k_2.a();
            String text = value.toString();
            Intrinsics.e(text, "<this>");
            long number = 0L;
            if (!TextUtils.isEmpty(text)) {
                try {
                    number = Long.parseLong(text);
                } catch (Exception e) {
                    // unparsable text keeps the default
                }
            }
            prefs.a_4.edit().putLong(key, number).apply();
        }
    }
}
