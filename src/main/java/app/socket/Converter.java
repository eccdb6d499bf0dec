/*
 * Converts a value from F to T and may fail with IOException. ConverterFactory hands out
 * converters per type; its default methods return null, which WebSocketSession.responseConverter
 * reads as "no converter" before moving on to the next factory.
 */
package app.socket;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public interface Converter<F, T> {

    abstract class ConverterFactory {

        public Converter<?, String> requestBodyConverter(final Type type) {

            Intrinsics.checkNotNullParameter(type, "type");

            return null;

        }

        public Converter<String, ?> responseBodyConverter(final Type type) {

            Intrinsics.checkNotNullParameter(type, "type");

            return null;

        }

    }

    T convert(final F value) throws IOException;

}
