package com.cyvanix.inavlivecore.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.tic.core.TICManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The base of the live classroom screens: the classroom session (the TIC manager, the room, who
 * is signed in and who teaches, the SDK app id and user signature the server hands out) and the
 * classroom's status messages.
 */
public class BaseActvity extends AppCompatActivity {
    private static final String TAG = "BaseActvity";

    public TICManager mTicManager;
    public int mRoomId;
    public String mUserID;
    public String mTeacherID;
    public String mUserSig;
    public String SDK_APP_ID;

    /** Logs a classroom status message. */
    public void postToast(final String msg) {
        postToast(msg, false);
    }

    /** Logs a classroom status message; with [show] the learner also sees it as a toast. */
    public void postToast(final String msg, final boolean show) {
        Log.i(TAG, msg);
        if (show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseActvity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** The body of an answered request; the stream and the connection are closed also when reading fails. */
    protected static byte[] readBody(HttpURLConnection conn) throws IOException {
        InputStream input = conn.getInputStream();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        try {
            while ((n = input.read(buf, 0, buf.length)) != -1) {
                output.write(buf, 0, n);
            }
        } finally {
            input.close();
            conn.disconnect();
        }
        return output.toByteArray();
    }

    /** After an answer or when its time runs out: unchecks and hides a question's answer options. */
    protected static void clearAnswerOptions(CheckBox... options) {
        for (CheckBox option : options) {
            option.setChecked(false);
            option.setVisibility(View.GONE);
        }
    }
}
