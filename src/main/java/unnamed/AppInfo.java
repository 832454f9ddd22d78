/*
 * Reads the version code of an installed package by name through PackageInfoCompat, which returns
 * the long code on every API level. It returns -1 when the package is not found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 已安装应用的信息
 */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * @return 该包的 versionCode, 未安装时为 -1
     */
    public static long getVersionCode(Context context, String packageName) {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
