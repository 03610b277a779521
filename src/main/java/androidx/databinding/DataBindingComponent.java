package androidx.databinding;

/**
 * The component handed to every binding. The app declares no instance binding adapters, so the
 * interface has no getters and bindings are built with a null or default component.
 */
public interface DataBindingComponent {
}
