// Stand-in for the IDE's server integration: the standard data of a web application.
package org.netbeans.modules.j2ee.server.datamodel;

import org.openide.filesystems.FileObject;

public interface WebAppStandardData {

    /** The root of the web application. */
    FileObject getFileObject();
}
