/*
 * Inflates every generated view-binding class whose source sits under two databinding packages,
 * calling its static inflate method by reflection, and asserts that the root and every public
 * field are non-null. AppUi is given the app's colors and fonts, and a context themed with
 * AppTheme is built, before any layout is inflated. Binding classes are found by listing source
 * files under a path relative to the working directory, so the test must run from the module
 * directory.
 */
package com.welvenor.base;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welvenor.android.common.utils.Colors;
import com.welvenor.android.common.utils.Fonts;
import com.welvenor.android.common.utils.UiConfiguration;
import com.welvenor.android.common.view.AppUi;
import com.welvenor.base.core.view.AppColors;
import com.welvenor.base.core.view.AppFonts;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every checked-in ViewBinding through its own inflate method and checks each bound view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

  @Test
  public void everyBindingFindsAllItsViews() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        R.style.AppTheme);
    AppUi.Companion.with(new UiConfiguration() {
      @Override public Colors getColors() { return new AppColors(context); }
      @Override public Fonts getFonts() { return new AppFonts(context); }
    });
    LayoutInflater inflater = LayoutInflater.from(context);
    int count = 0;
    for (String pkg : new String[] {"com.welvenor.base.databinding", "com.welvenor.uicomponents.databinding"}) {
      // listFiles returns null when that relative directory does not exist, and the loop then
      // throws. Each file name minus .java gives the class name, e.g. FooBinding.java becomes
      // pkg.FooBinding.
      for (File file : new File("src/main/java/" + pkg.replace('.', '/')).listFiles()) {
        Class<?> type = Class.forName(pkg + "." + file.getName().replace(".java", ""));
        ViewGroup parent = new FrameLayout(context);
        Object binding;
        try {
          // The three-argument inflate takes an attach flag. A binding without it throws
          // NoSuchMethodException, and the catch falls back to the two-argument form, which takes
          // the parent.
          Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
          binding = inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
          binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
        assertNotNull(type.getSimpleName(), ((ViewBinding) binding).getRoot());
        // getFields returns only public fields, the bound views. One that is still null names a
        // view the inflated layout did not yield.
        for (Field field : type.getFields()) {
          assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
        }
        count++;
      }
    }
    // The total across both packages is pinned, so adding or removing a binding source fails here
    // until the expected count changes.
    org.junit.Assert.assertEquals(102, count);
  }
}
