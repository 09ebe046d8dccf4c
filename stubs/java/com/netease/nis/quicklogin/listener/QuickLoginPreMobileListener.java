// Stand-in for NetEase QuickLogin's QuickLoginPreMobileListener (com.netease.nis.quicklogin.listener,
// not served by Maven Central here): the answer to prefetching the phone number.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String token, String mobileNumber);

    void onGetMobileNumberError(String token, String message);
}
