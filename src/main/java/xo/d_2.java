/*
 * Pairs a c0_2 request with an f0_2 response; static a judges a response by its status code and
 * flags.
 */
package xo;

import vo.c0_2;
import vo.f0_2;

public final class d_2 {

    public final c0_2 a;
    public final f0_2 b;

    public static final boolean a(f0_2 response, c0_2 request) {
        z6.g_2.k(response, "response");
        z6.g_2.k(request, "request");
        boolean responseIfMissing = false;
        int code = response.g;
        switch(code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            // 302 and 307 pass only with an Expires header or one of the three response.a()
            // conditions; otherwise they fall through to return false.
            case 302:
            case 307:
                if (f0_2.b(response, "Expires", null, 2) != null || response.a().c != -1 || response.a().f || response.a().e) {
                    break;
                }
            default:
                return false;
        }

        // Passing codes still yield false when b is set on either side, e.g. a 200 whose
        // request.a().b is true.
        if (!response.a().b && !request.a().b) {
            responseIfMissing = true;
        }

        return responseIfMissing;
    }

    public d_2(c0_2 a, f0_2 b) {
        this.a = a;
        this.b = b;
    }
}
