/*
 * Wraps the private SharedPreferences file "shipping" in a singleton tied to the application
 * context. saveParam picks the typed put from the value's runtime class, and getParam picks the
 * typed get from the default's class. A key must therefore be read with a default of the type it
 * was saved with. Writes go through apply.
 */
package io.dcloud.H5CC2A371.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stored settings of the app. Strings, numbers and booleans keep their type; any other object, such
 * as a UserBean, is stored as JSON. getParam returns the default object itself when the key is absent.
 */
public class PreferencesUtil {
    private static final String NAME = "shipping";
    private static PreferencesUtil sInstance;
    private final Context mContext;
    private final SharedPreferences mPreferences;

    private PreferencesUtil(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Follows the application's context, should a new one be created.
     */
    public static synchronized PreferencesUtil getInstance() {
        // The contexts are compared by reference: a different context object from BaseApplication
        // replaces the instance and reopens the preferences.
        Context context = BaseApplication.getContext();
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new PreferencesUtil(context);
        }
        return sInstance;
    }

    public void saveParam(String key, Object object) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null value goes through putString, which SharedPreferences treats as removing the key.
        if (object == null || object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Any other type, such as a UserBean, becomes its JSON text, which getParam's last
            // branch reads back.
            editor.putString(key, new Gson().toJson(object));
        }
        // apply updates memory at once and writes to disk in the background, so a getParam that
        // follows already sees the value.
        editor.apply();
    }

    public Object getParam(String key, Object defaultObject) {
        if (!mPreferences.contains(key)) {
            return defaultObject;
        }
        // A stored value of another type makes the typed getter throw ClassCastException, for
        // example a key saved as an Integer and read with a String default.
        if (defaultObject instanceof String) {
            return mPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultObject);
        }
        // Reached for a non-primitive default when the key exists, and a null default fails here
        // on getClass. For example, getParam("user", new UserBean()) returns a fresh UserBean
        // parsed from the stored JSON.
        return new Gson().fromJson(mPreferences.getString(key, null), defaultObject.getClass());
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
