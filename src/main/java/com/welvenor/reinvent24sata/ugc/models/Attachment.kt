/*
 * Models a user-picked media file as a photo, a video or none. The choice comes from a MediaStore
 * query on a content Uri that reads the file path, MIME type and byte size. Each subclass renders
 * a small thumbnail bitmap from its path.
 */
package com.welvenor.reinvent24sata.ugc.models

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore

sealed class Attachment(
    val path: String,
    val size: Long,
) {
  companion object {
    fun fromUri(selectedVideoUri: Uri, contentResolver: ContentResolver): Attachment {
      val proj = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE)
      // The non-null assertion throws if the resolver returns no cursor.
      val cursor = contentResolver.query(selectedVideoUri, proj, null, null, null)!!
      try {
      cursor.moveToFirst()

      val column_index_data = cursor.getColumnIndex(proj[0])
      val column_index_type = cursor.getColumnIndex(proj[1])
      val column_index_size = cursor.getColumnIndex(proj[2])

      val type = cursor.getString(column_index_type)
      val videoPath = cursor.getString(column_index_data)
      val size = cursor.getLong(column_index_size)

      // The MIME prefix picks the subtype: image/jpeg gives Photo, video/mp4 gives Video, and
      // audio/mpeg gives None. A null type, or a null path for a matched type, throws.
      return if (type!!.startsWith("image")) {
        Photo(path = videoPath!!, size = size)
      } else if (type.startsWith("video")) {
        Video(path = videoPath!!, size = size)
      } else {
        None
      }
      } finally {
        // Closing in finally releases the cursor even when a null assertion above throws.
        cursor.close()
      }
    }
  }

  /**
   * This subtype has an empty path, zero size and no thumbnail.
   */
  object None : Attachment(path = "", size = 0) {
    override fun thumbnail(): Bitmap? = null
  }

  class Photo(path: String, size: Long) : Attachment(path, size) {
    override fun thumbnail(): Bitmap? {
      // Decodes the full image, then crops and scales it to 96 by 96 pixels.
      return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 96, 96)
    }
  }

  class Video(path: String, size: Long) : Attachment(path, size) {
    override fun thumbnail(): Bitmap? {
      // MICRO_KIND requests the smallest frame thumbnail, which may be null if no frame can be
      // extracted.
      return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND)
    }
  }

  abstract fun thumbnail(): Bitmap?
}
