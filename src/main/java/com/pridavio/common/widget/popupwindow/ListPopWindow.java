/*
 * Popup built on XBasePop and typed by WindowGeneralListBinding; its constructor only forwards the
 * context. The nested PopupListItemBean declares equals, hashCode and toString, and none of them
 * reads an instance field.
 */
package com.pridavio.common.widget.popupwindow;

import android.content.Context;

import app.common.ui.databinding.WindowGeneralListBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Popup bound through WindowGeneralListBinding; the constructor only forwards the context.
 */
public final class ListPopWindow
extends XBasePop<WindowGeneralListBinding> {
    public ListPopWindow(Context context) {
        super(context);
    }

    public static final class PopupListItemBean {
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PopupListItemBean)) {
                return false;
            }
            Objects.requireNonNull((PopupListItemBean)object);
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            // Returns the same fixed text for every instance, whatever the object holds.
            return "PopupListItemBean(title=" + null + ", extra=" + null + ", index=" + 0 + ", select=" + false + ')';
        }
    }
}
