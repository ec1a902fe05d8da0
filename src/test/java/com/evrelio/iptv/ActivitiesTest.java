/*
 * Robolectric tests that drive both activities through their Intents, as launching the app would.
 * start builds an activity through its whole setup from an ACTION_VIEW Intent, runUntil advances
 * the main looper while the player's own thread runs, and text reads a TextView under a parent.
 * The tests cover a parsed playlist and its row click, a missing playlist, the player's buttons
 * and buffering state, and a stream that fails to load. The static helpers are shared with Launch.
 */
package com.evrelio.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The two activities as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  static <T extends Activity> T start(Class<T> type, Uri data) {
    // setup takes the activity through create, start, resume and visible, so views are laid out
    // and the RecyclerView has made its rows.
    return Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, data)).setup().get();
  }

  /** Runs the main looper and the player's clock until done, for at most ten seconds. */
  static void runUntil(BooleanSupplier done) throws InterruptedException {
    // 200 rounds of 50 ms is the ten-second cap; it ends early as soon as done holds.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      // Real time for ExoPlayer's playback thread, which the paused looper doesn't drive.
      Thread.sleep(10);
    }
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  @Test
  public void playlistListsItsChannelsAndARowPlaysOne() throws IOException {
    File list = folder.newFile("list.m3u");
    // A quoted attribute may hold a comma; a comment may stand between #EXTINF and its URL.
    Files.writeString(list.toPath(), "#EXTM3U\n"
        + "#EXTINF:-1 tvg-name=\"News, 24\" group-title=\"A\",News 24\n"
        + "#EXTVLCOPT:http-user-agent=x\nhttp://example.com/news.m3u8\n\n"
        + "#EXTINF:-1,Sport\nhttp://example.com/sport.ts\n");
    MainActivity main = start(MainActivity.class, Uri.fromFile(list));
    TextView status = main.findViewById(R.id.tvServerStatus);
    assertEquals("Server connected", status.getText().toString());
    assertEquals(main.getColor(R.color.status_connected), status.getCurrentTextColor());

    RecyclerView rows = main.findViewById(R.id.rvChannels);
    // Child count equals item count only because both rows fit on screen.
    assertEquals(2, rows.getChildCount());
    assertEquals("1 News 24", text(rows.getChildAt(0), R.id.tvChannelNumber) + " "
        + text(rows.getChildAt(0), R.id.tvChannelName));
    assertEquals("2 Sport", text(rows.getChildAt(1), R.id.tvChannelNumber) + " "
        + text(rows.getChildAt(1), R.id.tvChannelName));

    rows.getChildAt(1).performClick();
    // Robolectric records the Intent rather than starting PlayerActivity, so the test checks the
    // Intent's target and data.
    Intent play = shadowOf(main).getNextStartedActivity();
    assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
    assertEquals("http://example.com/sport.ts", play.getDataString());
  }

  @Test
  public void unreadablePlaylistLeavesTheListEmpty() {
    // The file is never created, so opening it fails and read returns false.
    MainActivity main = start(MainActivity.class, Uri.fromFile(new File(folder.getRoot(), "no.m3u")));
    TextView status = main.findViewById(R.id.tvServerStatus);
    assertEquals("Server disconnected", status.getText().toString());
    assertEquals(main.getColor(R.color.status_disconnected), status.getCurrentTextColor());
    assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvChannels)).getAdapter().getItemCount());
  }

  @Test
  public void playerPlaysTheUriAndItsButtonsWork() throws IOException {
    // An empty file: it exists, so the player doesn't fail at once, and after the looper runs it
    // is still buffering.
    Uri stream = Uri.fromFile(folder.newFile("live.ts"));
    PlayerActivity activity = start(PlayerActivity.class, stream);
    PlayerView view = activity.findViewById(R.id.playerView);
    Player player = view.getPlayer();
    assertEquals(stream, player.getCurrentMediaItem().localConfiguration.uri);
    assertTrue(player.getPlayWhenReady());
    // Runs the queued player messages so the state change reaches the listener.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBuffering).getVisibility());

    // Expected order from the starting index 0: FILL, ZOOM, then back around to FIT.
    int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        AspectRatioFrameLayout.RESIZE_MODE_FIT};
    String[] names = {"Stretch", "Zoom", "Original"};
    for (int i = 0; i < modes.length; i++) {
      activity.findViewById(R.id.btn_resize_mode).performClick();
      assertEquals(modes[i], view.getResizeMode());
      assertEquals("Screen mode: " + names[i], ShadowToast.getTextOfLatestToast());
    }

    activity.findViewById(R.id.btnBack).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void streamThatCantLoadShowsConnectionLost() throws InterruptedException {
    PlayerActivity activity =
        start(PlayerActivity.class, Uri.fromFile(new File(folder.getRoot(), "gone.ts")));
    // Loading fails on the player's thread, so the message appears only after some time has
    // passed; the loop waits until the status is non-empty.
    runUntil(() -> !text(activity.getWindow().getDecorView(), R.id.tvStatus).isEmpty());
    assertEquals("Connection lost", text(activity.getWindow().getDecorView(), R.id.tvStatus));
    // The error leaves the buffering state, so the listener hides the spinner.
    assertEquals(View.GONE, activity.findViewById(R.id.progressBuffering).getVisibility());
  }
}
