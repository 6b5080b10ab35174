/*
 * Creates NikTitanikViewModel instances for Dagger in two stages. get first builds the view model
 * through its constructor with five mapper dependencies. It then sets six more dependencies
 * through the static setters of CommonFeaturesViewModel_MembersInjector, the same steps
 * NikTitanikViewModel_MembersInjector performs. Of the eleven providers held, the first five feed
 * the constructor and the last six feed field injection. create only stores the providers, so
 * dependencies are fetched anew on each get call.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper;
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

public final class NikTitanikViewModel_Factory implements Factory<NikTitanikViewModel> {
  /**
   * Supplies the PieceViewDataMapper passed as the constructor's first argument.
   */
  private final Provider<PieceViewDataMapper> imageViewDataMapperProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider;

  private final Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider;

  private final Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider;

  /**
   * This and the five providers after it are not constructor arguments; they feed the field
   * setters in get.
   */
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Keeps each provider unread; the view model's dependencies are resolved only when get runs.
   */
  public NikTitanikViewModel_Factory(Provider<PieceViewDataMapper> imageViewDataMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider,
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.imageViewDataMapperProvider = imageViewDataMapperProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.commentCardViewModelMapperProvider = commentCardViewModelMapperProvider;
    this.commentEngagementViewModelMapperProvider = commentEngagementViewModelMapperProvider;
    this.pieceToolbarViewDataMapperProvider = pieceToolbarViewDataMapperProvider;
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reportCommentViewModelFactoryProvider = reportCommentViewModelFactoryProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NikTitanikViewModel get() {
    // Constructor stage: each call makes a new view model and pulls the five constructor
    // dependencies from their providers, in the order the constructor declares them.
    NikTitanikViewModel instance = newInstance(imageViewDataMapperProvider.get(), engagementViewModelMapperProvider.get(), commentCardViewModelMapperProvider.get(), commentEngagementViewModelMapperProvider.get(), pieceToolbarViewDataMapperProvider.get());
    // Field stage: the setters belong to CommonFeaturesViewModel_MembersInjector, so
    // NikTitanikViewModel must be acceptable as the instance type those setters take. They run
    // after the constructor, so the constructor itself cannot rely on these six fields being set.
    CommonFeaturesViewModel_MembersInjector.injectReactionsMapper(instance, reactionsMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectReportCommentViewModelFactory(instance, reportCommentViewModelFactoryProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectErrorMessageViewModelMapper(instance, errorMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectAppMessageViewModelMapper(instance, appMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectWarningDialogWithButtonFactory(instance, warningDialogWithButtonFactoryProvider.get());
    // The dictionary is set last; an exception from any provider in this stage leaves the view
    // model partly injected, and it is never returned.
    CommonFeaturesViewModel_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
    // Only now does the instance carry both its constructor and field dependencies.
    return instance;
  }

  /**
   * Stores the eleven providers without calling any; each slot has a different Provider type, so
   * an argument in the wrong position fails to compile.
   */
  public static NikTitanikViewModel_Factory create(
      Provider<PieceViewDataMapper> imageViewDataMapperProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<CommentCardViewModelMapper> commentCardViewModelMapperProvider,
      Provider<CommentEngagementViewModelMapper> commentEngagementViewModelMapperProvider,
      Provider<PieceToolbarViewDataMapper> pieceToolbarViewDataMapperProvider,
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NikTitanikViewModel_Factory(imageViewDataMapperProvider, engagementViewModelMapperProvider, commentCardViewModelMapperProvider, commentEngagementViewModelMapperProvider, pieceToolbarViewDataMapperProvider, reactionsMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider);
  }

  /**
   * Builds the view model from the five constructor dependencies only. A caller using this
   * directly gets an instance whose six common-feature fields stay unset until
   * NikTitanikViewModel_MembersInjector or the same setters run on it.
   */
  public static NikTitanikViewModel newInstance(PieceViewDataMapper imageViewDataMapper,
      EngagementViewModelMapper engagementViewModelMapper,
      CommentCardViewModelMapper commentCardViewModelMapper,
      CommentEngagementViewModelMapper commentEngagementViewModelMapper,
      PieceToolbarViewDataMapper pieceToolbarViewDataMapper) {
    return new NikTitanikViewModel(imageViewDataMapper, engagementViewModelMapper, commentCardViewModelMapper, commentEngagementViewModelMapper, pieceToolbarViewDataMapper);
  }
}
