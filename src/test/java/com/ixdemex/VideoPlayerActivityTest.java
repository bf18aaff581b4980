/*
 * Robolectric tests for the player screen, each started by an intent whose "index" points into the
 * provider list. A loopback HTTP server, reached through the JVM's HTTP proxy properties, answers
 * every request with a short HLS playlist and records what was asked for, so tests can see which
 * stream the activity probed. Each test picks the executor for AsyncTask work: NOW runs a task
 * inline, NEVER drops it, and a holding executor defers it until after the activity is destroyed.
 * Dialog, intent and VideoView state are read through Robolectric shadows.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.evnemex.tv.deutsche.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	/**
	 * Runs each task on the calling thread, so the stream check completes during setup; start()
	 * then idles the looper to deliver any result posted to the main thread.
	 */
	static final Executor NOW = new Executor() {
		@Override
		public void execute(Runnable task) {
			task.run();
		}
	};
	/**
	 * Drops every task, so the stream check never finishes and tests can exercise the buttons with
	 * no dialog or check result involved.
	 */
	static final Executor NEVER = new Executor() {
		@Override
		public void execute(Runnable task) {
		}
	};

	HttpServer server;
	/**
	 * Overwritten by each request; through a proxy the request line holds the absolute URL, so it
	 * can be compared directly with a video's URL.
	 */
	String requested;

	@Before
	public void startStreamServer() throws IOException {
		// The channel URLs reach this loopback server through the JVM's proxy settings.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// Every path gets the same playlist, so any channel URL counts as reachable while
				// the server runs.
				requested = exchange.getRequestURI().toString();
				byte[] playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-STREAM-INF:BANDWIDTH=800000\n"
						.getBytes("UTF-8");
				exchange.getResponseHeaders().add("Content-Type", "application/vnd.apple.mpegurl");
				// Giving the exact byte length makes the response fixed-length instead of chunked.
				exchange.sendResponseHeaders(200, playlist.length);
				exchange.getResponseBody().write(playlist);
				exchange.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopStreamServer() {
		server.stop(0);
	}

	VideoPlayerActivity start(int index, Executor streamCheck) {
		// Installed before the activity is built so that a task started during setup goes through
		// the chosen executor.
		ShadowPausedAsyncTask.overrideExecutor(streamCheck);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
				.putExtra("index", index);
		VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent)
				.setup().get();
		// Idling runs work posted to the main looper, such as a result callback or a dialog,
		// before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void playsTheChannelAtIndex() {
		// Two different indices catch an activity that ignores the extra and always plays the same
		// entry.
		for (int index : new int[] { 2, 7 }) {
			Video video = VideoListProvider.getVideoList().get(index);
			VideoPlayerActivity activity = start(index, NOW);
			assertEquals(video.getTitle(),
					((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
			assertEquals(video.getUrl(), requested);
			ShadowVideoView videoView = shadowOf(activity.videoView);
			assertEquals(video.getUrl(), videoView.getVideoURIString());
			// A set mMediaController field shows that playback controls were attached to the
			// VideoView.
			assertNotNull(ReflectionHelpers.getField(activity.videoView, "mMediaController"));
			assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
		}
	}

	@Test
	public void cantPlayWhenServerDoesNotAnswer() {
		// With the server stopped, the proxied request fails, and the test expects the same dialog
		// as when there is no network.
		server.stop(0);
		assertCantPlay(start(0, NOW));
	}

	@Test
	public void cantPlayWithoutNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// First case: an active network that reports itself disconnected; the null network case
		// follows.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertCantPlay(start(1, NOW));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertCantPlay(start(4, NOW));
	}

	/**
	 * Checks a failed start: the latest dialog is showing with the fixed title and message, and
	 * the VideoView never got a URI. Dismissing it means that if the next start shows no new
	 * dialog, this stale one fails the isShowing check.
	 */
	void assertCantPlay(VideoPlayerActivity activity) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Video can't be played", shadowOf(dialog).getTitle().toString());
		assertEquals("Internet is not available!", shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf(activity.videoView).getVideoURIString());
		dialog.dismiss();
	}

	@Test
	public void backBeforeTheCheckEndsShowsNothing() {
		// Collects submitted tasks without running them, so the check can be completed after the
		// activity is gone.
		final List<Runnable> held = new ArrayList<Runnable>();
		server.stop(0);
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable task) {
				held.add(task);
			}
		});
		ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(
				VideoPlayerActivity.class, new Intent().putExtra("index", 3)).setup();
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// The held check now runs against the stopped server, after back was pressed and the
		// activity was destroyed.
		held.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric resets this between tests, so null means no dialog was created after the
		// activity went away.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void playersButtonStopsAndOffersOtherPlayers() {
		// NEVER keeps the check from starting playback, so the stopped state below comes only from
		// the button.
		VideoPlayerActivity activity = start(12, NEVER);
		activity.findViewById(R.id.btnPlayers).performClick();
		assertEquals(ShadowVideoView.STOP, shadowOf(activity.videoView).getCurrentVideoState());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select Player", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real request in EXTRA_INTENT; unwrapping it exposes the URL and
		// MIME type that are offered to other apps.
		Intent view = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(VideoListProvider.getVideoList().get(12).getUrl(), view.getDataString());
		assertEquals("video/*", view.getType());
	}

	@Test
	public void backButtonAndBackKeyLeave() {
		VideoPlayerActivity activity = start(0, NEVER);
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
		activity = start(1, NEVER);
		// Both key events are sent because Activity's default handling tracks the back key on the
		// down event and calls onBackPressed on the matching up event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

}
