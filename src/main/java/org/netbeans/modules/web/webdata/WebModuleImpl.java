package org.netbeans.modules.web.webdata;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/** Standard data of a web module on the root of its web application.
 */
public class WebModuleImpl implements WebStandardData.WebModule {

    private final FileObject root;

    WebModuleImpl (FileObject root) {
        this.root = root;
    }

    public FileObject getFileObject () {
        return root;
    }

    /** Null without a server, else what the server creates for this module.
     */
    public Object getCustomData (Server server) {
        // A null server yields null without a call, so a context with no default server still
        // gives data.
        return server == null ? null : server.createCustomData(this);
    }
}
