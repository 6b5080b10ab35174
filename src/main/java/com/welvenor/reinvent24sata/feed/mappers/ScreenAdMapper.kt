/*
 * Converts screen ad resources into ScreenAd entities, either singly, as a list, or from a generic
 * IzzyResource that is cast down first. All real mapping happens in the single ScreenAdResource
 * overload, and the other two overloads delegate to it.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.entities.Slot
import com.welvenor.reinvent24sata.feed.repository.models.ScreenAdResource
import javax.inject.Inject

class ScreenAdMapper @Inject constructor() : ResultMapper<ScreenAdResource, ScreenAd>() {

    override fun map(input: List<ScreenAdResource>): List<ScreenAd> =
        input.map { map(it) }

    /**
     * The cast throws ClassCastException when the resource is not a ScreenAdResource.
     */
    fun map(resource: IzzyResource): ScreenAd =
        map(resource as ScreenAdResource)

    override fun map(input: ScreenAdResource): ScreenAd {
        val slotList: MutableList<Slot> = mutableListOf()
        // Entries missing either div or slot are dropped, and the rest keep their order, so a null
        // slots list yields an empty slot list.
        input.slots?.filter { it.div != null }?.filter { it.slot != null }?.forEach {
            slotList.add(Slot(it.slot!!, it.div!!))
        }
        // A null name, slug, enableSingleRequest or disableInitialLoad makes !! throw
        // NullPointerException, while the three request and lazy flags fall back to false.
        return ScreenAd(
            name = input.name!!,
            slug = input.slug!!,
            enableSingleRequest = input.enableSingleRequest!!,
            disableInitialLoad = input.disableInitialLoad!!,
            lazyAll = input.lazyAll ?: false,
            requestAll = input.requestAll ?: false,
            requestByBlocks = input.requestByBlocks ?: false,
            slots = slotList
        )
    }
}
