/*
 * Holds one trailer's title and URL from the JSON, plus a playback position the app stores on the
 * object itself. seekPosition is 0 until setSeekPosition is called.
 */
package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * A trailer, JSON trailers[{title,url}]; seekPosition is where playback stopped.
 */
public class VideoInfo implements Serializable {
    private String title;
    private String url;
    private int seekPosition;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getSeekPosition() {
        return seekPosition;
    }

    public void setSeekPosition(int seekPosition) {
        this.seekPosition = seekPosition;
    }
}
