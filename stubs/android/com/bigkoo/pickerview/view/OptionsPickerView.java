// A small stand-in for Android-PickerView's OptionsPickerView, written from the app's calls
// (setPicker, show): a bottom dialog with a title bar (取消 / title / 确定) and three linked
// wheels. The second list follows the first wheel's index and the third follows both; 确定 hands
// the three chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        // This stub always shows the picker in a Dialog, unlike Android-PickerView, whose picker
        // is by default added to the activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", Gravity.START);
        TextView title = barText(options.titleText, Gravity.CENTER);
        TextView submit = barText("确定", Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 2f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, dp(44), 1f));
        root.addView(bar);

        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(options.context);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(wheel2, items2(newVal));
            fill(wheel3, items3(newVal, 0));
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel3, items3(wheel1.getValue(), newVal)));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                options.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
            }
            dialog.dismiss();
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, this.options1Items);
        fill(wheel2, items2(0));
        fill(wheel3, items3(0, 0));
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private List<T> items2(int index1) {
        if (options2Items == null || index1 >= options2Items.size() || options2Items.get(index1) == null) {
            return Collections.emptyList();
        }
        return options2Items.get(index1);
    }

    private List<T> items3(int index1, int index2) {
        if (options3Items == null || index1 >= options3Items.size() || options3Items.get(index1) == null
                || index2 >= options3Items.get(index1).size() || options3Items.get(index1).get(index2) == null) {
            return Collections.emptyList();
        }
        return options3Items.get(index1).get(index2);
    }

    private void fill(NumberPicker wheel, List<T> items) {
        // An empty list shows as a blank wheel whose index stays 0.
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // In this stub, text colour and size reach the wheels only on API 29 and later, where
        // NumberPicker has these setters. The library's own wheel views apply textColorCenter and
        // contentTextSize on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    options.context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(gravity == Gravity.CENTER ? Color.BLACK : 0xFF057DFF);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * options.context.getResources().getDisplayMetrics().density);
    }
}
