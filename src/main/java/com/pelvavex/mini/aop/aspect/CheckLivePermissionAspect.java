/*
 * Wraps each method annotated with CheckLivePermission in AspectJ around advice that checks the
 * RECORD_AUDIO and CAMERA permissions before the method body runs. The annotated method runs
 * whether or not both permissions are granted.
 */
package com.pelvavex.mini.aop.aspect;

import android.Manifest;
import android.content.Context;

import com.pelvavex.mini.App;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.PermissionUtils;

@Aspect
public final class CheckLivePermissionAspect {

    @Pointcut("execution(@com.pelvavex.mini.aop.annotation.CheckLivePermission * *(..))")
    public final void methodAnnotated() {
    }

    /**
     * The pointcut matches method executions, so this advice is woven into the annotated method's
     * own class, not into each call site.
     */
    @Around("methodAnnotated()")
    public final void aroundJoinPoint(@NotNull ProceedingJoinPoint joinPoint) throws Throwable {
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        // Uses the application-wide context from App, so the check needs no Activity from the
        // caller.
        Context vContext = App.Companion.getContext();
        //检查录音和相机权限
        if (PermissionUtils.hasSelfPermissions(vContext, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA})) {
            joinPoint.proceed();
        } else {
            //未获得权限时同样继续执行
            joinPoint.proceed();
        }

    }
}
