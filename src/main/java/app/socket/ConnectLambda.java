/*
 * Opens a session's socket from a one-argument function. If a socket is already open it only emits
 * an Opened event. Otherwise it makes a default client when none is set, builds an ip.c_2 socket
 * over the session's request and shared listener, and starts an upgrade call. That call runs on a
 * client rebuilt from a builder that copies the source client's fields and checks the protocol
 * list in ip.c_2.z. The call is stored on the socket before it is started.
 */
package app.socket;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kl.n_2;

import sl.l_2;

import tl.m_2;

import vo.a0_2;
import vo.b0_2;
import vo.c0_2;
import vo.k0_2;
import vo.r_2;

import z6.g_2;

public final class ConnectLambda extends m_2 implements l_2 {

    public ConnectLambda(final WebSocketSession state) {

        super(1);

        this.state = state;

    }

    @Override
    public Object invoke(final Object subscription) {

        // An open socket is not reopened; Opened is emitted with a null response, and only when
        // the check on events passes.
        if (this.state.client != null) {

            if (this.state.events.t()) {

                this.state.events.onNext(new SocketEvent.Opened(null, 1));

            }

        } else {

            // A client made from a new default builder is stored on the session, so later connects
            // reuse it.
            if (this.state.okHttpClient == null) {

                a0_2.a_2 builderInit = new a0_2.a_2();

                this.state.okHttpClient = new a0_2(builderInit);

            }

            final WebSocketSession state = this.state;
            final a0_2 okHttpClient = state.okHttpClient;

            g_2.h(okHttpClient);

            final c0_2 request = state.request;

            // Without a request the call never returns normally: g_2.s is called, and if that
            // returns, throw null raises NullPointerException.
            if (request == null) {

                g_2.s("request");

                throw null;

            }

            // The lazy value is made once, so every socket of this session reports to the same
            // listener.
            final k0_2 listener = (k0_2) this.state.listenerLazy.getValue();

            g_2.k(request, "request");
            g_2.k(listener, "listener");

            final ip.c_2 webSocket = new ip.c_2(yo.d_2.h, request, listener, new Random(), okHttpClient.D, null, okHttpClient.E);

            g_2.k(okHttpClient, "client");

            // A request that already carries Sec-WebSocket-Extensions is refused through
            // webSocket.i with a ProtocolException, and no call is started; so the extensions
            // header added below never meets one the caller supplied.
            if (webSocket.t.b("Sec-WebSocket-Extensions") != null) {

                webSocket.i(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);

            } else {

                // the upgrade request goes through a copy of the client without an event listener
                g_2.k(okHttpClient, "okHttpClient");

                final a0_2.a_2 builder = new a0_2.a_2();

                builder.a = okHttpClient.c;
                builder.b = okHttpClient.d;
                kl.l_2.M(builder.c, okHttpClient.e);
                kl.l_2.M(builder.d, okHttpClient.f);
                builder.e = okHttpClient.g;
                builder.f = okHttpClient.h;
                builder.g = okHttpClient.i_4;
                builder.h = okHttpClient.j;
                builder.i = okHttpClient.k;
                builder.j = okHttpClient.l;
                builder.k = okHttpClient.m;
                builder.l = okHttpClient.n;
                builder.m = okHttpClient.o;
                builder.n = okHttpClient.p;
                builder.o = okHttpClient.q;
                builder.p = okHttpClient.r;
                builder.q = okHttpClient.s;
                builder.r = okHttpClient.t;
                builder.s = okHttpClient.u;
                builder.t = okHttpClient.v;
                builder.u = okHttpClient.w;
                builder.v = okHttpClient.x;
                builder.w = okHttpClient.y;
                builder.x = okHttpClient.z;
                builder.y = okHttpClient.A;
                builder.z = okHttpClient.B;
                builder.A = okHttpClient.C;
                builder.B = okHttpClient.D;
                builder.C = okHttpClient.E;
                builder.D = okHttpClient.F;

                final r_2 noEvents = r_2.a;

                g_2.k(noEvents, "eventListener");

                final byte[] emptyBytes = wo.c_2.a;

                g_2.k(noEvents, "$this$asFactory");

                builder.e = new wo.a_2(noEvents);

                final List<b0_2> protocols = ip.c_2.z;

                g_2.k(protocols, "protocols");

                final List list = n_2.A0(protocols);
                final b0_2 priorKnowledge = b0_2.H2_PRIOR_KNOWLEDGE;

                // For example, [HTTP_1_1] passes every check, while [H2_PRIOR_KNOWLEDGE, HTTP_1_1]
                // fails the second check and [HTTP_1_0] fails this first one.
                if (!list.contains(priorKnowledge) && !list.contains(b0_2.HTTP_1_1)) {

                    throw new IllegalArgumentException(ProtocolMessages.concat("protocols must contain h2_prior_knowledge or http/1.1: ", list));

                }

                if (list.contains(priorKnowledge) && list.size() > 1) {

                    throw new IllegalArgumentException(ProtocolMessages.concat("protocols containing h2_prior_knowledge cannot use other protocols: ", list));

                }

                if (list.contains(b0_2.HTTP_1_0)) {

                    throw new IllegalArgumentException(ProtocolMessages.concat("protocols must not contain http/1.0: ", list));

                }

                if (list.contains(null)) {

                    throw new IllegalArgumentException("protocols must not contain null");

                }

                list.remove(b0_2.SPDY_3);

                // At this point builder.t still holds the value copied from the source client, so
                // the comparison is made before the new list replaces it.
                if (!g_2.f(list, builder.t)) {

                    builder.D = null;

                }

                final List unmodifiable = Collections.unmodifiableList(list);

                g_2.j(unmodifiable, "Collections.unmodifiableList(protocolsCopy)");

                builder.t = unmodifiable;

                final a0_2 upgradeClient = new a0_2(builder);
                final c0_2 original = webSocket.t;

                Objects.requireNonNull(original);

                // The upgrade request starts from the socket's request and adds the five handshake
                // headers, with the key taken from webSocket.a.
                final c0_2.a_2 upgrade = new c0_2.a_2(original);

                upgrade.b("Upgrade", "websocket");
                upgrade.b("Connection", "Upgrade");
                upgrade.b("Sec-WebSocket-Key", webSocket.a);
                upgrade.b("Sec-WebSocket-Version", "13");
                upgrade.b("Sec-WebSocket-Extensions", "permessage-deflate");

                final c0_2 upgradeRequest = upgrade.a();
                final okhttp3.internal.connection.e_2 call = new okhttp3.internal.connection.e_2(upgradeClient, upgradeRequest, true);

                // Stored on the socket before o1 is given the ip.d_2 handler built from this
                // socket and the upgrade request.
                webSocket.b = call;

                g_2.h(call);

                call.o1(new ip.d_2(webSocket, upgradeRequest));

            }

        }

        return jl.l_2.a;

    }

    public final WebSocketSession state;

}
