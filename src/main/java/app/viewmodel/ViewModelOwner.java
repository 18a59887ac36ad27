/*
 * Process-wide ViewModelStoreOwner: one lazily created instance holds a single ViewModelStore.
 * Each getViewModelProvider call wraps that store in a new provider, so ViewModels obtained
 * through it share one scope.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application-wide owner of a single ViewModelStore.
 */
public class ViewModelOwner implements ViewModelStoreOwner {

    public ViewModelProvider.Factory factory;
    public ViewModelStore viewModelStore;

    /**
     * The JVM creates INSTANCE once, on first access to this holder class, under
     * class-initialization locking.
     */
    public static class SingletonHolder {
        public static final ViewModelOwner INSTANCE = new ViewModelOwner();
    }

    private ViewModelOwner() {
        viewModelStore = new ViewModelStore();
    }

    public ViewModelProvider getViewModelProvider(Application application) {
        // Only the first call's Application builds the factory; later arguments are ignored.
        if (factory == null) {
            // Shared AndroidViewModelFactory instance, created on first use
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        ViewModelStore store = getViewModelStore();
        return new ViewModelProvider(store, factory);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

}
