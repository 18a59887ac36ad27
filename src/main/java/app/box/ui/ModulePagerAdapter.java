package app.box.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragment;

import h.n.b.FragmentManager;
import h.n.b.g0;

public final class ModulePagerAdapter extends g0 {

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
