/*
 * Robolectric test that resolves the app's launch intent through the package manager, builds that
 * activity, and checks its video list against VideoListProvider. For each row it compares the
 * rendered title with the provider's title at the same index, then clicks the row and checks that
 * the next started activity is VideoPlayerActivity with that index in the "index" extra.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;

import org.evnemex.tv.deutsche.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherListsChannelsAndRowOpensItsPlayer() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lvVideos);
		ArrayList<Video> videos = VideoListProvider.getVideoList();
		// The expected count is fixed at 13, so the test fails if the provider's list changes
		// size.
		assertEquals(13, list.getCount());
		for (int i = 0; i < videos.size(); i++) {
			// getView builds a fresh row view for position i, so the title check does not depend
			// on which rows the ListView has laid out.
			TextView row = (TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.textView1);
			assertEquals(videos.get(i).getTitle(), row.getText().toString());
			shadowOf(list).performItemClick(i);
			// Each click records one started intent and getNextStartedActivity consumes it, so
			// every click is checked against its own intent.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(i, started.getIntExtra("index", -1));
		}
	}

}
