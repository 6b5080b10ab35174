package com.welvenor.reinvent24sata.feed.repository.models

/**
 * A card of an auto feed. It has the manual card's shape, and the repository reads both feeds
 * through the same documents, so it is the same class; the parser reads an "auto-card" into it.
 */
typealias AutoCardResource = ManualCardResource
