package androidx.databinding;

/**
 * The component the bindings take. Every binding adapter here is static, so it has no getters.
 */
public interface DataBindingComponent {
}
