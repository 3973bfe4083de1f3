// Stand-in for the IDE's archive packager: one named entry of an archive.
package org.netbeans.modules.jarpackager.api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ArchiveEntry {

    private final String name;
    private final byte[] content;

    public ArchiveEntry(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }
}
