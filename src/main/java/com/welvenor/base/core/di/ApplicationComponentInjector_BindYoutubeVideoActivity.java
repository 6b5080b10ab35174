/*
 * Declares a dagger.android subcomponent that injects the members of YoutubeVideoActivity, and
 * adds its factory to the injector map keyed by class. At runtime an injector for that activity is
 * found by its class in that map. The subcomponent carries the PerFragment scope, so bindings with
 * that scope are kept once per subcomponent instance, which means once per injected activity.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <ul>
 *   <li><em>Subcomponent:</em> {@link YoutubeVideoActivitySubcomponent}
 * </ul>
 */
@dagger.Module(
    subcomponents = ApplicationComponentInjector_BindYoutubeVideoActivity.YoutubeVideoActivitySubcomponent.class)
public abstract class ApplicationComponentInjector_BindYoutubeVideoActivity {
  private ApplicationComponentInjector_BindYoutubeVideoActivity() {}

  @PerFragment
  @Subcomponent
  public interface YoutubeVideoActivitySubcomponent
      extends AndroidInjector<YoutubeVideoActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YoutubeVideoActivity> {}
  }

  /**
   * Has no body: Dagger puts the supplied factory into the map under the YoutubeVideoActivity key.
   * A second entry for the same key would fail the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(YoutubeVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YoutubeVideoActivitySubcomponent.Factory builder);
}
