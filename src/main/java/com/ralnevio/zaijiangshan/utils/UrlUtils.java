package com.ralnevio.zaijiangshan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

	public static boolean isHttpUrl(String url) {
		Pattern httpPattern = Pattern.compile("http://");
		Pattern httpsPattern = Pattern.compile("https://");
		Matcher httpsMatcher = httpsPattern.matcher(url);
		Matcher httpMatcher = httpPattern.matcher(url);
		return httpMatcher.lookingAt() || httpsMatcher.lookingAt();
	}
}
