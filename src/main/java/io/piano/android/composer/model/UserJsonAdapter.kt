/*
 * Converts between JSON objects and User, mapping the key uid to userId and reading firstName,
 * lastName and email under their own names. The required strings go through a plain String adapter
 * and the two names go through a nullable one. fromJson gathers the values in locals and builds
 * the User after endObject, throwing if uid or email is missing or null.
 */
package io.piano.android.composer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Positions 0 to 3 here are the indices that the when branches in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uid",
      "firstName",
      "lastName",
      "email")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "userId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String {
    // A capacity of 26 is the exact length: 20 + 1 + 4 + 1.
    return StringBuilder(26)
      .append("GeneratedJsonAdapter").append('(')
      .append("User")
      .append(')')
      .toString()
  }

  override fun fromJson(reader: JsonReader): User {
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "uid",
            reader)
        // A null or absent firstName or lastName simply stays null in the result.
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For uid and email, an explicit null has already thrown inside the loop; an absent key throws
    // here, reporting both the Kotlin name and the JSON name.
    return User(
        userId = userId ?: throw Util.missingProperty("userId", "uid", reader),
        firstName = firstName,
        lastName = lastName,
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.userId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
