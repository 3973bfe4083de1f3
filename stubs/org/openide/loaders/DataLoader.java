// Stand-in for the host IDE's DataLoader: recognizes the files of one kind of data object.
package org.openide.loaders;

import org.openide.filesystems.FileObject;

public abstract class DataLoader {

    public abstract DataObject findDataObject(FileObject fo);
}
