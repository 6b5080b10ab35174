/*
 * Describes which kind of feed screen is shown (a section, subsection, special, author column
 * list, home, keyword list, search results or a single article), with the identifiers each kind
 * needs. Every variant implements Parcelable by hand: writeToParcel writes its fields in a fixed
 * order, and the matching CREATOR reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both methods together. screenTrackable turns each
 * variant into a tracking screen object built from some of its fields.
 */
package com.welvenor.reinvent24sata.feed.view

import android.os.Parcel
import android.os.Parcelable
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.trackables.articledetails.ArticleScreen
import com.welvenor.uicomponents.trackables.articledetails.SpecialScreen
import com.welvenor.uicomponents.trackables.feed.AuthorScreen
import com.welvenor.uicomponents.trackables.feed.HomeScreen
import com.welvenor.uicomponents.trackables.feed.KeywordsScreen
import com.welvenor.uicomponents.trackables.feed.SearchScreen
import com.welvenor.uicomponents.trackables.feed.SectionScreen
import com.welvenor.uicomponents.trackables.feed.SubSectionScreen

/**
 * Being sealed, the set of variants is closed, so a `when` over FeedType can be exhaustive without
 * an else branch.
 */
sealed class FeedType : Parcelable {
    data class Section(
        val id: String,
        val title: String,
        val sectionCode: String,
        val cardClass: CardClass,
    ) : FeedType() {

        /**
         * Only title and sectionCode reach the tracking screen; id and cardClass are parceled but
         * not tracked.
         */
        override fun screenTrackable(): SectionScreen = SectionScreen(title, sectionCode)
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(sectionCode)
            // The enum is stored by its constant name, not its ordinal, so reordering CardClass
            // constants does not change how a value is restored.
            dest.writeString(cardClass.name)
        }

        companion object CREATOR : Parcelable.Creator<Section> {
            /**
             * Reads follow the write order: id, title, sectionCode, then the class name. Each `!!`
             * throws NullPointerException if a null string was written in that slot.
             * CardClass.valueOf throws IllegalArgumentException if the stored name matches no
             * constant.
             */
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardClass.valueOf(parcel.readString()!!),
                )
            }

            /**
             * Called by the framework to allocate typed arrays when a list of Sections is
             * unparceled; the slots start null and are filled afterwards.
             */
            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Subsection(
        val id: String,
        val title: String,
        val sectionCode: String,
        val subsectionCode: String,
        val sectionClass: CardClass,
    ) : FeedType() {
        /**
         * As with Section, sectionClass is carried through the parcel but is not passed to the
         * tracking screen.
         */
        override fun screenTrackable(): SubSectionScreen = SubSectionScreen(title, sectionCode, subsectionCode)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(sectionCode)
            dest.writeString(subsectionCode)
            // Written last, so the creator converts the fifth string it reads with
            // CardClass.valueOf.
            dest.writeString(sectionClass.name)
        }

        companion object CREATOR : Parcelable.Creator<Subsection> {
            override fun createFromParcel(parcel: Parcel): Subsection {
                return Subsection(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardClass.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Subsection?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Special(
        val title: String,
        val sectionSlug: String,
        val subsectionSlug: String,
    ) : FeedType() {
        /**
         * All three fields are passed to the tracking screen, in declaration order.
         */
        override fun screenTrackable(): SpecialScreen = SpecialScreen(title, sectionSlug, subsectionSlug)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(sectionSlug)
            dest.writeString(subsectionSlug)
        }

        companion object CREATOR : Parcelable.Creator<Special> {
            override fun createFromParcel(parcel: Parcel): Special {
                return Special(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Special?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Columns(
        val title: String,
        val authorId: String,
        val authorName: String,
        val authorSlug: String,
    ) : FeedType() {
        /**
         * The tracking screen takes its arguments as name, slug, id, which differs from the field
         * order here; title is not tracked.
         */
        override fun screenTrackable(): AuthorScreen = AuthorScreen(authorName, authorSlug, authorId)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(authorId)
            dest.writeString(authorName)
            dest.writeString(authorSlug)
        }

        companion object CREATOR : Parcelable.Creator<Columns> {
            override fun createFromParcel(parcel: Parcel): Columns {
                return Columns(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Columns?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Home : FeedType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Home has no fields. This int is read and discarded by its creator, so the writer and
            // reader must stay paired: dropping one without the other shifts every later read in a
            // shared parcel.
            dest.writeInt(1)
        }

        override fun screenTrackable() = HomeScreen()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                parcel.readInt()

                // The singleton is returned rather than a new instance, so equality checks against
                // Home keep working after a round trip.
                return Home
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * subscribed is a var and defaults to true. Changing it mutates the instance, and with it the
     * data-class equals and hashCode.
     */
    data class KeywordArticles(
        val title: String,
        val articleKeywordId: String,
        val articleKeywordName: String,
        val articleKeywordSlug: String,
        var subscribed: Boolean = true,
    ) : FeedType() {
        override fun screenTrackable(): KeywordsScreen = KeywordsScreen(articleKeywordName, articleKeywordSlug, articleKeywordId)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(articleKeywordId)
            dest.writeString(articleKeywordName)
            dest.writeString(articleKeywordSlug)
            // The Boolean is written as 1 or 0. The reader tests `!= 0`, so any non-zero int
            // restores as true.
            dest.writeInt(if (subscribed) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<KeywordArticles> {
            override fun createFromParcel(parcel: Parcel): KeywordArticles {
                return KeywordArticles(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<KeywordArticles?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both fields are mutable with empty defaults, so an instance can be created first and then
     * filled as a search runs. Only query is sent to tracking; itemCount is parceled but not
     * tracked.
     */
    data class SearchResults(
        var query: String = "",
        var itemCount: Int = 0,
    ) : FeedType() {
        override fun screenTrackable(): SearchScreen = SearchScreen(query)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(query)
            dest.writeInt(itemCount)
        }

        companion object CREATOR : Parcelable.Creator<SearchResults> {
            override fun createFromParcel(parcel: Parcel): SearchResults {
                return SearchResults(
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SearchResults?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ArticleDetails(
        val articleId: String,
        val articleUrl: String,
        val articleTitle: String,
        val articleType: String,
        val sectionSlug: String,
        val subsectionSlug: String? = null,
        val author: String,
        val publishDate: String,
        val articleTags: String,
        val articleCardType: CardType? = null,
    ) : FeedType() {
        /**
         * Fills all nine string parameters, including the nullable subsectionSlug, with the
         * literal text "null" rather than a null reference. articleCardType keeps its null
         * default.
         */
        constructor() : this("null", "null", "null", "null", "null", "null", "null", "null", "null")

        /**
         * articleCardType is not part of the tracking screen; every other field is passed in
         * declaration order.
         */
        override fun screenTrackable(): ArticleScreen = ArticleScreen(articleId, articleUrl, articleTitle, articleType, sectionSlug, subsectionSlug, author, publishDate, articleTags)

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(articleId)
            dest.writeString(articleUrl)
            dest.writeString(articleTitle)
            dest.writeString(articleType)
            dest.writeString(sectionSlug)
            // subsectionSlug may be null. writeString accepts null and readString returns it,
            // which is why the creator reads the sixth value without `!!`.
            dest.writeString(subsectionSlug)
            dest.writeString(author)
            dest.writeString(publishDate)
            dest.writeString(articleTags)

            // The nullable enum is written behind a presence flag. A null type writes just 0; a
            // value writes 1 and then its name, so a parcel ends in either [0] or [1, name].
            with(articleCardType) {
                if (this == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(this.name)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ArticleDetails> {
            override fun createFromParcel(parcel: Parcel): ArticleDetails {
                return ArticleDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        // A 0 flag means no name follows, so nothing more is read for this field.
                        null
                    } else {
                        // Reached only after a 1 flag. valueOf throws IllegalArgumentException if
                        // the stored name is no longer a CardType constant.
                        CardType.valueOf(parcel.readString()!!)
                    },
                )
            }

            override fun newArray(size: Int): Array<ArticleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each variant supplies its own Trackable.Screen subtype, so callers can report the current
     * screen without knowing which variant they hold.
     */
    abstract fun screenTrackable(): Trackable.Screen
}
