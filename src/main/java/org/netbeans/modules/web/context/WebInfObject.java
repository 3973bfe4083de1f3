package org.netbeans.modules.web.context;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

/** Data object of the WEB-INF folder of a web application.
 */
public class WebInfObject extends DataObject {

    public WebInfObject (FileObject fo) {
        super(fo);
    }

    public Node getNodeDelegate () {
        return new WebInfNode();
    }

    public class WebInfNode extends Node {

        WebInfNode () {
            super(WebInfObject.this);
        }

        /** The icon is valid while WEB-INF/web.xml exists.
         */
        public boolean isIconValid () {
            // getPrimaryFile is the enclosing WebInfObject's, so this checks WEB-INF itself for
            // web.xml, on disk at every call.
            return getPrimaryFile().getFileObject("web.xml") != null;
        }
    }
}
