/*
 * Builds a Cluster.ViewModel from a list of articles or of live events by mapping each element
 * through ClusterItemViewModelMapper, keeping the list order. Each cluster it builds is handed the
 * same injected RecycledViewPool, so views can be recycled across those clusters.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.uicomponents.cards.buildingblocks.Cluster
import javax.inject.Inject

@PerFragment
class ClusterViewModelMapper @Inject constructor(
    private val clusterItemViewModelMapper: ClusterItemViewModelMapper,
    private val sharedRecyclerPool: RecyclerView.RecycledViewPool
) {
    fun mapArticles(articles: List<Article>): Cluster.ViewModel {
        val itemsViewModels = articles.map { clusterItemViewModelMapper.map(it) }
        return Cluster.ViewModel(
            items = itemsViewModels,
            sharedPool = sharedRecyclerPool
        )
    }

    /**
     * parentId is passed unchanged to every event item, so all items in the cluster share one
     * interaction target. An empty events list yields a cluster with no items.
     */
    fun mapEvents(
        parentId: String,
        events: List<LiveEvent>
    ): Cluster.ViewModel {
        val items = events.map {
            clusterItemViewModelMapper.map(parentId, it)
        }
        return Cluster.ViewModel(
            items = items,
            sharedPool = sharedRecyclerPool
        )
    }
}
