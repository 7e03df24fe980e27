// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served here): a text view
// that layouts can hold. initialize reports success at once with a player, and the player shows
// the id of the video it cues as the view's text. Nothing is played or fetched.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private class Player implements YouTubePlayer {
        @Override
        public void cueVideo(String id) {
            setText(id);
        }
    }
}
