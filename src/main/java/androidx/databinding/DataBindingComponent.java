package androidx.databinding;

/**
 * The component the data-binding runtime hands to bindings. The app has no instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
