package com.tools.box.utils;

import android.content.Context;

/**
 * The answer to the storage dialog: agree keeps the flag that it was answered and asks for the
 * permissions; refuse reports a denial.
 */
public final class DialogCallback implements PermissionDialog.Callback {
    private final Context context;
    private final PermissionGuard.Companion.PermissionListener listener;

    public DialogCallback(Context context, PermissionGuard.Companion.PermissionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onAgree() {
        // Stores true in PermissionGuard's isFirst before asking for permissions.
        PermissionGuard.Companion.access$setIsFirst(PermissionGuard.companion, true);
        // The same listener is handed on to the permission request.
        PermissionGuard.Companion.access$requestStoragePermissions(PermissionGuard.companion, context, listener);
    }

    @Override
    public void onRefuse() {
        // Refusing asks nothing further.
        listener.onDenied();
    }
}
