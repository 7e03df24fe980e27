// Stand-in for the YouTube Android Player API's YouTubePlayer and its callback types.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /**
     * Loads the video's first frame without playing it.
     */
    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
