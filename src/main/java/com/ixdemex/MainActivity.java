/*
 * Shows every video title from VideoListProvider in a ListView and, when a row is tapped, starts
 * VideoPlayerActivity with the tapped position in the "index" extra so the player can find the
 * same video.
 */
package com.ixdemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;

import org.evnemex.tv.deutsche.R;

import java.util.ArrayList;

public class MainActivity extends Activity {

	ListView lvVideos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ArrayList<String> titles = new ArrayList<String>();
		// Titles are added in provider order, so adapter position i always matches
		// getVideoList().get(i).
		for (Video video : VideoListProvider.getVideoList()) {
			titles.add(video.getTitle());
		}
		lvVideos = (ListView) findViewById(R.id.lvVideos);
		lvVideos.setAdapter(new ArrayAdapter<String>(this, R.layout.list_row,
				R.id.textView1, titles));
		lvVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this,
						VideoPlayerActivity.class);
				// The player reads the video by this position, so the mapping holds only while the
				// adapter keeps the list order built above.
				intent.putExtra("index", position);
				startActivity(intent);
			}
		});
	}

}
