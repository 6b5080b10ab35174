package com.welvenor.base.translations.exceptions

/**
 * Thrown by the dictionary for an empty key or the resource id 0: neither can name a translation.
 */
class KeyCannotBeNullException : IllegalArgumentException("Translation key cannot be null or empty")
