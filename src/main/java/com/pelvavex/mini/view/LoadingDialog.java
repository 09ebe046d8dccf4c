package com.pelvavex.mini.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvavex.mini.App;
import com.pelvavex.mini.R;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\u0010\u0010\t\u001a\u00020\u00062\b\b\u0001\u0010\n\u001a\u00020\u000bJ\u000e\u0010\t\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\r\u00a8\u0006\u000e", d2 = {"Lcom/pelvavex/mini/view/LoadingDialog;", "Landroid/app/Dialog;", "activity", "Landroid/content/Context;", "(Landroid/content/Context;)V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "setMessage", "id", "", "content", "", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class LoadingDialog extends Dialog {
    public LoadingDialog(@NotNull Context activity) {
        super(activity, R.style.CustomDialog);
    }

    public final void setMessage(@NotNull String content) {
        AppCompatTextView msgTv = (AppCompatTextView) findViewById(R.id.msgTv);
        if (msgTv != null) {
            msgTv.setText(content);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_loading_dialog);
    }

    public final void setMessage(@StringRes int id) {
        AppCompatTextView msgTv = (AppCompatTextView) findViewById(R.id.msgTv);
        if (msgTv != null) {
            msgTv.setText(App.Companion.getInstance().getResources().getString(id));
        }
    }
}
