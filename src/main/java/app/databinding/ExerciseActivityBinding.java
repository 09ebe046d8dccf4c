/*
 * Declares the binding for the exercise_activity layout. It exposes the header row (two images,
 * two titles, a divider and their RelativeLayout) and the ViewPager below it. It carries three
 * bindable variables: a ClickListener for the exam actions, a LoadingInterface and an
 * ExerciseViewModel. Subclasses implement the three abstract setters, and the static factories
 * inflate or bind the layout through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.exercise.list.ExerciseViewModel;

import com.pelvavex.mini.R;

public abstract class ExerciseActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each of the three protected variables is readable through its getter and assigned only
     * through the matching abstract setter in a subclass.
     */
    @Bindable
    protected ClickListener examPresenter;

    @Bindable
    protected LoadingInterface presenter;

    /**
     * The exercise model is held separately from the loading presenter, so either can be bound
     * without the other.
     */
    @Bindable
    protected ExerciseViewModel exercisePresenter;

    /**
     * The seven views arrive in this parameter order, already looked up from the inflated layout;
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    public ExerciseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, View divider, RelativeLayout headerLayout, TextView leftTitle, TextView rightTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.viewPager = viewPager;
    }

    /**
     * A concrete subclass decides how storing each variable marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setExamPresenter(@Nullable ClickListener examPresenter);

    @Nullable
    public ClickListener getExamPresenter() {
        return examPresenter;
    }

    public abstract void setPresenter(@Nullable LoadingInterface presenter);

    @Nullable
    public LoadingInterface getPresenter() {
        return presenter;
    }

    public abstract void setExercisePresenter(@Nullable ExerciseViewModel exercisePresenter);

    @Nullable
    public ExerciseViewModel getExercisePresenter() {
        return exercisePresenter;
    }

    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(). All end in ViewDataBinding.inflateInternal with
        // exercise_activity, and the cast fails if that layout maps to another binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExerciseActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_activity, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree already inflated from exercise_activity, using the default
     * component.
     */
    public static ExerciseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached; the caller must
        // attach it.
        return (ExerciseActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_activity, null, false, component);
    }

    @Deprecated
    public static ExerciseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view.
        return (ExerciseActivityBinding)ViewDataBinding.bind(component, view, R.layout.exercise_activity);
    }
}
