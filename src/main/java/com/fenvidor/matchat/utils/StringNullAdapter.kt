/*
 * Gson adapter that maps JSON null to an empty string in both directions.
 */
package com.fenvidor.matchat.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * String 字段：读到 null 时给空串，写 null 时写空串
 */
class StringNullAdapter : TypeAdapter<String>() {

    override fun read(reader: JsonReader): String {
        // nextNull must consume the null token. Without it the reader stays on that token and the
        // next read fails.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        return reader.nextString()
    }

    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value ?: "")
    }
}
