// Stand-in for the IDE's server integration: the standard data of web modules.
package org.netbeans.modules.j2ee.server.datamodel;

import org.netbeans.modules.j2ee.server.Server;

public interface WebStandardData {

    interface WebModule extends WebAppStandardData {

        Object getCustomData(Server server);
    }
}
