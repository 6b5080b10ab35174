/*
 * Declares how callers get the main and secondary navigation menus, each wrapped in a Result.
 */
package com.welvenor.reinvent24sata.options.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.options.entity.SectionNavigation

interface OptionsRepository {
    fun mainMenu(): Result<SectionNavigation>
    fun secondaryMenu(): Result<SectionNavigation>
}
