/*
 * A parameterless Google-tagged interaction whose category, action and label are fixed
 * profile-page delete values; because it is open, subclasses inherit them.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class DeleteProfileTapInteraction : Trackable.Interaction(
    name = "Profile",
    "eventCategory" to "Profile page",
    "eventAction" to "click",
    "eventLabel" to "delete profile"
),
    GoogleEvent
