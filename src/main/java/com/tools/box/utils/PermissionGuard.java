package com.tools.box.utils;

import android.content.Context;

import com.tools.box.ResIds;

import i.w.d.e_2;
import i.w.d.g_2;
import i.w.d.j_2;
import i.w.d.n;
import i.z.f_2;

/**
 * Holds a stored flag and a storage-permission check that either reports the current grant or
 * shows a dialog before asking.
 */
public final class PermissionGuard {
    public static final Companion companion = new Companion(null);

    /**
     * Persisted under the key "is_bt_premiss" and false until first set, so a fresh install always
     * goes the dialog route.
     */
    private static final PrefDelegate<Boolean> btPremissStore = new PrefDelegate("is_bt_premiss", Boolean.FALSE);

    public static final PrefDelegate getBtPremissStore() {
        return btPremissStore;
    }

    public static final class Companion {
        static final f_2<Object>[] $$delegatedProperties;

        static {
            // One slot per delegated property; index 0 is the "isFirst" property passed to the
            // store on every read and write.
            f_2[] properties = new f_2[1];
            j_2 isFirstProperty = new j_2(n.a(Companion.class), "isFirst", "isFirst()Z");
            n.c(isFirstProperty);
            properties[0] = isFirstProperty;
            $$delegatedProperties = properties;
        }

        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        // Static accessors for the private members below.
        public static final void access$setIsFirst(Companion instance, boolean z) {
            instance.setIsFirst(z);
        }

        public static final void access$requestStoragePermissions(Companion instance, Context context, PermissionListener permissionListener) {
            instance.requestStoragePermissions(context, permissionListener);
        }

        private final boolean isFirst() {
            return ((Boolean) PermissionGuard.getBtPremissStore().getValue(this, $$delegatedProperties[0])).booleanValue();
        }

        private final void setIsFirst(boolean z) {
            PermissionGuard.getBtPremissStore().setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
        }

        public interface PermissionListener {
            void onDenied();

            void onGranted();
        }

        /**
         * Asks for read and write external storage together; the callback receives the outcome and
         * forwards it to the listener.
         */
        private final void requestStoragePermissions(Context context, PermissionListener permissionListener) {
            g.f.a.j_2 request = g.f.a.j_2.e(context);
            request.c("android.permission.READ_EXTERNAL_STORAGE");
            request.c("android.permission.WRITE_EXTERNAL_STORAGE");
            request.d(new StorageRequestCallback(permissionListener));
        }

        public final void checkStoragePermission(Context context, PermissionListener permissionListener) {
            g_2.d(context, "context");
            g_2.d(permissionListener, "premissListener");
            // Once the flag is set, no dialog is shown; only the read permission is checked, and a
            // granted write permission alone still counts as denied.
            if (isFirst()) {
                if (d.i.e.a.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    permissionListener.onGranted();
                    return;
                } else {
                    permissionListener.onDenied();
                    return;
                }
            }
            // The callback is attached after show(), so it must not be needed while the dialog is
            // first appearing.
            PermissionDialog permissionDialog = new PermissionDialog(context, ResIds.dialog);
            permissionDialog.show();
            permissionDialog.setCallback(new DialogCallback(context, permissionListener));
        }
    }
}
