/*
 * Builds CommonFeaturesCoordinator objects for Dagger in two steps. First the constructor receives
 * a presenter, the report-comment use case, three add-reaction use cases and a tracker. Then a
 * UiContext is set on the finished object through AbsCoordinator_MembersInjector. The UiContext
 * therefore arrives by member injection rather than through the constructor. newInstance does not
 * set it, so it has to be injected separately, as CommonFeaturesCoordinator_MembersInjector does.
 * All seven providers are resolved only inside get().
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonFeaturesCoordinator_Factory implements Factory<CommonFeaturesCoordinator> {
  private final Provider<CommonFeaturesContract.Presenter> presenterProvider;

  private final Provider<ReportComment> reportCommentProvider;

  private final Provider<AddReactionToComment> addReactionToCommentProvider;

  private final Provider<AddReactionToArticle> addReactionToArticleProvider;

  private final Provider<AddReactionToPiece> addReactionToPieceProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Not passed to the constructor; it is read only after the object exists, in get().
   */
  private final Provider<UiContext> uiContextProvider;

  public CommonFeaturesCoordinator_Factory(
      Provider<CommonFeaturesContract.Presenter> presenterProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    // Providers are stored without checks; a null one fails with a NullPointerException at get().
    this.presenterProvider = presenterProvider;
    this.reportCommentProvider = reportCommentProvider;
    this.addReactionToCommentProvider = addReactionToCommentProvider;
    this.addReactionToArticleProvider = addReactionToArticleProvider;
    this.addReactionToPieceProvider = addReactionToPieceProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public CommonFeaturesCoordinator get() {
    // Each call resolves the six constructor providers once, in parameter order, and builds a new
    // coordinator; the UiContext provider is left until the object exists.
    CommonFeaturesCoordinator instance =
        new CommonFeaturesCoordinator(
            presenterProvider.get(),
            reportCommentProvider.get(),
            addReactionToCommentProvider.get(),
            addReactionToArticleProvider.get(),
            addReactionToPieceProvider.get(),
            trackerProvider.get());
    // Sets the UiContext after construction, so the constructor body cannot see the value set
    // here; this is the step newInstance leaves out.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static CommonFeaturesCoordinator_Factory create(
      Provider<CommonFeaturesContract.Presenter> presenterProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    // Wraps all seven providers, resolving none.
    return new CommonFeaturesCoordinator_Factory(
        presenterProvider,
        reportCommentProvider,
        addReactionToCommentProvider,
        addReactionToArticleProvider,
        addReactionToPieceProvider,
        trackerProvider,
        uiContextProvider);
  }

  /** Proxies {@link CommonFeaturesCoordinator#CommonFeaturesCoordinator(CommonFeaturesContract.Presenter, ReportComment, AddReactionToComment, AddReactionToArticle, AddReactionToPiece, Tracker)}. */
  public static CommonFeaturesCoordinator newInstance(
      CommonFeaturesContract.Presenter presenter,
      ReportComment reportComment,
      AddReactionToComment addReactionToComment,
      AddReactionToArticle addReactionToArticle,
      AddReactionToPiece addReactionToPiece,
      Tracker tracker) {
    // Builds the coordinator from six ready values and does not set the UiContext, which stays as
    // the constructor left it until injected separately.
    return new CommonFeaturesCoordinator(
        presenter,
        reportComment,
        addReactionToComment,
        addReactionToArticle,
        addReactionToPiece,
        tracker);
  }
}
