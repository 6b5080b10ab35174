/*
 * Holds a function that builds targeting only when it is invoked.
 */
package com.welvenor.reinvent24sata.feed.entities

class DfpTargetingWrapper(val targeting: () -> DfpTargeting)
