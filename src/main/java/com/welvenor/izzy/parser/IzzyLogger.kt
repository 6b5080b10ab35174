package com.welvenor.izzy.parser

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Receives what the parser skips (unknown types, unreadable related resources) instead of
 * failing the whole document.
 */
interface IzzyLogger {
    fun log(message: String, throwable: Throwable? = null)

    companion object {
        /**
         * Writes warnings through java.util.logging under the name "izzy".
         */
        val DEFAULT: IzzyLogger = object : IzzyLogger {
            private val logger = Logger.getLogger("izzy")

            override fun log(message: String, throwable: Throwable?) {
                logger.log(Level.WARNING, message, throwable)
            }
        }
    }
}
