package app.galridor;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;

import app.api.AllBlindRequest;
import app.api.BlindViewModel;
import app.databinding.RefreshListBinding2;

import java.util.Objects;

/**
 * Pull-to-refresh reloads the whole box list through AllBlindRequest.
 */
public final class GalriDorRefreshListener implements j.k.a.a.c.d.e {
    public final GalriDorFragment fragment;

    public GalriDorRefreshListener(GalriDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(j.k.a.a.c.a.f_2 refreshLayout) {
        GalriDorFragment fragment = this.fragment;
        ((RefreshListBinding2) fragment.binding).refreshLayout.x(false);
        BlindViewModel viewModel = fragment.viewModel;
        GalriDorDataLoadedHandler onLoaded = new GalriDorDataLoadedHandler(fragment);
        GalriDorRefreshFinishAction onFinish = new GalriDorRefreshFinishAction(fragment);
        // A null viewModel throws here, before any request is sent.
        Objects.requireNonNull(viewModel);
        // GalriDorDataLoadedHandler replaces the list; GalriDorRefreshFinishAction ends the refresh
        // animation.
        ApiManagerKt.Api(viewModel, new AllBlindRequest(viewModel, onLoaded, onFinish));
    }
}
