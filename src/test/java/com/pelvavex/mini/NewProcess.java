package com.pelvavex.mini;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app as a new process does: the screens that earlier tests left open (Robolectric keeps the
 * app's classes, and so their static state, across the tests of one run) no longer hear the app's events, so a
 * sign-in is not answered by their dozens of refreshes ahead of the test's own calls. Registered in META-INF/services.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }
}
