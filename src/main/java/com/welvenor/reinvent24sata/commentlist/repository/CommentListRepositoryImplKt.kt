/*
 * Holds the page size sent by the repository's paged comment and reply requests.
 */
@file:JvmName("CommentListRepositoryImplKt")

package com.welvenor.reinvent24sata.commentlist.repository

const val COMMENT_PAGE_SIZE = 10
