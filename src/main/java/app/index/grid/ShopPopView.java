/*
 * A dropdown popup with three filter choices bound to a caller-owned MutableLiveData<Integer> (0,
 * 1, 2 as the inline comment lists). Each showPopView call builds a new PopupWindow, colors the
 * current choice with the theme color and the other two black, and anchors the popup under the
 * given view. A tap writes the chosen code to the LiveData only when it differs, then dismisses
 * the popup. The Companion holds a separate static selectedType with a getter and setter that
 * never touch the LiveData.
 */
package app.index.grid;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvavex.mini.R;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 店铺popwindow
 */
public final class ShopPopView{

    /**
     * Replaced on every showPopView call; the click handlers read this field when they run.
     */
    private PopupWindow mPopWindow;

    @NotNull
    private final Activity activity;

    /**
     * Shared with the caller, who observes it; this class only reads it and writes 0, 1 or 2.
     */
    @NotNull
    private final MutableLiveData<Integer> type;

    // 0 全部 1 收费 2 免费
    public final void showPopView(@NotNull View view) {
        // Throws at once on a null anchor, before any view is inflated.
        Intrinsics.checkParameterIsNotNull(view, "view");
        final View contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_shop, null);
        // The last argument makes the popup focusable, so it takes input focus while shown.
        this.mPopWindow = new PopupWindow(contentView, -2, -2, true);
        // A constructor never returns null, so these checks pass after the assignment above.
        if (this.mPopWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopWindow");
        }
        mPopWindow.setContentView(contentView);
        if (this.mPopWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopWindow");
        }
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        if (this.mPopWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopWindow");
        }
        // Together with the background drawable, lets a tap outside the popup close it.
        mPopWindow.setOutsideTouchable(true);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((TextView) contentView.findViewById(R.id.allTV)).setTextColor(this.activity.getResources().getColor(R.color.colorBlack));
        ((TextView) contentView.findViewById(R.id.chargeTV)).setTextColor(this.activity.getResources().getColor(R.color.colorBlack));
        ((TextView) contentView.findViewById(R.id.freeTV)).setTextColor(this.activity.getResources().getColor(R.color.colorBlack));
        // Every label is reset to black first, so exactly one ends up themed. Null or any value
        // other than 0 and 1 falls to the last branch: e.g. a null value highlights freeTV.
        Integer currentType = (Integer) this.type.getValue();
        if (currentType != null && currentType.intValue() == 0) {
            ((TextView) contentView.findViewById(R.id.allTV)).setTextColor(this.activity.getResources().getColor(R.color.color_theme));
        } else {
            currentType = (Integer) this.type.getValue();
            if (currentType != null && currentType.intValue() == 1) {
                ((TextView) contentView.findViewById(R.id.chargeTV)).setTextColor(this.activity.getResources().getColor(R.color.color_theme));
            } else {
                ((TextView) contentView.findViewById(R.id.freeTV)).setTextColor(this.activity.getResources().getColor(R.color.color_theme));
            }
        }

        ((TextView) contentView.findViewById(R.id.allTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final Integer current = (Integer) type.getValue();
                // Writing only on change means observers are not notified again when the same
                // option is tapped twice; setValue is legal here because click callbacks run on
                // the main thread.
                if (current == null || current.intValue() != 0) {
                    type.setValue(0);
                }

                mPopWindow.dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.chargeTV)).setOnClickListener(new View.OnClickListener() {

            final public void onClick(View it) {
                Integer current = (Integer) type.getValue();
                if (current == null || current != 1) {
                    type.setValue(1);
                }

                mPopWindow.dismiss();

            }
        });
        ((TextView) contentView.findViewById(R.id.freeTV)).setOnClickListener(new View.OnClickListener() {

            final public void onClick(View it) {

                Integer current = (Integer) type.getValue();
                if (current == null || current != 2) {
                    type.setValue(2);
                }

                mPopWindow.dismiss();

            }
        });
        if (this.mPopWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopWindow");
        }
        // Anchored below view, shifted 70 px left and 20 px down.
        mPopWindow.showAsDropDown(view, -70, 20, 80);
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final MutableLiveData<Integer> getType() {
        return this.type;
    }

    /**
     * Both arguments are checked for null up front, so the final fields are never null.
     */
    public ShopPopView(@NotNull Activity activity, @NotNull MutableLiveData<Integer> type) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.activity = activity;
        this.type = type;
    }

    /**
     * Reads and writes the static selectedType shared by all instances; nothing here ties it to
     * the type LiveData.
     */
    public static final class Companion {

        public final int getSelectedType() {
            return ShopPopView.selectedType;
        }

        public final void setSelectedType(int selectedType) {
            ShopPopView.selectedType = selectedType;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private static int selectedType;

    public static final ShopPopView.Companion Companion = new ShopPopView.Companion((DefaultConstructorMarker) null);
}
