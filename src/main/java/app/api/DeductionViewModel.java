package app.api;

import androidx.lifecycle.ViewModel;
import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.api.DeductionService;

/**
 * Holds the deduction service used by the deduction requests.
 */
public final class DeductionViewModel extends ViewModel {
    /**
     * Fetched once when the view model is created; every deduction request shares it.
     */
    public final DeductionService deductionService = ApiManager.INSTANCE.getDeductionService();
}
