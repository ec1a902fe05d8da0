/*
 * Runs the app end to end under Robolectric from the command line and prints and saves what it
 * shows. run opens the playlist named by the playlist property, prints the status and rows and
 * saves a screenshot; with a channel property it clicks that row, builds PlayerActivity from the
 * Intent the click started, lets it play for ten seconds, prints its state and saves a second
 * screenshot. Native graphics mode is what makes the saved screenshots hold real pixels.
 */
package com.evrelio.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, where Robolectric is its host; named so that a plain mvn test skips it.
 * mvn -q test -Dtest=Launch -Dplaylist=/path/list.m3u [-Dchannel=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  /**
   * Indexed by the player's state constants, IDLE 1 through ENDED 4; index 0 has no state.
   */
  private static final String[] STATES = {"", "IDLE", "BUFFERING", "READY", "ENDED"};

  @Test
  public void run() throws IOException, InterruptedException {
    MainActivity main = ActivitiesTest.start(MainActivity.class,
        Uri.fromFile(new File(System.getProperty("playlist"))));
    View screen = main.getWindow().getDecorView();
    System.out.println("status: " + ActivitiesTest.text(screen, R.id.tvServerStatus));
    RecyclerView rows = main.findViewById(R.id.rvChannels);
    // Prints only the rows laid out on screen, not every channel in a long playlist.
    for (int i = 0; i < rows.getChildCount(); i++) {
      System.out.println(ActivitiesTest.text(rows.getChildAt(i), R.id.tvChannelNumber) + "  "
          + ActivitiesTest.text(rows.getChildAt(i), R.id.tvChannelName));
    }
    save(main, "main.png");
    if (System.getProperty("channel") == null) {
      return;
    }

    // The channel property is 1-based like the printed numbers; a value that isn't a number throws
    // here.
    int position = Integer.parseInt(System.getProperty("channel")) - 1;
    // Scrolling and then idling the looper lays out the row, so its holder can be found even if it
    // started off screen.
    rows.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    System.out.println("playing: " + player.getIntent().getData());
    // Never done, so this always runs the full ten seconds to let the stream load or fail.
    ActivitiesTest.runUntil(() -> false);
    PlayerView view = player.findViewById(R.id.playerView);
    System.out.println("player: " + STATES[view.getPlayer().getPlaybackState()] + ", status: "
        + ActivitiesTest.text(view.getRootView(), R.id.tvStatus));
    // Shows the custom controls so the screenshot includes them.
    view.showController();
    save(player, "player.png");
  }

  private static void save(Activity activity, String name) throws IOException {
    // Finishes pending layout so the decor view has its final size before drawing.
    shadowOf(Looper.getMainLooper()).idle();
    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap =
        Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // Relative to the working directory, so running from the project root puts it in target.
    try (OutputStream out = new FileOutputStream("target/" + name)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: target/" + name);
  }
}
