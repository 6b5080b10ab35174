/*
 * Lists the kinds of list ordering a content object can carry, plus UNKNOWN.
 */
package com.welvenor.reinvent24sata.articledetails.entities

enum class Format(val value: String) {
    UNORDERED("unordered"),
    ORDERED("ordered"),
    UNKNOWN("");
}
