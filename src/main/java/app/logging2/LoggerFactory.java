/*
 * Static helpers print diagnostic text to standard error, and a SecurityManager subclass exposes
 * the current class stack through a public getClassContext.
 */
package app.logging2;

public final class LoggerFactory {
    public static ContextSecurityManager pendingEvent = null;
    public static boolean warned = false;

    public static final class ContextSecurityManager extends SecurityManager {
        public ContextSecurityManager() {
        }

        @Override
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void printInfo(String s) {
        // Every info line carries the "SLF4J: " prefix.
        System.err.println("SLF4J: " + s);
    }

    public static final void printError(String s, Throwable t) {
        System.err.println(s);
        System.err.println("Reported exception:");
        // printStackTrace writes to standard error too, so the message, the heading and the trace
        // all go to the same stream.
        t.printStackTrace();
    }
}
