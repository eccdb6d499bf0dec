/*
 * Configures a logger context once, when the class loads. The constructor builds the context and
 * takes the shared configurator. The static block then runs Joran auto configuration, prints
 * status when the status manager holds no entries, passes the context and lock to the configurator
 * and marks the instance configured. A Joran failure is reported and setup continues; any other
 * exception is reported and leaves configured false.
 */
package app.bootstrap;

import billing.Text;

import ch.qos.logback.core.joran.spi.JoranException;

import config.Configurator;
import config.JoranConfigurator;

import logger.LoggerContext;

import printing.StatusPrinter;

import reporting.ErrorReporter;

import status.StatusManager;

import java.util.ArrayList;

public class LogbackBootstrap {

    public static LogbackBootstrap instance = new LogbackBootstrap();
    public static  Object lock = new Object();
    public final Configurator configurator;

    public boolean configured = false ;

    public LoggerContext context;

    static {
        // instance and lock are initialized above this block in textual order, so both exist when
        // it runs.
        try {
            try {
                new JoranConfigurator(instance.context).a();
            } catch (JoranException je) {
                ErrorReporter.printError("Failed to auto configure default logger context", je);
            }
            // status is printed only when the context has no status listener
            StatusManager statusManager = instance.context.e;
            if (!(statusManager != null && ((ArrayList) statusManager.g()).size() != 0)) {
                StatusPrinter.b(instance.context);
            }
            instance.configurator.a(instance.context, lock);
            instance.configured = true;
        } catch (Exception t) { // more general than JoranException
            ErrorReporter.printError(Text.builder("Failed to instantiate [").append(LoggerContext.class.getName()).append("]").toString(), t);
        }
    }

    public LogbackBootstrap() {
        context = new LoggerContext();
        configurator = Configurator.c;
        context.g("default");
    }
}
