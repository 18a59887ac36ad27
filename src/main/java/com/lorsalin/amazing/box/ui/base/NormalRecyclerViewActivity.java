/*
 * Adds a NormalRecyclerViewFragment straight into android.R.id.content, passing it the intent's
 * "title" string and its "hook_type" int, which defaults to 101 when absent.
 */
package com.lorsalin.amazing.box.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

public final class NormalRecyclerViewActivity extends BaseActivity<ViewDataBinding> {
    @Override
    public int getLayoutId() {
        // No layout resource is given; the fragment goes into the window's content view instead.
        return 0;
    }

    @Override
    public void initView() {
        Fragment normalRecyclerViewFragment = new NormalRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", getStringParam("title"));
        bundle.putInt("hook_type", getIntParam("hook_type", 101));
        normalRecyclerViewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, normalRecyclerViewFragment, "recyclerlist").commit();
    }
}
