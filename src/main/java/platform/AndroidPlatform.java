/*
 * Adapts TLS socket setup to Android. The constructor keeps only those candidate socket adapters
 * whose b() returns true. d and f search that list for the first adapter whose a accepts the
 * socket and delegate to its d or c. b wraps the trust manager in an fp.b_2 when
 * X509TrustManagerExtensions accepts it, otherwise it uses the superclass result. h asks
 * NetworkSecurityPolicy whether cleartext is allowed for a host.
 */
package platform;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import fp.i_2;
import fp.j_2;
import fp.k_2;

import hp.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kl.h_2;

import okhttp3.internal.platform.f_2;

import vo.b0_2;

import z6.g_2;

public final class AndroidPlatform extends f_2 {
    public final List<k_2> socketAdapters;
    public static final AndroidPlatform INSTANCE = null;
    public static final boolean supportsSocketAdapter = f_2.c.c() && Build.VERSION.SDK_INT >= 29;

    public AndroidPlatform() {
        k_2[] candidates = new k_2[4];
        // The first candidate exists only on a Dalvik VM at SDK 29 or newer; elsewhere this slot
        // holds null.
        candidates[0] = g_2.f("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29
                ? new fp.a_2() : null;
        fp.f_2.a_2 shared = fp.f_2.g;
        candidates[1] = new j_2(fp.f_2.f);
        candidates[2] = new j_2(i_2.a);
        candidates[3] = new j_2(fp.g_2.a);
        List<k_2> allAdapters = h_2.K(candidates);
        ArrayList<k_2> supported = new ArrayList<>();
        // Filtering once here means later lookups walk only the adapters that passed b().
        for (k_2 adapter : allAdapters) {
            if (adapter.b()) {
                supported.add(adapter);
            }
        }
        socketAdapters = supported;
    }

    @Override
    public c_2 b(X509TrustManager trustManager) {
        c_2 cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // An IllegalArgumentException from the constructor is swallowed, leaving extensions
            // null so that the superclass result is returned.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
        }

        if (extensions != null) {
            cleaner = new fp.b_2(trustManager, extensions);
        }

        return cleaner == null ? super.b(trustManager) : cleaner;
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List<? extends b0_2> protocols) {
        g_2.k(protocols, "protocols");
        Iterator<k_2> iterator = this.socketAdapters.iterator();

        k_2 match;
        // Linear search: the first adapter in list order whose a accepts the socket wins, and an
        // exhausted iterator leaves match null.
        while(true) {
            if (iterator.hasNext()) {
                k_2 adapter = iterator.next();
                if (!adapter.a(sslSocket)) {
                    continue;
                }

                match = adapter;
                break;
            }

            match = null;
            break;
        }

        // With no matching adapter the call does nothing.
        if (match != null) {
            match.d(sslSocket, hostname, protocols);
        }

    }

    @Override
    public String f(SSLSocket sslSocket) {
        Iterator<k_2> iterator = this.socketAdapters.iterator();

        k_2 match;
        while(true) {
            if (iterator.hasNext()) {
                k_2 adapter = iterator.next();
                if (!adapter.a(sslSocket)) {
                    continue;
                }

                match = adapter;
                break;
            }

            match = null;
            break;
        }

        // Returns null when no adapter accepts the socket.
        return match != null ? match.c(sslSocket) : null;
    }

    @Override
    public boolean h(String hostname) {
        g_2.k(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
