/*
 * Builds NavControllers on the real navigation resources with a recording navigator registered as
 * "fragment", so navigating moves the back stack without creating fragments. The first test walks
 * a table of rows. Each row gives a graph, a start destination, an action, the expected
 * destination, the expected fragment name and the arguments sent. For each row it takes a fresh
 * controller to the start destination, fires the action with a bundle of those arguments, and
 * checks the destination's id, label and class name. It also checks that each argument arrives
 * unchanged and is declared with a fitting NavType. The second test checks a default argument, a
 * start destination, a pop target and the bottom menu's item order.
 */
package com.welvenor.base

import android.app.Application
import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Fires every navigation action the code fires, from the destination that fires it, on the real
 * graphs: it must reach the right fragment (label = simple class name, as HomeActivity compares)
 * with the arguments the code passes, each declared there with a matching type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {

    /** Stands in for FragmentNavigator: records the destination, creates no fragment. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Graph inflation asks the navigator named "fragment" for destinations, so each fragment
         * entry becomes a FragmentNavigator.Destination whose className the table can check.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
        /**
         * Returning the given destination reports that navigation happened, so the controller
         * pushes an entry and currentDestination moves; no fragment transaction runs.
         */
        override fun navigate(d: FragmentNavigator.Destination, a: Bundle?, o: NavOptions?, e: Navigator.Extras?): NavDestination = d
        /**
         * Always reports success, so the controller's popBackStack(id, inclusive) in the second
         * test can remove entries.
         */
        override fun popBackStack() = true
    }

    /**
     * One table entry. args are the key/value pairs put into the bundle, and each is expected back
     * unchanged on the destination's back-stack entry.
     */
    private class Row(val graph: Int, val from: Int, val action: Int, val to: Int, val fragment: String, vararg val args: Pair<String, Any?>)

    /**
     * Every call builds a new controller, so rows share no back-stack state. The navigator must be
     * registered before setGraph, because setGraph inflates the destinations and navigates to the
     * start destination.
     */
    private fun controller(graph: Int) = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        setGraph(graph)
    }

    /**
     * Loads an app class by its name under the app package; nested classes use the $ separator, as
     * in FeedType$Home.
     */
    private fun app(name: String) = Class.forName("com.welvenor.reinvent24sata.$name")
    /**
     * Picks the enum constant whose name equals value. The !! fails for a non-enum class, and
     * first throws NoSuchElementException when no constant matches.
     */
    private fun enum(name: String, value: String) = app(name).enumConstants!!.first { (it as Enum<*>).name == value }

    @Test
    fun everyActionReachesItsDestinationWithItsArguments() {
        // Builds the two profile arguments; the caller picks the after-fetch action constant, e.g.
        // CLOSE or REQUIRE_USERNAME.
        val profile = { v: String -> arrayOf("start_as_new_screen" to true, "after_profile_fetch_action" to enum("profile.view.ProfileFragment\$AfterProfileFetchAction", v)) }
        // Picks the Article constructor by its parameter count of seven and builds it with fixed
        // texts and two nulls. This one instance is shared by every comment row.
        val comments = arrayOf("commentsParentType" to app("commentlist.view.models.CommentListType\$Article").constructors
            .first { it.parameterCount == 7 }.newInstance("a1", "Title", "news", null, "Author", null, "/a1"),
            "showKeyboardOnStart" to true, "showArticleNavigation" to false)
        val web = arrayOf("toolbarTitle" to "Terms", "url" to "https://www.newsportal.example/")
        val input = { v: String -> "inputType" to enum("authorization.singleinputscreen.view.SingleInputType", v) }
        val confirm = { v: String -> "confirmationType" to enum("authorization.confirmation.view.ConfirmationFragment\$Type", v) }
        // FeedType.Home is a Kotlin object, so its only instance is read from the static INSTANCE
        // field.
        val feedType = "feed_type" to app("feed.view.FeedType\$Home").getField("INSTANCE").get(null)
        val teaser = arrayOf("toolbarTitle" to "Sudoku", "gameType" to "sudoku")
        val nik = arrayOf("toolbarTitle" to "Regular", "nikTitanikType" to "regular")
        val piece = arrayOf("toolbarTitle" to "Quote", "pieceType" to "citat-dana", "pieceDate" to null)
        // Kept for resName, which maps ids back to field names for assertion messages.
        val id = R.id::class.java
        // Destructuring uses component1 to component5, so the list order must match the names on
        // the left.
        val (feed, options, notifications, ugc, profileGraph) = listOf(R.navigation.feed_graph, R.navigation.options_graph,
            R.navigation.notifications_graph, R.navigation.ugc_graph, R.navigation.profile_graph)
        val rows = mutableListOf<Row>()
        // These rows are repeated for each of the three graphs, so each graph must declare all of
        // these destinations and actions.
        for (g in listOf(feed, options, notifications)) rows += listOf(
            Row(g, R.id.feedScreen, R.id.openArticleDetails, R.id.articlesPagerScreen, "ArticlesPagerFragment", "initial_article_id" to "a1"),
            Row(g, R.id.feedScreen, R.id.openArticleDetailsStandalone, R.id.articleDetailsScreen, "ArticleDetailsFragment", "article_page_id" to "a1"),
            Row(g, R.id.feedScreen, R.id.openFeed, R.id.feedScreen, "FeedFragment", feedType, "show_bottom_navigation" to false),
            Row(g, R.id.feedScreen, R.id.openProfile, R.id.profileScreen, "ProfileFragment", *profile("CLOSE")),
            Row(g, R.id.feedScreen, R.id.openCommentList, R.id.commentListScreen, "CommentListFragment", *comments),
            Row(g, R.id.feedScreen, R.id.openCommentReplyList, R.id.commentListScreen, "CommentListFragment", *comments),
            Row(g, R.id.feedScreen, R.id.openWebView, R.id.webViewScreen, "WebViewFragment", *web),
            Row(g, R.id.feedScreen, R.id.openBrainTeaser, R.id.brainTeaserScreen, "BrainTeaserFragment", *teaser),
            Row(g, R.id.feedScreen, R.id.openNikTitanik, R.id.nikTitanikScreen, "NikTitanikFragment", *nik),
            Row(g, R.id.feedScreen, R.id.openPiece, R.id.pieceScreen, "LandingPagePieceFragment", *piece),
            Row(g, R.id.articlesPagerScreen, R.id.openArticleDetails, R.id.articleDetailsScreen, "ArticleDetailsFragment", "article_page_id" to "a2"),
            Row(g, R.id.articlesPagerScreen, R.id.openImage, R.id.imageScreen, "ImageFragment", "image_url" to "http://localhost/i.jpg"),
            Row(g, R.id.articlesPagerScreen, R.id.openProfile, R.id.profileScreen, "ProfileFragment", *profile("CLOSE")),
            Row(g, R.id.articlesPagerScreen, R.id.openFeed, R.id.feedScreen, "FeedFragment", feedType, "show_bottom_navigation" to false),
            Row(g, R.id.articlesPagerScreen, R.id.openCommentList, R.id.commentListScreen, "CommentListFragment", *comments),
            Row(g, R.id.articleDetailsScreen, R.id.openArticleDetails, R.id.articleDetailsScreen, "ArticleDetailsFragment", "gallery_page_id" to "g1", "is_piano_locked" to true),
            Row(g, R.id.commentListScreen, R.id.openArticleDetails, R.id.articleDetailsScreen, "ArticleDetailsFragment", "article_page_id" to "a3"),
            Row(g, R.id.commentListScreen, R.id.openProfile, R.id.profileScreen, "ProfileFragment", *profile("REQUIRE_USERNAME")),
            Row(g, R.id.commentListScreen, R.id.changeUsernameScreen, R.id.singleInputScreen, "SingleInputScreen", input("CHANGE_USERNAME")),
            Row(g, R.id.commentListScreen, R.id.openCommentReplyList, R.id.commentListScreen, "CommentListFragment", *comments),
            Row(g, R.id.brainTeaserScreen, R.id.showChoseDateFragment, R.id.chooseDateScreen, "ChooseDateFragment", *teaser),
            Row(g, R.id.brainTeaserScreen, R.id.action_brainTeaserFragment_to_profile_graph, R.id.profileScreen, "ProfileFragment", *profile("CLOSE")),
            Row(g, R.id.nikTitanikScreen, R.id.action_nikTitanikFragment_to_profile_graph, R.id.profileScreen, "ProfileFragment", *profile("CLOSE")),
            Row(g, R.id.nikTitanikScreen, R.id.openCommentList, R.id.commentListScreen, "CommentListFragment", *comments),
            Row(g, R.id.pieceScreen, R.id.action_nikTitanikFragment_to_profile_graph, R.id.profileScreen, "ProfileFragment", *profile("CLOSE")),
            Row(g, R.id.pieceScreen, R.id.openCommentList, R.id.commentListScreen, "CommentListFragment", *comments))
        // Rows for actions that are checked on one graph only.
        rows += listOf(
            Row(notifications, R.id.notificationsScreen, R.id.openArticleDetails, R.id.articlesPagerScreen, "ArticlesPagerFragment", "initial_article_id" to "a1"),
            Row(options, R.id.optionsScreen, R.id.openSection, R.id.feedScreen, "FeedFragment", feedType),
            Row(options, R.id.optionsScreen, R.id.openBrainTeaser, R.id.brainTeaserScreen, "BrainTeaserFragment", *teaser),
            Row(options, R.id.optionsScreen, R.id.openNikTitanik, R.id.nikTitanikScreen, "NikTitanikFragment", *nik),
            Row(options, R.id.optionsScreen, R.id.openPiece, R.id.pieceScreen, "LandingPagePieceFragment", *piece),
            Row(options, R.id.optionsScreen, R.id.openGeneralSettings, R.id.generalSettingsScreen, "GeneralSettingsFragment"),
            Row(options, R.id.generalSettingsScreen, R.id.openNotificationSettings, R.id.notificationSettingsScreen, "NotificationSettingsFragment"),
            Row(options, R.id.generalSettingsScreen, R.id.openSubscriptionSettings, R.id.subscriptionSettingsScreen, "SubscriptionSettingsFragment"),
            Row(options, R.id.generalSettingsScreen, R.id.openFeedback, R.id.feedbackScreen, "FeedbackFragment"),
            Row(options, R.id.generalSettingsScreen, R.id.openWebView, R.id.webViewScreen, "WebViewFragment", *web),
            Row(ugc, R.id.ugcScreen, R.id.openUserDataForm, R.id.ugcUserFormScreen, "UgcUserFormFragment"),
            Row(ugc, R.id.ugcUserFormScreen, R.id.openNewsForm, R.id.ugcNewsFormScreen, "UgcNewsFormFragment",
                "user_data" to app("ugc.models.UserFormData").getConstructor(String::class.java, String::class.java, String::class.java).newInstance("Ana", "ana@example.com", "0911234567")),
            Row(profileGraph, R.id.authorizationOptionsScreen, R.id.openLoginScreen, R.id.loginScreen, "UserLoginFragment"),
            Row(profileGraph, R.id.authorizationOptionsScreen, R.id.openRegistrationScreen, R.id.registrationScreen, "RegistrationFragment"),
            Row(profileGraph, R.id.authorizationOptionsScreen, R.id.resendActivationLink, R.id.singleInputScreen, "SingleInputScreen", input("RESENT_ACTIVATION_LINK")),
            Row(profileGraph, R.id.loginScreen, R.id.openLoginScreen, R.id.loginScreen, "UserLoginFragment", "loginType" to enum("authorization.login.view.LoginType", "USERNAME")),
            Row(profileGraph, R.id.loginScreen, R.id.openForgotPasswordScreen, R.id.singleInputScreen, "SingleInputScreen", input("FORGOT_PASSWORD")),
            Row(profileGraph, R.id.loginScreen, R.id.resendActivationLink, R.id.singleInputScreen, "SingleInputScreen", input("RESENT_ACTIVATION_LINK")),
            Row(profileGraph, R.id.registrationScreen, R.id.openConfirmationRegistrationScreen, R.id.confirmationScreen, "ConfirmationFragment", confirm("REGISTRATION")),
            Row(profileGraph, R.id.registrationScreen, R.id.openWebView, R.id.webViewScreen, "WebViewFragment", *web),
            Row(profileGraph, R.id.singleInputScreen, R.id.openConfirmationScreen, R.id.confirmationScreen, "ConfirmationFragment", confirm("FORGOT_PASSWORD")),
            Row(profileGraph, R.id.confirmationScreen, R.id.resendActivationLink, R.id.singleInputScreen, "SingleInputScreen", input("RESENT_ACTIVATION_LINK")))

        for (row in rows) {
            // Assertion message prefix, e.g. "openProfile from feedScreen".
            val name = "${id.resName(row.action)} from ${id.resName(row.from)}"
            val nav = controller(row.graph)
            // A fresh controller already sits on the graph's start destination. Any other source
            // is reached by navigating to its id, which throws if the graph lacks that
            // destination.
            if (nav.currentDestination!!.id != row.from) nav.navigate(row.from)
            // The args array is spread into bundleOf; a row without args sends an empty bundle.
            nav.navigate(row.action, bundleOf(*row.args))
            val dest = nav.currentDestination!!
            assertEquals(name, row.to, dest.id)
            // The label must equal the simple class name, and the next check holds the declared
            // class to that same name, so label and class stay in step.
            assertEquals(name, row.fragment, dest.label)
            // The cast fails if the destination did not come from the recording fragment
            // navigator, e.g. if it is a nested graph.
            assertEquals(name, row.fragment, (dest as FragmentNavigator.Destination).className.substringAfterLast('.'))
            // Arguments are read from the destination's back-stack entry, not from the bundle that
            // was sent.
            val arrived = nav.getBackStackEntry(dest.id).arguments!!
            for ((key, value) in row.args) {
                assertEquals("$name: $key", value, arrived.get(key))
                // Every key sent must also be declared on the destination, not merely carried in
                // the bundle.
                assertNotNull("$name: $key declared", dest.arguments[key])
                val type = dest.arguments[key]!!.type
                // Checks the declared type by the value: null needs a nullable type, and a String
                // or Boolean needs exactly the string or bool NavType. Any other value must be an
                // instance of the class named by type.name, which covers enum, Parcelable and
                // Serializable types.
                assertTrue("$name: $key is ${type.name}", when (value) {
                    null -> type.isNullableAllowed
                    is String -> type == NavType.StringType
                    is Boolean -> type == NavType.BoolType
                    else -> Class.forName(type.name).isInstance(value)
                })
            }
        }
    }

    /**
     * Reverse lookup of a resource id: the first field whose static int equals value. first throws
     * if no field matches.
     */
    private fun Class<*>.resName(value: Int) = fields.first { it.getInt(null) == value }.name

    @Test
    fun defaultsStartDestinationsAndBottomMenu() {
        // UserLoginFragment casts its loginType argument: opened without one it gets EMAIL
        val profile = controller(R.navigation.profile_graph).apply { navigate(R.id.authorizationOptionsScreen); navigate(R.id.openLoginScreen) }
        // loginType is not sent here, so the value read is the one the graph supplies by default.
        assertEquals(enum("authorization.login.view.LoginType", "EMAIL"), profile.getBackStackEntry(R.id.loginScreen).arguments!!.get("loginType"))
        // HomeActivity: the notifications tab starts on notificationsScreen; UgcNewsFormFragment pops back to ugcScreen
        assertEquals(R.id.notificationsScreen, controller(R.navigation.notifications_graph).graph.startDestination)
        // Reaches the news form through the user form, which leaves ugcScreen lower on the back
        // stack.
        val ugc = controller(R.navigation.ugc_graph).apply { navigate(R.id.openUserDataForm); navigate(R.id.ugcNewsFormScreen) }
        // A non-inclusive pop to ugcScreen must report success and leave ugcScreen on top.
        assertTrue(ugc.popBackStack(R.id.ugcScreen, false))
        assertEquals(R.id.ugcScreen, ugc.currentDestination!!.id)
        // bottom menu in HomeTabs order: item id = graph id of the navigation resource
        val graphs = listOf(R.navigation.feed_graph, R.navigation.ugc_graph, R.navigation.profile_graph, R.navigation.notifications_graph, R.navigation.options_graph)
        val context = RuntimeEnvironment.getApplication()
        // PopupMenu serves only to inflate the menu resource into a Menu.
        val menu: Menu = PopupMenu(context, FrameLayout(context)).apply { inflate(R.menu.bottom_navigation_menu) }.menu
        // Item ids, in order, must equal each graph's id, one graph per item.
        assertEquals(graphs.map { controller(it).graph.id }, (0 until menu.size()).map { menu.getItem(it).itemId })
        // Also ties each graph's id to the id resource of the same name.
        assertEquals(listOf(R.id.feed_graph, R.id.ugc_graph, R.id.profile_graph, R.id.notifications_graph, R.id.options_graph), graphs.map { controller(it).graph.id })
    }
}
