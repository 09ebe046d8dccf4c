package com.cyvanix.inavlivecore.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.tic.core.TICManager;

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
}
