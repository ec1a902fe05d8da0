/*
 * Checks the view-binding classes against the real layouts. Each binding is inflated and every
 * public view field checked for non-null, binding to an empty layout must name the first missing
 * id, and the channel list must get the layout manager its XML names. All tests share one plain
 * Activity built per test instance, used for its LayoutInflater.
 */
package com.evrelio.iptv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bindings against the real layouts, linked at the ids of the committed R classes. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  /**
   * JUnit makes a new instance for each test, so each test gets a fresh activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final LayoutInflater inflater = activity.getLayoutInflater();

  @Test
  public void eachBindingInflatesWithEveryView() throws IllegalAccessException {
    for (ViewBinding binding : new ViewBinding[] {ActivityMainBinding.inflate(inflater),
        ActivityPlayerBinding.inflate(inflater), CustomPlayerControlsBinding.inflate(inflater),
        ItemChannelBinding.inflate(inflater)}) {
      assertNotNull(binding.getRoot());
      // The public fields of a binding are its view references, so one null field means an id in
      // the binding has no view in the layout.
      for (Field field : binding.getClass().getFields()) {
        assertNotNull(field.getName(), field.get(binding));
      }
    }
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    // An empty ConstraintLayout holds none of the views, so bind fails at its first lookup,
    // header.
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> ActivityMainBinding.bind(new ConstraintLayout(activity)));
    assertEquals("Missing required view with ID: com.evrelio.iptv:id/header", e.getMessage());
  }

  @Test
  public void channelListTakesItsLayoutManagerFromTheXml() {
    // app:layoutManager resolves only if the committed recyclerview attr ids match the table.
    assertTrue(ActivityMainBinding.inflate(inflater).rvChannels.getLayoutManager()
        instanceof LinearLayoutManager);
  }
}
