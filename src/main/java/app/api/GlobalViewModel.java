/*
 * Gives screens a ViewModel holding the GlobalService taken from ApiManager when the model is
 * created.
 */
package app.api;

import androidx.lifecycle.ViewModel;
import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.api.GlobalService;

/**
 * Holds the global service.
 */
public final class GlobalViewModel extends ViewModel {
    public final GlobalService globalService = ApiManager.INSTANCE.getGlobalService();
}
