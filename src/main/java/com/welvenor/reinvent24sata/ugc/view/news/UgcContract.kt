/*
 * Declares the contract for sending user content: the coordinator takes the filled form and hands
 * it to the send use case, the use case reports back through the presenter, which implements its
 * callback interface, and the presenter drives the view's progress, messages and form closing.
 */
package com.welvenor.reinvent24sata.ugc.view.news

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.reinvent24sata.ugc.models.Attachment
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent
import com.welvenor.uicomponents.appmessages.AppMessageViewModel

interface UgcContract {

    interface View : BaseView {

        fun hideProgress()
        fun showAppMessage(viewModel: AppMessageViewModel)
        fun closeUgcForms()
        fun showProgress()
    }

    interface Presenter :
        BasePresenter<View>,
        SendUserContent.UserContentSent

    interface Coordinator : BaseCoordinator<View> {
        fun sendUserForm(formData: UserFormData, attachments: List<Attachment>, description: String)
    }
}
