/*
 * Binds the custom player controls layout, whose root is a LinearLayout: inflate builds
 * custom_player_controls and bind finds the resize button plus the fast-forward, play/pause,
 * progress bar and rewind views. The resize button id belongs to this app, while the other four
 * ids come from the media3 UI library's R class, so the layout must reuse those library ids for
 * bind to succeed.
 */
package com.evrelio.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelio.iptv.R;

public final class CustomPlayerControlsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnResizeMode;

  /**
   * The four exo fields take their names from the library ids they are looked up by, e.g. exo_ffwd
   * gives exoFfwd.
   */
  public final ImageButton exoFfwd;

  public final ImageButton exoPlayPause;

  public final DefaultTimeBar exoProgress;

  public final ImageButton exoRew;

  private CustomPlayerControlsBinding(LinearLayout rootView, ImageButton btnResizeMode,
      ImageButton exoFfwd, ImageButton exoPlayPause, DefaultTimeBar exoProgress,
      ImageButton exoRew) {
    this.rootView = rootView;
    this.btnResizeMode = btnResizeMode;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomPlayerControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomPlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPlayerControlsBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The app's own id is checked first, so a layout missing both it and a library control
      // reports btn_resize_mode.
      id = R.id.btn_resize_mode;
      ImageButton btnResizeMode = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeMode == null) {
        break missingId;
      }

      // Qualified by package because this app's R has no exo ids; getResourceName below resolves
      // these library ids as well as the app's own.
      id = androidx.media3.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      return new CustomPlayerControlsBinding((LinearLayout) rootView, btnResizeMode, exoFfwd,
          exoPlayPause, exoProgress, exoRew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
