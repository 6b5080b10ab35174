/*
 * Creates SingleInputScreenPresenter objects for Dagger from four mapper providers. The error
 * label mapper and the screen view model mapper are resolved each time get() runs. The change-name
 * dialog mapper and the delete-profile message mapper are handed over as DoubleCheck lazies, so
 * each is resolved on first use and then reused within that presenter. Nothing is injected after
 * construction, so get() and newInstance() build a presenter the same way once their arguments are
 * in hand.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view;

import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.ChangeNameDialogViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.DeleteProfileMessageViewModelMapper;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers.SingleInputScreenViewModelMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleInputScreenPresenter_Factory
    implements Factory<SingleInputScreenPresenter> {
  private final Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider;

  private final Provider<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapperProvider;

  private final Provider<SingleInputScreenViewModelMapper> singleInputScreenViewModelMapperProvider;

  private final Provider<DeleteProfileMessageViewModelMapper>
      deleteProfileMessageViewModelMapperProvider;

  public SingleInputScreenPresenter_Factory(
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapperProvider,
      Provider<SingleInputScreenViewModelMapper> singleInputScreenViewModelMapperProvider,
      Provider<DeleteProfileMessageViewModelMapper> deleteProfileMessageViewModelMapperProvider) {
    this.errorLabelMapperProvider = errorLabelMapperProvider;
    this.changeNameDialogViewModelMapperProvider = changeNameDialogViewModelMapperProvider;
    this.singleInputScreenViewModelMapperProvider = singleInputScreenViewModelMapperProvider;
    this.deleteProfileMessageViewModelMapperProvider = deleteProfileMessageViewModelMapperProvider;
  }

  @Override
  public SingleInputScreenPresenter get() {
    // Argument order must match the constructor: eager, lazy, eager, lazy. For example, a
    // presenter that never calls get() on its change-name mapper Lazy never triggers
    // changeNameDialogViewModelMapperProvider.
    return new SingleInputScreenPresenter(
        errorLabelMapperProvider.get(),
        DoubleCheck.lazy(changeNameDialogViewModelMapperProvider),
        singleInputScreenViewModelMapperProvider.get(),
        DoubleCheck.lazy(deleteProfileMessageViewModelMapperProvider));
  }

  /**
   * Only stores the providers; the mappers are created later by get().
   */
  public static SingleInputScreenPresenter_Factory create(
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapperProvider,
      Provider<SingleInputScreenViewModelMapper> singleInputScreenViewModelMapperProvider,
      Provider<DeleteProfileMessageViewModelMapper> deleteProfileMessageViewModelMapperProvider) {
    return new SingleInputScreenPresenter_Factory(
        errorLabelMapperProvider,
        changeNameDialogViewModelMapperProvider,
        singleInputScreenViewModelMapperProvider,
        deleteProfileMessageViewModelMapperProvider);
  }

  /** Proxies {@link SingleInputScreenPresenter#SingleInputScreenPresenter} */
  public static SingleInputScreenPresenter newInstance(
      InputFieldErrorLabelMapper errorLabelMapper,
      Lazy<ChangeNameDialogViewModelMapper> changeNameDialogViewModelMapper,
      SingleInputScreenViewModelMapper singleInputScreenViewModelMapper,
      Lazy<DeleteProfileMessageViewModelMapper> deleteProfileMessageViewModelMapper) {
    // The caller supplies the Lazy wrappers directly, so whether those mappers are cached depends
    // on the Lazy objects passed in.
    return new SingleInputScreenPresenter(
        errorLabelMapper,
        changeNameDialogViewModelMapper,
        singleInputScreenViewModelMapper,
        deleteProfileMessageViewModelMapper);
  }
}
