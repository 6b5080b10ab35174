/*
 * Declares the child injector graph for WebViewFragment, built from WebViewModule, and registers
 * its factory under the fragment's class. Injecting a WebViewFragment then creates a subcomponent
 * bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.web.di.WebViewModule;
import com.welvenor.reinvent24sata.web.view.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects WebViewFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindWebView.WebViewFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindWebView {
  // Never instantiated: Dagger reads only the abstract binding declarations.
  private ApplicationComponentInjector_BindWebView() {
  }

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = WebViewModule.class)
  @PerFragment
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * create binds the fragment into the graph, so WebViewModule's providers may take the fragment
     * as a parameter.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
