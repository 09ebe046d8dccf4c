/*
 * Relays the positive button of a confirm dialog to its ConfirmDialogs.ConfirmDialogCallback, then
 * reports the click to ViewOnClickAspect as an AspectJ join point. The class loader runs
 * initStaticParts once, and each onClick builds a fresh join point from that shared static part.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmPositiveListener implements DialogInterface.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ConfirmDialogs.ConfirmDialogCallback owner;
    
    static {
        initStaticParts();
    }
    
    public ConfirmPositiveListener(final ConfirmDialogs.ConfirmDialogCallback owner) {
        this.owner = owner;
    }
    
    public static void initStaticParts() {
        Factory factory;
        // Describes onClick as a method execution taking a DialogInterface and an int and
        // returning void, recorded against this class.
        onClickStaticPart = (factory = new Factory("ConfirmDialogs.java", ConfirmPositiveListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hms.update.e.g",
                "android.content.DialogInterface:int", "arg0:arg1", "", "void"), 75);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Passes this as both executing object and target, with the dialog and boxed button index
        // as arguments, before the callback runs.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            this.owner.onPositiveClick();
        } finally {
            // Reports the click to the tracking aspect, even if the callback throws
            ViewOnClickAspect.aspectOf().onDialogClickAOP(point);
        }
    }
}
