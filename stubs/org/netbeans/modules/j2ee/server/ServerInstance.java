// Stand-in for the IDE's server integration: one configured instance of a server.
package org.netbeans.modules.j2ee.server;

public interface ServerInstance {

    Server getServer();
}
