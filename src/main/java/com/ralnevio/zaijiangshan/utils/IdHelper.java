/*
 * Looks up a view id resource by name in the app's own package; Android returns 0 when no such id
 * exists.
 */
package com.ralnevio.zaijiangshan.utils;

import android.content.Context;

public class IdHelper {

	public static int getResourceId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

}
