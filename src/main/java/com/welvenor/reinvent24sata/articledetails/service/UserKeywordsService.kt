/*
 * Keeps one mutable keyword list for each fragment scope. setKeywords replaces the list as a
 * whole. addKeyword skips ids that are already present, and removeKeyword drops every entry with
 * the given id.
 */
package com.welvenor.reinvent24sata.articledetails.service

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.articledetails.entities.Keyword

import javax.inject.Inject

@PerFragment
class UserKeywordsService @Inject constructor() {

  private var userKeywords: MutableList<Keyword> = mutableListOf()

  /**
   * Returns the backing list itself. A held reference sees later add and remove calls, but not a
   * later setKeywords.
   */
  fun getKeywords(): List<Keyword> = userKeywords

  fun setKeywords(keywords: List<Keyword>) {
    userKeywords = keywords.toMutableList()
  }

  fun addKeyword(keyword: Keyword) {
    // Duplicate ids are ignored, so adding id "a" twice leaves one entry.
    if (userKeywords.find { it.id == keyword.id } == null) {
      userKeywords.add(keyword)
    }
  }

  fun removeKeyword(id: String) {
    userKeywords.removeAll { it.id == id }
  }
}
