/*
 * Declares the child injector graph for VideoActivity and registers its factory under the
 * activity's class. Injecting a VideoActivity then creates a subcomponent bound to that instance
 * and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.video.VideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects VideoActivity and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindVideoActivity.VideoActivitySubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindVideoActivity {
  private ApplicationComponentInjector_BindVideoActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(VideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoActivitySubcomponent.Factory builder);

  // No modules are listed, so the activity can only be given the instance itself and bindings
  // visible from the parent component.
  @Subcomponent
  @PerFragment
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoActivity> {
    }
  }
}
