/*
 * Concrete binding for a search layout whose views read no data. It maps the root, a container and
 * the search view, and it stores a search model when one is set. Apart from that it only tracks
 * whether a first bind is still pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.searchView.SearchView;

import app.search.SearchTagViewModel;

public class SearchBinding extends SearchActivityBinding {

    @NonNull
    public final RelativeLayout container2;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids fill bindings slots 1 and 2, and slot 0 is the root, so mapBindings is asked
        // for three slots.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.search_view, 2);
    }

    // 0x2: rebind everything
    public long dirtyFlags = -1;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SearchView) bindings[2]
        );
        this.container2 = (RelativeLayout) bindings[0];
        this.container2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id returns false.
        if (4 == variableId) {
            setSearchModel((SearchTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchTagViewModel SearchModel) {
        // Only stores the model, without setting a dirty bit or asking for a rebind, because no
        // view reads it.
        this.mSearchModel = SearchModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit used, so hasPendingBindings stays true until executeBindings
            // zeroes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
