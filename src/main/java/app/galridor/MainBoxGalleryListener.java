package app.galridor;

import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import com.lorsalin.amazing.box.widget.recyclerview.manager.GalleryLayoutManager;

/**
 * Declares no methods here; it only keeps the MainBoxFragment passed in.
 */
public final class MainBoxGalleryListener implements GalleryLayoutManager.Listener {
    public final MainBoxFragment fragment;

    public MainBoxGalleryListener(MainBoxFragment fragment) {
        this.fragment = fragment;
    }
}
