/*
 * Reads and writes one private SharedPreferences file, named when the instance is created. Missing
 * keys read as false, 0 or an empty list. Lists are stored as Java-serialized bytes in Base64
 * text, so a list must be written with putList2SP to be readable with getListFromSP.
 */
package com.galdano.water.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个偏好文件的读写。读不到的字符串返回 ""，不返回 null。
 */
public class SPUtils {
    private static final String TAG = "SPUtils";
    private final SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringFromSP(String key) {
        return sp.getString(key, "");
    }

    public boolean getBooleanFromSP(String key) {
        return sp.getBoolean(key, false);
    }

    public int getIntFromSP(String key) {
        return sp.getInt(key, 0);
    }

    /**
     * 列表以 Java 序列化后的 Base64 文本保存，元素类型原样取回。没有时返回空列表。
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getListFromSP(String key) {
        // An absent key reads as "", the same as an empty stored string. Both mean no list and
        // give a new mutable empty list.
        String text = sp.getString(key, "");
        if (text.isEmpty()) {
            return new ArrayList<>();
        }
        // Decodes the Base64 text back to bytes and reads the single object that putList2SP wrote.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            // The cast is unchecked, so a wrong element type fails only later, when the caller
            // uses an item.
            return (List<T>) in.readObject();
        } catch (Exception e) {
            // Bad Base64, a stored class that cannot be read back, or a value that is not a list
            // all land here. Each is logged and read as an empty list.
            LogUtils.debug(TAG, "getListFromSP " + key + ": " + e);
            return new ArrayList<>();
        }
    }

    public void putString2SP(String key, String value) {
        // apply updates memory at once, so later reads see the value, and writes to disk in the
        // background.
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean2SP(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt2SP(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** Keeps a list (of Serializable items) as getListFromSP reads it. */
    public void putList2SP(String key, List<?> list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Always stores an ArrayList copy, whatever List type the caller passes.
            out.writeObject(new ArrayList<>(list));
        } catch (IOException e) {
            // An item that is not Serializable raises an IOException, which is rethrown unchecked,
            // so nothing is stored.
            throw new IllegalArgumentException(e);
        }
        putString2SP(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }
}
