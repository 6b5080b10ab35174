package com.welvenor.reinvent24sata.home.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.uicomponents.appmessages.AppMessageViewModel

/**
 * Helpers the screens hosted in HomeActivity use to reach the shell. Each is a no-op (or null)
 * when the activity is not a HomeActivity.
 */
fun Activity.asHomeActivity(): HomeActivity? = this as? HomeActivity

fun Activity.bottomNavigationBarVisible(visible: Boolean) {
    asHomeActivity()?.bottomNavigationBar(visible)
}

@JvmName("setBottomNavigationBarVisible")
fun bottomNavigationBarVisible(activity: Activity, visible: Boolean) = activity.bottomNavigationBarVisible(visible)

fun Activity.updateToolbar(configuration: AppToolbarConfiguration) {
    asHomeActivity()?.toolbar(configuration)
}

@JvmName("updateToolbarOf")
fun updateToolbar(activity: Activity, configuration: AppToolbarConfiguration) = activity.updateToolbar(configuration)

/**
 * Shows the message as a snackbar in viewToBindTo, or else in the activity's content view.
 */
fun Activity.showAppMessage(
    viewModel: AppMessageViewModel,
    anchorView: View? = null,
    viewToBindTo: ViewGroup? = null
): Snackbar? {
    val container = viewToBindTo ?: findViewById<ViewGroup>(android.R.id.content) ?: return null
    return viewModel.showIn(container, anchorView)
}

/**
 * Selects the given bottom tab of the HomeActivity the fragment is in.
 */
fun Fragment.switchTab(tab: HomeActivity.HomeTabs) {
    activity?.asHomeActivity()?.let { it.bottomNavigationView.selectedItemId = tab.tabId }
}
