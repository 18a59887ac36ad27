package app.watch;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Attached to one TextView with its minimum length minLength. On each edit it sets the linked view's
 * state: enabled for type 2, selected for type 1. Any other type leaves the view unchanged.
 */
public final class LinkStateUpdater extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
    public final int minLength;
    public final WatchLinker linker;

    public LinkStateUpdater(int minLength, WatchLinker linker) {
        super(4);
        this.minLength = minLength;
        this.linker = linker;
    }

    @Override
    public Unit invoke(CharSequence charSequence, Integer num, Integer num2, Integer num3) {
        // Once the text is long enough, the linked view follows the state of all watched views
        if (String.valueOf(charSequence).length() >= this.minLength) {
            boolean isValid = this.linker.isValid();
            if (this.linker.type == 2) {
                this.linker.view.setEnabled(isValid);
            } else if (this.linker.type == 1) {
                this.linker.view.setSelected(isValid);
            }
        } else if (this.linker.type == 2) {
            this.linker.view.setEnabled(false);
        } else if (this.linker.type == 1) {
            this.linker.view.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
