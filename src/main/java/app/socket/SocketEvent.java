/*
 * Events a session emits: Opened when a socket opens or connect finds one already open, Message
 * for each incoming frame, and Closed when the socket closes. Opened keeps none of its constructor
 * arguments. Message keeps the raw text together with the functions that rewrite it and look up
 * converters. Closed is a Throwable so it can also end the stream as an error.
 */
package app.socket;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public interface SocketEvent {

    class Opened implements SocketEvent {

        public Opened(final Response response) {
        }

        public Opened() {
        }

        public Opened(final Response response, final int i) {
        }

    }

    class Message<T> implements SocketEvent {

        public Message(final String text, final Function1<? super String, String> interceptor, final Function1<? super Class<T>, ? extends Converter<String, ?>> converterProvider) {
            this.text = text;
            this.interceptor = (Function1<String, String>) interceptor;
            this.converterProvider = (Function1<Class<T>, Converter<String, ?>>) (Function1) converterProvider;
        }

        public final String interceptedText() {

            return (String) this.interceptor.invoke(this.text);

        }

        public final Function1<String, String> interceptor;

        public final String text;
        public final Function1<Class<T>, Converter<String, ?>> converterProvider;
    }

    class Closed extends Throwable implements SocketEvent {

        /**
         * The code is not kept, so getMessage returns only the reason.
         */
        public Closed(final int code, final String reason) {

            super();

            this.reason = reason;

        }

        @Override
        public String getMessage() {

            return this.reason;

        }

        public final String reason;

    }

}
