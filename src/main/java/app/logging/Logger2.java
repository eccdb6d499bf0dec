/*
 * A logger contract with info and warn level checks, info and error printing, and a name.
 */
package app.logging;

public interface Logger2 {
    boolean isInfoEnabled();

    void printError(String str, Throwable th);

    boolean isWarnEnabled();

    void printInfo(String str);

    String getName();
}
