// Stand-in for the host IDE's DataObject: a file as the IDE sees it, found through the registered loaders.
package org.openide.loaders;

import java.util.Iterator;
import java.util.ServiceLoader;

import org.openide.filesystems.FileObject;
import org.openide.nodes.Node;

public class DataObject implements Node.Cookie {

    private final FileObject primaryFile;

    public DataObject(FileObject primaryFile) {
        this.primaryFile = primaryFile;
    }

    public FileObject getPrimaryFile() {
        return primaryFile;
    }

    public Node getNodeDelegate() {
        return new Node(this);
    }

    /** The object of the first loader in META-INF/services that takes the file, else a plain one. */
    public static DataObject find(FileObject fo) {
        // Unlike NetBeans, this find declares no DataObjectNotFoundException.
        for (Iterator it = ServiceLoader.load(DataLoader.class).iterator(); it.hasNext(); ) {
            DataObject dobj = ((DataLoader) it.next()).findDataObject(fo);
            if (dobj != null) return dobj;
        }
        return new DataObject(fo);
    }
}
