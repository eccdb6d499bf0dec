package app.socket;

import java.io.IOException;
import java.lang.reflect.Type;

import z6.g_2;

public interface Converter<F, T> {

    /**
     * Both defaults return null, meaning the factory does not handle that type.
     */
    abstract class ConverterFactory {

        public Converter<?, String> requestBodyConverter(final Type type) {

            g_2.k(type, "type");

            return null;

        }

        public Converter<String, ?> responseBodyConverter(final Type type) {

            g_2.k(type, "type");

            return null;

        }

    }

    T convert(final F value) throws IOException;

}
