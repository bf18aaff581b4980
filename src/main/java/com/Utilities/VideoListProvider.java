/*
 * Builds a fixed catalogue of live channels as Video title and stream-address pairs, each pointing
 * at an HLS .m3u8 playlist. The player activity looks entries up by position, so the order of the
 * add calls defines what each index means.
 */
package com.Utilities;

import com.Objects.Video;

import java.util.ArrayList;

public class VideoListProvider {

	/**
	 * Creates a new list on every call, so each caller gets its own thirteen entries at positions
	 * 0 to 12. Because the insertion order is fixed, a position taken from one call names the same
	 * channel in any later call.
	 */
	public static ArrayList<Video> getVideoList() {
		ArrayList<Video> videoList = new ArrayList<Video>();

		videoList.add(new Video(
				"TV Aktuell",
				"http://tvaktuellr.iptv-playoutcenter.de:1935/tvaktuellr/tvaktuellr.stream_3/.m3u8"));
		
		videoList.add(new Video(
				"OK DESSAU",
				"http://62.113.210.250/medienasa-live/ok-dessau_high/hasbahca.m3u8?bitrate=800"));
		videoList.add(new Video(
				"TAGESSCHAU 24",
				"http://tagesschau-lh.akamaihd.net/i/tagesschau_1@119231/master.m3u8"));

		videoList.add(new Video(
				"Munchen TV",
				"http://muenchentv.iptv-playoutcenter.de:1935/muenchentv/muenchentv.stream_2/.m3u8"));

		videoList.add(new Video("ANIXE",
				"http://video1.anixehd.tv:8080/Apple/wifistream.m3u8"));

		videoList.add(new Video(
				"Alex Berlin",
				"http://alex-stream.rosebud-media.de:1935/live/alexlivetv.smil/ExampleUser.m3u8?bitrate=800"));

		videoList.add(new Video("Euronews",
				"http://fr-par-iphone-2.cdn.hexaglobe.net/streaming/euronews_ewns/iphone_de.m3u8"));

		videoList.add(new Video("RBW",
				"http://62.113.210.250/medienasa-live/rbw_high/hasbahca.m3u8?bitrate=800"));

		videoList.add(new Video(
				"OK SALZWEDEL",
				"http://62.113.210.250/medienasa-live/ok-salzwedel_high/hasbahca.m3u8?bitrate=800"));

		videoList.add(new Video("ARD",
				"http://daserste_live-lh.akamaihd.net/i/daserste_de@91204/master.m3u8"));

		videoList.add(new Video("NDR",
				"http://ndr_fs-lh.akamaihd.net/i/ndrfs_nds@119224/master.m3u8"));

		videoList.add(new Video("N 24",
				"http://n24-live.hls.adaptive.level3.net/hls-live/n24-pssimn24live/_definst_/live.m3u8"));

		videoList.add(new Video(
				"Deutsche Welle",
				"http://www.metafilegenerator.de/DWelle/tv-northamerica/ios/master.m3u8"));

		return videoList;
	}

}
