package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.collect.viewmodel.CountViewModel;
import app.ui.base.ClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.mine_header with three variables. Subclasses supply the setters.
 */
public abstract class MineHeaderBinding extends ViewDataBinding {
    /**
     * This field is public and assignable, so a direct write bypasses setUserModel and whatever
     * the subclass does there. The same holds for the two fields below.
     */
    @d.l.c_2
    public ClickListener mUserModel;
    @d.l.c_2
    public AccountUtils mAccountUtils;
    @d.l.c_2
    public CountViewModel mAccountPresenter;

    @d.b.g0
    public final CircleImageView avatarImage;

    @d.b.g0
    public final TextView nameText;

    @d.b.g0
    public final TextView infoText;

    @d.b.g0
    public final QMUIRelativeLayout headerLayout;

    public MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView avatarImage, TextView nameText, TextView infoText, QMUIRelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.headerLayout = headerLayout;
    }

    @d.b.g0
    public static MineHeaderBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    public static MineHeaderBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    /**
     * Returns the field as stored. It is null until something assigns it.
     */
    @d.b.h0
    public ClickListener getUserModel() {
        return mUserModel;
    }

    @d.b.h0
    public AccountUtils getAccountUtils() {
        return mAccountUtils;
    }

    @d.b.h0
    public CountViewModel getAccountPresenter() {
        return mAccountPresenter;
    }

    @Deprecated
    @d.b.g0
    public static MineHeaderBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        // Every factory method here uses R.layout.mine_header. Changing one of them alone would
        // inflate a layout different from the one bind() casts for.
        return ViewDataBinding.a(inflater, R.layout.mine_header, root, attachToRoot, component);
    }

    @d.b.g0
    public static MineHeaderBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static MineHeaderBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.a(inflater, R.layout.mine_header, null, false, component);
    }

    @Deprecated
    public static MineHeaderBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The cast throws ClassCastException if the binding for the view is not a
        // MineHeaderBinding.
        return (MineHeaderBinding)ViewDataBinding.a(component, view, R.layout.mine_header);
    }

    /**
     * These setters are abstract, so the concrete subclass decides whether setting a value also
     * schedules a rebind.
     */
    public abstract void setUserModel(@d.b.h0 ClickListener userModel);
    public abstract void setAccountUtils(@d.b.h0 AccountUtils accountUtils);
    public abstract void setAccountPresenter(@d.b.h0 CountViewModel accountPresenter);
}
