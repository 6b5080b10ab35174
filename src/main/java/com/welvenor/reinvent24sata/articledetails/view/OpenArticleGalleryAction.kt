/*
 * Command holding a gallery id and a lock flag, both forwarded unchanged to the view's gallery
 * opener.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class OpenArticleGalleryAction(
    private val galleryId: String,
    private val isPianoLocked: Boolean,
) : (ArticleDetailsContract.View) -> Unit {
    /**
     * isPianoLocked is passed through as is, so the view decides what a locked gallery means.
     */
    override fun invoke(view: ArticleDetailsContract.View) {
        view.openArticleGallery(galleryId, isPianoLocked)
    }
}
