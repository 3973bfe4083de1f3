// Stand-in server: deploys a web application by copying it into a folder, and adds and checks WAR entries.
package org.netbeans.modules.j2ee.impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListResourceBundle;

import org.netbeans.modules.j2ee.server.MessageReporter;
import org.netbeans.modules.j2ee.server.Packager;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.WebCustomData;
import org.netbeans.modules.j2ee.server.web.WebServerInstance;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;

public class FolderServer implements Server, WebServerInstance, WebCustomData.WebConfigurator, Packager {

    private final File folder;

    public FolderServer(File folder) {
        this.folder = folder;
    }

    public Server getServer() {
        return this;
    }

    public Object createCustomData(WebStandardData.WebModule module) {
        return this;
    }

    public Packager getPackagingData() {
        return this;
    }

    public void deploy(WebAppStandardData data, ProgressObject progress) throws IOException {
        File root = data.getFileObject().getFileSystem().getRootDirectory();
        File target = new File(folder, root.getName());
        copy(root, target);
        System.out.println("Deployed to " + target);
    }

    public ArchiveEntry[] getJarInput(WebStandardData.WebModule module, MessageReporter reporter) {
        String xml = "<server>\n    <context path=\"/" + name(module) + "\"/>\n</server>\n";
        return new ArchiveEntry[] { new ArchiveEntry("WEB-INF/server.xml", xml.getBytes()) };
    }

    public ArchiveEntry[] getFinalJarInput(WebStandardData.WebModule module, MessageReporter reporter) {
        return null;
    }

    public boolean validate(WebStandardData.WebModule module, Collection entries, MessageReporter reporter) {
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            if ("WEB-INF/web.xml".equals(((ArchiveEntry) it.next()).getName())) return true;
        }
        reporter.message(new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] { { "MSG_NoWebXml", "/{0} has no WEB-INF/web.xml" } };
            }
        }, "MSG_NoWebXml", new Object[] { name(module) });
        return false;
    }

    public void archiveCreated(WebStandardData.WebModule module) {
        System.out.println("Server told of the archive of /" + name(module));
    }

    private static String name(WebStandardData.WebModule module) {
        return module.getFileObject().getFileSystem().getRootDirectory().getName();
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            for (int i = 0; i < names.length; i++)
                copy(new File(from, names[i]), new File(to, names[i]));
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
