/*
 * Empty AppGlideModule marked for Glide's annotation processing, so Glide's default configuration
 * applies.
 */
package com.welvenor.android.common.view

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
