/*
 * Wraps the ToolbarSection factories in Context extensions that fix the drawable, padding and
 * gravity for common toolbar roles: back arrows, titles, logos and labelled or icon-only actions.
 * Each one only forwards its arguments and returns the section. Changing a padding here therefore
 * changes every toolbar that uses that role. Padding values come from the card building-block
 * helpers, except for titles, which share one horizontal value.
 */
package com.welvenor.base.core.view.toolbar.factory

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.core.view.toolbar.ToolbarSection
import com.welvenor.uicomponents.cards.buildingblocks.params.getBigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.getLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.getMediumPadding

/**
 * This value is computed once, from 20 passed through getDp, and is shared by title and
 * actionTitle, so both keep identical horizontal insets.
 */
private val defaultTitlePadding = 20.getDp()

public fun Context.backIcon(backAction: () -> Unit): ToolbarSection {
    return ToolbarSection.icon(
        context = this,
        resource = R.drawable.ic_back,
        layoutPadding = LayoutPadding {
            vertical = getBigPadding()
            horizontal = getMediumPadding()
        },
        action = backAction,
    )
}

/**
 * This matches backIcon except for the drawable, so any padding change has to be made in both.
 */
public fun Context.backIconNight(backAction: () -> Unit): ToolbarSection {
    return ToolbarSection.icon(
        context = this,
        resource = R.drawable.ic_back_night,
        layoutPadding = LayoutPadding {
            vertical = getBigPadding()
            horizontal = getMediumPadding()
        },
        action = backAction,
    )
}

/**
 * No action is passed, so the title is not clickable and shows no press feedback. contentGravity
 * positions the view within its parent.
 */
public fun Context.title(title: CharSequence, contentGravity: Int = Gravity.CENTER): ToolbarSection {
    return ToolbarSection.text(
        context = this,
        title = title,
        layoutPadding = LayoutPadding {
            horizontal = defaultTitlePadding
        },
        gravity = contentGravity
    )
}

public fun Context.actionTitle(title: CharSequence, contentGravity: Int = Gravity.CENTER, action: () -> Unit): ToolbarSection {
    return ToolbarSection.text(
        context = this,
        title = title,
        layoutPadding = LayoutPadding {
            horizontal = defaultTitlePadding
        },
        gravity = contentGravity,
        action = action,
    )
}

/**
 * No action is passed, so icon falls back to its empty lambda. The logo still gets the ripple
 * background and a click listener that does nothing.
 */
public fun Context.logoIcon(imageResource: Int): ToolbarSection {
    return ToolbarSection.icon(
        context = this,
        resource = imageResource,
        layoutPadding = LayoutPadding {
            start = getLargePadding()
            vertical = getMediumPadding()
        },
    )
}

/**
 * Adds end padding alongside the start padding that logoIcon uses, so the clickable area has room
 * on both sides of the image.
 */
public fun Context.logoIconWithAction(imageResource: Int, action: () -> Unit): ToolbarSection {
    return ToolbarSection.icon(
        context = this,
        resource = imageResource,
        layoutPadding = LayoutPadding {
            start = getLargePadding()
            end = getLargePadding()
            vertical = getMediumPadding()
        },
        action = action,
    )
}

/**
 * searchAction is forwarded unchanged as the click action for whatever icon resource is passed.
 */
public fun Context.actionIcon(iconResource: Int, searchAction: () -> Unit): ToolbarSection {
    return ToolbarSection.icon(
        context = this,
        resource = iconResource,
        action = searchAction,
        layoutPadding = LayoutPadding {
            vertical = getMediumPadding()
            horizontal = getLargePadding()
        },
    )
}

/**
 * The icon is drawn to the right of the label, and CENTER positions the whole view within its
 * parent.
 */
public fun Context.actionWithIcon(
    label: CharSequence,
    @DrawableRes actionIcon: Int,
    action: () -> Unit,
): ToolbarSection {
    return ToolbarSection.textWithIcon(
        context = this,
        title = label,
        resource = actionIcon,
        layoutPadding = LayoutPadding {
            vertical = getLargePadding()
            horizontal = getLargePadding()
        },
        gravity = Gravity.CENTER,
        action = action,
    )
}

/**
 * This is the text-only form of actionWithIcon with the same padding. Because text uses a
 * MATCH_PARENT height, this view fills its parent's height, while actionWithIcon's height comes
 * from defaultToolbarHeight.
 */
public fun Context.action(
    label: CharSequence,
    action: () -> Unit,
): ToolbarSection {
    return ToolbarSection.text(
        context = this,
        title = label,
        layoutPadding = LayoutPadding {
            vertical = getLargePadding()
            horizontal = getLargePadding()
        },
        gravity = Gravity.CENTER,
        action = action,
    )
}
