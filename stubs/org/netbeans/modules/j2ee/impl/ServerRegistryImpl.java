// Stand-in for the IDE's server integration: the registry holding the default web server instance.
package org.netbeans.modules.j2ee.impl;

import org.netbeans.modules.j2ee.server.ServerInstance;

public class ServerRegistryImpl {

    private static final ServerRegistryImpl REGISTRY = new ServerRegistryImpl();
    private ServerInstance defaultWebInstance;

    public static ServerRegistryImpl getRegistry() {
        return REGISTRY;
    }

    public ServerInstance getDefaultWebInstance() {
        return defaultWebInstance;
    }

    public void setDefaultWebInstance(ServerInstance instance) {
        defaultWebInstance = instance;
    }
}
