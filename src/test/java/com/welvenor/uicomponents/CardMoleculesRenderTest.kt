/*
 * Builds card view models, renders them through CardMoleculesAdapter into a RecyclerView that is
 * measured and laid out by hand, and checks what the rows show. setUp installs a themed AppUi
 * configuration before each test, and the helpers depend on it because text() reads its colours.
 * render attaches the adapter, feeds it the molecules and forces one layout pass. shownTexts then
 * walks the visible view tree, and molecule picks out one row by its view class. Every interaction
 * the adapter reports is added to the shared interactions list in click order, so tests can
 * compare Tap names against the expected sequence.
 */
package com.welvenor.uicomponents

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.utils.Colors
import com.welvenor.android.common.utils.Fonts
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.UiConfiguration
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.core.view.AppColors
import com.welvenor.base.core.view.AppFonts
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.btype.BasicCard
import com.welvenor.uicomponents.cards.btype.GalleryCard
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.Gallery
import com.welvenor.uicomponents.cards.buildingblocks.MostReadContainer
import com.welvenor.uicomponents.cards.buildingblocks.PopularReactionsViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.ImageCount
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.Position
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.CommentEngagementBar
import com.welvenor.uicomponents.commentlist.CommentHeader
import com.welvenor.uicomponents.profile.buildingblocks.ProfileBanCards
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Card molecules built from view models, shown by the app's own CardMoleculesAdapter in a
 * RecyclerView, as the feed, article and comment screens show them; checks the texts they draw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardMoleculesRenderTest {

    /**
     * Set in setUp before each test: the application wrapped in AppTheme, so themed attributes
     * resolve when rows inflate.
     */
    private lateinit var context: Context
    /**
     * Filled by the adapter callback in render, in the order interactions arrive; JUnit makes a
     * new test instance per test, so each test starts with it empty.
     */
    private val interactions = mutableListOf<MoleculeInteraction>()

    /**
     * Carries only a name, so assertions compare names rather than instances; it is not a data
     * class, so equality is identity.
     */
    private class Tap(val name: String) : MoleculeInteraction

    @Before
    fun setUp() {
        // Without the theme wrapper, AppColors, AppFonts and the inflated layouts would see the
        // bare application context.
        context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.welvenor.base.R.style.AppTheme)
        val appColors = AppColors(context)
        val appFonts = AppFonts(context)
        // Must run before any view model is built, because text() reads
        // AppUi.configuration.colors.
        AppUi.with(object : UiConfiguration {
            override val colors: Colors = appColors
            override val fonts: Fonts = appFonts
        })
    }

    /**
     * Styles the text with taz.conf in the configured black100 colour, so it relies on setUp
     * having installed AppUi.
     */
    private fun text(value: String) = PreFormattedText(value, taz.conf(AppUi.configuration.colors.black100))

    private fun textRow(value: String) = TextRow.ViewModel(text = text(value))

    /**
     * Every icon is the same drawable because only texts and clicks are checked; each button gets
     * its own named Tap so a click can be traced to its slot.
     */
    private fun engagement(comments: String, reactions: String) = Engagement.ViewModel(
        reactionIcon = R.drawable.ic_comment,
        popularReactionsViewModel = PopularReactionsViewModel(emptyList(), text(reactions)),
        commentIcon = R.drawable.ic_comment,
        commentsCount = text(comments),
        shareIcon = R.drawable.ic_comment,
        reactionInteraction = Tap("react"),
        commentInteraction = Tap("comments"),
        shareInteraction = Tap("share")
    )

    /**
     * Wraps the given engagement with a "Comment" prompt tapped as "input"; the two middle
     * arguments are left null.
     */
    private fun engagementSection(engagement: Engagement.ViewModel) =
        EngagementSection(text("Comment"), Tap("input"), null, null, engagement)

    /** Lays the molecules out the way the screens do and returns the list. */
    private fun render(molecules: List<LayoutMoleculeViewModel>): RecyclerView {
        // Every interaction a row reports is appended to the test's interactions list.
        val adapter = CardMoleculesAdapter(onMoleculeInteraction = { interactions += it })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Called after the adapter is attached, so the layout pass below binds these molecules.
        adapter.update(molecules)
        // Exact 1080 px width, at most 6000 px height: a LinearLayoutManager creates children only
        // for rows that fit, so childCount asserts rely on every row fitting in 6000 px.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST)
        )
        // Gives the list its measured size so children get their positions before tests read or
        // click them.
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().replace("\u200D", "").trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the list's direct children; single() throws when none or more than one match,
     * so a call also asserts there is exactly one row of that class.
     */
    private fun <T : View> RecyclerView.molecule(type: Class<T>): T =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance(type).single()

    @Test
    fun articleCardShowsHeadlineLeadTextAndEngagementRow() {
        val engagement = engagement(comments = "12", reactions = "34")
        val card = BasicCard(
            coverImage = CoverImageWithLabel.ViewModel(
                image = Image.Local(R.drawable.ic_default_placeholder),
                label = LabelInfoViewModel(
                    text("SPORT"), Position.BOTTOM_LEFT, 0, AppUi.configuration.colors.sectionSport,
                    LayoutPadding.NONE, LayoutPadding.NONE, isProminent = false, isLive = false
                ),
                ratio = Ratio.RATIO_16_9
            ),
            headline = textRow("Derby ends in a draw"),
            premiumLabel = null,
            leadText = textRow("Both sides scored twice."),
            engagementSection = engagementSection(engagement),
            layoutInteraction = Tap("open article")
        )

        // cardWithDivider turns the card into the molecule list the adapter shows.
        val list = render(card.cardWithDivider())

        // All four rows of this card fit in the measured height and are laid out as children.
        assertEquals(4, list.childCount)
        val texts = shownTexts(list)
        // containsAll ignores order and extra texts; the full list goes into the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("SPORT", "Derby ends in a draw", "Both sides scored twice.")))
        // One engagement row (its layout is inflated once) with the comment and reaction counts.
        val row = list.molecule(Engagement::class.java)
        assertEquals(1, (0 until row.childCount).count { row.getChildAt(it).id == R.id.reactionEngagementBox })
        assertTrue(shownTexts(row).toString(), shownTexts(row).containsAll(listOf("12", "34")))

        // The share click is expected first and the tap on the second row second, matching the
        // order checked below; position 1 is the row that carries layoutInteraction.
        row.findViewById<View>(R.id.shareEngagementBox)!!.performClick()
        list.getChildAt(1).performClick()
        // Any extra interaction reported by either click would also fail this equality.
        assertEquals(listOf("share", "open article"), interactions.map { (it as Tap).name })
    }

    @Test
    fun galleryCardShowsItsImageCount() {
        val image = Image.Local(R.drawable.ic_default_placeholder)
        val card = GalleryCard(
            label = textRow("GALLERY"),
            headline = textRow("Photos of the day"),
            premiumLabel = null,
            leadText = null,
            gallery = Gallery.ViewModel(
                images = Triple(image, image, image),
                imageMerged = image,
                imageCount = ImageCount(text("15"), R.drawable.ic_comment),
                ratio = Ratio.RATIO_16_9
            ),
            engagementSection = engagementSection(engagement(comments = "3", reactions = "0"))
        )

        // Collects texts across every row of the rendered card, including the divider.
        val texts = shownTexts(render(card.cardWithDivider()))

        // "15" comes from the image count and "3" from the comments count; the zero reactions
        // count is not checked.
        assertTrue(texts.toString(), texts.containsAll(listOf("GALLERY", "Photos of the day", "15", "3")))
    }

    @Test
    fun mostReadBoxWithFewerThanFourArticlesShowsThemAll() {
        // Two rows, below four, with their own view pool and "More" as the last argument.
        val mostRead = MostReadContainer.ViewModel(listOf(textRow("First"), textRow("Second")), RecyclerView.RecycledViewPool(), "More")

        val texts = shownTexts(render(listOf(mostRead)))

        assertTrue(texts.toString(), texts.containsAll(listOf("First", "Second")))
    }

    @Test
    fun commentShowsAuthorTextAndCounts() {
        val engagementBar = CommentEngagementBar.ViewModel(
            reactionIconUp = R.drawable.ic_comment,
            reactionIconDown = R.drawable.ic_comment,
            reactionUpAction = Tap("up"),
            reactionDownAction = Tap("down"),
            reactionUpCount = text("7"),
            reactionDownCount = text("2"),
            replyCount = text("5"),
            replyCountIcon = R.drawable.ic_comment,
            replyLabel = text("Reply"),
            replyAction = Tap("reply"),
            replyCountAction = Tap("replies")
        )
        // A top-level comment that can be replied to and is not the viewer's own.
        val card = CommentCard(
            layoutId = "comment-1",
            header = CommentHeader.ViewModel(
                Image.Local(R.drawable.ic_default_author), text("ana_k"), text("5 min"), R.drawable.ic_comment
            ),
            commentText = ExpandableTextRow.ViewModel(
                ExpandableTextRow.Content.ByLineCount(4, text("Great match, well played."), text("more"))
            ),
            commentEngagement = engagementBar,
            userIsOwner = false,
            editable = false,
            isReply = false,
            canReply = true,
            isReplyTopic = false
        )

        val texts = shownTexts(render(card.cardWithDivider()))

        // The header name and age, the comment body, both reaction counts and the reply label; the
        // reply count and the "more" text are not checked.
        assertTrue(
            texts.toString(),
            texts.containsAll(listOf("ana_k", "5 min", "Great match, well played.", "7", "2", "Reply"))
        )
    }

    @Test
    fun profileBanCardsShowCardsAndMessages() {
        val banCards = ProfileBanCards.ViewModel(
            yellowCardCount = 2,
            yellowCardPrimaryText = text("2"),
            yellowCardSecondaryText = text("One more yellow card brings a ban."),
            redCardCount = 0,
            redCardPrimaryText = text("0"),
            redCardSecondaryText = text("No red cards."),
            interaction = Tap("ban cards")
        )

        val list = render(listOf(banCards))
        // The ban cards must form exactly one row of the list.
        val view = list.molecule(ProfileBanCards::class.java)

        val texts = shownTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("2", "0", "One more yellow card brings a ban.", "No red cards.")))
        // Three yellow-card slots and two red ones, each row followed by its count.
        assertEquals(4, view.findViewById<ViewGroup>(R.id.banYellowCardsContainer)!!.childCount)
        assertEquals(3, view.findViewById<ViewGroup>(R.id.banRedCardsContainer)!!.childCount)
    }
}
