/*
 * Builds a LandingPagePieceCoordinator by taking one instance from each of eight providers and
 * handing them, together with the LandingPagePieceModule, to the module's coordinator method. The
 * graph gets this factory through create() and then calls get() whenever it needs a coordinator.
 * get() forwards to the static coordinator(...) helper, which can also be called directly with
 * dependencies that are already built. The class keeps no state besides the module and the
 * providers, so every get() call queries all providers again and runs the module method again.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.di;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached coordinator: whether repeated get() calls return the same object depends on the
 * module method and on how the providers are scoped, not on this class.
 */
public final class LandingPagePieceModule_CoordinatorFactory implements Factory<LandingPagePieceCoordinator> {
  private final LandingPagePieceModule module;

  private final Provider<ShowLandingPageDates> showLandingPageDatesProvider;

  private final Provider<ShowInitPieces> showInitPiecesProvider;

  private final Provider<ShowPieceAtDate> showPieceAtDateProvider;

  private final Provider<ReportComment> reportCommentProvider;

  private final Provider<AddReactionToComment> addReactionToCommentProvider;

  private final Provider<AddReactionToArticle> addReactionToArticleProvider;

  private final Provider<AddReactionToPiece> addReactionToPieceProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the module and the providers as given, without null checks; a null provider only shows
   * up as a NullPointerException when get() is called.
   */
  public LandingPagePieceModule_CoordinatorFactory(LandingPagePieceModule module,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<ShowInitPieces> showInitPiecesProvider,
      Provider<ShowPieceAtDate> showPieceAtDateProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.showLandingPageDatesProvider = showLandingPageDatesProvider;
    this.showInitPiecesProvider = showInitPiecesProvider;
    this.showPieceAtDateProvider = showPieceAtDateProvider;
    this.reportCommentProvider = reportCommentProvider;
    this.addReactionToCommentProvider = addReactionToCommentProvider;
    this.addReactionToArticleProvider = addReactionToArticleProvider;
    this.addReactionToPieceProvider = addReactionToPieceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LandingPagePieceCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: dates,
    // init pieces, piece at date, report, comment reaction, article reaction, piece reaction,
    // tracker. If any provider throws, the later ones are not asked and the module method is never
    // reached.
    return coordinator(module, showLandingPageDatesProvider.get(), showInitPiecesProvider.get(), showPieceAtDateProvider.get(), reportCommentProvider.get(), addReactionToCommentProvider.get(), addReactionToArticleProvider.get(), addReactionToPieceProvider.get(), trackerProvider.get());
  }

  /**
   * Offers the constructor as a static method; it adds no checks and no caching.
   */
  public static LandingPagePieceModule_CoordinatorFactory create(LandingPagePieceModule module,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<ShowInitPieces> showInitPiecesProvider,
      Provider<ShowPieceAtDate> showPieceAtDateProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider,
      Provider<Tracker> trackerProvider) {
    return new LandingPagePieceModule_CoordinatorFactory(module, showLandingPageDatesProvider, showInitPiecesProvider, showPieceAtDateProvider, reportCommentProvider, addReactionToCommentProvider, addReactionToArticleProvider, addReactionToPieceProvider, trackerProvider);
  }

  public static LandingPagePieceCoordinator coordinator(LandingPagePieceModule instance,
      ShowLandingPageDates showLandingPageDates, ShowInitPieces showInitPieces,
      ShowPieceAtDate showPieceAtDate, ReportComment reportComment,
      AddReactionToComment addReactionToComment, AddReactionToArticle addReactionToArticle,
      AddReactionToPiece addReactionToPiece, Tracker tracker) {
    // Preconditions.checkNotNull turns a null from the module's coordinator method into a
    // NullPointerException with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.coordinator(showLandingPageDates, showInitPieces, showPieceAtDate, reportComment, addReactionToComment, addReactionToArticle, addReactionToPiece, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
