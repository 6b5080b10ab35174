package com.welvenor.reinvent24sata.options.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.options.entity.SectionNavigation
import com.welvenor.reinvent24sata.options.mappers.SectionNavigationMapper
import javax.inject.Inject

class OptionsRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val sectionNavigationMapper: SectionNavigationMapper
) : OptionsRepository {

    /**
     * A successful Result is kept for this instance's lifetime, and later calls return it without
     * touching the network. A failure is not kept, so the next call asks again.
     */
    private var mainMenuResult: Result<SectionNavigation>? = null
    private var secondaryMenuResult: Result<SectionNavigation>? = null

    override fun mainMenu(): Result<SectionNavigation> {
        mainMenuResult?.let { return it }

        return sectionNavigationMapper.resourceToResult(networkService.mainMenu())
            .also { if (it is Result.Success) mainMenuResult = it }
    }

    override fun secondaryMenu(): Result<SectionNavigation> {
        secondaryMenuResult?.let { return it }

        return sectionNavigationMapper.resourceToResult(networkService.secondaryMenu())
            .also { if (it is Result.Success) secondaryMenuResult = it }
    }
}
