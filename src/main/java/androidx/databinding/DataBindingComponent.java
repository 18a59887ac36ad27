package androidx.databinding;

/**
 * The component interface the data binding compiler generates; this app declares no binding
 * adapters that need an instance, so it stays empty.
 */
public interface DataBindingComponent {
}
