package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.web.OutboundLinkInteraction

/**
 * Interaction object used for handling clicks on URL links in the app.
 */
data class UrlInteraction(val url: String, val host: String) : MoleculeInteraction {
    /**
     * Each call builds a new trackable from this interaction's url and host.
     */
    override fun trackable() = OutboundLinkInteraction(domainName = host, linkUrl = url)
}
