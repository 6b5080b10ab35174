/*
 * Marker interface with no members; implementing it only adds the type.
 */
package com.welvenor.android.common.tracking

interface GemiusEvent
