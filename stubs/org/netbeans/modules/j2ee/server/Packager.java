// Stand-in for the IDE's server integration: what a server adds to and checks in an archive.
package org.netbeans.modules.j2ee.server;

import java.util.Collection;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;

public interface Packager {

    ArchiveEntry[] getJarInput(WebStandardData.WebModule module, MessageReporter reporter);

    ArchiveEntry[] getFinalJarInput(WebStandardData.WebModule module, MessageReporter reporter);

    boolean validate(WebStandardData.WebModule module, Collection entries, MessageReporter reporter);

    void archiveCreated(WebStandardData.WebModule module);
}
