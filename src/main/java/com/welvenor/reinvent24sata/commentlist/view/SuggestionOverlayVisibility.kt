/*
 * Serves as a Boolean property delegate whose afterChange hook, run by Kotlin after every
 * assignment, turns a change of value into adding or removing the fragment's userSuggestionOverlay
 * in activityRootFragment.
 */
package com.welvenor.reinvent24sata.commentlist.view

import android.view.View
import com.welvenor.reinvent24sata.commentlist.view.suggestions.UserSuggestionOverlay
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Attaches the suggestion overlay to the root view when shown and detaches and clears it when hidden.
class SuggestionOverlayVisibility(initialValue: Boolean, private val fragment: CommentListFragment) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only real transitions act, so assigning true twice does not call addView again on a view
        // that already has a parent, which Android rejects.
        if (oldValue != newValue) {
            if (newValue) {
                fragment.activityRootFragment.addView(fragment.userSuggestionOverlay as View?)
            } else {
                fragment.activityRootFragment.removeView(fragment.userSuggestionOverlay as View?)
                val overlay: UserSuggestionOverlay? = fragment.userSuggestionOverlay
                overlay?.clearView()
            }
        }
    }
}
