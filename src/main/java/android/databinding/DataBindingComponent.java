package android.databinding;

/**
 * Written as the data-binding compiler writes it for this app: the app declares no binding adapters
 * that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
