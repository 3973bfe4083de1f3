package org.netbeans.modules.web.context.packager;

import java.io.File;
import java.util.Map;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.jarpackager.api.ArchiveBuilder;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.web.context.WebContextObject;

/**
 * Archive builder for WAR deployment to a server. It hands out a Controller,
 * which carries the data needed for postprocessing.
 */

public class WarServerArchiveBuilder implements ArchiveBuilder {
    
    private WebContextObject wco;
    private Server server;
    private WarServerArchiveController controller;
    
    public WarServerArchiveBuilder(WebContextObject wco, Server server) {
        this.wco = wco;
        this.server = server;
    }

	/**
	 * Each call replaces the stored controller, so finish acts on the one created last. The file
	 * and settings are not used.
	 */
	public ArchiveController initController(File file, Map settings) {
        controller = new WarServerArchiveController(wco, server);
        return controller;
    }
    
    /**
     * Must follow initController, because until then the controller is null.
     */
    public void finish() {
        controller.finish();
    }
    
}
