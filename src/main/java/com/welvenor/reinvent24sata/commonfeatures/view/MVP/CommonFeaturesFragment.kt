/*
 * Base fragment for the view side of a common-features coordinator, which is bound once the
 * activity exists and unbound when the view is destroyed. While bound, the coordinator drives the
 * fragment to show overlays, app messages and selection dialogs, and to open comment screens.
 * Overlays are attached to the activity's nav host container rather than to this fragment's view,
 * and their ids are tracked so onPause can detach them all. Subclasses must handle the result of
 * the selection dialog.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.utils.safeInteraction
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.selectitemdialog.SelectableItemDialog
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

abstract class CommonFeaturesFragment : BaseFragment(), CommonFeaturesContract.View {

    /**
     * Resolved lazily because requireActivity throws before the fragment is attached.
     */
    val activityRootFragment: FrameLayout by lazy { requireActivity().findViewById<FrameLayout>(R.id.navHostContainer) }

    /**
     * Ids of overlays currently attached by showOverlay, kept in step by removeOverlay and
     * onPause.
     */
    private val activeOverlays = mutableListOf<Int>()

    @Inject
    lateinit var commonFeaturesCoordinator: CommonFeaturesContract.Coordinator

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding here means the coordinator must be injected before this callback runs, or the
        // lateinit access throws.
        commonFeaturesCoordinator.bind(this)
    }

    override fun showOverlay(viewModel: MoleculeViewModel) {
        val molecule =
            viewModel.createView(activityRootFragment) {
                // Every interaction on the overlay is forwarded to the coordinator.
                commonFeaturesCoordinator.onInteraction(it)
            }
        activityRootFragment.addView(molecule as View)
        // This recorded id is what removeOverlay and onPause later look up in the container.
        activeOverlays.add(molecule.viewId)
    }

    override fun removeOverlay(viewId: Int) {
        activityRootFragment.removeView(activityRootFragment.findViewById(viewId))
        // Removes only the first matching id, so an id added twice leaves one entry behind.
        activeOverlays.remove(viewId)
    }

    // Detach any overlays still attached to the activity root while the screen is paused
    override fun onPause() {
        activeOverlays.forEach { overlayId ->
            activityRootFragment.removeView(activityRootFragment.findViewById(overlayId))
        }
        // Cleared so a later removeOverlay or pause does not look up views already detached.
        activeOverlays.clear()
        super.onPause()
    }

    override fun openCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?) {
        findNavController().navigate(
            R.id.openCommentReplyList,
            CommentListFragment.createNavigationBundle(CommentListType.CommentReply(commentId, null, parentUrl), showKeyboard),
        )
    }

    override fun showMessage(appMessageViewModel: AppMessageViewModel) {
        activity?.showAppMessage(appMessageViewModel)
    }

    override fun showSelectionDialog(viewModel: SingleSelectViewModels<out SelectableViewModel>) {
        // The function reference routes the chosen item to the subclass; the dialog uses the
        // activity's fragment manager.
        SelectableItemDialog.with(viewModel, ::onSelectionDialogResult)
            .show(requireActivity().supportFragmentManager)
    }

    abstract fun onSelectionDialogResult(result: SelectableViewModel)

    override fun openCommentsScreen(commentListType: CommentListType, showKeyboard: Boolean) {
        safeInteraction {
            findNavController().navigate(
                R.id.openCommentList,
                CommentListFragment.createNavigationBundle(commentListType, showKeyboard),
            )
        }
    }

    override fun onDestroyView() {
        // Unbinding before super stops the coordinator from calling into a fragment whose view is
        // gone.
        commonFeaturesCoordinator.unbind(this)
        super.onDestroyView()
    }
}
