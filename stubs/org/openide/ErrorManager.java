// Stand-in for the host IDE's ErrorManager: notices are printed to standard error.
package org.openide;

public class ErrorManager {

    public static final int WARNING = 16;

    public void notify(int severity, Throwable t) {
        System.err.println("Warning: " + t);
    }
}
