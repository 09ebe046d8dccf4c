/*
 * Callback that is given an item index when that item is selected or deselected.
 */
package app.ui.callback;

public interface SelectionListener {

    void onSelected(int index);

    void onDeselected(int index);
}
