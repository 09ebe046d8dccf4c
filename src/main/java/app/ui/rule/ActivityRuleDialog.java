package app.ui.rule;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.helper.utils.DensityUtils;

import com.pelvavex.mini.R;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0007"}, d2 = {"Lcom/pelvavex/mini/widget/ActivityRuleDialog;", "Landroid/app/Dialog;", "activity", "Landroid/app/Activity;", "(Landroid/app/Activity;)V", "dataBindingView", "Landroidx/databinding/ViewDataBinding;", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
/* compiled from: ActivityRuleDialog.kt */
public final class ActivityRuleDialog extends Dialog {
    // AspectJ join point describing the close button's onClick
    private static JoinPoint.StaticPart closeClickStaticPart;

    static {
        Factory factory = new Factory("ActivityRuleDialog.kt", ActivityRuleDialog.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.pelvavex.mini.widget.ActivityRuleDialog$1",
                        "android.view.View", "it", "", "void"), 27);
    }

    public ViewDataBinding dataBindingView;

    public ActivityRuleDialog(@NotNull Activity activity) {
        super(activity, R.style.CustomDialog);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.dataBindingView = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_activity_rule, null, false);
        ViewDataBinding viewDataBinding = this.dataBindingView;
        if (viewDataBinding == null) {
            Intrinsics.throwNpe();
        }
        setContentView(viewDataBinding.getRoot());
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.backgroundLL);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "backgroundLL");
        linearLayout.getLayoutParams().width = DensityUtils.Companion.getScreenWidth(activity) - DensityUtils.Companion.dp2px(activity, 80.0f);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.backgroundLL);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "backgroundLL");
        ViewGroup.LayoutParams layoutParams = linearLayout2.getLayoutParams();
        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.backgroundLL);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "backgroundLL");
        layoutParams.height = (linearLayout3.getLayoutParams().width / 3) * 4;
        ((ImageView) findViewById(R.id.closeIV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                JoinPoint point = Factory.makeJP(closeClickStaticPart, this, this, view);
                try {
                    ActivityRuleDialog.this.dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
