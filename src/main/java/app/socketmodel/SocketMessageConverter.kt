/*
 * A Gson-based Converter from socket message text to a model.
 */
package app.socketmodel

import app.socket.Converter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.StringReader

/** Parses a socket message's text into the model its adapter reads. */
class SocketMessageConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<String, T> {

    /**
     * newJsonReader gives the reader this Gson's settings. Malformed text makes the adapter throw.
     */
    override fun convert(value: String): T = adapter.read(gson.newJsonReader(StringReader(value)))
}
