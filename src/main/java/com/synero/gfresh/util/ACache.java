/*
 * Stores Java-serialized values on disk, one file per key, under ACache in the app's cache
 * directory. get returns one shared instance per directory, and reads, writes and removals
 * synchronize on that instance. Strings and JSON arrays are stored as serialized strings, and
 * getAsString and getAsJSONArray convert back, giving null for a missing or unreadable entry.
 */
package com.synero.gfresh.util;

import android.content.Context;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存：每个 key 一个文件，保存在应用缓存目录下的 ACache 文件夹
 */
public class ACache {

	private static final Map<String, ACache> mInstanceMap = new HashMap<String, ACache>();

	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	public static ACache get(Context ctx) {
		// Uses the application context, so any Activity or Service yields the same path and thus
		// the same instance.
		File dir = new File(ctx.getApplicationContext().getCacheDir(), "ACache");
		synchronized (mInstanceMap) {
			ACache cache = mInstanceMap.get(dir.getAbsolutePath());
			if (cache == null) {
				cache = new ACache(dir);
				mInstanceMap.put(dir.getAbsolutePath(), cache);
			}
			return cache;
		}
	}

	private File newFile(String key) {
		// Recreates the folder if it was removed after construction, such as when the cache is
		// cleared.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		// The file name is the key's hashCode in decimal, which can start with a minus sign.
		return new File(cacheDir, String.valueOf(key.hashCode()));
	}

	public void put(String key, String value) {
		// The cast selects the Serializable overload; without it this call would recurse into
		// itself.
		put(key, (Serializable) value);
	}

	public void put(String key, JSONArray value) {
		put(key, value == null ? null : value.toString());
	}

	public synchronized void put(String key, Serializable value) {
		File file = newFile(key);
		// A null value, including a null JSONArray, deletes the entry.
		if (value == null) {
			file.delete();
			return;
		}
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public synchronized Object getAsObject(String key) {
		File file = newFile(key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			in = new ObjectInputStream(fis);
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closing the object stream also closes the file stream; the file stream is closed
			// directly only when the object stream was never built.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public String getAsString(String key) {
		Object value = getAsObject(key);
		return value == null ? null : value.toString();
	}

	public JSONArray getAsJSONArray(String key) {
		String value = getAsString(key);
		if (value == null) {
			return null;
		}
		try {
			return new JSONArray(value);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public synchronized boolean remove(String key) {
		return newFile(key).delete();
	}
}
