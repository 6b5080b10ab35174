/*
 * Forwards a submitted form, its attachments and description to the send-content use case inside
 * the launch extension's block. It passes the presenter along so that results reach the view only
 * through the presenter.
 */
package com.welvenor.reinvent24sata.ugc.view.news

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.ugc.models.Attachment
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import com.welvenor.reinvent24sata.ugc.usecase.SendUserContent
import javax.inject.Inject

class UgcCoordinator @Inject constructor(
    presenter: UgcContract.Presenter,
    private val sendUserContent: SendUserContent,
    private val tracker: Tracker,
) : AbsCoordinator<UgcContract.View, UgcContract.Presenter>(presenter), UgcContract.Coordinator {

    override fun sendUserForm(formData: UserFormData, attachments: List<Attachment>, description: String) {
        launch {
            // The presenter is the callback here, so the coordinator itself never updates the
            // view.
            sendUserContent(formData, attachments, description, presenter)
        }
    }
}
