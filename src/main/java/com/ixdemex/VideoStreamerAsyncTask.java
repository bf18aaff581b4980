/*
 * Checks in the background that the device is online and that the stream's playlist opens and
 * reads. Then, on the UI thread, it either starts playback in the activity's VideoView or shows an
 * error dialog. The two result strings are the only values passed from doInBackground to
 * onPostExecute.
 */
package com.ixdemex;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.MediaController;

import com.Utilities.Utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

class VideoStreamerAsyncTask extends AsyncTask<String, String, String> {

	final String NO_INTERNET = "noInternet";
	final String SUCCESS = "success";

	String response = "";
	VideoPlayerActivity playerActivity;
	URL url = null;

	public VideoStreamerAsyncTask(VideoPlayerActivity activity, String url) {
		try {
			// A malformed address is only logged, which leaves url null.
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		playerActivity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			if (Utilities.isInternetOn(playerActivity)) {
				// read the first lines of the playlist to check the stream is reachable
				InputStream M3U8 = (InputStream) url.getContent();
				BufferedReader br = new BufferedReader(new InputStreamReader(
						M3U8));
				try {
					for (int i = 0; i < 2; i++) {
						br.readLine();
					}				
					br.readLine();
				} finally {
					br.close();
				}

				// Reaching this line means the playlist opened and three readLine calls did not
				// throw. Their content is not checked.
				return SUCCESS;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Both an offline device and any IOException from opening or reading the playlist end
		// here, so the dialog reports no internet in either case.
		return NO_INTERNET;
	}

	@Override
	protected void onPostExecute(String result) {
		if (result.equals(SUCCESS)) {

			MediaController mc = new MediaController(playerActivity);
			playerActivity.videoView.setMediaController(mc);
			playerActivity.videoView.setVideoURI(Uri.parse(url.toString()));
			playerActivity.videoView.setMediaController(new MediaController(
					playerActivity));
			// Schedules a redraw of the view 100 ms later.
			playerActivity.videoView.postInvalidateDelayed(100);
			playerActivity.videoView.start();
		} else {
			Utilities.showDialog(playerActivity, "Video can't be played",
					"Internet is not available!");
		}
		super.onPostExecute(result);
	}

}
