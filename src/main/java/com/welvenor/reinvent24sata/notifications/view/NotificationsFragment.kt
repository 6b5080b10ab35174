/*
 * Shows the notifications tab by driving a NotificationsViewModel through a
 * NotificationsCoordinator. The fragment asks the coordinator for notifications on view creation,
 * on pull to refresh, on retry and when the list nears its end. The view model answers through a
 * state LiveData, which render turns into progress, error, a login prompt or the list. It also
 * sends one-shot events for navigation, dialogs, messages and links, and these go through
 * observeEvent so each is acted on once, even across recreated views. Screen states are handed to
 * the hosting HomeActivity through setScreenState.
 */
package com.welvenor.reinvent24sata.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.mvvm.Event
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.NotificationsFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.NotificationMessageViewModel
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.State
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.uicomponents.selectitemdialog.SelectableItemDialog
import com.welvenor.uicomponents.trackables.notifications.NotificationOpenPageInteraction
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * The notifications tab: the user's notifications (replies, mentions, keyword hits, notices), or
 * a login prompt when logged out.
 */
class NotificationsFragment : BaseFragment(), StateSwitchingView {

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var coordinator: NotificationsCoordinator

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to this fragment by ViewModelProvider(this, …), so it outlives a recreated view as
     * long as the fragment stays.
     */
    private lateinit var viewModel: NotificationsViewModel

    private var _binding: NotificationsFragmentBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Recreated by initList on every onViewCreated, starting from an empty list.
     */
    private lateinit var adapter: NotificationsAdapter

    /**
     * Starts at CONTENT and is what lastState() reports until switchState records another state.
     */
    private var lastState: ScreenState = ScreenState.CONTENT
    /**
     * Starts true so that no load-more request goes out before the first pagination value says
     * more items exist.
     */
    private var hasLoadedAllItems = true
    /**
     * Set when a load-more request is sent. It is cleared by the next pagination value or by an
     * Error state, so scrolling sends at most one request at a time.
     */
    private var loadingMore = false

    /**
     * Events already acted on; LiveData hands the last one again to a recreated view.
     */
    private val handledEvents: MutableSet<Event<*>> get() = retainedHandledEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before coordinator.bind and observeViewModel, which both use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
        coordinator.bind(viewModel)
        initList()
        observeViewModel()
        binding.swipeRefreshLayout.setOnRefreshListener { coordinator.requestNotifications() }
        binding.notificationLoginContainer.notificationLoginButton.setOnClickListener { coordinator.requestLogin() }
        // Requested on every view creation, so the list is loaded again whenever this view is
        // rebuilt.
        coordinator.requestNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so the bottom bar and this tab's toolbar are restored whenever
        // the fragment comes back to the front.
        activity?.bottomNavigationBarVisible(true)
        setToolbar()
    }

    override fun onDestroyView() {
        // The adapter field lives on until the next initList, so the list is detached from it
        // before the binding is dropped.
        binding.notificationList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun setToolbar() {
        val context = requireContext()
        // The centred title is the tab name; the right icon asks the coordinator for the list
        // options.
        activity?.updateToolbar(
            AppToolbarConfiguration(
                centerView = context.title(dictionary.getString(R.string.bottom_navigation_notifications)),
                rightView = context.actionIcon(R.drawable.ic_more_vertical) { coordinator.requestListOptions() },
                titleInCenter = true,
            ),
        )
    }

    private fun initList() {
        adapter = NotificationsAdapter(
            list = mutableListOf(),
            notificationTapped = { coordinator.requestNotificationRead(it.id) },
            notificationOptionsTapped = { coordinator.requestNotificationOptions(it.id) },
            onUrlInteraction = { coordinator.requestOpenUrl(it) },
            tracker = tracker,
        )
        val layoutManager = LinearLayoutManager(context)
        binding.notificationList.layoutManager = layoutManager
        binding.notificationList.adapter = adapter
        binding.notificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 items and a threshold of 3, nearEnd becomes true once the
                // last visible position is 17 or more.
                val nearEnd = layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - LOAD_MORE_THRESHOLD
                if (nearEnd && !hasLoadedAllItems && !loadingMore) {
                    loadingMore = true
                    coordinator.requestMoreNotifications()
                }
            }
        })
    }

    private fun observeViewModel() = viewModel.run {
        state.observe(viewLifecycleOwner) { render(it) }
        // Each pagination value updates whether more pages exist and clears loadingMore, so the
        // next scroll near the end may request again.
        pagination.observe(viewLifecycleOwner) {
            hasLoadedAllItems = it.hasLoadedAllItems
            loadingMore = false
        }
        // Both the login and the profile events open the same profile screen.
        showLogin.observeEvent { openProfile() }
        showProfile.observeEvent { openProfile() }
        showCommentReplies.observeEvent {
            findNavController().navigate(
                R.id.openCommentReplyList,
                CommentListFragment.createNavigationBundle(
                    type = CommentListType.CommentReply(it.commentId, it.focusedComment),
                    showKeyboardOnStart = false,
                ),
            )
        }
        // Shown on the activity's fragment manager. An item without an interaction closes nothing
        // and sends nothing to the coordinator.
        showDialog.observeEvent { dialogViewModels ->
            SelectableItemDialog.with(dialogViewModels) { item ->
                item.interaction?.let { coordinator.handleDialogInteraction(it) }
            }.show(requireActivity().supportFragmentManager)
        }
        showNotificationMessage.observeEvent { showMessage(it) }
        // The article id is passed to the details screen under "initial_article_id"; opening a
        // link is tracked the same way below.
        showArticleDetails.observeEvent {
            tracker.track(NotificationOpenPageInteraction())
            findNavController().navigate(R.id.openArticleDetails, bundleOf("initial_article_id" to it))
        }
        showUrl.observeEvent {
            tracker.track(NotificationOpenPageInteraction())
            context?.openAsChromeTab(it)
        }
    }

    private fun render(state: State) = binding.run {
        // Every render stops the refresh spinner first. Then at most one of the progress bar,
        // login container and list is visible; for Error all three are hidden.
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = if (state is State.Progress) View.VISIBLE else View.GONE
        notificationLoginContainer.root.visibility = if (state is State.Unauthorized) View.VISIBLE else View.GONE
        swipeRefreshLayout.visibility = if (state is State.NotificationList) View.VISIBLE else View.GONE
        when (state) {
            is State.Progress -> switchState(ScreenState.CONTENT)
            is State.Error -> {
                // Clearing the flag here lets a later scroll retry a failed load-more request.
                loadingMore = false
                switchState(ScreenState.ERROR)
            }
            is State.Unauthorized -> {
                switchState(ScreenState.CONTENT)
                notificationLoginContainer.run {
                    notificationLoginTitle.text = state.authorization.title
                    notificationLoginSubtitle.text = state.authorization.subtitle
                    loginFeaturesText.text = state.authorization.features
                    notificationLoginButton.text = state.authorization.ctaText
                }
            }
            is State.NotificationList -> {
                switchState(ScreenState.CONTENT)
                // diffUpdate applies the new list to the adapter. scrollToTop then returns to the
                // first item, for example after a fresh load.
                adapter.diffUpdate(state.notifications)
                if (state.scrollToTop) notificationList.scrollToPosition(0)
            }
        }
    }

    private fun showMessage(message: NotificationMessageViewModel) {
        val appMessage = when (message) {
            is NotificationMessageViewModel.Basic -> message.appMessageViewModel
            is NotificationMessageViewModel.KeywordUnsubscribe -> message.appMessageViewModel.apply {
                // Sets the message's action on the view model instance itself, so pressing it asks
                // the coordinator to resubscribe to that keyword's id and slug.
                action = { coordinator.requestResubscribe(message.keywordId, message.keywordSlug) }
            }
        }
        // No container is passed, so the message goes into the activity's content view.
        activity?.showAppMessage(appMessage)
    }

    private fun openProfile() {
        // Opens the profile as a new screen, with CLOSE as the action after the profile is
        // fetched.
        findNavController().navigate(
            R.id.openProfile,
            bundleOf(
                ProfileFragment.START_AS_NEW_SCREEN to true,
                ProfileFragment.AFTER_PROFILE_FETCH_ACTION to ProfileFragment.AfterProfileFetchAction.CLOSE,
            ),
        )
    }

    private fun <T> LiveData<out Event<T>>.observeEvent(block: (T) -> Unit) =
        observe(viewLifecycleOwner) { event -> if (handledEvents.add(event)) block(event.content) }

    override fun switchState(state: ScreenState) {
        // Records the state for lastState() before handing it to the HomeActivity; outside a
        // HomeActivity only the record is kept.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() {
        coordinator.requestNotifications()
    }

    private companion object {
        /**
         * The number of items from the end of the list at which the next page is requested.
         */
        const val LOAD_MORE_THRESHOLD = 3

        /** Outlives recreated fragments; entries go once their events are no longer referenced. */
        val retainedHandledEvents: MutableSet<Event<*>> =
            Collections.newSetFromMap(WeakHashMap<Event<*>, Boolean>())
    }
}
