/*
 * Decides how to handle storage permission for a caller. checkStoragePermission reads a boolean
 * kept through btPremissStore under the key is_bt_premiss. When that boolean is true, it checks
 * READ_EXTERNAL_STORAGE and calls the listener's onGranted or onDenied at once. Otherwise it shows
 * a PermissionDialog and hands it a DialogCallback carrying the context and the listener.
 * requestStoragePermissions asks XXPermissions for read and write storage and reports back through
 * StorageRequestCallback. All state is static, held by the companion and the delegate.
 */
package com.tools.box.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;
import com.tools.box.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PermissionGuard {
    public static final Companion companion = new Companion(null);

    /**
     * Read and written only through the companion's isFirst and setIsFirst, which pass the
     * companion and the isFirst property reference as delegate arguments.
     */
    private static final PrefDelegate<Boolean> btPremissStore = new PrefDelegate("is_bt_premiss", Boolean.FALSE);

    public static final PrefDelegate getBtPremissStore() {
        return btPremissStore;
    }

    public static final class Companion {
        static final KProperty<Object>[] $$delegatedProperties;

        static {
            // Builds the one-entry property array that the isFirst accessors hand to the delegate.
            // Reflection.mutableProperty1 registers the reference as a mutable property.
            KProperty[] properties = new KProperty[1];
            MutablePropertyReference1Impl isFirstProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "isFirst", "isFirst()Z");
            Reflection.mutableProperty1(isFirstProperty);
            properties[0] = isFirstProperty;
            $$delegatedProperties = properties;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Static accessors for the private members below.
        public static final void access$setIsFirst(Companion instance, boolean isFirst) {
            instance.setIsFirst(isFirst);
        }

        public static final void access$requestStoragePermissions(Companion instance, Context context, PermissionListener permissionListener) {
            instance.requestStoragePermissions(context, permissionListener);
        }

        private final boolean isFirst() {
            return ((Boolean) PermissionGuard.getBtPremissStore().getValue(this, $$delegatedProperties[0])).booleanValue();
        }

        private final void setIsFirst(boolean isFirst) {
            PermissionGuard.getBtPremissStore().setValue(this, $$delegatedProperties[0], Boolean.valueOf(isFirst));
        }

        public interface PermissionListener {
            void onDenied();

            void onGranted();
        }

        private final void requestStoragePermissions(Context context, PermissionListener permissionListener) {
            XXPermissions request = XXPermissions.with(context);
            request.permission(Manifest.permission.READ_EXTERNAL_STORAGE);
            request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both permissions go in one request, so a single StorageRequestCallback reports the
            // outcome to the listener.
            request.request(new StorageRequestCallback(permissionListener));
        }

        public final void checkStoragePermission(Context context, PermissionListener permissionListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The name given here only labels the exception thrown when the listener is null.
            Intrinsics.checkNotNullParameter(permissionListener, "premissListener");
            // A true stored value skips the dialog and answers from the current grant state,
            // checking only READ_EXTERNAL_STORAGE.
            if (isFirst()) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    permissionListener.onGranted();
                    return;
                } else {
                    permissionListener.onDenied();
                    return;
                }
            }
            PermissionDialog permissionDialog = new PermissionDialog(context, R.style.dialog);
            permissionDialog.show();
            // The callback is attached after show and receives the same context and listener the
            // caller passed in.
            permissionDialog.setCallback(new DialogCallback(context, permissionListener));
        }
    }
}
