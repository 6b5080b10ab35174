/*
 * Fills the dependency fields of a CommonFeaturesViewModel that already exists, instead of passing
 * them through its constructor. The six providers are captured once at construction. Each
 * injectMembers call pulls one value from every provider and hands it to a static setter that
 * writes the matching field. Because the setters assign the view model's fields directly, those
 * fields cannot be private, and renaming one means changing the setter here too.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVVM;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; an injector can be reused for any number of view model
 * instances.
 */
public final class CommonFeaturesViewModel_MembersInjector implements MembersInjector<CommonFeaturesViewModel> {
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs, so
   * building the injector does not create any mapper, factory or dictionary.
   */
  public CommonFeaturesViewModel_MembersInjector(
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
   * Static factory that returns the injector under the MembersInjector interface, so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<CommonFeaturesViewModel> create(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new CommonFeaturesViewModel_MembersInjector(reactionsMapperProvider, reportCommentViewModelFactoryProvider, errorMessageViewModelMapperProvider, appMessageViewModelMapperProvider, warningDialogWithButtonFactoryProvider, dictionaryProvider);
  }

  /**
   * Calls get() on every provider in declaration order, reactions mapper first and dictionary
   * last, once per call; whether that yields a fresh object or a shared one is up to each
   * provider. If a get() throws, the fields set before it stay set and the rest stay untouched. No
   * null check is made, so a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(CommonFeaturesViewModel instance) {
    injectReactionsMapper(instance, reactionsMapperProvider.get());
    injectReportCommentViewModelFactory(instance, reportCommentViewModelFactoryProvider.get());
    injectErrorMessageViewModelMapper(instance, errorMessageViewModelMapperProvider.get());
    injectAppMessageViewModelMapper(instance, appMessageViewModelMapperProvider.get());
    injectWarningDialogWithButtonFactory(instance, warningDialogWithButtonFactoryProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  /**
   * Each static setter writes one field without touching the others, so callers can set a single
   * dependency, for example to swap in a test double.
   */
  public static void injectReactionsMapper(CommonFeaturesViewModel instance,
      ReactionOverlayViewModelMapper reactionsMapper) {
    instance.reactionsMapper = reactionsMapper;
  }

  public static void injectReportCommentViewModelFactory(CommonFeaturesViewModel instance,
      ReportCommentViewModelFactory reportCommentViewModelFactory) {
    instance.reportCommentViewModelFactory = reportCommentViewModelFactory;
  }

  public static void injectErrorMessageViewModelMapper(CommonFeaturesViewModel instance,
      ErrorMessageViewModelMapper errorMessageViewModelMapper) {
    instance.errorMessageViewModelMapper = errorMessageViewModelMapper;
  }

  public static void injectAppMessageViewModelMapper(CommonFeaturesViewModel instance,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    instance.appMessageViewModelMapper = appMessageViewModelMapper;
  }

  public static void injectWarningDialogWithButtonFactory(CommonFeaturesViewModel instance,
      WarningDialogWithButtonFactory warningDialogWithButtonFactory) {
    instance.warningDialogWithButtonFactory = warningDialogWithButtonFactory;
  }

  public static void injectDictionary(CommonFeaturesViewModel instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
