package app.api;

import androidx.lifecycle.ViewModel;

import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.api.BlindService;

/**
 * BlindViewModel 类继承自 ViewModel，用于管理与盲盒相关的数据。
 * 它负责与 BlindService 进行交互，以获取所需的数据。
 */
public final class BlindViewModel extends ViewModel {

    // 声明一个对 BlindService 的引用，以便进行数据操作。
    public final BlindService blindService;

    public BlindViewModel() {
        // 通过 ApiManager 获取 BlindService 实例。
        // The service is fetched once at construction and kept for the lifetime of this ViewModel.
        this.blindService = ApiManager.INSTANCE.getBlindService();
    }
}
