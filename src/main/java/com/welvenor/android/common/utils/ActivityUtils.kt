package com.welvenor.android.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.view.BaseActivity
import com.welvenor.android.common.view.BaseFragment
import timber.log.Timber

fun BaseActivity.sendEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:$email") }
    startActivity(intent)
}

fun BaseActivity.dialNumber(number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$number") }
    startActivity(intent)
}

fun BaseActivity.openLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // resolveActivity returns null when no installed app handles the URI. The link is then only
    // logged, never opened.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Timber.e("Could not open link on this device!")
    }
}


fun BaseFragment.sendEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:$email") }
    startActivity(intent)
}

fun BaseFragment.dialNumber(number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$number") }
    startActivity(intent)
}

/**
 * The fragment must be attached to a BaseActivity. If activity is null or of another type, this
 * cast throws.
 */
fun BaseFragment.openLink(url: String) = (activity as BaseActivity).openLink(url)

private const val DEFAULT_NAVIGATION_RESULT_KEY = "default_navigation_result_key"

/**
 * Used to set navigation result on the previous back stack entry, so it can be consumed in
 * previous fragment via [getNavigationResult].
 *
 * @param result is a required thing to pass
 * @param key is required if for some reason there are more than one result from different screens
 * to distinct it, else you can leave it
 */
fun <T> BaseFragment.setNavigationResult(
    result: T,
    key: String = DEFAULT_NAVIGATION_RESULT_KEY
) {
    // With no previous entry, for example on the start destination, the result is dropped
    // silently.
    findNavController().previousBackStackEntry?.savedStateHandle?.run {
        if (contains(key)) remove<T>(key)
        set(key, result)
    }
}

/**
 * Used to fetch navigation result on the current back stack entry which is set from any other
 * Fragment via [setNavigationResult] method. You should observe it via [MutableLiveData].
 *
 * @param key is required if for some reason there are more than one result from different screens
 * to distinct it, else you can leave it
 */
fun <T> BaseFragment.getNavigationResult(
    key: String = DEFAULT_NAVIGATION_RESULT_KEY
): MutableLiveData<T>? {
    // Returns null without a current entry. T is unchecked, so a type differing from the setter's
    // surfaces as ClassCastException where the value is read.
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
    return savedStateHandle?.getLiveData<T>(key)
}

/**
 * Only reads the current grant state and never requests the permission.
 */
fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
