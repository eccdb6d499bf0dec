package app.socket;

import sl.l_2;

import vo.f0_2;

public interface SocketEvent {

    /**
     * Every constructor discards its arguments, so Opened carries no data.
     */
    class Opened implements SocketEvent {

        public Opened(final f0_2 response) {
        }

        public Opened() {
        }

        public Opened(final f0_2 response, final int i) {
        }

    }

    class Message<T> implements SocketEvent {

        public Message(final String text, final l_2<? super String, String> interceptor, final l_2<? super Class<T>, ? extends Converter<String, ?>> converterProvider) {
            this.text = text;
            this.interceptor = (l_2<String, String>) interceptor;
            this.converterProvider = (l_2<Class<T>, Converter<String, ?>>) (l_2) converterProvider;
        }

        /**
         * The interceptors run again on each call, and the result is not cached.
         */
        public final String interceptedText() {

            return (String) this.interceptor.invoke(this.text);

        }

        public final l_2<String, String> interceptor;

        public final String text;
        public final l_2<Class<T>, Converter<String, ?>> converterProvider;
    }

    /**
     * Closed is a Throwable so that an unrequested close can go through onError. The code is
     * dropped and getMessage returns the reason.
     */
    class Closed extends Throwable implements SocketEvent {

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
