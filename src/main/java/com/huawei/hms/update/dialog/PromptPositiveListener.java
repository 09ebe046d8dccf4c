/*
 * Relays the positive button of a prompt dialog to its PromptDialogs.PromptDialogCallback, then
 * passes an AspectJ join point for the click to ViewOnClickAspect. The static part is built once
 * at class load, and every click pairs it with the dialog and button index.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PromptPositiveListener implements DialogInterface.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final PromptDialogs.PromptDialogCallback owner;
    
    static {
        initStaticParts();
    }
    
    public PromptPositiveListener(final PromptDialogs.PromptDialogCallback owner) {
        this.owner = owner;
    }
    
    /**
     * Uses a Factory tied to this class to describe onClick as a void method execution with
     * DialogInterface and int parameters.
     */
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("PromptDialogs.java", PromptPositiveListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hms.update.e.s",
                "android.content.DialogInterface:int", "arg0:arg1", "", "void"), 71);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The int button index is boxed so it can sit among the join point's object arguments.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            this.owner.onPositiveClick();
        } finally {
            // Reports the click to the tracking aspect, even if the callback throws
            ViewOnClickAspect.aspectOf().onDialogClickAOP(point);
        }
    }
}
