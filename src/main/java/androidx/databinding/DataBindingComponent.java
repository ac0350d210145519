package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app (Bindings.java) is static, so the
 * component has no members.
 */
public interface DataBindingComponent {
}
