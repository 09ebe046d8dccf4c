/*
 * Turns lifecycle and key events of login and playback screens into EventBus posts, so other
 * subscribers can react without the screens knowing about them. Back presses on two quick-login
 * screens post QuickBackEvent before the handler runs. Destruction of two live or replay rooms
 * posts a course-record event after onDestroy completes.
 */
package com.pelvavex.mini.aop.aspect;

import android.view.KeyEvent;

import com.pelvavex.mini.model.data.RecordEntity;

import app.event.QuickBackEvent;
import app.event.EventCourseRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 文件描述: 监听退出方法、退出当前页面
 */
@Aspect
public final class LiveFinishAspect {
    @Before("execution(* com.netease.nis.quicklogin.ui.YDQuickLoginActivity.onBackPressed())")
    public void onQuickBackPressed(@NotNull JoinPoint joinPoint) {
        EventBus.getDefault().post(new QuickBackEvent());
    }
    @Before("execution(* com.cmic.sso.wy.activity.LoginAuthActivity.onKeyUp(int,android.view.KeyEvent))")
    public void onCMCCQuickBackPressed(@NotNull JoinPoint joinPoint) {
        // The primitive int keyCode arrives boxed as Integer in the argument array.
        Integer keyCode = (Integer) joinPoint.getArgs()[0];
        KeyEvent event = (KeyEvent) joinPoint.getArgs()[1];
        // Only a fresh, uncancelled back-key release counts, so a held key with a repeat count
        // above 0 posts nothing.
        if (event != null && keyCode != null && keyCode == KeyEvent.KEYCODE_BACK && !event.isCanceled()
                && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new QuickBackEvent());
        }
    }
    @After("execution(* com.pelvavex.module_playback.LiveRoomReplayBackActivity.onDestroy())")
    public void onLiveFinish(@NotNull JoinPoint joinPoint) {
        EventBus.getDefault().post(new EventCourseRecord(new RecordEntity(0, 0L, 0L, 2)));
    }
    @After("execution(* com.pelvavex.livingroom.LivingRoomImVideoActivity.onDestroy())")
    public void onLiveFinish2(@NotNull JoinPoint joinPoint) {
        EventBus.getDefault().post(new EventCourseRecord(new RecordEntity(0, 0L, 0L, 2)));
    }
}
