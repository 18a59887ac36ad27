/*
 * Extends NavHostFragment's attach with one transaction on the parent fragment manager, switched
 * on by a public flag.
 */
package app.common.base;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The NavHostFragment that NavActivity adds; as the default nav host it becomes the primary
 * navigation fragment, so the system back pops its back stack.
 */
public class BaseNavHostFragment extends NavHostFragment {
    /**
     * Read only in onAttach, so it must be set before the fragment attaches; a later change waits
     * for the next attach.
     */
    public boolean defaultNavHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (defaultNavHost) {
            // Uses commit rather than commitNow, so the primary fragment changes after the current
            // transaction work runs.
            getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
    }
}
