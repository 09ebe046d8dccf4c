/*
 * Generic abstract list adapter base built from a Context, with an inner ItemListener type whose
 * subclasses receive a selected position.
 */
package widget.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseItemAdapter<T> extends BaseAdapter
{
    public BaseItemAdapter(final Context context) {
        new ArrayList<T>();
    }

    public abstract class ItemListener
    {
        public abstract void onItemSelected(final int position);
    }
}
