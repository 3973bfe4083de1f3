// Stand-in for the host IDE's FileSystem: a folder on disk mounted as a filesystem.
package org.openide.filesystems;

import java.io.File;

public class FileSystem {

    private final File root;

    public FileSystem(File root) {
        this.root = root.getAbsoluteFile().toPath().normalize().toFile();
    }

    public FileObject getRoot() {
        return new FileObject(this, root);
    }

    public File getRootDirectory() {
        return root;
    }
}
