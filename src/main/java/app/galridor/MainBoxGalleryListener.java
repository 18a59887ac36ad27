/*
 * Links the gallery's item selection to the fragment, which updates its box detail for the
 * selected position.
 */
package app.galridor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import com.lorsalin.amazing.box.widget.recyclerview.manager.GalleryLayoutManager;

/**
 * Shows the detail of the box the gallery selected.
 */
public final class MainBoxGalleryListener implements GalleryLayoutManager.Listener {
    public final MainBoxFragment fragment;

    public MainBoxGalleryListener(MainBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        // The adapter position is passed as it is, so updateBoxDetail must accept any position the
        // gallery can select.
        fragment.updateBoxDetail(position);
    }
}
