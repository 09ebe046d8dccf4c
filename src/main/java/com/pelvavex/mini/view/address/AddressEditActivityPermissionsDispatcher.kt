// Stands in for what the PermissionsDispatcher processor generates from AddressEditActivity's
// @NeedsPermission / @OnPermissionDenied methods (the default build runs no kapt over Kotlin).
@file:JvmName("AddressEditActivityPermissionsDispatcher")

package com.pelvavex.mini.view.address

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GOTOCONTACT: Int = 0

private val PERMISSION_GOTOCONTACT: Array<String> = arrayOf("android.permission.READ_CONTACTS")

fun AddressEditActivity.gotoContactWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOCONTACT)) {
        this.gotoContact()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOCONTACT, REQUEST_GOTOCONTACT)
    }
}

fun AddressEditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOCONTACT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.gotoContact()
            } else {
                this.permissionDenied()
            }
        }
    }
}
