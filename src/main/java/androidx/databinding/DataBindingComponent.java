package androidx.databinding;

/**
 * The component through which data binding reaches binding adapters. The app declares no
 * instance binding adapters, so it has no getters, as the data-binding compiler writes it then.
 */
public interface DataBindingComponent {
}
