/*
 * Pager adapter over a fixed array of fragments. The position indexes the array directly and the
 * count is the array length, so the same fragment instances are returned every time, and an
 * out-of-range position throws.
 */
package app.box.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ModulePagerAdapter extends FragmentPagerAdapter {

    public final BaseFragment<?>[] fragments;

    public ModulePagerAdapter(BaseFragment<?>[] fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
