/*
 * Lists six text roles: title and description for the notice and for preferences, plus primary and
 * secondary.
 */
package io.didomi.sdk

internal enum class TextRole {
    NOTICE_DESCRIPTION,
    NOTICE_TITLE,
    PREFERENCES_DESCRIPTION,
    PREFERENCES_TITLE,
    PRIMARY,
    SECONDARY
}
