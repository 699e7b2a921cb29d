/*
 * Wraps a Context so package and application info can be fetched, and decides whether the app
 * calling through Binder is an instant app.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import compat.SdkVersion;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * When the caller's uid is this process's own, which is also the case outside a Binder call,
     * the app checks itself. Otherwise the caller's uid is resolved to a package name and asked
     * about, giving false on releases without instant apps or when the uid has no name.
     */
    public final boolean isCallerInstantApp() {
        boolean result = false;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        if (SdkVersion.supportsInstantApps()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                result = context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return result;
    }
}
