/*
 * Describes one remotely fetched file with its cache name, expiry, asset fallback and update
 * timing, plus helpers that check which sources are set and whether an update must be awaited.
 */
package io.didomi.sdk

internal data class RemoteFile(
    val remoteFileURL: String?,
    val validateRemoteFileAsJSON: Boolean,
    val cacheFileName: String?,
    val cacheFileExpirationInSeconds: Int,
    val fallbackFilePathInAssets: String?,
    val isUpdateCacheImmediately: Boolean = true,
    val updateTimeout: Long = 0L,
    var isBlockUntilUpdated: Boolean = false
) {
    /**
     * Key name for the file cache date.
     */
    val cacheDateKey = "Didomi_CacheDate_$cacheFileName"

    /**
     * Path of the local file
     */
    var localFilePath: String? = null

    fun hasCacheFileName(): Boolean = !cacheFileName.isNullOrBlank()

    fun hasRemoteFileUrl(): Boolean = !remoteFileURL.isNullOrBlank()

    /**
     * True when blocking is requested or a positive timeout is set; with the default values it is
     * false.
     */
    fun isUpdateRequired(): Boolean =
        isBlockUntilUpdated || (updateTimeout > 0)
}
