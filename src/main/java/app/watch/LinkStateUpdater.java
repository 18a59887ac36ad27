package app.watch;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Attached to one TextView with its minimum length $size. On each edit it sets the linked view's
 * state: enabled for type 2, selected for type 1. Any other type leaves the view unchanged.
 */
public final class LinkStateUpdater extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
    public final int $size;
    public final WatchLinker this$0;

    public LinkStateUpdater(int i, WatchLinker watchLinker) {
        super(4);
        this.$size = i;
        this.this$0 = watchLinker;
    }

    @Override
    public Unit invoke(CharSequence charSequence, Integer num, Integer num2, Integer num3) {
        // Once the text is long enough, the linked view follows the state of all watched views
        if (String.valueOf(charSequence).length() >= this.$size) {
            boolean isValid = this.this$0.isValid();
            if (this.this$0.type == 2) {
                this.this$0.view.setEnabled(isValid);
            } else if (this.this$0.type == 1) {
                this.this$0.view.setSelected(isValid);
            }
        } else if (this.this$0.type == 2) {
            this.this$0.view.setEnabled(false);
        } else if (this.this$0.type == 1) {
            this.this$0.view.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
