/*
 * Holds the dp paddings, converted with getDp, that the comments teaser card uses.
 */
@file:JvmName("CommentsTeaserCardKt")

package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.getDp

internal val titleVerticalPadding = 14.getDp()
internal val commentTextStartPadding = 44.getDp()
