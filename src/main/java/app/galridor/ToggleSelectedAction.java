/*
 * Applies one on/off choice to the box fragment: it sets the audio-player icon's selected state,
 * then updates the music volume with the same flag, so the icon and the sound agree.
 */
package app.galridor;


import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainBoxFragment fragment;
    public final boolean selected;

    public ToggleSelectedAction(MainBoxFragment mainBoxFragment, boolean selected) {
        super(0);
        this.fragment = mainBoxFragment;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The icon state is set before the volume call, so it already shows the choice if
        // updateMusicVolume fails.
        this.fragment.mBinding.ivAudioPlayer.setSelected(this.selected);
        this.fragment.updateMusicVolume(this.selected);
        return Unit.INSTANCE;
    }
}
