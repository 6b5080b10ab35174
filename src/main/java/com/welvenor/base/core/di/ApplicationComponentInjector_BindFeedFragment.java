/*
 * Lets FeedFragment be injected on request: when the dispatching injector gets a FeedFragment, it
 * finds the factory bound here under that class, builds a fresh FeedFragmentSubcomponent with
 * FeedModule's bindings and injects the fragment's fields through it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.feed.di.FeedModule;
import com.welvenor.reinvent24sata.feed.view.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FeedFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindFeedFragment.FeedFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindFeedFragment {
  // Only a holder of Dagger declarations, so it is never instantiated.
  private ApplicationComponentInjector_BindFeedFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFragmentSubcomponent.Factory builder);

  // @PerFragment bindings in FeedModule are kept once per subcomponent, so each injected fragment
  // gets its own.
  @Subcomponent(modules = FeedModule.class)
  @PerFragment
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {
    }
  }
}
