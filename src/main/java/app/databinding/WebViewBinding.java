/*
 * Concrete binding for a web page screen with a title bar, a web view, a file viewer and a
 * progress bar under a LinearLayout root. mapBindings collects the five views by the VIEWS id
 * table; slots 1 to 4 go to WebBinding and slot 0 becomes rootLayout. Variable id 4 reaches
 * setWebViewModel, which only stores the WebViewModel. executeBindings clears the flags and
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.FileReaderView;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

import app.ui.textedit.WebViewModel;

public class WebViewBinding extends WebBinding  {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES = null;
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.titleBar, 1);
        // The web view id is read from a different R class than the other three; the constructor
        // relies on its slot number, 2.
        VIEWS.put(com.umeng.R.id.webView, 2);
        VIEWS.put(R.id.fileView, 3);
        VIEWS.put(R.id.progressView, 4);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * @method: 构造方法
     * @description: data binding构造方法
     * @param bindingComponent binding component
     * @param root view
     */
    public WebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are five slots: 0 for the root and 1 to 4 for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS));
    }

    /**
     * @method: setVariable
     * @description: data binding方法
     * @param variableId variable id
     * @param variable object
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setWebViewModel((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 marks a rebind as pending; the pass triggered by requestRebind then only
            // clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the file viewer, progress bar, title bar and web view in
        // that order, so each cast must match its slot.
        super(bindingComponent, root, 0,  (FileReaderView) bindings[3], (WebProgress) bindings[4], (CommonTitleBar) bindings[1],  (X5WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setWebViewModel( @androidx.annotation.Nullable WebViewModel WebViewModel) {
        this.webViewModel = WebViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
