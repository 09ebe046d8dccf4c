/*
 * Keeps the set of activities registered through onCreate and onDestory. It implements the live
 * API by forwarding close and audio control to each registered eastOTMLiveActivity that is not
 * finishing. One shared instance is exposed, and activities must register with it for these calls
 * to reach them.
 */
package com.cyvanix.inavlivecore.api;

import android.app.Activity;

import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity;

import java.util.HashSet;

public class PlayManager implements ApiLiveCore {

    public static PlayManager getInstance() {
        return instance;
    }
    /**
     * Created when the class loads, so getInstance returns the same object on every call.
     */
    public static final PlayManager instance = new PlayManager();



    public HashSet<Activity> activities = new HashSet<>();

    public void onCreate(Activity activity) {
        activities.add(activity);
    }
    public void onDestory(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void close() {
        for (Activity activity : activities) {
            if (activity !=null && activity.isFinishing()==false) {
                if(activity instanceof eastOTMLiveActivity){
                    ((eastOTMLiveActivity) activity).quitClass();
                }
            }
        }
        // Clearing after the loop means a later close or controlAudio reaches no activity until
        // activities register again.
        activities.clear();
    }


    @Override
    public void controlAudio(boolean isOpen) {
        for (Activity activity : activities) {
            if (activity !=null && activity.isFinishing()==false) {
                if(activity instanceof eastOTMLiveActivity){
                    ((eastOTMLiveActivity) activity).controlAudio(isOpen);
                }
            }
        }
    }


}
