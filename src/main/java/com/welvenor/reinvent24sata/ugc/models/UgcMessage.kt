package com.welvenor.reinvent24sata.ugc.models

/**
 * The server's answer to a sent news tip.
 */
data class UgcMessage(val message: String)
