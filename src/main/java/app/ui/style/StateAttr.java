/*
 * Maps a state name to its Android state attribute id, like DrawableFactory.StateKind.
 */
package app.ui.style;

public enum StateAttr {

    SELECT(android.R.attr.state_selected),

    CHECK(android.R.attr.state_checked),

    ENABLE(android.R.attr.state_enabled);

    StateAttr(int attrId) {
        this.attrId = attrId;
    }

    public final int attrId;
}
