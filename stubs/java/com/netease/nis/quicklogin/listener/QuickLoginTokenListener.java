// Stand-in for NetEase QuickLogin's QuickLoginTokenListener (com.netease.nis.quicklogin.listener,
// not served by Maven Central here): the answer to a one-tap sign-in.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String token, String accessCode);

    void onGetTokenError(String token, String message);
}
