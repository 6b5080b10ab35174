/*
 * Builds LandingPagePieceViewModel instances for Dagger in two stages: constructor injection of
 * four mappers, then field injection of six shared dependencies. get() first calls newInstance
 * with the piece view-data mapper, comment-engagement mapper, engagement mapper and toolbar
 * mapper. It then hands the new instance to the static setters on
 * CommonFeaturesViewModel_MembersInjector for the reactions mapper, report-comment factory,
 * error-message mapper, app-message mapper, warning-dialog factory and dictionary.
 * LandingPagePieceViewModel_MembersInjector uses the same setters, so both paths set the same six
 * fields.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.CommonFeaturesViewModel_MembersInjector;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper;
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPagePieceViewModel_Factory implements Factory<LandingPagePieceViewModel> {
  private final Provider<PieceViewDataMapper> pieceViewDataMapperProvider;

  private final Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider;

  /**
   * Named reactionsMapperProvider although it yields a ReactionOverlayViewModelMapper. The short
   * name matches the setter injectReactionsMapper that it feeds.
   */
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  /**
   * The constructor mappers come first in this list, in create and in the fields, followed by the
   * field dependencies. get() follows that split when it sends the first four providers to
   * newInstance and the rest to the setters.
   */
  public LandingPagePieceViewModel_Factory(
      Provider<PieceViewDataMapper> pieceViewDataMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider,
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.pieceViewDataMapperProvider = pieceViewDataMapperProvider;
    this.commentEngagementViewModelMapperProvider = commentEngagementViewModelMapperProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.pieceToolbarViewDataMapperProvider = pieceToolbarViewDataMapperProvider;
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reportCommentViewModelFactoryProvider = reportCommentViewModelFactoryProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public LandingPagePieceViewModel get() {
    // Only the four constructor dependencies go through newInstance. The object it returns still
    // has its six shared fields unset, so the view model's constructor cannot rely on them.
    LandingPagePieceViewModel instance = newInstance(pieceViewDataMapperProvider.get(), commentEngagementViewModelMapperProvider.get(), engagementViewModelMapperProvider.get(), pieceToolbarViewDataMapperProvider.get());
    // Field injection runs after construction and in a fixed order, with the reactions mapper
    // first and the dictionary last. Each provider is queried only when its own field is about to
    // be set.
    CommonFeaturesViewModel_MembersInjector.injectReactionsMapper(instance, reactionsMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectReportCommentViewModelFactory(instance, reportCommentViewModelFactoryProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectErrorMessageViewModelMapper(instance, errorMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectAppMessageViewModelMapper(instance, appMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectWarningDialogWithButtonFactory(instance, warningDialogWithButtonFactoryProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
    // The instance is returned only after all six fields are set, so callers of get() receive it
    // fully wired, unlike callers of newInstance.
    return instance;
  }

  /**
   * Wraps the ten providers in a new factory without resolving any of them. The argument order
   * matches the constructor.
   */
  public static LandingPagePieceViewModel_Factory create(
      Provider<PieceViewDataMapper> pieceViewDataMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider,
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new LandingPagePieceViewModel_Factory(pieceViewDataMapperProvider, commentEngagementViewModelMapperProvider, engagementViewModelMapperProvider, pieceToolbarViewDataMapperProvider, reactionsMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider);
  }

  /**
   * Builds the view model with its constructor dependencies only. A caller that uses this directly
   * must inject the six shared fields itself, for example through
   * LandingPagePieceViewModel_MembersInjector.
   */
  public static LandingPagePieceViewModel newInstance(
      PieceViewDataMapper pieceViewDataMapper,
      CommentEngagementViewModelMapper commentEngagementViewModelMapper,
      EngagementViewModelMapper engagementViewModelMapper,
      PieceToolbarViewDataMapper pieceToolbarViewDataMapper) {
    return new LandingPagePieceViewModel(pieceViewDataMapper, commentEngagementViewModelMapper, engagementViewModelMapper, pieceToolbarViewDataMapper);
  }
}
