package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service, written from this app's calls: the service and its cloud
 * can't be had here. setAlias keeps the alias the app registers.
 */
public class JPushInterface {
    static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
