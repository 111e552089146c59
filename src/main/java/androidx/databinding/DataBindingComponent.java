package androidx.databinding;

/**
 * The component type that the binding classes of com.syrizo.databinding take. The app declares no
 * binding adapters that need instances, so the component has no methods.
 */
public interface DataBindingComponent {
}
