package com.tools.box.utils;

import g.f.a.c_2;
import g.f.a.d_2;

import java.util.List;

/**
 * Turns the permission request result into exactly one listener call: onGranted for a grant,
 * onDenied for a denial.
 */
public final class StorageRequestCallback implements d_2 {
    final PermissionGuard.Companion.PermissionListener premissListener;

    StorageRequestCallback(PermissionGuard.Companion.PermissionListener permissionListener) {
        this.premissListener = permissionListener;
    }

    @Override // g.f.a.d_2
    public void a(List<String> list, boolean z) {
        this.premissListener.onGranted();
    }

    @Override // g.f.a.d_2
    public void b(List<String> list, boolean z) {
        // Runs the interface's shared denial handling before telling the listener.
        c_2.a(this, list, z);
        this.premissListener.onDenied();
    }
}
