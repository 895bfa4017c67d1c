// Stand-in for MMKV (com.tencent:mmkv): the real AAR's store lives in a native library (libmmkv.so) that cannot
// load on a JVM host (Robolectric). This one keeps each MMKV instance's keys and values in one SharedPreferences
// file of the app (named "mmkv_" + the instance id), reached through the Context given to initialize(Context), so
// values persist across instances and runs. As in MMKV, a value carries no type: decode with the type it was
// encoded with (a double is kept as the bits of a long).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final String FILE_PREFIX = "mmkv_";

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;
    private static String rootDir;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Binds the store to the app; returns the root directory of the store (files/mmkv of the app). */
    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            File dir = new File(appContext.getFilesDir(), "mmkv");
            dir.mkdirs();
            rootDir = dir.getAbsolutePath();
            INSTANCES.clear();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(appContext.getSharedPreferences(FILE_PREFIX + mmapID, Context.MODE_PRIVATE));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Long) {
            return Double.longBitsToDouble((Long) value);
        }
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    /** The keys of this instance (an empty array when it holds none). */
    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }
}
