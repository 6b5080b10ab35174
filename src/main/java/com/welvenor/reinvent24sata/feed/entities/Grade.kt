/*
 * Three grade values, A, B and C, with A first by ordinal.
 */
package com.welvenor.reinvent24sata.feed.entities

enum class Grade {
    A,
    B,
    C,
}
