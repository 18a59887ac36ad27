/*
 * Adapts a Kotlin four-argument function to TextWatcher. Only onTextChanged forwards, passing the
 * text with start, before and count boxed as Integer, while the other two hooks do nothing.
 * LinkStateUpdater is one such callback, run on every edit.
 */
package app.watch;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeWatcher implements TextWatcher {
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> callback;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TextChangeWatcher(Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function4<CharSequence, Integer, Integer, Integer, Unit>) callback;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.callback.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
