/*
 * Fragment base that runs Dagger Android injection in onAttach, after super, so fields are set
 * before the fragment's onCreate.
 */
package com.welvenor.android.common.view

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {

    private val permissionRequests = mutableMapOf<Int, Pair<() -> Unit, () -> Unit>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }
}
