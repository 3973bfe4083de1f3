// Stand-in for the IDE's server integration: a server product.
package org.netbeans.modules.j2ee.server;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

public interface Server {

    /** The server's own data for that module. */
    Object createCustomData(WebStandardData.WebModule module);
}
