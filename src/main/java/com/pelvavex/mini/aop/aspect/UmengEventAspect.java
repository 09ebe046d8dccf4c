/*
 * Sends an analytics event after each call to a method annotated with UmengEvent, using the
 * annotation's value as the event ID. With no keys it tracks the bare ID; otherwise it tracks the
 * ID with a map built from the parallel key and value arrays. One instance is made at class load
 * and returned by aspectOf.
 */
package com.pelvavex.mini.aop.aspect;

import com.pelvavex.mini.App;
import com.pelvavex.mini.aop.annotation.UmengEvent;

import app.analytics.AnalyticsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.jetbrains.annotations.NotNull;

/**
 * 文件描述: 友盟统计切片处理
 */
@Aspect
public final class UmengEventAspect {
    private static Throwable ajc$initFailureCause;
    public static UmengEventAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new UmengEventAspect();
    }

    /** In the source because hand-woven code calls it. */
    public static UmengEventAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelvavex.mini.aop.aspect.UmengEventAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * A call pointcut advises at each call site rather than inside the method, and the advice runs
     * after the call whether it returns or throws.
     */
    @After("call(@com.pelvavex.mini.aop.annotation.UmengEvent * *(..)) && @annotation(event)")
    public void methodAnnotated(@NotNull JoinPoint joinPoint, @NotNull UmengEvent event) {
        Map<String, Object> map;
        if (event.keysForInt().length == 0 && event.keysForString().length == 0) {
            AnalyticsHelper.INSTANCE.trackEvent(App.Companion.getInstance(), event.value());
        } else {
            map = new LinkedHashMap<>();
            int int_index = 0;
            // Each key takes the value at the same index, so each values array must be at least as
            // long as its keys. Int pairs go in first, and a matching string key then overwrites
            // the value. For example, int a=1 and string a="x" yield {a=x}.
            for (String key : event.keysForInt()) {
                map.put(key, event.valuesForInt()[int_index]);
                int_index++;
            }
            int string_index = 0;
            for (String key2 : event.keysForString()) {
                map.put(key2, event.valuesForString()[string_index]);
                string_index++;
            }
            AnalyticsHelper.INSTANCE.trackEventObject(App.Companion.getInstance(), event.value(), map);
        }
    }
}
