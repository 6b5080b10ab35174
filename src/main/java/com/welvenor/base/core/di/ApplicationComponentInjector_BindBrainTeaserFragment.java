/*
 * Makes BrainTeaserFragment injectable by declaring a @PerFragment subcomponent with
 * BrainTeaserModule. The subcomponent's factory is added to the map of AndroidInjector factories
 * under the fragment's class.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.brainTeasers.di.BrainTeaserModule;
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindBrainTeaserFragment.BrainTeaserFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindBrainTeaserFragment {
  private ApplicationComponentInjector_BindBrainTeaserFragment() {
  }

  // BrainTeaserFragment's class is the map key. A second @ClassKey for the same class within one
  // component would be a duplicate map key, and Dagger rejects that.
  @Binds
  @IntoMap
  @ClassKey(BrainTeaserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrainTeaserFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BrainTeaserModule.class)
  @PerFragment
  public interface BrainTeaserFragmentSubcomponent extends AndroidInjector<BrainTeaserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrainTeaserFragment> {
    }
  }
}
