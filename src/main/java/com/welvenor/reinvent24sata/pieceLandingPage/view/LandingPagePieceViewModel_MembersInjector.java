/*
 * Sets the six shared fields of an existing LandingPagePieceViewModel: reactions mapper,
 * report-comment factory, error-message mapper, app-message mapper, warning-dialog factory and
 * dictionary. It stores one provider per field at construction. injectMembers resolves each
 * provider and forwards the value to the matching static setter on
 * CommonFeaturesViewModel_MembersInjector. These are the same setters that
 * LandingPagePieceViewModel_Factory.get() calls after construction. Unlike that factory, this
 * class never constructs the view model, so the four constructor mappers do not appear here and
 * the instance passed in must already exist.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.CommonFeaturesViewModel_MembersInjector;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPagePieceViewModel_MembersInjector implements MembersInjector<LandingPagePieceViewModel> {
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  /**
   * Feeds injectDictionary. The fragment injector and the quote mapper factory in this package
   * take the same Dictionary type.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public LandingPagePieceViewModel_MembersInjector(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Providers are only stored here, and no value is looked up until injectMembers runs.
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reportCommentViewModelFactoryProvider = reportCommentViewModelFactoryProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<LandingPagePieceViewModel> create(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Returns the MembersInjector interface type, so callers depend on that interface rather than
    // on this class.
    return new LandingPagePieceViewModel_MembersInjector(reactionsMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(LandingPagePieceViewModel instance) {
    // Each field is overwritten on every call, so injecting the same view model twice replaces all
    // six values with whatever the providers return then.
    CommonFeaturesViewModel_MembersInjector.injectReactionsMapper(instance, reactionsMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectReportCommentViewModelFactory(instance, reportCommentViewModelFactoryProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectErrorMessageViewModelMapper(instance, errorMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectAppMessageViewModelMapper(instance, appMessageViewModelMapperProvider.get());
    CommonFeaturesViewModel_MembersInjector.injectWarningDialogWithButtonFactory(instance, warningDialogWithButtonFactoryProvider.get());
    // The dictionary is set last, matching the order in the factory's get(), so both paths leave
    // the view model's fields set the same way once they return.
    CommonFeaturesViewModel_MembersInjector.injectDictionary(instance, dictionaryProvider.get());
  }
}
