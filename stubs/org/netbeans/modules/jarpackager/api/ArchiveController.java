// Stand-in for the IDE's archive packager: adds entries to an archive and postprocesses them.
package org.netbeans.modules.jarpackager.api;

import java.io.IOException;
import java.io.InputStream;

public interface ArchiveController {

    void processMemberSet(ArchiveMemberSet originalSet);

    ArchiveEntry[] addEntry();

    int willPostprocess(ArchiveEntry entry);

    InputStream postProcess(ArchiveEntry entry, InputStream is) throws IOException;
}
