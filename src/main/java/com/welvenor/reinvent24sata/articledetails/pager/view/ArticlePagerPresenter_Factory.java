/*
 * Creates ArticlePagerPresenter objects that take no dependencies. The factory holds no state, so
 * create() returns one shared INSTANCE, while every get() still constructs a new presenter.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view;

import dagger.internal.Factory;

public final class ArticlePagerPresenter_Factory implements Factory<ArticlePagerPresenter> {
  private static final ArticlePagerPresenter_Factory INSTANCE = new ArticlePagerPresenter_Factory();

  @Override
  public ArticlePagerPresenter get() {
    return newInstance();
  }

  public static ArticlePagerPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArticlePagerPresenter newInstance() {
    return new ArticlePagerPresenter();
  }
}
