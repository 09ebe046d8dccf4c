/*
 * Sends the positive button of an install prompt to InstallConfirm.onPositiveClick and then
 * reports the click to ViewOnClickAspect. The join point's static part is created once in the
 * static initializer, and each click adds the dialog and the boxed button index.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InstallConfirmPositiveListener implements DialogInterface.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final InstallConfirm owner;
    
    static {
        // Runs once per class load, so onClickStaticPart is never null when onClick is reached.
        initStaticParts();
    }
    
    public InstallConfirmPositiveListener(final InstallConfirm owner) {
        this.owner = owner;
    }
    
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("InstallConfirm.java", InstallConfirmPositiveListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hms.update.e.o",
                "android.content.DialogInterface:int", "arg0:arg1", "", "void"), 39);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Made before the callback because the finally block needs it even when onPositiveClick
        // throws.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            this.owner.onPositiveClick();
        } finally {
            // Reports the click to the tracking aspect, even if the callback throws
            ViewOnClickAspect.aspectOf().onDialogClickAOP(point);
        }
    }
}
