// Stand-in for LaunchStarter's TaskDispatcher (org.jay.launchstarter, no published artifact): runs
// the tasks it is given on the calling thread, each after the tasks it depends on. A dependency
// that was never added counts as done.
package org.jay.launchstarter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaskDispatcher {
    private static Context sContext;
    private final List<Task> mTasks = new ArrayList<>();

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            mTasks.add(task);
        }
        return this;
    }

    /** Runs every added task once, in dependency order; a dependency cycle is an error. */
    public void start() {
        Set<Class<?>> added = new HashSet<>();
        for (Task task : mTasks) {
            added.add(task.getClass());
        }
        Set<Class<?>> done = new HashSet<>();
        List<Task> pending = new ArrayList<>(mTasks);
        while (!pending.isEmpty()) {
            Task ready = null;
            for (Task task : pending) {
                boolean canRun = true;
                for (Class<? extends Task> dependency : task.dependsOn()) {
                    if (added.contains(dependency) && !done.contains(dependency)) {
                        canRun = false;
                        break;
                    }
                }
                if (canRun) {
                    ready = task;
                    break;
                }
            }
            if (ready == null) {
                throw new IllegalStateException("Start-up tasks depend on each other in a cycle: " + pending);
            }
            pending.remove(ready);
            ready.run();
            done.add(ready.getClass());
        }
        mTasks.clear();
    }
}
