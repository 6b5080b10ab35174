/*
 * Base fragment that turns a CommonFeaturesViewModel's LiveData streams into view actions:
 * overlays stacked on the activity's nav host container, navigation to comment lists and replies,
 * app messages, a selection dialog and link sharing. A subclass calls observeCommonFeatures once
 * its view exists; that call stores the coordinator and subscribes every stream. Overlay views and
 * report selections send user interactions back through the coordinator. Ids of shown overlays are
 * kept so that onPause can detach any still on screen.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVVM

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.base.R
import com.welvenor.base.core.utils.isSafeToUse
import com.welvenor.base.core.utils.shareLinkIntent
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commentlist.view.models.ReportCommentViewModel
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.interactions.ReportCommentInteraction
import com.welvenor.uicomponents.selectitemdialog.SelectableItemDialog
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import com.welvenor.uicomponents.trackables.articledetails.ShareArticleTapInteraction

abstract class MVVMCommonFeaturesFragment<VM : CommonFeaturesViewModel> : BaseFragment(),
    CommonFeaturesContract.View {

    /**
     * The lookup runs on first use, so the fragment must be attached to its activity by then;
     * after that, overlays are added to and removed from the same container.
     */
    val activityRootFragment: FrameLayout by lazy {
        requireActivity().findViewById(R.id.navHostContainer)
    }

    /**
     * showOverlay adds ids to this list, and removeOverlay and onPause take them out again.
     */
    private val activeOverlays: MutableList<Int> = mutableListOf()

    /**
     * Assigned only in observeCommonFeatures, and read by overlay callbacks and
     * onSelectionDialogResult, so it must be set before either of them runs.
     */
    lateinit var commonFeaturesCoordinator: MVVMCommonFeaturesCoordinator<VM>

    lateinit var tracker: Tracker

    /**
     * Reads viewLifecycleOwner, so it must be called after the view is created; the observers stop
     * when the view is destroyed.
     */
    fun observeCommonFeatures(
        viewModel: CommonFeaturesViewModel,
        mvvmCommonFeaturesCoordinator: MVVMCommonFeaturesCoordinator<VM>,
    ) {
        commonFeaturesCoordinator = mvvmCommonFeaturesCoordinator
        viewModel.showOverlay.observe(viewLifecycleOwner) { showOverlay(it) }
        viewModel.removeOverlay.observe(viewLifecycleOwner) { removeOverlay(it) }
        viewModel.openCommentReplies.observe(viewLifecycleOwner) {
            openCommentReplies(it.commentId, it.showKeyboard, it.parentUrl)
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.showSelectionDialog.observe(viewLifecycleOwner) { showSelectionDialog(it) }
        viewModel.openCommentsScreen.observe(viewLifecycleOwner) {
            openCommentsScreen(it.commentListType, it.showKeyboard)
        }
        viewModel.updateCommentReactions.observe(viewLifecycleOwner) { updateCommentReactions(it) }
        viewModel.updateEngagementCardReactions.observe(viewLifecycleOwner) {
            updateEngagementCardReactions(
                it.layoutId,
                it.reactionCounterList
            )
        }
        viewModel.updatePieceCardReactions.observe(viewLifecycleOwner) {
            updatePieceCardReactions(
                it.layoutId,
                it.reactionCounterList
            )
        }
        viewModel.showErrorMessage.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.shareLink.observe(viewLifecycleOwner) { share(it) }
    }

    override fun share(link: String) {
        val shareIntent = shareLinkIntent(link)
        // The activity is started and the tap tracked only when isSafeToUse passes; otherwise the
        // share request does nothing.
        if (shareIntent.isSafeToUse(requireContext())) {
            startActivity(shareIntent)
            tracker.track(ShareArticleTapInteraction())
        }
    }

    override fun showOverlay(viewModel: MoleculeViewModel) {
        // The overlay uses the container as its parent, and its interaction callback forwards each
        // UI event to the coordinator.
        val view = viewModel.createView(activityRootFragment) { uiInteraction ->
            commonFeaturesCoordinator.onInteraction(uiInteraction)
        }
        activityRootFragment.addView(view as View)
        // The view's own viewId is recorded so that removeOverlay and onPause can find it again by
        // id.
        activeOverlays += view.viewId
    }

    override fun removeOverlay(viewId: Int) {
        // Looks the view up by id inside the container; on a MutableList<Int>, remove takes out
        // the first matching id, and an id that is not present leaves the list unchanged.
        activityRootFragment.removeView(activityRootFragment.findViewById<View>(viewId))
        activeOverlays.remove(viewId)
    }

    override fun onPause() {
        // Each pause detaches every tracked overlay and empties the list, so no overlay survives a
        // pause.
        activeOverlays.forEach { viewId ->
            activityRootFragment.removeView(activityRootFragment.findViewById<View>(viewId))
        }
        activeOverlays.clear()
        super.onPause()
    }

    override fun openCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?) {
        // Builds a CommentReply target from the comment id, a null middle argument and the parent
        // URL.
        findNavController().navigate(
            R.id.openCommentReplyList, CommentListFragment.createNavigationBundle(
                type = CommentListType.CommentReply(
                    commentId,
                    null,
                    parentUrl
                ),
                showKeyboardOnStart = showKeyboard,
            )
        )
    }

    override fun showSelectionDialog(viewModel: SingleSelectViewModels<out SelectableViewModel>) {
        // The dialog's result callback routes the picked item to onSelectionDialogResult.
        SelectableItemDialog.with(viewModel) { dialogResultEvent ->
            onSelectionDialogResult(dialogResultEvent)
        }.show(requireActivity().supportFragmentManager)
    }

    override fun openCommentsScreen(commentListType: CommentListType, showKeyboard: Boolean) {
        findNavController().navigate(
            R.id.openCommentList, CommentListFragment.createNavigationBundle(
                type = commentListType,
                showKeyboardOnStart = showKeyboard,
            )
        )
    }

    override fun showMessage(appMessageViewModel: AppMessageViewModel) {
        // With no attached activity, activity is null and no message is shown.
        activity?.showAppMessage(appMessageViewModel)
    }

    override fun showErrorMessage(viewModel: AppMessageViewModel) {
        activity?.showAppMessage(viewModel)
    }

    private fun onSelectionDialogResult(viewModel: SelectableViewModel) {
        // Only a ReportCommentViewModel selection leads to an interaction; any other selection is
        // ignored.
        if (viewModel is ReportCommentViewModel) {
            commonFeaturesCoordinator.onInteraction(
                ReportCommentInteraction(
                    viewModel.commentId,
                    viewModel.parentUrl
                )
            )
        }
    }
}
