package com.pelvavex.mini.aop.aspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

/**
 * 文件描述: 防止重复点击切片
 * A method marked SingleClick runs only when more than MIN_CLICK_DELAY_TIME ms have passed since the
 * last call that ran; calls in between are dropped. The time is shared by every marked method.
 * aspectOf and the field accessors are in the source because hand-woven code (BaseApplication)
 * calls them.
 */
@Aspect
public final class SingleClickAspect {
    public static final long MIN_CLICK_DELAY_TIME = 500;
    public static long lastClickTime;

    private static Throwable ajc$initFailureCause;
    public static SingleClickAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelvavex.mini.aop.aspect.SingleClickAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public static long ajc$inlineAccessFieldGet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$lastClickTime() {
        return lastClickTime;
    }

    public static void ajc$inlineAccessFieldSet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$lastClickTime(long time) {
        lastClickTime = time;
    }

    public static long ajc$inlineAccessFieldGet$com_pelvavex_mini_aop_aspect_SingleClickAspect$com_pelvavex_mini_aop_aspect_SingleClickAspect$MIN_CLICK_DELAY_TIME() {
        return MIN_CLICK_DELAY_TIME;
    }

    @Pointcut("execution(@com.pelvavex.mini.aop.annotation.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public Object aroundJoinPoint(@NotNull ProceedingJoinPoint joinPoint) throws Throwable {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = timeInMillis;
            return joinPoint.proceed();
        }
        return null;
    }
}
