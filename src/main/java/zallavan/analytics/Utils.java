/*
 * Reads and writes single string, long and boolean values in one private SharedPreferences file,
 * so all callers share one key namespace. Writes use apply, which updates memory at once and
 * persists in the background. Clearing uses commit and reports whether the disk write succeeded.
 * Readers fall back to null, 0 or false when a key is absent.
 */
package zallavan.analytics;

import android.content.Context;
import android.content.SharedPreferences;

class Utils
{
    private static final String PREF_FILE_NAME = "ZallavanPrefs";

    public static void saveToPreferences(Context context, String preferenceName, String value)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preferenceName, value);
        // apply returns nothing, so a failed disk write is never reported to the caller.
        editor.apply();
    }

    public static void saveToPreferences(Context context, String preferenceName, long value)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(preferenceName, value);
        editor.apply();
    }

    public static void saveToPreferences(Context context, String preferenceName, boolean value)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(preferenceName, value);
        editor.apply();
    }

    public static String readFromPreference(Context context, String preferenceName)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns null, not an empty string, when the key was never written.
        return sharedPreferences.getString(preferenceName, null);
    }

    public static long readLongFromPreference(Context context, String preferenceName)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0, which callers cannot tell apart from a stored 0; for example,
        // COOKIE_SAVE_TIME read before any save gives 0.
        return sharedPreferences.getLong(preferenceName, 0);
    }

    public static boolean readBoolFromPreference(Context context, String preferenceName)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(preferenceName, false);
    }

    public static boolean readBoolFromPreference(Context context, String preferenceName, Boolean defaultValue)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // The Boolean default is unboxed to a primitive for getBoolean.
        return sharedPreferences.getBoolean(preferenceName, defaultValue);
    }

    public static boolean deleteAllPreferences(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME , Context.MODE_PRIVATE);
        // commit runs synchronously on the calling thread, and its success flag is returned
        // unchanged.
        return sharedPreferences.edit().clear().commit();
    }
}
