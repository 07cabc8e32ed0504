/*
 * Static helpers with no state: package lookup through PackageManager, GPS-to-AMap coordinate
 * conversion, this app's version code, and an origin comparison of two URLs.
 */
package io.dcloud.H5CC2A371.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

/**
 * 应用安装检查、坐标转换、版本号、网页同源判断
 */
public class CommonUtils {

    public static boolean checkAppInstalled(Context context, String packageName) {
        // Null or empty names return false without querying the package manager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * GPS 坐标转为高德坐标
     */
    public static LatLng convertLatLng(Context context, LatLng latLng) {
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        return converter.convert();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0 if this app's own package lookup fails.
            return 0;
        }
    }

    /**
     * 页面与首页是否同源：协议、主机、端口都相同
     */
    public static boolean isSameOrigin(String url, String home) {
        // Only url is checked for null; home must be non-null.
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url.trim());
        Uri origin = Uri.parse(home.trim());
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }
}
