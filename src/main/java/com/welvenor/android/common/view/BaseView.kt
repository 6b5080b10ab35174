/*
 * Marker interface with no members for view types.
 */
package com.welvenor.android.common.view

interface BaseView
