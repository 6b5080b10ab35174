package com.welvenor.izzy.parser

/**
 * Top-level and mutable, so reassigning it changes the logger for every reader in the process.
 */
var izzyLogger: IzzyLogger = IzzyLogger.DEFAULT
