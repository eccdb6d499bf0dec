/*
 * Same binding as MessageInterceptorRef, used for messages built from binary frames; invoke casts
 * its argument to String and passes it through the session's interceptors in list order.
 */
package app.socket;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessageInterceptorRef2 extends FunctionReferenceImpl implements Function1 {

    public MessageInterceptorRef2(final Object receiver) {

        super(1, receiver, WebSocketSession.class, "interceptMessage", "interceptMessage(Ljava/lang/String;)Ljava/lang/String;", 0);

    }

    @Override
    public Object invoke(final Object p1) {

        return WebSocketSession.interceptMessage((WebSocketSession) this.receiver, (String) p1);

    }

}
