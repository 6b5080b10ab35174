/*
 * Declares, for SingleInputScreen, a child injector graph built from SingleInputScreenModule and
 * registers its factory under the screen's class. When the dispatching injector is handed a
 * SingleInputScreen, it looks up that factory by the instance's class, creates a subcomponent
 * bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.di.SingleInputScreenModule;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SingleInputScreen and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindSingleInput.SingleInputScreenSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindSingleInput {
  private ApplicationComponentInjector_BindSingleInput() {
  }

  @Binds
  @IntoMap
  @ClassKey(SingleInputScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleInputScreenSubcomponent.Factory builder);

  // PerFragment objects from the module live as long as one subcomponent, which means one injected
  // screen.
  @Subcomponent(modules = SingleInputScreenModule.class)
  @PerFragment
  public interface SingleInputScreenSubcomponent extends AndroidInjector<SingleInputScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleInputScreen> {
    }
  }
}
