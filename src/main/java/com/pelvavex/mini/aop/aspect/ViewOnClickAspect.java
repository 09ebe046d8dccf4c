package com.pelvavex.mini.aop.aspect;

import android.util.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.jetbrains.annotations.NotNull;

/**
 * 文件描述: 点击事件切片
 * Traces the clicks the user makes (views, option menu items, dialog buttons) once the handler has
 * run, whether it returned or threw. aspectOf is in the source because hand-woven code (BaseActivity,
 * ViewClickListener, the dialogs) calls it.
 */
@Aspect
public final class ViewOnClickAspect {
    private static final String TAG = "ViewOnClickAspect";

    private static Throwable ajc$initFailureCause;
    public static ViewOnClickAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ViewOnClickAspect();
    }

    public static ViewOnClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelvavex.mini.aop.aspect.ViewOnClickAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @After("execution(* android.view.View.OnClickListener+.onClick(android.view.View))")
    public void onViewClickAOP(@NotNull JoinPoint joinPoint) {
        trace("view", joinPoint);
    }

    @After("execution(* android.app.Activity+.onOptionsItemSelected(android.view.MenuItem))")
    public void onOptionsItemSelectedAOP(@NotNull JoinPoint joinPoint) {
        trace("menu", joinPoint);
    }

    @After("execution(* android.content.DialogInterface.OnClickListener+.onClick(android.content.DialogInterface, int))")
    public void onDialogClickAOP(@NotNull JoinPoint joinPoint) {
        trace("dialog", joinPoint);
    }

    private static void trace(String kind, JoinPoint joinPoint) {
        Log.d(TAG, kind + " click: " + joinPoint.getSignature().toShortString());
    }
}
