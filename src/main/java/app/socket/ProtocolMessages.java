/*
 * Joins a message with the list's toString form for the protocol-check errors.
 */
package app.socket;

import java.util.List;

public final class ProtocolMessages {

    public static String concat(final String message, final List list) {

        return message + list;

    }

}
