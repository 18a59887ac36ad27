/*
 * Inflates a layout once with no parent and finds child views by id, remembering each lookup in a
 * SparseArray of weak references.
 */
package app.privacy.dialog.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 视图查找器，带缓存功能
 */
public class ViewHolder {
    public SparseArray<WeakReference<View>> viewCache = new SparseArray<>();
    public final View rootView;

    public ViewHolder(Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.rootView = inflater.inflate(layoutId, null);
    }


    public <T extends View> T findView(int viewId) {
        WeakReference<View> viewRef = viewCache.get(viewId);
        View view;

        if (viewRef == null) {
            view = rootView.findViewById(viewId);
            // Misses are cached too, including a null result for an id that is not in the layout.
            viewCache.put(viewId, new WeakReference<>(view));
        } else {
            view = viewRef.get();
        }

        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) view;
    }
}
