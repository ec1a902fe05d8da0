/*
 * Binds the main screen layout: inflate builds the view tree from the activity_main layout and
 * hands it to bind, which looks up the header, the channel list, the ping text and the server
 * status text under the root and wraps them with the root in one holder of final fields. bind
 * throws an exception naming the first required view it cannot find, so callers get either all
 * four references or none.
 */
package com.evrelio.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelio.iptv.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of
   * another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout header;

  public final RecyclerView rvChannels;

  public final TextView tvPing;

  public final TextView tvServerStatus;

  private ActivityMainBinding(ConstraintLayout rootView, LinearLayout header,
      RecyclerView rvChannels, TextView tvPing, TextView tvServerStatus) {
    this.rootView = rootView;
    this.header = header;
    this.rvChannels = rvChannels;
    this.tvPing = tvPing;
    this.tvServerStatus = tvServerStatus;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvServerStatus;
      TextView tvServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStatus == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, header, rvChannels, tvPing,
          tvServerStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
