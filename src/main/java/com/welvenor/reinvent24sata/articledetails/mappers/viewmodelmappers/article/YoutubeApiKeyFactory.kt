/*
 * Supplies an API key string through getApiKey and is created through injection with a Dictionary.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.base.translations.Dictionary
import javax.inject.Inject

class YoutubeApiKeyFactory @Inject constructor(private val dictionary: Dictionary) {

    fun getApiKey(): String {
        return ""
    }
}
