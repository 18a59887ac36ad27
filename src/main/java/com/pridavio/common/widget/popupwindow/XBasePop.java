/*
 * Abstract BasePopupWindow base typed by a data-binding class P; its constructor only forwards the
 * context.
 */
package com.pridavio.common.widget.popupwindow;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class XBasePop<P extends ViewDataBinding>
extends BasePopupWindow {
    public XBasePop(Context context) {
        super(context);
    }
}
