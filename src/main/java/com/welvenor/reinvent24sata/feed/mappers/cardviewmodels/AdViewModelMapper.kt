/*
 * Wraps an ad unit id, its div and DFP targeting into an AdCard holding one AdMobRow view model.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import com.welvenor.reinvent24sata.feed.entities.DfpTargeting
import com.welvenor.uicomponents.cards.ads.AdCard
import com.welvenor.uicomponents.cards.buildingblocks.AdMobRow
import javax.inject.Inject

class AdViewModelMapper @Inject constructor() {

    fun map(
        adUnitId: String,
        adUnitDiv: String,
        dfpTargeting: DfpTargeting,
        addBottomPadding: Boolean = false,
        contentUrls: List<String>? = null,
    ): AdCard {
        // The targeting supplies the params and the single content url, while the caller supplies
        // the neighbour urls and the padding; adFailedToLoad is true exactly when adUnitId is
        // empty.
        return AdCard(
            AdMobRow.ViewModel(
                adId = adUnitId,
                adDiv = adUnitDiv,
                customTargetingParams = dfpTargeting.params,
                contentUrl = dfpTargeting.contentUrl,
                contentUrls = contentUrls,
                addBottomPadding = addBottomPadding,
                adFailedToLoad = adUnitId.isEmpty(),
            ),
        )
    }
}
