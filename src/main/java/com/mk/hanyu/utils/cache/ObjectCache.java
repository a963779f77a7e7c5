package com.mk.hanyu.utils.cache;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * 对象缓存: keeps serializable objects on disk, one file per key, in the app's cache dir, so they
 * outlive the process.
 */
public class ObjectCache {

    private final File dir;

    /**
     * @throws IOException if the cache folder cannot be created
     */
    public ObjectCache(Context context) throws IOException {
        dir = new File(context.getCacheDir(), "ObjectCache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }

    /**
     * Stores the value under the key, replacing what was there. A failed write leaves nothing
     * under the key.
     */
    public void put(String key, Serializable value) {
        File file = fileFor(key);
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(value);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * The object stored under the key, or null if there is none or it cannot be read back.
     */
    public Object getAsObject(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return fileFor(key).delete();
    }

    /** Keys hold user names, which may not be valid file names, so the name is the key in URL-safe Base64. */
    private File fileFor(String key) {
        byte[] bytes = key.getBytes(Charset.forName("UTF-8"));
        return new File(dir, Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }
}
