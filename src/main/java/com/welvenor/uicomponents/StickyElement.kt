package com.welvenor.uicomponents

/**
 * Answers position-based queries for sticky headers and footers. T is the type that item returns
 * for a position.
 */
interface StickyElement<T> {

    /**
     * Return if element at position is defined as header.
     * If element is header it will be 'sticking' to the top of the screen during scrolling.
     */
    fun isStickyHeader(position: Int): Boolean

    /**
     * Return if element at position is defined as footer.
     * If element is footer it will be 'sticking' to the bottom of the screen during scrolling.
     */
    fun isStickyFooter(position: Int): Boolean

    /**
     * Return the resource layout for the header at position.
     */
    fun stickyHeaderLayout(position: Int): Int

    /**
     * Return item represented by the position
     */
    fun item(position: Int): T

    /**
     * Return the position of the current header for the given list position.
     * If position is header, it will return the same position you passed in.
     */
    fun stickyHeaderPositionForItem(position: Int): Int

    /**
     * Return the position of the sticky footer for the given list position.
     */
    fun stickyFooterPositionForItem(position: Int): Int
}
