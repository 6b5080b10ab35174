/*
 * Answers the feedback screen's two requests by mapping data and calling the bound view through
 * onView. The form request maps a description and an input-field model. The send request maps the
 * typed text into email parameters.
 */
package com.welvenor.reinvent24sata.settings.feedback.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackDescriptionMapper
import com.welvenor.reinvent24sata.settings.feedback.mappers.FeedbackInputFieldViewModelMapper

import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    private val feedbackInputFieldViewModelMapper: FeedbackInputFieldViewModelMapper,
    private val feedbackDescriptionMapper: FeedbackDescriptionMapper,
    private val emailContentParamsMapper: EmailContentParamsMapper,
) :
    AbsPresenter<FeedbackContract.View>(),
    FeedbackContract.Presenter {

    override fun requestedFeedbackForm() {
        onView {
            showFeedbackForm(
                description = feedbackDescriptionMapper.map(),
                input = feedbackInputFieldViewModelMapper.map()
            )
        }
    }

    override fun requestedToSendFeedback(content: String) {
        onView {
            // The content reaches the mapper unchanged; the fragment only sends non-blank text.
            openMailProvider(emailContentParamsMapper.map(content))
        }
    }
}
