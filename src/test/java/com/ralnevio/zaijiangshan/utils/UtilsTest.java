/*
 * Robolectric checks of the URL and text helpers. Page and login URLs gain "&scode=" with the MD5
 * of the uid only when a uid is present. StringUtils.isEmpty treats only null and "" as empty.
 * UrlUtils accepts http and https but not ftp. IdHelper resolves ids in the context's package and
 * gives 0 for an unknown name.
 */
package com.ralnevio.zaijiangshan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.ralnevio.zaijiangshan.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	/** MD5 of "42", worked out apart from the code. */
	private static final String SCODE_42 = "a1d0c6e83f027327d8461063f4ac58a6";

	@Test
	public void pageUrlIsSignedWithTheUidOnlyWhenThereIsOne() {
		// An empty uid adds no scode parameter.
		assertEquals("http://www.portal.example/wweb_8/news.php?accid=85&id=7", UrlBuilder.getNewsUrl("7", ""));
		assertEquals("http://www.portal.example/wweb_8/news.php?accid=85&id=7&scode=" + SCODE_42,
				UrlBuilder.getNewsUrl("7", "42"));
	}

	@Test
	public void loginScodeIsAppendedOnlyForALoginWithAnId() {
		LoginBean login = new LoginBean();
		String url = "http://www.portal.example/a.php?accid=85";
		// A null login and a login with an empty id both leave the URL unchanged.
		assertEquals(url, UrlBuilder.appendScodeWithLogin(url, null));
		login.id = "";
		assertEquals(url, UrlBuilder.appendLoginScode(url, login));
		login.id = "42";
		assertEquals(url + "&scode=" + SCODE_42, UrlBuilder.appendScodeWithLogin(url, login));
		assertEquals(url + "&scode=" + SCODE_42, UrlBuilder.appendLoginScode(url, login));
	}

	@Test
	public void emptyTextAndHttpUrls() {
		assertTrue(StringUtils.isEmpty(null));
		assertTrue(StringUtils.isEmpty(""));
		assertFalse(StringUtils.isEmpty(" "));
		assertTrue(UrlUtils.isHttpUrl("https://a.example/x"));
		assertTrue(UrlUtils.isHttpUrl("http://a.example"));
		assertFalse(UrlUtils.isHttpUrl("ftp://a.example"));
	}

	@Test
	public void idHelperLooksUpIdsOfTheContextsPackage() {
		// Reporting the package as "android" makes the lookup use the framework's ids, so
		// android.R.id.text1 is a known answer.
		ContextWrapper androidPackage = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return "android";
			}
		};
		assertEquals(android.R.id.text1, IdHelper.getResourceId(androidPackage, "text1"));
		assertEquals(0, IdHelper.getResourceId(androidPackage, "no_such_id"));
	}
}
