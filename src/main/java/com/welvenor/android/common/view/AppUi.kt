/*
 * Holds one app-wide UiConfiguration; with must be called before configuration is read, since it
 * is lateinit.
 */
package com.welvenor.android.common.view

import com.welvenor.android.common.utils.UiConfiguration

class AppUi private constructor() {

    companion object {

        lateinit var configuration: UiConfiguration

        fun with(configuration: UiConfiguration) {
            this.configuration = configuration
        }
    }
}
