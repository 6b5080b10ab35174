/*
 * Builds CommonFeaturesPresenter objects for Dagger from six providers: a reaction overlay view
 * model mapper, a report-comment view model factory, an error message mapper, an app message
 * mapper, a warning dialog factory and a Dictionary. Unlike the coordinator's factory there is no
 * member injection, so everything the presenter receives goes through its constructor. Providers
 * are read only in get(), and newInstance builds the same object from ready values.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory;
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Carries only final provider references and no other state, so repeated get() calls do not
 * interfere with each other.
 */
public final class CommonFeaturesPresenter_Factory implements Factory<CommonFeaturesPresenter> {
  /**
   * Feeds the first constructor parameter, which newInstance calls reactionsMapper.
   */
  private final Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider;

  private final Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider;

  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  private final Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider;

  /**
   * Supplies the last constructor argument; like the other providers, it is read once per get()
   * call.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public CommonFeaturesPresenter_Factory(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Providers are stored unchecked; a null one surfaces as a NullPointerException only when
    // get() resolves it.
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reportCommentViewModelFactoryProvider = reportCommentViewModelFactoryProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.warningDialogWithButtonFactoryProvider = warningDialogWithButtonFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CommonFeaturesPresenter get() {
    // Each call resolves all six providers once, in constructor parameter order, and returns a new
    // presenter; whether the mappers and Dictionary are shared across presenters is up to the
    // providers.
    return new CommonFeaturesPresenter(
        reactionsMapperProvider.get(),
        reportCommentViewModelFactoryProvider.get(),
        errorMessageViewModelMapperProvider.get(),
        appMessageViewModelMapperProvider.get(),
        warningDialogWithButtonFactoryProvider.get(),
        dictionaryProvider.get());
  }

  public static CommonFeaturesPresenter_Factory create(
      Provider<ReactionOverlayViewModelMapper> reactionsMapperProvider,
      Provider<ReportCommentViewModelFactory> reportCommentViewModelFactoryProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<WarningDialogWithButtonFactory> warningDialogWithButtonFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Only wraps the providers; nothing is resolved.
    return new CommonFeaturesPresenter_Factory(
        reactionsMapperProvider,
        reportCommentViewModelFactoryProvider,
        errorMessageViewModelMapperProvider,
        appMessageViewModelMapperProvider,
        warningDialogWithButtonFactoryProvider,
        dictionaryProvider);
  }

  /** Proxies {@link CommonFeaturesPresenter#CommonFeaturesPresenter(ReactionOverlayViewModelMapper, ReportCommentViewModelFactory, ErrorMessageViewModelMapper, AppMessageViewModelMapper, WarningDialogWithButtonFactory, Dictionary)}. */
  public static CommonFeaturesPresenter newInstance(
      ReactionOverlayViewModelMapper reactionsMapper,
      ReportCommentViewModelFactory reportCommentViewModelFactory,
      ErrorMessageViewModelMapper errorMessageViewModelMapper,
      AppMessageViewModelMapper appMessageViewModelMapper,
      WarningDialogWithButtonFactory warningDialogWithButtonFactory,
      Dictionary dictionary) {
    // Same constructor call as get(), with values already resolved and no provider lookup.
    return new CommonFeaturesPresenter(
        reactionsMapper,
        reportCommentViewModelFactory,
        errorMessageViewModelMapper,
        appMessageViewModelMapper,
        warningDialogWithButtonFactory,
        dictionary);
  }
}
