// Stand-in for the host IDE's FileObject: a file or folder of a mounted FileSystem.
package org.openide.filesystems;

import java.io.File;

/**
 * Concrete here and backed by a java.io.File, while the NetBeans FileObject is abstract and
 * implemented by each filesystem.
 */
public class FileObject {

    private final FileSystem fs;
    private final File file;

    FileObject(FileSystem fs, File file) {
        this.fs = fs;
        this.file = file;
    }

    public FileSystem getFileSystem() {
        return fs;
    }

    public FileObject getParent() {
        return file.equals(fs.getRootDirectory()) ? null : new FileObject(fs, file.getParentFile());
    }

    public FileObject getFileObject(String name) {
        File child = new File(file, name);
        return child.exists() ? new FileObject(fs, child) : null;
    }

    public String getNameExt() {
        return file.getName();
    }
}
