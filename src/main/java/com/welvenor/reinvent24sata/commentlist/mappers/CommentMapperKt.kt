/*
 * True only for a non-null, non-empty list whose first item has content and an author.
 */
@file:JvmName("CommentMapperKt")

package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource

internal fun List<CommentResource>?.isValid() =
  this != null && isNotEmpty() && first().content != null && first().postedBy != null
