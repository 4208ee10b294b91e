/*
 * Stores byte arrays and serialized objects as files named by key in the app's cache directory.
 * getInstance builds one shared instance; getObjectCache and saveObjectCache wrap the file read
 * and write in Java serialization. Reads return null instead of throwing and writes only log their
 * failures, so callers treat a missing or broken entry as empty.
 */
package com.meltavex.mobile.rmsdk.component.share.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Cache entries kept as files, one per key, in the app's cache folder. */
public class CacheManager {

	/**
	 * Guarded by the synchronized getInstance and kept for the life of the process.
	 */
	private static CacheManager sInstance;

	private final File mDir;

	private CacheManager(Context context) {
		mDir = context.getCacheDir();
	}

	public static synchronized CacheManager getInstance(Context context) {
		if (sInstance == null) {
			// Uses the application context so the singleton holds no Activity; the first caller's
			// context fixes the directory.
			sInstance = new CacheManager(context.getApplicationContext());
		}
		return sInstance;
	}

	/** The entry's bytes, or null when there is none. */
	public byte[] getCache(String key) {
		// Any IOException becomes null, a missing file included.
		try {
			return readFile(new File(mDir, key));
		} catch (IOException e) {
			return null;
		}
	}

	/** The whole file's bytes. */
	public static byte[] readFile(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4 * 1024];
			// Each read returns up to 4096 bytes and the loop stops at -1. A 10,000-byte file
			// takes at least three reads, and the result holds exactly the bytes read.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/** The object saved under the key, or null when there is none or it can't be read. */
	public Object getObjectCache(String key) {
		byte[] data = getCache(key);
		if (data == null) {
			return null;
		}
		try {
			// A stored class that no longer matches, or a truncated file, yields null here instead
			// of an exception.
			return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
		} catch (Exception e) {
			LogUtils.logError("读取缓存失败", "Failed to read the cache " + key + ": " + e);
			return null;
		}
	}

	public void saveObjectCache(String key, Object value) {
		try {
			// The key is used directly as a file name, so it must be a valid name without
			// separators; an existing entry is overwritten.
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mDir, key)));
			out.writeObject(value);
			out.close();
		} catch (IOException e) {
			LogUtils.logError("保存缓存失败", "Failed to save the cache " + key + ": " + e);
		}
	}

	public void removeCache(String key) {
		// The delete's result is ignored, so removing a key that has no file does nothing.
		new File(mDir, key).delete();
	}
}
