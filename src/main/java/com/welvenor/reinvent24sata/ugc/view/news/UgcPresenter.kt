/*
 * Turns the send use case's callbacks into view updates. Loading shows progress. Success hides
 * progress, shows the mapped success message and closes the forms. Failure hides progress and
 * shows a mapped error message but leaves the forms open.
 */
package com.welvenor.reinvent24sata.ugc.view.news

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.ugc.mappers.UgcResultMessageViewModelMapper
import javax.inject.Inject

class UgcPresenter @Inject constructor(private val resultMessageViewModelMapper: UgcResultMessageViewModelMapper) :
    AbsPresenter<UgcContract.View>(),
    UgcContract.Presenter {

    override fun contentSent() {
        onView {
            hideProgress()
            showAppMessage(resultMessageViewModelMapper.mapSuccess())
            closeUgcForms()
        }
    }

    override fun showLoading() {
        onView {
            showProgress()
        }
    }

    override fun showErrorSubmittingContent(message: String?) {
        onView {
            hideProgress()
            showAppMessage(resultMessageViewModelMapper.mapError(message))
        }
    }
}
