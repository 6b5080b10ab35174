/*
 * Maps reaction counters to reaction view models with local icons chosen by slug and night mode.
 * Counters with no reaction are skipped, and the slug is used both as the id and as the slug field
 * of each model.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.uicomponents.cards.ReactionViewModel
import javax.inject.Inject

@PerFragment
class ReactionViewModelMapper @Inject constructor() {

    /**
     * Input order is kept. Null reactions are filtered out before the !!, so the dereference
     * cannot fail here.
     */
    fun map(
        reactions: List<ReactionCounter>,
        nightMode: Boolean,
    ): List<ReactionViewModel> = reactions
        .filter { it.reaction != null }
        .map { map(reactionSlug = it.reaction!!.slug, nightMode = nightMode) }

    /**
     * The same slug fills both reactionId and reactionsSlug, and the last constructor argument is
     * passed as null.
     */
    private fun map(reactionSlug: String, nightMode: Boolean): ReactionViewModel = ReactionViewModel(
        image = imageFor(reactionSlug, nightMode),
        reactionId = reactionSlug,
        reactionsSlug = reactionSlug,
        null,
    )

    /**
     * Only seven slugs are recognised. Any other slug, including a different casing such as
     * "Like", throws IllegalArgumentException, which leaves the public map and fails the whole
     * list instead of skipping one entry.
     */
    private fun imageFor(slug: String, nightMode: Boolean): Image.Local = when (slug) {
        "sad" -> Image.Local(imageId = if (nightMode) R.drawable.ic_sad_reaction_night else R.drawable.ic_sad_reaction)
        "wow" -> Image.Local(imageId = if (nightMode) R.drawable.ic_surprised_reaction_night else R.drawable.ic_surprised_reaction)
        "haha" -> Image.Local(imageId = if (nightMode) R.drawable.ic_smile_reaction_night else R.drawable.ic_smile_reaction)
        "like" -> Image.Local(imageId = if (nightMode) R.drawable.ic_like_reaction_night else R.drawable.ic_like_reaction)
        "love" -> Image.Local(imageId = if (nightMode) R.drawable.ic_love_reaction_night else R.drawable.ic_love_reaction)
        "angry" -> Image.Local(imageId = if (nightMode) R.drawable.ic_angry_reaction_night else R.drawable.ic_angry_reaction)
        "dislike" -> Image.Local(imageId = if (nightMode) R.drawable.ic_dislike_reaction_night else R.drawable.ic_dislike_reaction)
        else -> throw IllegalArgumentException("Unknown reaction slug - $slug")
    }
}
