/*
 * A Gson TypeAdapter for untyped values. read walks the token stream recursively into ArrayList,
 * LinkedHashMap and scalar values. write serialises through a new default Gson.
 */
package com.fenvidor.matchat.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Map<String, Any> / List<Any> 的解析：整数保持为 Long/Int，不像 Gson 默认那样全变成 Double
 */
class ObjectTypeAdapterRewrite : TypeAdapter<Any>() {

    /**
     * Nested arrays and objects recurse into read, so integers stay integral at every depth.
     * LinkedHashMap keeps the JSON key order.
     */
    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().apply {
            reader.beginArray()
            while (reader.hasNext()) add(read(reader))
            reader.endArray()
        }
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().apply {
            reader.beginObject()
            while (reader.hasNext()) put(reader.nextName(), read(reader))
            reader.endObject()
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> {
            // The number is read as its literal text so the code can pick the type. "42" gives Int
            // 42, "3000000000" gives Long, "1.5" or "1e3" gives Double, and an integer too long
            // for Long also becomes Double.
            val number = reader.nextString()
            when {
                number.contains('.') || number.contains('e') || number.contains('E') -> number.toDouble()
                number.toLongOrNull() == null -> number.toDouble()
                number.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> number.toInt()
                else -> number.toLong()
            }
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        else -> {
            reader.skipValue()
            null
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) writer.nullValue() else Gson().toJson(value, value.javaClass, writer)
    }
}
