/*
 * Plays one channel chosen by position. onCreate reads the index extra, looks up the title and
 * stream address, wires the buttons and starts a background reachability check. That check later
 * starts the shared public videoView or shows a dialog, so videoView must be assigned before the
 * task runs. Ad callbacks follow the lifecycle, and both ways out of the screen show an ad.
 */
package com.ixdemex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.startapp.android.publish.StartAppAd;

import org.evnemex.tv.deutsche.R;

public class VideoPlayerActivity extends Activity {

	int index = 0;
	String url;
	public VideoView videoView;
	boolean isErrorOccurred;
	Button btnBack, btnPlayers;
	TextView txtTitle;
	AsyncTask<String, String, String> streamerTask;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);

		// The launching intent must carry an int "index" from 0 to 12. Any other value makes get
		// throw.
		index = getIntent().getExtras().getInt("index");
		url = VideoListProvider.getVideoList().get(index).getUrl();
		String title = VideoListProvider.getVideoList().get(index).getTitle();

		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText(title);
		btnBack = (Button) findViewById(R.id.btnBack);
		btnPlayers = (Button) findViewById(R.id.btnPlayers);

		btnPlayers.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stops the in-app stream before handing the same address to an external player.
				videoView.stopPlayback();
				openPlayers("Select Player");
			}
		});
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same ad sequence as onBackPressed runs here, but finish() closes the
				// activity directly.
				startAppAd.onBackPressed();
                startAppAd.showAd(); // show the ad
                startAppAd.loadAd();

				finish();
			}
		});

		videoView = (VideoView) findViewById(R.id.videoView1);

		// execute returns the task itself, which is kept so onDestroy can cancel it.
		streamerTask = new VideoStreamerAsyncTask(this, url).execute();

	}

	void openPlayers(String title) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse(VideoListProvider.getVideoList().get(index)
				.getUrl()), "video/*");
		startActivity(Intent.createChooser(i, title));
	}

	@Override
	public void onResume() {
		super.onResume();
        startAppAd.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
        startAppAd.onPause();
	}
	@Override
	protected void onDestroy() {
		// A check still running must not play or show a dialog on the finished activity.
		streamerTask.cancel(true);
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
        startAppAd.onBackPressed();
		super.onBackPressed();
        startAppAd.showAd(); // show the ad
        startAppAd.loadAd();
	}

}
