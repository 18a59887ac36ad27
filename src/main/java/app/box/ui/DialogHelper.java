/*
 * Exposes one shared instance of a class with no state and no methods of its own.
 */
package app.box.ui;

/**
 * Holder object of the dialog helpers; its tips-dialog helper is inlined at the call site
 * (DebugConfigFragmentBinding), so only the instance remains.
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();
}
