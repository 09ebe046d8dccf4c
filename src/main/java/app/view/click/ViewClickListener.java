/*
 * Click listener that forwards each click to a ClickCallback, along with the position fixed at
 * construction, and then reports the click to ViewOnClickAspect. The static block builds one
 * AspectJ static join-point description when the class loads. For each click, onClick combines it
 * with this listener and the clicked view into a join point.
 */
package app.view.click;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;

    public final ClickCallback callback;
    /**
     * Passed unchanged to the callback on every click, so each listener instance serves exactly
     * one position.
     */
    public final int position;

    static {
        initJoinPoint();
    }

    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", ViewClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.pelvavex.mini.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        try {
            this.callback.onViewClicked(this.position, view);
        } finally {
            // the click aspect always sees the join point, even if the callback throws
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    public ViewClickListener(ClickCallback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }
}
