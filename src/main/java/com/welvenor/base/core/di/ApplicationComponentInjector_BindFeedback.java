/*
 * Makes FeedbackFragment injectable: the dispatching injector looks up the factory bound under
 * FeedbackFragment's class, creates a new FeedbackFragmentSubcomponent built from FeedbackModule
 * and uses it to fill the fragment's injected fields.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.settings.feedback.di.FeedbackModule;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FeedbackFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindFeedback.FeedbackFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindFeedback {
  private ApplicationComponentInjector_BindFeedback() {
  }

  // The lookup goes by the instance's own class, so a subclass of FeedbackFragment would need its
  // own entry.
  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FeedbackModule.class)
  @PerFragment
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    /**
     * Dagger generates the body, and the inherited create(instance) is what the dispatching
     * injector calls.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
    }
  }
}
