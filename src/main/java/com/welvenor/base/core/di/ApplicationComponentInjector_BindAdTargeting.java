/*
 * Declares a subcomponent that injects AdTargetingInfoFragment using AdTargetingInfoModule. Its
 * factory is added to a class-keyed map of AndroidInjector factories, so a dispatching injector
 * can find it when that fragment is injected.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.di.AdTargetingInfoModule;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindAdTargeting.AdTargetingInfoFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindAdTargeting {
  private ApplicationComponentInjector_BindAdTargeting() {
  }

  // Puts the subcomponent's factory into the map as the value for AdTargetingInfoFragment's class,
  // so a lookup by that class returns this factory.
  @Binds
  @IntoMap
  @ClassKey(AdTargetingInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdTargetingInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AdTargetingInfoModule.class)
  @PerFragment
  public interface AdTargetingInfoFragmentSubcomponent extends AndroidInjector<AdTargetingInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdTargetingInfoFragment> {
    }
  }
}
