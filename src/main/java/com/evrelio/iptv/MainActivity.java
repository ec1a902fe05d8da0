/*
 * Reads an M3U playlist from the launch Intent's URI into a list of channels and shows them as
 * numbered rows, reporting whether the playlist could be read. onCreate calls read before the
 * adapter is attached, so the adapter sees the finished list on its first layout and needs no
 * change notification. read pairs each #EXTINF line, whose title titleOf extracts, with the next
 * URL line. Each row's click starts PlayerActivity with that channel's URL as the Intent data.
 */
package com.evrelio.iptv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelio.iptv.databinding.ActivityMainBinding;
import com.evrelio.iptv.databinding.ItemChannelBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the channels of the M3U playlist that the app is opened with; a tap plays one.
 */
public class MainActivity extends Activity {
  /**
   * Written only by read, once and before the adapter exists; the adapter reads it on every bind.
   */
  private final List<Channel> channels = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Uri playlist = getIntent().getData();
    // Started with no playlist, the status says nothing.
    if (playlist != null) {
      // Runs on the main thread, so a slow content provider delays the first frame.
      boolean read = read(playlist);
      binding.tvServerStatus.setText(read ? R.string.server_connected : R.string.server_disconnected);
      binding.tvServerStatus.setTextColor(
          getColor(read ? R.color.status_connected : R.color.status_disconnected));
    }
    // Attached even when nothing was read, so the list shows empty rather than missing.
    binding.rvChannels.setAdapter(new ChannelAdapter());
  }

  /** Fills channels from the playlist, or leaves it empty and returns false if it can't be read. */
  private boolean read(Uri playlist) {
    // Collected apart so that a read failing midway adds nothing to channels.
    List<Channel> found = new ArrayList<>();
    try (InputStream in = getContentResolver().openInputStream(playlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      // Title of the last #EXTINF that has no URL yet; null means the next URL line is ignored.
      String title = null;
      for (String line; (line = reader.readLine()) != null; ) {
        line = line.trim();
        // A later #EXTINF before any URL replaces the pending title, so the first entry is
        // dropped.
        if (line.startsWith("#EXTINF")) {
          title = titleOf(line);
        } else if (title != null && !line.isEmpty() && !line.startsWith("#")) {
          found.add(new Channel(title, line));
          // Cleared so that a second URL line after one #EXTINF isn't added as another channel.
          title = null;
        }
      }
    } catch (IOException e) {
      // A missing file surfaces here as FileNotFoundException, a subclass of IOException.
      return false;
    }
    channels.addAll(found);
    return true;
  }

  /** The text after the comma that ends the #EXTINF attributes; a quoted value may hold commas. */
  private static String titleOf(String extinf) {
    boolean quoted = false;
    // Each quote toggles quoted, so commas inside quoted attribute values are passed over.
    for (int i = 0; i < extinf.length(); i++) {
      char c = extinf.charAt(i);
      if (c == '"') {
        quoted = !quoted;
      } else if (c == ',' && !quoted) {
        // For #EXTINF:-1 tvg-name="News, 24",News 24 the comma inside the quotes is passed over
        // and the one before News 24 ends the scan, giving "News 24".
        return extinf.substring(i + 1).trim();
      }
    }
    // No comma outside quotes gives an empty title, which still makes a channel.
    return "";
  }

  private static final class Channel {
    final String title;
    final String url;

    Channel(String title, String url) {
      this.title = title;
      this.url = url;
    }
  }

  private static final class ChannelHolder extends RecyclerView.ViewHolder {
    final ItemChannelBinding binding;

    ChannelHolder(ItemChannelBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final class ChannelAdapter extends RecyclerView.Adapter<ChannelHolder> {
    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ChannelHolder(
          ItemChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
      Channel channel = channels.get(position);
      // Numbers are 1-based list positions, not values taken from the playlist.
      holder.binding.tvChannelNumber.setText(String.valueOf(position + 1));
      holder.binding.tvChannelName.setText(channel.title);
      // The lambda captures this row's channel, so a rebound holder gets a new listener for its
      // new channel.
      holder.itemView.setOnClickListener(v -> startActivity(
          new Intent(MainActivity.this, PlayerActivity.class).setData(Uri.parse(channel.url))));
    }

    @Override
    public int getItemCount() {
      return channels.size();
    }
  }
}
