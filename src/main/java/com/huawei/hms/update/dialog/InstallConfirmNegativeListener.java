/*
 * Sends the negative button of an install prompt to InstallConfirm.onNegativeClick, then hands an
 * AspectJ join point for the click to ViewOnClickAspect. A single static part, built when the
 * class loads, is shared by every instance, and each click wraps it with its own dialog and index.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InstallConfirmNegativeListener implements DialogInterface.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Receives every negative click; it is not checked for null, so a null owner throws on click
     * while the finally block still reports it.
     */
    public final InstallConfirm owner;
    
    static {
        initStaticParts();
    }
    
    public InstallConfirmNegativeListener(final InstallConfirm owner) {
        this.owner = owner;
    }
    
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("InstallConfirm.java", InstallConfirmNegativeListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hms.update.e.p",
                "android.content.DialogInterface:int", "arg0:arg1", "", "void"), 47);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Built ahead of the try so it exists whatever the callback does.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            this.owner.onNegativeClick();
        } finally {
            // Reports the click to the tracking aspect, even if the callback throws
            ViewOnClickAspect.aspectOf().onDialogClickAOP(point);
        }
    }
}
