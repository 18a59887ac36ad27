/*
 * Holds a mutable list of items of one type, starting empty.
 */
package app.ui.helper;

import java.util.ArrayList;

public final class ItemList<T> {
    public final ArrayList<T> items = new ArrayList<>();
}
