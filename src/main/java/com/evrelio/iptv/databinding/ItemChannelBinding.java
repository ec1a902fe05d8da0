/*
 * Binds one channel list row: inflate builds the item_channel layout, whose root must be a
 * CardView, and bind finds the logo image, the channel name and the channel number text under it.
 * Lookups stop at the first missing id and throw, so a returned holder always has all three views
 * set.
 */
package com.evrelio.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelio.iptv.R;

public final class ItemChannelBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivLogo;

  public final TextView tvChannelName;

  public final TextView tvChannelNumber;

  private ItemChannelBinding(CardView rootView, ImageView ivLogo, TextView tvChannelName,
      TextView tvChannelNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvChannelName = tvChannelName;
    this.tvChannelNumber = tvChannelNumber;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the card takes layout parameters from the parent but
   * is not added to it; adding it is left to the caller.
   */
  public static ItemChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      TextView tvChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumber == null) {
        break missingId;
      }

      // The cast to CardView happens only after all three lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as a missing-view error.
      return new ItemChannelBinding((CardView) rootView, ivLogo, tvChannelName, tvChannelNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
