package org.netbeans.modules.web.context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObject;

/** Loader of web applications: a filesystem root holding WEB-INF, and that WEB-INF folder.
 */
public class WebContextLoader extends DataLoader {

    static final String WEB_INF = "WEB-INF";

    /**
     * Only the root holding WEB-INF, or a WEB-INF directly under the root, is claimed. Null lets
     * the next loader or a plain DataObject take the file.
     */
    public DataObject findDataObject (FileObject fo) {
        FileObject parent = fo.getParent();
        if (parent == null)
            return fo.getFileObject(WEB_INF) == null ? null : new WebContextObject(fo);
        if (parent.getParent() == null && WEB_INF.equals(fo.getNameExt()))
            return new WebInfObject(fo);
        return null;
    }

    /** A filesystem can become a web application while its root has no WEB-INF.
     */
    public static boolean canBeWebApplication (FileSystem fs) {
        return fs.getRoot().getFileObject(WEB_INF) == null;
    }

    /** Makes the filesystem a web application by creating WEB-INF/web.xml.
     */
    public static void convert (FileSystem fs) throws IOException {
        File inf = new File(fs.getRootDirectory(), WEB_INF);
        // An existing WEB-INF is kept, and Files.write then replaces any web.xml already in it.
        inf.mkdir();
        Files.write(new File(inf, "web.xml").toPath(), "<?xml version=\"1.0\"?>\n<web-app>\n</web-app>\n".getBytes());
    }
}
