package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.uicomponents.cards.buildingblocks.Engagement

/**
 * No-op handler; as an object, one shared instance serves every call.
 */
object NoArticleEngagementAction : Function1<Engagement.ViewModel, Unit> {
  override fun invoke(viewModel: Engagement.ViewModel) {
    // No action for this engagement type
  }
}
