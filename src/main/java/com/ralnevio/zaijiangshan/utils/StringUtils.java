/*
 * Treats null and zero-length strings as empty; a string of only spaces counts as non-empty.
 */
package com.ralnevio.zaijiangshan.utils;

public class StringUtils {

	public static boolean isEmpty(String content) {
		return content == null || content.length() == 0;
	}

}
