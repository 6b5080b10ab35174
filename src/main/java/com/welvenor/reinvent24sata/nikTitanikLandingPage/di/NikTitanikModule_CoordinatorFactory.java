/*
 * Supplies the NikTitanik landing page coordinator by collecting eight dependencies and passing
 * them with the module to NikTitanikModule.coordinator. The dependencies are a landing-page-dates
 * use case, an initial-load use case, a ShowPieceAtDate lookup, comment reporting, three reaction
 * use cases and a tracker. The constructor and create only store the module and the providers, so
 * no use case is built before get() is called. Each get() then resolves all eight providers in
 * parameter order, and the static coordinator method calls the module and turns a null result into
 * an exception.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.di;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment;
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece;
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikCoordinator;
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NikTitanikModule_CoordinatorFactory implements Factory<NikTitanikCoordinator> {
  private final NikTitanikModule module;

  private final Provider<ShowLandingPageDates> showLandingPageDatesProvider;

  private final Provider<ShowInitNikTitaniks> showInitNikTitaniksProvider;

  /**
   * This field has the type ShowPieceAtDate from the piece landing page package and fills the
   * module method's third use-case parameter.
   */
  private final Provider<ShowPieceAtDate> showNikTitanikAtDateProvider;

  private final Provider<ReportComment> reportCommentProvider;

  private final Provider<AddReactionToComment> addReactionToCommentProvider;

  private final Provider<AddReactionToArticle> addReactionToArticleProvider;

  private final Provider<AddReactionToPiece> addReactionToPieceProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The module is held directly rather than through a provider because its coordinator method is
   * called on that same object every time.
   */
  public NikTitanikModule_CoordinatorFactory(NikTitanikModule module,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<ShowInitNikTitaniks> showInitNikTitaniksProvider,
      Provider<ShowPieceAtDate> showNikTitanikAtDateProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.showLandingPageDatesProvider = showLandingPageDatesProvider;
    this.showInitNikTitaniksProvider = showInitNikTitaniksProvider;
    this.showNikTitanikAtDateProvider = showNikTitanikAtDateProvider;
    this.reportCommentProvider = reportCommentProvider;
    this.addReactionToCommentProvider = addReactionToCommentProvider;
    this.addReactionToArticleProvider = addReactionToArticleProvider;
    this.addReactionToPieceProvider = addReactionToPieceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NikTitanikCoordinator get() {
    // Eight provider lookups happen on every call, so a provider that creates new objects gives
    // each coordinator its own use cases, while a scoped provider lets coordinators share them.
    return coordinator(module, showLandingPageDatesProvider.get(), showInitNikTitaniksProvider.get(), showNikTitanikAtDateProvider.get(), reportCommentProvider.get(), addReactionToCommentProvider.get(), addReactionToArticleProvider.get(), addReactionToPieceProvider.get(), trackerProvider.get());
  }

  /**
   * create returns a new factory holding exactly what the constructor receives, with no lookups
   * done yet.
   */
  public static NikTitanikModule_CoordinatorFactory create(NikTitanikModule module,
      Provider<ShowLandingPageDates> showLandingPageDatesProvider,
      Provider<ShowInitNikTitaniks> showInitNikTitaniksProvider,
      Provider<ShowPieceAtDate> showNikTitanikAtDateProvider,
      Provider<ReportComment> reportCommentProvider,
      Provider<AddReactionToComment> addReactionToCommentProvider,
      Provider<AddReactionToArticle> addReactionToArticleProvider,
      Provider<AddReactionToPiece> addReactionToPieceProvider, Provider<Tracker> trackerProvider) {
    return new NikTitanikModule_CoordinatorFactory(module, showLandingPageDatesProvider, showInitNikTitaniksProvider, showNikTitanikAtDateProvider, reportCommentProvider, addReactionToCommentProvider, addReactionToArticleProvider, addReactionToPieceProvider, trackerProvider);
  }

  public static NikTitanikCoordinator coordinator(NikTitanikModule instance,
      ShowLandingPageDates showLandingPageDates, ShowInitNikTitaniks showInitNikTitaniks,
      ShowPieceAtDate showNikTitanikAtDate, ReportComment reportComment,
      AddReactionToComment addReactionToComment, AddReactionToArticle addReactionToArticle,
      AddReactionToPiece addReactionToPiece, Tracker tracker) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // instead of handing out a null coordinator.
    return Preconditions.checkNotNull(instance.coordinator(showLandingPageDates, showInitNikTitaniks, showNikTitanikAtDate, reportComment, addReactionToComment, addReactionToArticle, addReactionToPiece, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
