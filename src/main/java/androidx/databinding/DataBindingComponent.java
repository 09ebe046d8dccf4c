package androidx.databinding;

/**
 * What the data binding compiler generates for an app whose binding adapters are all static: an
 * empty component (the shipped bindings take it as their first constructor argument).
 */
public interface DataBindingComponent {
}
