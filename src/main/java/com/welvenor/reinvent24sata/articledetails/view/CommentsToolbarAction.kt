/*
 * Toolbar click handler that sends a comment interaction for the fragment's current page to the
 * coordinator.
 */
package com.welvenor.reinvent24sata.articledetails.view

class CommentsToolbarAction(
  private val isForComment: Boolean?,
  private val articleDetailsFragment: ArticleDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
      // A null flag counts as true; with no current page nothing is sent.
      if (isForComment == null || isForComment) {
        articleDetailsFragment.currentPage?.let { page ->
          articleDetailsFragment.coordinator.onInteraction(articleDetailsFragment.createCommentInteraction(page))
        }
      }
    }
  }
