/*
 * Activity base that performs Dagger Android injection in onCreate after super, filling fields
 * such as the lazily created TouchEventInterceptor.
 */
package com.welvenor.android.common.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject lateinit var touchEventInterceptor: Lazy<TouchEventInterceptor>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
    }
}
