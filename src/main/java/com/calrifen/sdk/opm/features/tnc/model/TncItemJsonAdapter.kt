/*
 * Converts TncItem to and from JSON by hand with Moshi's streaming reader and writer, using one
 * delegate adapter per field type taken from the Moshi instance passed in. Reading stores each
 * field in a local nullable variable, then builds the item once the object ends, failing with
 * JsonDataException when a required field is absent or null. Writing emits all eleven names in a
 * fixed order.
 */
package com.calrifen.sdk.opm.features.tnc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TncItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TncItem>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson depend on
   * that order, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tncId", "date", "message", "subject",
      "type", "icon", "read", "applyShare", "visible_notification", "validity", "image")

  /**
   * The trailing name only labels the field for Moshi's messages; this adapter serves tncId alone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tncId")

  /**
   * Uses the primitive long type, so date is kept as a number, not a Date.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date")

  /**
   * Shared by message, subject, validity and image, which may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Shared by type, icon and read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  /**
   * Shared by applyShare and visible_notification.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "applyShare")

  /**
   * Example:
   * {"tncId":"a","date":5,"type":1,"icon":2,"read":0,"applyShare":true,"visible_notification":false,"x":3}
   * gives an item with null message, subject, validity and image, and x is skipped.
   */
  override fun fromJson(reader: JsonReader): TncItem {
    var tncId: String? = null
    var date: Long? = null
    var message: String? = null
    var subject: String? = null
    var type: Int? = null
    var icon: Int? = null
    var read: Int? = null
    var applyShare: Boolean? = null
    var visibleNotification: Boolean? = null
    var validity: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here at once, while a missing key fails
        // later at construction; a repeated key overwrites the earlier value.
        0 -> tncId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tncId' was null at ${reader.path}")
        1 -> date = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'date' was null at ${reader.path}")
        // Optional fields accept null and stay null when the key is absent.
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> subject = nullableStringAdapter.fromJson(reader)
        4 -> type = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        5 -> icon = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'icon' was null at ${reader.path}")
        6 -> read = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'read' was null at ${reader.path}")
        7 -> applyShare = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'applyShare' was null at ${reader.path}")
        8 -> visibleNotification = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'visible_notification' was null at ${reader.path}")
        9 -> validity = nullableStringAdapter.fromJson(reader)
        10 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-pair;
          // extra keys are thus ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader positioned after this item for whatever reads next.
    reader.endObject()
    // The checks run in argument order, so when several required fields are missing only the first
    // one, tncId before date and so on, is reported.
    return TncItem(
        tncId = tncId ?: throw JsonDataException("Required property 'tncId' missing at ${reader.path}"),
        date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}"),
        message = message,
        subject = subject,
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        icon = icon ?: throw JsonDataException("Required property 'icon' missing at ${reader.path}"),
        read = read ?: throw JsonDataException("Required property 'read' missing at ${reader.path}"),
        applyShare = applyShare ?: throw JsonDataException(
            "Required property 'applyShare' missing at ${reader.path}"),
        visible_notification = visibleNotification ?: throw JsonDataException(
            "Required property 'visible_notification' missing at ${reader.path}"),
        validity = validity,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: TncItem?) {
    // Writing a null item is left to a nullSafe() wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written as literals here, not taken from options, so renaming a JSON key means
    // changing both places.
    writer.name("tncId")
    stringAdapter.toJson(writer, value.tncId)
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("icon")
    intAdapter.toJson(writer, value.icon)
    writer.name("read")
    intAdapter.toJson(writer, value.read)
    writer.name("applyShare")
    booleanAdapter.toJson(writer, value.applyShare)
    writer.name("visible_notification")
    booleanAdapter.toJson(writer, value.visible_notification)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, value.validity)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  /**
   * This text appears when Moshi prints the adapter, for example in error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(TncItem)"
}
