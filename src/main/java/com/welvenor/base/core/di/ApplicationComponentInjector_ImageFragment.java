/*
 * Declares an unscoped subcomponent that injects the members of ImageFragment. Its factory is
 * added to the class-keyed injector map, so dagger.android can look up the injector from the
 * fragment's runtime class.
 */
package com.welvenor.base.core.di;

import com.welvenor.reinvent24sata.articledetails.view.ImageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <ul>
 *   <li><em>Subcomponent:</em> {@link ImageFragmentSubcomponent}
 * </ul>
 */
@dagger.Module(subcomponents = ApplicationComponentInjector_ImageFragment.ImageFragmentSubcomponent.class)
public abstract class ApplicationComponentInjector_ImageFragment {
  private ApplicationComponentInjector_ImageFragment() {}

  /**
   * Unlike the YoutubeVideoActivity subcomponent, this one has no scope annotation, so its modules
   * cannot declare scoped bindings of their own.
   */
  @Subcomponent
  public interface ImageFragmentSubcomponent extends AndroidInjector<ImageFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageFragmentSubcomponent.Factory builder);
}
