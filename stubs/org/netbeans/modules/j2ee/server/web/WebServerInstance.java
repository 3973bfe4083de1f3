// Stand-in for the IDE's server integration: a server instance that web applications deploy to.
package org.netbeans.modules.j2ee.server.web;

import java.io.IOException;

import org.netbeans.modules.j2ee.impl.ProgressObject;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;

public interface WebServerInstance extends ServerInstance {

    void deploy(WebAppStandardData data, ProgressObject progress) throws IOException;
}
