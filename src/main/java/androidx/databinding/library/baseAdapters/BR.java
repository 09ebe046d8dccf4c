package androidx.databinding.library.baseAdapters;

/**
 * What the data binding compiler generates for the base adapters module: its variable ids. The
 * shipped bindings use only _all, the id of a change to every property of an observable (0, as in
 * app.base.LayoutBinderMapper's id table).
 */
public class BR {
  public static final int _all = 0;
}
