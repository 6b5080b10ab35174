/*
 * Forwards footer visibility changes to the proxy's listener and then stores the new value, so the
 * listener still sees the previous value.
 */
package com.welvenor.reinvent24sata.articledetails.view

class EngagementFooterVisibilityListener(
  private val pageInformationProxy: PageInformationProxy
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) = with(pageInformationProxy) {
      engagementChangeListener(visible)
      engagementVisible = visible
    }
  }
