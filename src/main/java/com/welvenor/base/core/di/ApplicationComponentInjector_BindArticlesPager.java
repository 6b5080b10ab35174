/*
 * Wires ArticlesPagerFragment into dependency injection. It declares a fragment-scoped
 * subcomponent built on ArticlePagerModule and registers that subcomponent's factory under the
 * fragment's class in the injector-factory map.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.articledetails.pager.di.ArticlePagerModule;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindArticlesPager.ArticlesPagerFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindArticlesPager {
  // The private constructor blocks instantiation. The module contains only an abstract binding, so
  // Dagger never needs an instance of it.
  private ApplicationComponentInjector_BindArticlesPager() {
  }

  @Binds
  @IntoMap
  @ClassKey(ArticlesPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesPagerFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ArticlePagerModule.class)
  @PerFragment
  public interface ArticlesPagerFragmentSubcomponent extends AndroidInjector<ArticlesPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesPagerFragment> {
    }
  }
}
