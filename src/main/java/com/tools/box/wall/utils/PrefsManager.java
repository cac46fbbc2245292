/*
 * Process-wide singleton that opens named SharedPreferences stores and wraps each in a PrefStore
 * for string reads and writes. getInstance creates the instance lazily, and open must come after
 * it because open checks that the instance exists.
 */
package com.tools.box.wall.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PrefsManager {
	private Context context;
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private SharedPreferences getPrefs(String storeName) {
		 return this.context.getSharedPreferences(storeName, Context.MODE_MULTI_PROCESS);
	}

	public PrefsManager(Context context) {
		this.context = context;
	}

	private static PrefsManager instance;

	public static PrefsManager getInstance(Context context) {
		synchronized (PrefsManager.class) {
			if(null == instance) {
				// Only the first caller's context is used, and only its application context, so
				// the singleton never holds an Activity.
				instance = new PrefsManager(context.getApplicationContext());
			}
		}
		return instance;
	}

	public class PrefStore {
		SharedPreferences prefs;
		public PrefStore(SharedPreferences prefs) {
			this.prefs = prefs;
		}

		public String getString(String name, String defaultValue) {
			return prefs.getString(name, defaultValue);
		}

		public void putString(String name, String value) {
			// apply() updates the in-memory values at once and writes to disk in the background
			// without reporting failure.
			prefs.edit().putString(name, value).apply();
		}
	}

	public PrefStore open(String storeName) {
		if(null == instance) {
			throw new IllegalStateException("call with(context) first");
		}
		if(null == context) {
			throw new IllegalArgumentException("context cannot be null");
		}
		SharedPreferences prefs = null;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){//兼容android3.0以下（含2.3）
			prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
		} else {
			prefs = getPrefs(storeName);
		}
		return new PrefStore(prefs);
	}
}
