/*
 * Creates FeedbackPresenter objects from three mapper providers: the input field view model
 * mapper, the feedback description mapper and the email content parameters mapper. get resolves
 * them in that order and passes the results by position to the FeedbackPresenter constructor
 * through newInstance. FeedbackModule_PresenterFactory takes a Provider<FeedbackPresenter>, so
 * this factory can feed the concrete presenter that the module exposes as
 * FeedbackContract.Presenter.
 */
package com.welvenor.reinvent24sata.settings.feedback.view;

import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackDescriptionMapper;
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackInputFieldViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackInputFieldViewModelMapper> feedbackInputFieldViewModelMapperProvider;

  private final Provider<FeedbackDescriptionMapper> feedbackDescriptionMapperProvider;

  private final Provider<EmailContentParamsMapper> emailContentParamsMapperProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackInputFieldViewModelMapper> feedbackInputFieldViewModelMapperProvider,
      Provider<FeedbackDescriptionMapper> feedbackDescriptionMapperProvider,
      Provider<EmailContentParamsMapper> emailContentParamsMapperProvider) {
    this.feedbackInputFieldViewModelMapperProvider = feedbackInputFieldViewModelMapperProvider;
    this.feedbackDescriptionMapperProvider = feedbackDescriptionMapperProvider;
    this.emailContentParamsMapperProvider = emailContentParamsMapperProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Resolving these providers can build the mappers as well: two of them need a Dictionary, and
    // the email one also needs DeviceData.
    return newInstance(feedbackInputFieldViewModelMapperProvider.get(), feedbackDescriptionMapperProvider.get(), emailContentParamsMapperProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<FeedbackInputFieldViewModelMapper> feedbackInputFieldViewModelMapperProvider,
      Provider<FeedbackDescriptionMapper> feedbackDescriptionMapperProvider,
      Provider<EmailContentParamsMapper> emailContentParamsMapperProvider) {
    return new FeedbackPresenter_Factory(feedbackInputFieldViewModelMapperProvider, feedbackDescriptionMapperProvider, emailContentParamsMapperProvider);
  }

  public static FeedbackPresenter newInstance(
      FeedbackInputFieldViewModelMapper feedbackInputFieldViewModelMapper,
      FeedbackDescriptionMapper feedbackDescriptionMapper,
      EmailContentParamsMapper emailContentParamsMapper) {
    // The argument order must match the constructor. The three mapper types differ, so swapping
    // two arguments fails to compile instead of passing the wrong mapper.
    return new FeedbackPresenter(feedbackInputFieldViewModelMapper, feedbackDescriptionMapper, emailContentParamsMapper);
  }
}
