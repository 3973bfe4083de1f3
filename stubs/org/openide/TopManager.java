// Stand-in for the host IDE's TopManager: messages are printed, a confirmation is answered on the console.
package org.openide;

import java.io.IOException;

public class TopManager {

    private static final TopManager DEFAULT = new TopManager();
    private final ErrorManager errorManager = new ErrorManager();

    public static TopManager getDefault() {
        return DEFAULT;
    }

    public Object notify(NotifyDescriptor nd) {
        System.out.println(nd.getMessage());
        if (nd instanceof NotifyDescriptor.Confirmation) {
            String answer = readLine();
            // Any other line, or end of input, counts as closing the dialog, as NetBeans reports
            // CLOSED_OPTION for a dismissed dialog.
            nd.setValue("ok".equals(answer) ? NotifyDescriptor.OK_OPTION
                        : "cancel".equals(answer) ? NotifyDescriptor.CANCEL_OPTION
                        : NotifyDescriptor.CLOSED_OPTION);
        }
        return nd.getValue();
    }

    public ErrorManager getErrorManager() {
        return errorManager;
    }

    private static String readLine() {
        StringBuffer line = new StringBuffer();
        try {
            for (int c; (c = System.in.read()) != -1 && c != '\n'; )
                line.append((char) c);
        } catch (IOException e) {
            return null;
        }
        return line.toString().trim();
    }
}
