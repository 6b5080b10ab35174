/*
 * Collects a news report from the user, made of a free-text description and any images or videos
 * picked from the device, and passes it to the coordinator for sending. onCreateView inflates the
 * binding, and onActivityCreated then binds the coordinator and builds the toolbar and form.
 * Tapping the attach area opens a media picker. The picked URI comes back through
 * onActivityResult, passes a permission check, and goes through addAttachment into the injected
 * Attachments store, whose Update result refreshes the thumbnail grid. The coordinator calls back
 * into the progress, message and close methods, and the binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.welvenor.reinvent24sata.ugc.view.news

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.material.snackbar.Snackbar
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.isPermissionGranted
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.IntentMediaType
import com.welvenor.base.core.utils.isSafeToUse
import com.welvenor.base.core.utils.mediaPickerIntent
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.ToolbarSection
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.UgcNewsFormFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.ugc.models.Attachment
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import com.welvenor.reinvent24sata.ugc.usecase.Attachments
import com.welvenor.reinvent24sata.ugc.view.ThumbnailGridAdapter
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.buildingblocks.utils.styledText
import javax.inject.Inject

class UgcNewsFormFragment : BaseFragment(), UgcContract.View {
    /**
     * Read lazily from the arguments under USER_DATA, so the first access in sendData throws if
     * the caller did not put a UserFormData there.
     */
    private val formData: UserFormData by lazy {
        requireArguments().getParcelable(USER_DATA)!!
    }

    /**
     * Removing a thumbnail does not change the grid directly. The item is detached from the
     * Attachments store, and the returned Update is routed through updateAttachments, so the grid
     * always shows the store's list.
     */
    private val adapter: ThumbnailGridAdapter by lazy {
        ThumbnailGridAdapter { attachments.detach(it).also { update -> updateAttachments(update) } }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter throws outside
     * that window, so any callback that arrives after the view is destroyed must not touch
     * binding.
     */
    private var _binding: UgcNewsFormFragmentBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Swapped in by the description listener once the text is not blank. It uses the same
     * dictionary label as the inactive variant, but in the action blue.
     */
    private val sendTextActive: SpannableString by lazy {
        styledText(dictionary.getString(R.string.ugc_toolbar_action_send)) {
            styleConfig = (
                conf(
                    labGrotesque,
                    1,
                    colors.userActionBlue,
                    getDp(14),
                    getDp(20)
                )
            )
        }
    }

    /**
     * Shown at first and whenever the description is blank, in a dimmed color.
     */
    private val sendTextInactive: SpannableString by lazy {
        styledText(dictionary.getString(R.string.ugc_toolbar_action_send)) {
            styleConfig = (
                conf(
                    labGrotesque,
                    colors.black38,
                    getDp(14),
                    getDp(20)
                )
            )
        }
    }

    /**
     * Built lazily during initToolbar with the inactive label, and a tap on it runs sendData.
     */
    private val sendSection: ToolbarSection by lazy {
        ToolbarSection.text(requireContext(), sendTextInactive, LayoutPadding { all = getDp(8) }) {
            sendData()
        }
    }

    /**
     * The cast only succeeds if the section's view is an AppCompatTextView. The listener needs
     * that view to switch its text and enabled state.
     */
    private val sendButton by lazy {
        sendSection.view as AppCompatTextView
    }

    /**
     * Holds the currently selected attachments. attach and detach each return an Update carrying
     * either the new list or an error reason.
     */
    @Inject lateinit var attachments: Attachments

    @Inject
    lateinit var coordinator: UgcContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UgcNewsFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The coordinator is bound before the form is built, and onDestroyView unbinds it before
        // the binding is cleared, so its view callbacks only run while binding is valid.
        coordinator.bind(this)
        initToolbar()
        initUi()
        activity?.asHomeActivity()?.setScreenState(ScreenState.CONTENT)
    }

    private fun initUi() {
        // Shows thumbnails four per row.
        binding.thumbnails.layoutManager = GridLayoutManager(activity, 4)
        binding.thumbnails.adapter = adapter

        binding.maximumSizeText.text = styledText(dictionary.getString(R.string.ugc_size_warning)) {
            styleConfig = (conf(labGrotesque, colors.black100, getDp(14), getDp(20)))
        }

        binding.attachFilesContainer.setRippleEffectBackground(borderless = false)
        binding.attachFilesContainer.setOnClickListener {
            startGalleryRequestForImageOrVideo()
        }

        binding.attachFilesText.text =
            styledText(dictionary.getString(R.string.ugc_attach_file)) {
                styleConfig = (
                    conf(
                        taz,
                        1,
                        colors.black64,
                        getDp(9),
                        getDp(10),
                        getDp(0.22f)
                    )
                )
            }

        // Runs on every edit. Empty or whitespace-only text disables the send action and restores
        // the dimmed label. Any other text enables it, even if it is too short to pass
        // isDescriptionValid.
        binding.eventDescription.onInputTextChange { text ->
            sendButton.isEnabled = text.isNotBlank()
            sendButton.text = if (text.isNotBlank()) sendTextActive else sendTextInactive
        }
        binding.eventDescription.bind(
            AppInputField.ViewModel(
                dictionary.getString(R.string.ugc_event_description)
            )
        )
    }

    /**
     * Asks for images or videos. When isSafeToUse returns false, the tap does nothing and no
     * message is shown.
     */
    private fun startGalleryRequestForImageOrVideo() {
        val intent = mediaPickerIntent(IntentMediaType.Image, IntentMediaType.Video)
        if (intent.isSafeToUse(requireContext()))
            startActivityForResult(intent, REQUEST_CODE)
    }

    private fun initToolbar() {
        activity?.updateToolbar(
            object : AppToolbarConfiguration(
                leftView = context?.let {
                    it.backIcon(
                        backAction = {
                            findNavController().popBackStack()
                        }
                    )
                },
                centerView = requireContext().title(
                    styledText(dictionary.getString(R.string.ugc_appbar_title)) {
                        styleConfig = (
                            conf(
                                tazBlack,
                                colors.black100,
                                getDp(14),
                                getDp(16),
                                getDp(0.26f)
                            )
                        )
                    }
                ),
                rightView = sendSection,
                titleInCenter = true
            ) {}
        )
    }

    /**
     * An Updated result replaces the adapter's list. An Error shows its reason in a short
     * snackbar, and view!! throws if this runs while the fragment has no view.
     */
    internal fun updateAttachments(update: Attachments.Update) {
        when (update) {
            is Attachments.Update.Updated -> adapter.update(update.attachments)
            is Attachments.Update.Error -> Snackbar.make(
                view!!,
                update.reason,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun showAppMessage(viewModel: AppMessageViewModel) {
        activity?.showAppMessage(viewModel, viewToBindTo = binding.attachFilesContainer)
    }

    /**
     * Pops back to the ugcScreen destination but keeps it, since inclusive is false. This removes
     * this form and anything stacked above ugcScreen.
     */
    override fun closeUgcForms() {
        findNavController().popBackStack(R.id.ugcScreen, false)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The keyboard is hidden first, then two gates apply: the length check and the button's
     * enabled state. For example, 25 spaces pass the length check, but the listener disabled the
     * button for blank text, so nothing is sent and no error appears. A 19-character description
     * shows the field error instead.
     */
    internal fun sendData() {
        binding.eventDescription.hideKeyboard()

        if (isDescriptionValid(binding.eventDescription.text())) {
            if (sendButton.isEnabled) {
                coordinator.sendUserForm(
                    formData,
                    attachments.get(),
                    binding.eventDescription.text()
                )
            }
        } else {
            binding.eventDescription.showError(
                errorMessage(R.string.ugc_file_upload_description_field_error_message)
            )
        }
    }

    /**
     * Counts every character, whitespace included, so 19 characters fail and 20 pass.
     */
    private fun isDescriptionValid(text: CharSequence): Boolean {
        return text.length > 19
    }

    /**
     * Wraps a dictionary string in the attention color and small type, for use as an input field
     * error.
     */
    private fun errorMessage(
        messageId: Int
    ): PreFormattedText {
        return PreFormattedText(
            dictionary.getString(messageId),
            conf(
                labGrotesque,
                colors.userAttention,
                getDp(11),
                getDp(16)
            )
        )
    }

    /**
     * Builds the attachment from the URI through the activity's content resolver. It then lets the
     * store decide whether to accept it, and shows the result in the grid or as a snackbar.
     */
    private fun addAttachment(uri: Uri) {
        val attachment = Attachment.fromUri(uri, requireActivity().contentResolver)
        updateAttachments(attachments.attach(attachment))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        // Only picker results with RESULT_OK are handled, so a cancelled pick or another request
        // code is ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // On API 33 and above, all three media permissions (images, audio and video) must be
            // granted before the pick is attached. Otherwise all three are requested, and the item
            // is attached only if they are accepted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when {
                    requireContext().isPermissionGranted(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) &&
                        requireContext().isPermissionGranted(
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) &&
                        requireContext().isPermissionGranted(
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) -> {
                        // Expects the result intent to carry a data URI, and the !! throws when it
                        // does not.
                        addAttachment(imageReturnedIntent!!.data!!)
                    }
                    else -> {
                        // No onDenied handler is registered, so if the request is refused the
                        // picked item is dropped without a message.
                        RuntimePermission.askPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                            .onAccepted {
                                addAttachment(imageReturnedIntent!!.data!!)
                            }
                            .ask()
                    }
                }
            } else {
                // Below API 33, the same flow is gated on READ_EXTERNAL_STORAGE alone.
                when {
                    requireContext().isPermissionGranted(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) -> {
                        addAttachment(imageReturnedIntent!!.data!!)
                    }
                    else -> {
                        RuntimePermission.askPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                            .onAccepted {
                                addAttachment(imageReturnedIntent!!.data!!)
                            }
                            .ask()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The argument key under which callers must store the UserFormData read by formData.
         */
        const val USER_DATA = "user_data"

        /**
         * Tags the picker request so onActivityResult can tell its result from other requests.
         */
        private const val REQUEST_CODE = 1233
    }

    override fun onDestroyView() {
        // Unbinding before the binding is nulled stops coordinator callbacks such as showProgress
        // from reaching a cleared binding.
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }
}
