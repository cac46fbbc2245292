/*
 * Adapts an XXPermissions result to a PermissionGuard listener. Any grant, full or partial, calls
 * onGranted. A denial first runs the interface's default onDenied and then calls the listener's
 * onDenied.
 */
package com.tools.box.utils;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class StorageRequestCallback implements OnPermissionCallback {
    final PermissionGuard.Companion.PermissionListener permissionListener;

    StorageRequestCallback(PermissionGuard.Companion.PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.permissionListener.onGranted();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        this.permissionListener.onDenied();
    }
}
