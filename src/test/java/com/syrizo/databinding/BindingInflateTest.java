package com.syrizo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syrizo.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its binding class and checks that the binding gets every view it
 * declares. The layouts only are under test, so a plain Application and a plain activity in the
 * app theme host them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

  /**
   * Layouts that start a fragment when inflated: the address nav host starts a Hilt fragment,
   * which only the app's own activity holds, and the map fragment needs Play services' renderer.
   */
  private static final List<String> HOSTS_FRAGMENT = Arrays.asList("activity_address_detail",
      "location_activity_map", "userprofile_dialog_add_user_address");

  @Test
  public void everyBindingFindsAllItsViews() throws Exception {
    ActivityController<AppCompatActivity> controller =
        Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.create().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    FrameLayout parent = new FrameLayout(activity);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (Field layout : R.layout.class.getFields()) {
      if (HOSTS_FRAGMENT.contains(layout.getName())) {
        continue;
      }
      Class<?> binding;
      try {
        binding = Class.forName(BindingInflateTest.class.getPackage().getName() + "."
            + className(layout.getName()));
      } catch (ClassNotFoundException e) {
        continue; // a library layout, or one that code inflates without a binding class
      }
      Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
          boolean.class);
      try {
        Object bound = inflate.invoke(null, inflater, parent, false);
        for (Field field : binding.getFields()) {
          int modifiers = field.getModifiers();
          if (Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
              && field.get(bound) == null) {
            failures.add(binding.getSimpleName() + "." + field.getName() + " is null");
          }
        }
        inflated++;
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(binding.getSimpleName() + ": " + cause);
      }
    }
    assertTrue(inflated > 0);
    assertEquals(new ArrayList<String>(), failures);
  }

  /** activity_all_rewards becomes ActivityAllRewardsBinding. */
  private static String className(String layout) {
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return name.append("Binding").toString();
  }
}
