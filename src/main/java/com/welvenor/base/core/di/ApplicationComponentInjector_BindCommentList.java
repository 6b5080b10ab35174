/*
 * Provides injection for CommentListFragment. It declares a subcomponent with CommentListModule
 * and maps the subcomponent's factory to the fragment's class for lookup by a dispatching
 * injector.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.commentlist.di.CommentListModule;
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindCommentList.CommentListFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindCommentList {
  private ApplicationComponentInjector_BindCommentList() {
  }

  // The key is CommentListFragment's class. Registering that same class again in one component
  // would produce a duplicate map key, which Dagger refuses.
  @Binds
  @IntoMap
  @ClassKey(CommentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CommentListModule.class)
  @PerFragment
  public interface CommentListFragmentSubcomponent extends AndroidInjector<CommentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentListFragment> {
    }
  }
}
