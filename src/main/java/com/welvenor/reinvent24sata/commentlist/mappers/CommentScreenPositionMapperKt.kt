/*
 * Div fragments that select the two comment ad slots.
 */
@file:JvmName("CommentScreenPositionMapperKt")

package com.welvenor.reinvent24sata.commentlist.mappers

const val COMMENT_AD_ONE_SLOT_ID = "rectangle_1"

const val COMMENT_AD_TWO_SLOT_ID = "rectangle_2"
