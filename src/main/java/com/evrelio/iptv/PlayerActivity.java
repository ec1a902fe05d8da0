/*
 * Plays the stream at the launch Intent's URI with an ExoPlayer shown in the layout's PlayerView.
 * onCreate wires the back button, a resize button that steps through three resize modes and
 * announces each in a toast, and a listener that shows the buffering spinner and a lost-connection
 * message. The player is created in onCreate and released in onDestroy, so it lives exactly as
 * long as the activity.
 */
package com.evrelio.iptv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.evrelio.iptv.databinding.ActivityPlayerBinding;
import com.evrelio.iptv.databinding.CustomPlayerControlsBinding;

/**
 * Plays the stream at the Intent's URI.
 */
public class PlayerActivity extends Activity {
  // The resize button steps through these in order, naming each.
  private static final int[] MODES = {AspectRatioFrameLayout.RESIZE_MODE_FIT,
      AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM};
  /**
   * Parallel to MODES: the same index names the same mode, so both arrays must keep equal length
   * and order.
   */
  private static final int[] MODE_NAMES = {R.string.mode_original, R.string.mode_stretch,
      R.string.mode_zoom};

  private ExoPlayer player;
  /**
   * Index into MODES; it starts at 0, so the first press selects index 1, FILL, named Stretch.
   */
  private int mode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityPlayerBinding binding = ActivityPlayerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.btnBack.setOnClickListener(v -> finish());

    // PlayerView inflates custom_player_controls itself; btn_resize_mode is a child of its root.
    CustomPlayerControlsBinding controls = CustomPlayerControlsBinding.bind(
        (View) binding.playerView.findViewById(R.id.btn_resize_mode).getParent());
    controls.btnResizeMode.setOnClickListener(v -> {
      // Wraps around: from 2 (ZOOM) the next press returns to 0 (FIT).
      mode = (mode + 1) % MODES.length;
      binding.playerView.setResizeMode(MODES[mode]);
      Toast.makeText(this, getString(R.string.screen_mode, getString(MODE_NAMES[mode])),
          Toast.LENGTH_SHORT).show();
    });

    player = new ExoPlayer.Builder(this).build();
    binding.playerView.setPlayer(player);
    player.addListener(new Player.Listener() {
      @Override
      public void onPlaybackStateChanged(int state) {
        // Every other state, including IDLE after an error, hides the spinner.
        binding.progressBuffering.setVisibility(
            state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onPlayerError(PlaybackException error) {
        // Only sets the message; the player isn't retried or rebuilt.
        binding.tvStatus.setText(R.string.connection_lost);
      }
    });
    // Playback starts right away; prepare must come before play loads anything.
    player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
    player.prepare();
    player.play();
  }

  @Override
  protected void onDestroy() {
    // Frees the player's decoders and threads; the view keeps a reference, but the activity is
    // ending.
    player.release();
    super.onDestroy();
  }
}
