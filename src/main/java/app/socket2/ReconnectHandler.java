/*
 * When the socket reports Opened, replaces the client's event subscription with a new one on the
 * current session. Events from that session go through k0_2 with RetryDelayMapper. Received events
 * then reach SuccessEventRef (onSuccessEvent), and errors reach ErrorEventRef (onErrorEvent). The
 * new disposable is stored in client.reconnectDisposable, which DisposeHandler later disposes.
 */
package app.socket2;

import app.socket.WebSocketSession;
import app.socket.WebSocketEvent;

import app.idea.MappingFunction;

import ok.k0_2;
import ok.w_2;

public final class ReconnectHandler extends tl.m_2 implements sl.l_2 {
    public final SocketClient client;

    @Override
    public Object invoke(Object obj) {
        WebSocketEvent.Opened event = (WebSocketEvent.Opened) obj;
        WebSocketSession webSocketSession = client.socket;
        // With no current socket, nothing is subscribed and any old subscription is left running.
        if (webSocketSession != null) {
            // Disposing first keeps at most one live subscription; without it each Opened event
            // would add another and every message would be relayed once per subscription.
            gk.b_2 sr = client.reconnectDisposable;
            if (sr != null) {
                sr.dispose();
            }
            // Both m and s receive the UI scheduler, so the stream's stages run on the UI
            // scheduler.
            ek.f_2 flowable = ((WebSocketSession)webSocketSession).eventStream.m(client.schedulersProvider.getUiScheduler());
            ek.w_2 ui = client.schedulersProvider.getUiScheduler();
            ek.f_2 s = flowable.s(ui);
            RetryDelayMapper mapper = RetryDelayMapper.INSTANCE;
            MappingFunction function = new MappingFunction(mapper, 8);
            // RetryDelayMapper receives a flowable it names errors and delays each item by 5
            // seconds before failing.
            ek.f_2 mapped = new k0_2(s, function);
            SuccessEventRef ref = new SuccessEventRef(client);
            ActionConsumer actionConsumerref = new ActionConsumer(ref, 0);
            ErrorEventRef ref1 = new ErrorEventRef(client);
            ActionConsumer actionConsumerref2 = new ActionConsumer(ref1, 1);

            // The two ActionConsumer instances differ only in the function they wrap. The kind
            // values 0 and 1 do not change their behaviour.
            client.reconnectDisposable = mapped.p(actionConsumerref, actionConsumerref2, kk.a_2.c, w_2.INSTANCE);
        }
        return jl.l_2.a;
    }

    public ReconnectHandler(SocketClient socketClient) {
        super(1);
        this.client = socketClient;
    }
}
