// Stand-in for the IDE's archive packager: a JAR file built through an ArchiveBuilder's controller.
package org.netbeans.modules.jarpackager.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class ArchiveResource {

    private final File file;

    public ArchiveResource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** Writes the members and the controller's entries; a failed build leaves no file. */
    public void build(ArchiveMemberSet members, ArchiveBuilder builder) throws IOException {
        ArchiveController controller = builder.initController(file, new HashMap());
        controller.processMemberSet(members);
        List entries = new ArrayList(members);
        ArchiveEntry[] added = controller.addEntry();
        if (added != null) entries.addAll(Arrays.asList(added));
        int[] post = new int[entries.size()];
        for (int i = 0; i < post.length; i++)
            post[i] = controller.willPostprocess((ArchiveEntry) entries.get(i));
        JarOutputStream out = new JarOutputStream(new FileOutputStream(file));
        try {
            for (int i = 0; i < post.length; i++) {
                ArchiveEntry entry = (ArchiveEntry) entries.get(i);
                InputStream in = entry.getInputStream();
                if (post[i] == 1) in = controller.postProcess(entry, in);
                out.putNextEntry(new JarEntry(entry.getName()));
                in.transferTo(out);
            }
            out.close();
        } catch (IOException e) {
            out.close();
            file.delete();
            throw e;
        }
        builder.finish();
    }
}
