/*
 * Sets the six dependencies that NikTitanikViewModel receives through fields rather than its
 * constructor, for instances that already exist. injectMembers reads one value from each provider
 * and hands it to the matching static setter in CommonFeaturesViewModel_MembersInjector, which
 * performs the actual field assignment. It runs the same six steps, in the same order, as the
 * field stage of NikTitanikViewModel_Factory.get, and leaves the five constructor dependencies
 * alone.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.CommonFeaturesViewModel_MembersInjector;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NikTitanikViewModel_MembersInjector implements MembersInjector<NikTitanikViewModel> {
  /**
   * The six providers match the field-injection providers of NikTitanikViewModel_Factory one for
   * one.
   */
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public NikTitanikViewModel_MembersInjector(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reportCommentViewModelFactoryProvider = reportCommentViewModelFactoryProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the providers are stored and not called until
   * injectMembers runs.
   */
  public static MembersInjector<NikTitanikViewModel> create(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NikTitanikViewModel_MembersInjector(reactionsMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(NikTitanikViewModel instance) {
    // Each call asks the provider again, so injecting one view model twice can replace earlier
    // values if the provider hands out new objects.
    CommonFeaturesViewModel_MembersInjector.injectReactionsMapper(instance, reactionsMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectReportCommentViewModelFactory(instance, reportCommentViewModelFactoryProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectErrorMessageViewModelMapper(instance, errorMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectAppMessageViewModelMapper(instance, appMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectWarningDialogWithButtonFactory(instance, warningDialogWithButtonFactoryProvider.get());
    // Dictionary comes last; if an earlier provider throws, this and any remaining fields keep
    // whatever values they had before.
    CommonFeaturesViewModel_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
  }
}
