/*
 * Hosts the main screen: a bottom bar whose tabs each own a navigation graph, a toolbar, and an
 * area that switches between content, error and loading views. On first creation it binds the
 * coordinator, fetches purchase prices, asks for notification permission, builds the tab
 * navigation and acts on URL or article-id extras; later intents take the same extra-handling path
 * through onNewIntent. The selected tab's NavController is held as LiveData, and navigation,
 * back-press and badge decisions read its current value. A notification-count LiveData drives a
 * badge on the notifications tab, hidden while the notifications screen is shown.
 */
package com.welvenor.reinvent24sata.home.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.BaseActivity
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.databinding.ActivityHomeBinding
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount
import com.welvenor.reinvent24sata.screenstate.update
import io.didomi.sdk.Didomi
import javax.inject.Inject
import timber.log.Timber

class HomeActivity : BaseActivity(), HomeContract.View {
    private var _binding: ActivityHomeBinding? = null
    /**
     * Throws if read before onCreate inflates the layout, so screenState, toolbar and the other
     * view helpers must not be used earlier.
     */
    val binding: ActivityHomeBinding get() = _binding!!

    @Inject
    lateinit var coordinator: HomeContract.Coordinator

    @Inject
    lateinit var errorViewModelMapper: BaseErrorViewModelMapper

    @Inject
    lateinit var inAppPurchaseService: InAppPurchaseServiceImpl

    @Inject
    lateinit var notificationCount: NotificationCount

    @Inject
    lateinit var interstitialAdService: InterstitialAdService

    private var currentNavController: LiveData<NavController>? = null

    var screenState: ScreenState = ScreenState.CONTENT
        /**
         * Every assignment pushes the new state to the container, error, loading and progress
         * views, so the field and the views never drift apart; the JVM name keeps this setter from
         * clashing with setScreenState below.
         */
        @JvmName("updateScreenState") set(value) {
            field = value
            value.update(binding.navHostContainer, binding.errorView, binding.loadingView, binding.contentUpdateProgress, errorViewModelMapper)
        }

    fun setScreenState(state: ScreenState) { screenState = state }

    /**
     * Assigned in setupBottomNavigationBar, which runs in onCreate only on a fresh start and
     * otherwise in onRestoreInstanceState.
     */
    lateinit var bottomNavigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        coordinator.bind(this)
        inAppPurchaseService.fetchPrices(this)

        // POST_NOTIFICATIONS is a runtime permission from API 33 on; the accept callback is empty,
        // so the answer does not change anything here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RuntimePermission.askPermission(this, android.Manifest.permission.POST_NOTIFICATIONS).onAccepted { }.ask()
        }

        // Only on a fresh start; after recreation the bar is rebuilt in onRestoreInstanceState,
        // and intent extras and the consent UI are not handled again.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
            openChromeTabsIfNeeded(intent)
            openArticleDetailsIfNeeded(intent)
            showDidomiIfNeeded()
        }

        // LiveData delivers once the activity is started, which comes before
        // onRestoreInstanceState, so a count can arrive before the bar exists; the receiving
        // method checks for that.
        notificationCount.countLiveData().observe(this) {
            setBottomBarNotificationsCount(it)
        }

        // Retry reaches the visible fragment only if it implements StateSwitchingView; otherwise
        // the tap does nothing.
        binding.errorView.onErrorRetry {
            (getActiveFragment() as? StateSwitchingView)?.onRetryPressed()
        }
    }

    /**
     * Thanks to the SINGLE_TOP and CLEAR_TOP flags from createIntentWithFlags, a running instance
     * receives new links here instead of being created again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openChromeTabsIfNeeded(intent)
        openArticleDetailsIfNeeded(intent)
    }

    private fun openArticleDetailsIfNeeded(intent: Intent?) {
        // A null intent or missing extra returns without navigating.
        val articleId = intent?.getStringExtra(EXTRA_ARTICLE_ID) ?: return
        openArticleDetails(articleId)
    }

    private fun openChromeTabsIfNeeded(intent: Intent?) {
        val url = intent?.getStringExtra(EXTRA_URL) ?: return
        openAsChromeTab(url)
    }

    private fun openArticleDetails(articleId: String) {
        // Navigates inside the current tab when its destination offers the article action and no
        // article screen is on top; otherwise the activity finishes and restarts itself with the
        // id, leaving the new instance to open it during onCreate.
        if (canNavigate(R.id.openArticleDetails) && !isArticleDetailsOpened()) {
            currentNavController?.value?.navigate(R.id.openArticleDetails, bundleOf("initial_article_id" to articleId))
        } else {
            finish()
            startActivity(createIntent(this, articleId))
        }
    }

    fun canNavigate(actionId: Int): Boolean {
        // False whenever the controller, its current destination or the action is missing.
        return currentNavController?.value?.currentDestination?.getAction(actionId)?.destinationId != null
    }

    private fun isArticleDetailsOpened(): Boolean {
        // Matches destination labels against fragment class simple names, so it holds only while
        // the graphs label those destinations with exactly those names.
        return currentNavController?.value?.currentDestination?.label == ArticlesPagerFragment::class.simpleName ||
            currentNavController?.value?.currentDestination?.label == ArticleDetailsFragment::class.simpleName
    }

    private fun showDidomiIfNeeded() {
        // Exceptions from getting the SDK instance are printed and swallowed; the UI is set up
        // only after the SDK reports ready.
        try {
            Didomi.getInstance().let { didomi ->
                didomi.onReady {
                    didomi.setupUI(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toolbar(configuration: AppToolbarConfiguration) {
        binding.toolbar.update(configuration, window)
    }

    fun searchEditText(): EditText {
        return binding.toolbar.searchEditText()
    }

    fun bottomNavigationBar(visible: Boolean) {
        binding.bottomNavigation.visible(visible)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tab navigation that onCreate skipped on recreation, by which point the
        // fragment manager has restored the tab fragments.
        setupBottomNavigationBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also forwards results to the fragment shown in the nav host.
        getActiveFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupBottomNavigationBar() {
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation).apply {
            itemIconTintList = ContextCompat.getColorStateList(this@HomeActivity, R.color.bottom_navigation_tab_selector)
            itemTextColor = ContextCompat.getColorStateList(this@HomeActivity, R.color.bottom_navigation_tab_selector)
            labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_SELECTED
            setItemTextAppearanceActive(R.style.BottomNavigationTextStyle)
        }
        // Graphs are passed in HomeTabs declaration order.
        val navGraphIds = HomeTabs.values().map { tab -> tab.navigationId }

        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostContainer,
            intent = intent,
            false
        )

        // Each time the selected tab's controller changes, the destination listener is attached to
        // it.
        controller.observe(this) {
            listenForDestinationChange(it)
        }

        // Reselecting feed scrolls a shown FeedFragment to the top, reselecting options goes up
        // one level, and other tabs ignore reselection.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            when (item.itemId) {
                R.id.feed_graph -> if (getActiveFragment() is FeedFragment) (getActiveFragment() as FeedFragment).scrollToTop()
                R.id.options_graph -> currentNavController?.value?.navigateUp()
            }
        }

        // Until this assignment, canNavigate and the other helpers see a null controller.
        currentNavController = controller
    }

    private fun listenForDestinationChange(it: NavController) {
        // Removing first keeps a controller that is observed again from holding the listener
        // twice; this works because onDestinationChange is one shared instance.
        it.removeOnDestinationChangedListener(onDestinationChange)
        it.addOnDestinationChangedListener(onDestinationChange)
    }

    override fun onSupportNavigateUp(): Boolean =
        currentNavController?.value?.navigateUp() ?: false

    override fun onBackPressed() {
        val activeFragment = getActiveFragment()
        // On the Home feed, back is handed to the fragment to scroll up or quit; everywhere else
        // the default handling runs.
        if (activeFragment is FeedFragment && activeFragment.feedType() == FeedType.Home) {
            activeFragment.scrollToTopOrQuit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lazy so that every controller gets the same instance, which the removal in
     * listenForDestinationChange depends on.
     */
    private val onDestinationChange by lazy {
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            toggleBadgeVisibility(destination)
            Timber.d("On start destination: ${controller.graph.startDestination == destination.id} __open__ ${this.resources.getResourceName(destination.id)}")
        }
    }

    private fun setBottomBarNotificationsCount(count: Int) {
        // A count of zero or less removes the badge; for example 5 shows "5", while with
        // maxCharacterCount 2 a count of 12 shows "9+".
        val showBadge = count > 0
        if (this::bottomNavigationView.isInitialized) {
            if (showBadge) {
                val badge = bottomNavigationView.getOrCreateBadge(R.id.notifications_graph)
                // Hidden when the current graph starts at the notifications screen, that is while
                // the notifications tab is selected.
                badgeVisibility { currentNavController?.value?.graph?.startDestination != R.id.notificationsScreen }
                badge.maxCharacterCount = 2
                badge.number = count
                badge.backgroundColor = ContextCompat.getColor(this, R.color.user_action_blue)
            } else {
                bottomNavigationView.removeBadge(R.id.notifications_graph)
            }
        }
    }

    /**
     * Runs on every destination change, hiding the badge on the notifications screen and showing
     * it elsewhere.
     */
    private fun toggleBadgeVisibility(destination: NavDestination) {
        badgeVisibility { destination.id != R.id.notificationsScreen }
    }

    private fun badgeVisibility(newValuePredicate: () -> Boolean) {
        // Does nothing when no badge has been created.
        bottomNavigationView.getBadge(R.id.notifications_graph)?.isVisible = newValuePredicate()
    }

    private fun getActiveFragment(): Fragment? {
        // The nav host's primary navigation fragment is the one currently shown; null if the host
        // is not attached yet.
        return supportFragmentManager
            .findFragmentById(R.id.navHostContainer)
            ?.childFragmentManager
            ?.primaryNavigationFragment
    }

    /**
     * Pairs each bottom-bar menu item id with the navigation graph resource it loads.
     */
    enum class HomeTabs(val tabId: Int, val navigationId: Int) {
        FEED(R.id.feed_graph, R.navigation.feed_graph),
        UGC(R.id.ugc_graph, R.navigation.ugc_graph),
        PROFILE(R.id.profile_graph, R.navigation.profile_graph),
        NOTIFICATIONS(R.id.notifications_graph, R.navigation.notifications_graph),
        OPTIONS(R.id.options_graph, R.navigation.options_graph)
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "article_id"
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context): Intent {
            return createIntentWithFlags(context)
        }

        fun createIntent(context: Context, articleId: String): Intent {
            return createIntentWithFlags(context).putExtra(EXTRA_ARTICLE_ID, articleId)
        }

        fun createIntentFromUrl(context: Context, url: String): Intent {
            return createIntentWithFlags(context).putExtra(EXTRA_URL, url)
        }

        private fun createIntentWithFlags(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing instance and SINGLE_TOP then
                // delivers the intent to onNewIntent rather than creating another instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }
}
