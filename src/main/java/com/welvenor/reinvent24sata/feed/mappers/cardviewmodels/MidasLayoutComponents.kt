/*
 * Holds up to twelve optional layout components in named slots: native1–2, video1–2, tes1–4 and
 * pr1–4. Each slot defaults to null, so a caller fills in only the slots it has.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import com.welvenor.uicomponents.cards.LayoutComponent

data class MidasLayoutComponents(
  val native1: LayoutComponent? = null,
  val native2: LayoutComponent? = null,
  val video1: LayoutComponent? = null,
  val video2: LayoutComponent? = null,
  val tes1: LayoutComponent? = null,
  val tes2: LayoutComponent? = null,
  val tes3: LayoutComponent? = null,
  val tes4: LayoutComponent? = null,
  val pr1: LayoutComponent? = null,
  val pr2: LayoutComponent? = null,
  val pr3: LayoutComponent? = null,
  val pr4: LayoutComponent? = null,
)
