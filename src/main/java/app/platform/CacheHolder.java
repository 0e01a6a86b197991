/*
 * Lazy process-wide singleton for one ActionListener, created under a lock on first request. It
 * prefers the application context so later callers always share that same instance.
 */
package app.platform;

import android.content.Context;

import actions.ActionListener;

public final class CacheHolder {
	public static final CacheHolder INSTANCE = new CacheHolder();

	public ActionListener cache = null;

	public static ActionListener getCache(Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.cache == null) {
				Context newContext = context;
				if (context.getApplicationContext() != null) {
					newContext = context.getApplicationContext();
				}
				INSTANCE.cache = new ActionListener(newContext, 6);
			}
			return INSTANCE.cache;
		}
	}
}
