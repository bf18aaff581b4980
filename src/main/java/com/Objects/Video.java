/*
 * Holds one video's display title and URL, set by the constructor and read through getters.
 */
package com.Objects;

public class Video {

	String title;
	String url;

	public Video(String title, String url) {
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

}
