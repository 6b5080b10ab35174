/*
 * Supplies CommentListToolbarFilterLabelFactory objects with no dependencies: create always hands
 * back the single factory in InstanceHolder, while get and newInstance each construct a new label
 * factory.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class CommentListToolbarFilterLabelFactory_Factory implements Factory<CommentListToolbarFilterLabelFactory> {
  @Override
  public CommentListToolbarFilterLabelFactory get() {
    return newInstance();
  }

  public static CommentListToolbarFilterLabelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentListToolbarFilterLabelFactory newInstance() {
    return new CommentListToolbarFilterLabelFactory();
  }

  /**
   * Holder class initialisation creates the shared factory on the first create call, once per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final CommentListToolbarFilterLabelFactory_Factory INSTANCE = new CommentListToolbarFilterLabelFactory_Factory();
  }
}
