/*
 * Holds process-wide static state: a LinkedList of activities and a listener slot for a
 * login-expired callback. getContext prefers the activity at the head of the list and otherwise
 * falls back to the application, so it never returns null.
 */
package app.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = null;
    public static final LinkedList<Activity> activities = new LinkedList<>();
    public static Callback listener;

    public interface Callback {
        void onLoginExpired();
    }

    // The first tracked activity, or the application when none is tracked
    public static final Context getContext() {
        LinkedList<Activity> list = activities;
        ContextWrapper context;
        if (list.isEmpty()) {
            context = null;
        } else {
            Intrinsics.checkNotNullParameter(list, "$this$first");
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            context = list.get(0);
        }
        // Reached only when the list is empty; the application context keeps the result non-null.
        if (context == null) {
            context = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(context, "getApp()");
        }
        return context;
    }
}
