/*
 * Binds the player screen layout: inflate builds the activity_player view tree and bind collects
 * the back button, the media3 PlayerView, the buffering spinner, the ping text, the status text
 * and the ping status view into final fields. Lookups run in field order and stop at the first id
 * not found, so a layout lacking several views reports only the earliest of them. The holder keeps
 * the references it was built with and does not query the layout again.
 */
package com.evrelio.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelio.iptv.R;

public final class ActivityPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final PlayerView playerView;

  public final ProgressBar progressBuffering;

  public final TextView tvPlayerPing;

  public final TextView tvStatus;

  /**
   * Typed as plain View, so any view class placed under this id passes the lookup.
   */
  public final View viewPingStatus;

  private ActivityPlayerBinding(ConstraintLayout rootView, ImageButton btnBack,
      PlayerView playerView, ProgressBar progressBuffering, TextView tvPlayerPing,
      TextView tvStatus, View viewPingStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.playerView = playerView;
    this.progressBuffering = progressBuffering;
    this.tvPlayerPing = tvPlayerPing;
    this.tvStatus = tvStatus;
    this.viewPingStatus = viewPingStatus;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and no attach; passing true here with a
   * null parent fails at addView.
   */
  public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view whose class does not match the
   * field type fails with a ClassCastException rather than the missing-view exception.
   */
  public static ActivityPlayerBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBuffering;
      ProgressBar progressBuffering = ViewBindings.findChildViewById(rootView, id);
      if (progressBuffering == null) {
        break missingId;
      }

      id = R.id.tvPlayerPing;
      TextView tvPlayerPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPing == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewPingStatus;
      View viewPingStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPingStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, btnBack, playerView,
          progressBuffering, tvPlayerPing, tvStatus, viewPingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
