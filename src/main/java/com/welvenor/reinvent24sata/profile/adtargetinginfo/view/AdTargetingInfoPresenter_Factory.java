/*
 * Builds an AdTargetingInfoPresenter from seven dependencies. These are five view model mappers,
 * an AppMessageViewModelMapper and a Dictionary, each held as a provider. Nothing is resolved
 * until get, which calls every provider and passes the results to the presenter's constructor.
 * AdTargetingInfoModule_PresenterFactory takes a Provider of this concrete presenter and exposes
 * it as the contract Presenter that AdTargetingInfoCoordinator_Factory asks for.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetDialogViewModelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetingInfoViewModelMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.DateOfBirthSelectionMapper;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.GenderSelectionViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetingInfoPresenter_Factory implements Factory<AdTargetingInfoPresenter> {
  /**
   * Supplies the AdTargetingInfoViewModelMapper, itself built from a FormatDate and a Dictionary
   * by AdTargetingInfoViewModelMapper_Factory.
   */
  private final Provider<AdTargetingInfoViewModelMapper> viewModelMapperProvider;

  private final Provider<GenderSelectionViewModelMapper> genderMapperProvider;

  /**
   * Holds the AdTargetDialogViewModelMapper provider under this name; the type is what the
   * constructor receives.
   */
  private final Provider<AdTargetDialogViewModelMapper> discardDialogMapperProvider;

  /**
   * Supplies a DateOfBirthSelectionMapper, a type that needs no dependencies of its own.
   */
  private final Provider<DateOfBirthSelectionMapper> dateSelectionMapperProvider;

  private final Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  /**
   * A Dictionary is also a dependency of several of the mappers above, each resolved through its
   * own provider.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public AdTargetingInfoPresenter_Factory(
      Provider<AdTargetingInfoViewModelMapper> viewModelMapperProvider,
      Provider<GenderSelectionViewModelMapper> genderMapperProvider,
      Provider<AdTargetDialogViewModelMapper> discardDialogMapperProvider,
      Provider<DateOfBirthSelectionMapper> dateSelectionMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.genderMapperProvider = genderMapperProvider;
    this.discardDialogMapperProvider = discardDialogMapperProvider;
    this.dateSelectionMapperProvider = dateSelectionMapperProvider;
    this.errorLabelMapperProvider = errorLabelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AdTargetingInfoPresenter get() {
    // All seven providers are called on every get, in constructor parameter order. Each call
    // therefore builds a new presenter, and if any provider throws, no presenter is built.
    return newInstance(viewModelMapperProvider.get(), genderMapperProvider.get(), discardDialogMapperProvider.get(), dateSelectionMapperProvider.get(), errorLabelMapperProvider.get(), appMessageViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static AdTargetingInfoPresenter_Factory create(
      Provider<AdTargetingInfoViewModelMapper> viewModelMapperProvider,
      Provider<GenderSelectionViewModelMapper> genderMapperProvider,
      Provider<AdTargetDialogViewModelMapper> discardDialogMapperProvider,
      Provider<DateOfBirthSelectionMapper> dateSelectionMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Only stores the providers; none of them is called at creation.
    return new AdTargetingInfoPresenter_Factory(viewModelMapperProvider, genderMapperProvider, discardDialogMapperProvider, dateSelectionMapperProvider, errorLabelMapperProvider, appMessageViewModelMapperProvider, dictionaryProvider);
  }

  public static AdTargetingInfoPresenter newInstance(
      AdTargetingInfoViewModelMapper viewModelMapper, GenderSelectionViewModelMapper genderMapper,
      AdTargetDialogViewModelMapper discardDialogMapper,
      DateOfBirthSelectionMapper dateSelectionMapper,
      InputFieldErrorLabelMapper errorLabelMapper,
      AppMessageViewModelMapper appMessageViewModelMapper, Dictionary dictionary) {
    // The seven parameter types are all different, so swapped arguments would fail to compile
    // instead of wiring the wrong mapper.
    return new AdTargetingInfoPresenter(viewModelMapper, genderMapper, discardDialogMapper, dateSelectionMapper, errorLabelMapper, appMessageViewModelMapper, dictionary);
  }
}
