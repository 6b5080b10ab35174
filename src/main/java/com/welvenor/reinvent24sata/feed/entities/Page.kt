/*
 * Closed set of five singleton page markers, so `when` expressions over Page can be exhaustive.
 */
package com.welvenor.reinvent24sata.feed.entities

sealed class Page {
    object TOP : Page()
    object MIDDLE : Page()
    object BOTTOM : Page()
    object AUTO : Page()
    object MANUAL : Page()
}
