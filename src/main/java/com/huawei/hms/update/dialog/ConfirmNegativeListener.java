/*
 * Relays the negative button of a confirm dialog to its ConfirmDialogs.ConfirmDialogCallback, then
 * passes an AspectJ join point for the click to ViewOnClickAspect. The static join-point part is
 * built once when the class loads, and each click combines it with the dialog and button index.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmNegativeListener implements DialogInterface.OnClickListener {
    /**
     * Assigned by the static initializer, so it is set before any instance can handle a click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ConfirmDialogs.ConfirmDialogCallback owner;
    
    static {
        initStaticParts();
    }
    
    public ConfirmNegativeListener(final ConfirmDialogs.ConfirmDialogCallback owner) {
        this.owner = owner;
    }
    
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("ConfirmDialogs.java", ConfirmNegativeListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hms.update.e.h",
                "android.content.DialogInterface:int", "arg0:arg1", "", "void"), 82);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Created before the callback so the finally block can report it; the int index is boxed
        // because join-point arguments are objects.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            this.owner.onNegativeClick();
        } finally {
            // Reports the click to the tracking aspect, even if the callback throws
            ViewOnClickAspect.aspectOf().onDialogClickAOP(point);
        }
    }
}
