package com.welvenor.android.common.view

import com.bumptech.glide.module.AppGlideModule

/**
 * AppGlideModule subclass adding nothing to Glide's default configuration.
 */
@com.welvenor.android.common.view.GlideModule
class GlideModule : AppGlideModule()
