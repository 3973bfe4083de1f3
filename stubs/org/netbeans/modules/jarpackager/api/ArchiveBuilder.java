// Stand-in for the IDE's archive packager: makes the controller of one archive and hears when it is done.
package org.netbeans.modules.jarpackager.api;

import java.io.File;
import java.util.Map;

public interface ArchiveBuilder {

    ArchiveController initController(File file, Map settings);

    void finish();
}
