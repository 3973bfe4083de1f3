// Stand-in for the IDE's server integration: where a server reports messages and status.
package org.netbeans.modules.j2ee.server;

import java.util.ResourceBundle;

public interface MessageReporter {

    void message(ResourceBundle bundle, String name, Object[] params);

    void status(int level);
}
