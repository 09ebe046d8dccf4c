// Stand-in for LaunchStarter's Task (org.jay.launchstarter, no published artifact): one start-up
// step that a TaskDispatcher runs after the tasks it depends on.
package org.jay.launchstarter;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class Task {
    /** The context given to TaskDispatcher.init, or null before init. */
    protected final Context mContext = TaskDispatcher.getContext();

    public abstract void run();

    /** The task classes that must run before this one; none by default. */
    public List<Class<? extends Task>> dependsOn() {
        return Collections.emptyList();
    }
}
