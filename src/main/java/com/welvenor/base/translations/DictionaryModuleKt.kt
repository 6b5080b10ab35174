/*
 * Holds the qualifier name for the preferred-locale binding.
 */
@file:JvmName("DictionaryModuleKt")

package com.welvenor.base.translations

const val PREFERABLE_LOCALE = "preferableLocale"
