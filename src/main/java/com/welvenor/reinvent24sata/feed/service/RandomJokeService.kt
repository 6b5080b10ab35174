package com.welvenor.reinvent24sata.feed.service

import javax.inject.Inject
import kotlin.random.Random

class RandomJokeService @Inject constructor() {
    private var maxJokeNumber: Int? = null

    /**
     * Null until a max is set. Otherwise the result is in 1..max, which means max must be
     * at least 1.
     */
    fun getRandomJokeNumber(): Int? = maxJokeNumber?.run {
        Random.nextInt(1, this + 1)
    }

    fun setMaxJokeNumber(lastJokeIndex: Int) {
        maxJokeNumber = lastJokeIndex
    }
}
