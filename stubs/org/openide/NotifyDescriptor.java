// Stand-in for the host IDE's NotifyDescriptor: a message and the value its dialog was closed with.
package org.openide;

public class NotifyDescriptor {

    public static final Object OK_OPTION = "OK";
    public static final Object CANCEL_OPTION = "CANCEL";
    public static final Object CLOSED_OPTION = "CLOSED";
    public static final int OK_CANCEL_OPTION = 2;
    public static final int ERROR_MESSAGE = 0;

    private final Object message;
    private Object value;

    NotifyDescriptor(Object message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public static class Confirmation extends NotifyDescriptor {
        /**
         * optionType is ignored here, while the NetBeans Confirmation keeps it to choose the
         * dialog's buttons.
         */
        public Confirmation(Object message, int optionType) {
            super(message);
        }
    }

    public static class Message extends NotifyDescriptor {
        public Message(Object message) {
            super(message);
        }

        /**
         * messageType is ignored here; NetBeans keeps it to choose the dialog's style.
         */
        public Message(Object message, int messageType) {
            super(message);
        }
    }
}
