package app.galridor;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.AllBlindRequest;
import app.api.BlindViewModel;

import java.util.Objects;

/**
 * Reloads the box list on pull-to-refresh. It builds an AllBlindRequest on the fragment's
 * BlindViewModel with a load handler and a finish action, and runs it through ApiManagerKt.Api.
 */
public final class GalriDorRefreshListener implements OnRefreshListener {
    public final GalriDorFragment fragment;

    public GalriDorRefreshListener(GalriDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier no-more-data state, so loading more works again after the list is
        // refreshed.
        fragment.mBinding.refreshLayout.setNoMoreData(false);
        BlindViewModel viewModel = fragment.boxRepository;
        GalriDorDataLoadedHandler onLoaded = new GalriDorDataLoadedHandler(fragment);
        GalriDorRefreshFinishAction onFinish = new GalriDorRefreshFinishAction(fragment);
        // A null view model throws here, after the callbacks are made but before any request is
        // sent.
        Objects.requireNonNull(viewModel);
        // GalriDorDataLoadedHandler replaces the list; GalriDorRefreshFinishAction ends the refresh
        // animation.
        ApiManagerKt.Api(viewModel, new AllBlindRequest(viewModel, onLoaded, onFinish));
    }
}
