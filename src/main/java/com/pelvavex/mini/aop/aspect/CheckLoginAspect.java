/*
 * Intercepts each execution of a method annotated with CheckLogin and runs the method body only
 * when the account's login status is 1. Otherwise it opens the login screen from the current top
 * activity instead of running the method. A single instance is created in the static initializer
 * and handed out by aspectOf, which woven call sites use to reach the advice.
 */
package com.pelvavex.mini.aop.aspect;

import android.app.Activity;

import com.pelvavex.mini.App;
import com.pelvavex.mini.helper.utils.AccountUtils;

import app.databinding2.IntentHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.jetbrains.annotations.NotNull;

@Aspect
public final class CheckLoginAspect {
    /**
     * Holds any error thrown while creating the instance, so aspectOf can report it as the cause.
     */
    private static Throwable ajc$initFailureCause;
    public static CheckLoginAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CheckLoginAspect();
    }

    /** In the source because hand-woven code calls it. */
    public static CheckLoginAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelvavex.mini.aop.aspect.CheckLoginAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @Pointcut("execution(@com.pelvavex.mini.aop.annotation.CheckLogin * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(@NotNull ProceedingJoinPoint joinPoint) throws Throwable {
        // 未登录时跳转登录页，已登录才执行原方法
        if (AccountUtils.Companion.getLoginStatus() != 1) {
            // With no top activity, the call is dropped without opening anything or running the
            // method.
            Activity activity = App.Companion.getInstance().getTopActivity();
            if (activity != null)
                IntentHelper.INSTANCE.openLoginOrTransition(activity);
        } else
            joinPoint.proceed();
    }
}
