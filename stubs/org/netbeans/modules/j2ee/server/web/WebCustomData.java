// Stand-in for the IDE's server integration: a server's own data for a web module.
package org.netbeans.modules.j2ee.server.web;

import org.netbeans.modules.j2ee.server.Packager;

public interface WebCustomData {

    interface WebConfigurator {

        Packager getPackagingData();
    }
}
