/*
 * Runs ShareHelper end to end. A server process started once for the class answers share reports.
 * Each test opens the share dialog on a fresh BaseActivity and picks a platform. It then reads the
 * toast that follows and the imageUrl that the dialog logged under the "OnekeyShare" tag. The
 * server remembers reported ids for the whole run, so each test uses its own content ids to keep
 * the first-report reward predictable.
 */
package com.ralnevio.zaijiangshan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnevio.zaijiangshan.base.BaseActivity;
import com.ralnevio.zaijiangshan.base.BaseApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Shares through the SDK stand-in's dialog, reported to stubs/ShareServer.java run on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

	private static final String LOGO = "http://www.portal.example/images/logo.png";

	private static Process server;
	private static String serverUrl;

	private BaseActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		int port;
		// Port 0 makes the OS pick a free port, which is released so the server process can bind
		// it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Starts the JDK's java launcher on the source file; the relative path needs the working
		// directory to hold stubs/.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ShareServer.java",
				String.valueOf(port)).redirectErrorStream(true).start();
		// Blocks until the server prints its first line, so no report is sent before it listens;
		// stderr is merged, so a start-up error also ends the wait.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		serverUrl = "http://127.0.0.1:" + port;
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@Before
	public void setUp() {
		// Points the public config field, which CommonRequestHelper.share reads, at the local
		// server before each test.
		BaseApplication.getInstance().getAppConfig().server = serverUrl;
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@Test
	public void shareWithImageUrlEarnsRewardsOnceAndFallsBackToTheLogo() throws Exception {
		// The first report of news-1 earns the server's 5 points and 10 experience; an empty
		// imageUrl makes the dialog log LOGO instead.
		share("news-1", "", "标题");
		assertEquals("分享成功,获得5积分,获得10经验", pick("Wechat"));
		assertTrue(lastLog().endsWith("imageUrl=" + LOGO));
		// A second report of the same id earns zero, and the toast then names no reward.
		share("news-1", "http://img.example/1.png", "标题");
		assertEquals("分享成功", pick("Wechat"));
		assertTrue(lastLog().endsWith("imageUrl=http://img.example/1.png"));
	}

	@Test
	public void shareWithImageListSharesTheFirstImageOrTheLogo() throws Exception {
		// A null list and an empty list both fall back to LOGO; a longer list shares only its
		// first image.
		for (List<String> images : Arrays.asList(null, Collections.<String>emptyList(),
				Arrays.asList("http://img.example/a.png", "http://img.example/b.png"))) {
			ShareHelper.getInstance().shareWithImageList(activity, "标题", "正文", images, 1, "list-1", "news",
					"http://www.portal.example/s");
			assertTrue(pick("QQ").startsWith("分享成功"));
			assertTrue(lastLog().endsWith("imageUrl=" + (images == null || images.isEmpty() ? LOGO : images.get(0))));
		}
	}

	@Test
	public void outcomesOtherThanAReward() throws Exception {
		share("fav-1", "", "标题");
		click("WechatFavorite");
		share("fav-1", "", "标题");
		assertEquals("WechatFavorite was not reported", "分享成功,获得5积分,获得10经验", pick("Wechat"));

		share("news-2", "", "标题");
		// Cancelling the dialog instead of picking an item goes through its cancel listener.
		assertEquals("取消分享！", awaitToast(() -> ShadowAlertDialog.getLatestAlertDialog().cancel()));
		// With the title passed as both title and text, empty text makes the dialog call onError
		// before anything is reported.
		share("news-2", "", "");
		assertEquals("分享失败", pick("Wechat"));
		// An empty id reaches the server, which replies with info 400 and the message the toast is
		// expected to show.
		share("", "", "标题");
		assertEquals("缺少分享内容", pick("Wechat"));
	}

	private void share(String contentId, String imageUrl, String title) {
		ShareHelper.getInstance().shareWithImageUrl(activity, title, title, imageUrl, 1, contentId, "news",
				"http://www.portal.example/s");
	}

	private void click(String platform) {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The item is found by its label; a name missing from the list gives index -1.
		dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(platform));
	}

	/** Picks a platform in the latest share dialog and returns the toast that follows. */
	private String pick(String platform) throws InterruptedException {
		return awaitToast(() -> click(platform));
	}

	private String awaitToast(Runnable action) throws InterruptedException {
		int shown = ShadowToast.shownToastCount();
		action.run();
		// Polls up to 400 times 25 ms (about 10 s), idling the main looper each time so the
		// Handler message from the worker thread is delivered. It stops as soon as a new toast
		// appears. On timeout it returns the previous toast's text, so the assertion fails on that
		// text.
		for (int i = 0; i < 400 && ShadowToast.shownToastCount() == shown; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	private String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OnekeyShare");
		// Each share logs one line, so the last entry belongs to the latest share.
		return logs.get(logs.size() - 1).msg;
	}
}
