/*
 * Gathers every file under the filesystem root into an ArchiveMemberSet, each named by its
 * slash-separated path from the root, then has ArchiveResource write them to the target through a
 * WarServerArchiveBuilder bound to the context and server.
 */
package org.netbeans.modules.web.context.packager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.netbeans.modules.jarpackager.api.ArchiveResource;
import org.netbeans.modules.web.context.WebContextObject;

/** Packages a web context into a WAR file through the server's archive builder.
 */
public class WarPackager {

    /** Every file under the context's root but the target, named relative to the root.
     */
    public ArchiveResource getResource (WebContextObject wco, Server server, File target) throws IOException {
        ArchiveMemberSet members = new ArchiveMemberSet();
        // The target is made absolute because the listed files descend from the absolute root; a
        // root/shop.war left by an earlier build then matches and is skipped, so the archive never
        // packs itself.
        addFiles(members, wco.getPrimaryFile().getFileSystem().getRootDirectory(), "", target.getAbsoluteFile());
        ArchiveResource resource = new ArchiveResource(target);
        resource.build(members, new WarServerArchiveBuilder(wco, server));
        return resource;
    }

    private static void addFiles (ArchiveMemberSet members, File dir, String prefix, File target) throws IOException {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            // For root/WEB-INF/web.xml the recursion passes the prefix "WEB-INF/", giving the
            // entry name "WEB-INF/web.xml"; an empty folder adds no entry.
            String name = prefix + files[i].getName();
            if (files[i].isDirectory())
                addFiles(members, files[i], name + "/", target);
            else if (!files[i].equals(target))
                members.add(new ArchiveEntry(name, Files.readAllBytes(files[i].toPath())));
        }
    }
}
