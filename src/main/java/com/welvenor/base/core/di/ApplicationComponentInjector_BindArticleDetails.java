/*
 * Adds a factory for an ArticleDetailsFragment subcomponent to the map of AndroidInjector
 * factories keyed by class. Injecting that fragment then builds the subcomponent and fills the
 * fragment's fields from ArticleDetailsModule's bindings.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.articledetails.di.ArticleDetailsModule;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindArticleDetails.ArticleDetailsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindArticleDetails {
  private ApplicationComponentInjector_BindArticleDetails() {
  }

  @Binds
  @IntoMap
  @ClassKey(ArticleDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleDetailsFragmentSubcomponent.Factory builder);

  // ArticleDetailsModule's bindings exist only inside this subcomponent. @PerFragment-scoped ones
  // are held once per subcomponent instance, so each fragment injected through a new subcomponent
  // gets its own copy.
  @Subcomponent(modules = ArticleDetailsModule.class)
  @PerFragment
  public interface ArticleDetailsFragmentSubcomponent extends AndroidInjector<ArticleDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleDetailsFragment> {
    }
  }
}
