package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it: it offers a getter for each class whose
 * instance methods are binding adapters. The code binds through static adapters only, so it has none.
 */
public interface DataBindingComponent {
}
