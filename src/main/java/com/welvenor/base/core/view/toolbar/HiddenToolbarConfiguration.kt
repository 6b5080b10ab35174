/*
 * A single shared configuration with no sections that makes AppToolbar hide itself.
 */
package com.welvenor.base.core.view.toolbar

object HiddenToolbarConfiguration : AppToolbarConfiguration(null, null, null)
