/*
 * Drives the three WAR actions and the packager against throwaway folders built by site(), whose
 * root DataObject.find turns into a WebContextObject once WEB-INF exists. Conversion reads its
 * confirmation from System.in, packaging is checked by reading the written JAR's entry names back,
 * and deployment goes through ServerRegistryImpl, a static registry that every test in the run
 * shares, so the deploy test sets the default instance itself.
 */
package org.netbeans.modules.web.context.actions;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.impl.FolderServer;
import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.web.context.WebContextLoader;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class WebModuleActionsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsARootOnlyWhenAnsweredOk() throws Exception {
        FileSystem fs = site("app", false);
        ConvertToWarAction action = new ConvertToWarAction();
        // Disabled for no selection and for a plain file's node, which is not the root.
        assertFalse(action.enable(new Node[0]));
        assertFalse(action.enable(new Node[] { DataObject.find(fs.getRoot().getFileObject("index.html")).getNodeDelegate() }));
        // The console stub maps "cancel" to CANCEL_OPTION, an empty line to CLOSED_OPTION and "ok"
        // to OK_OPTION; enable must still hold on each pass, so the first two answers must leave
        // the root unconverted.
        String[] answers = { "cancel\n", "", "ok\n" };
        for (int i = 0; i < answers.length; i++) {
            assertTrue(action.enable(root(fs)));
            // Replaced before each call because each confirmation consumes one line from
            // System.in.
            System.setIn(new ByteArrayInputStream(answers[i].getBytes()));
            action.performAction(root(fs));
        }
        assertTrue(new File(fs.getRootDirectory(), "WEB-INF/web.xml").isFile());
        // A fresh lookup now finds WEB-INF, so the root becomes a WebContextObject and conversion
        // is no longer offered.
        assertTrue(root(fs)[0].getCookie(DataObject.class) instanceof WebContextObject);
        assertFalse(action.enable(root(fs)));
    }

    @Test
    public void packagesTheFilesWithTheServersEntries() throws Exception {
        FileSystem fs = site("shop", true);
        assertTrue(new PackageWarAction().enable(root(fs)));
        File war = new File(fs.getRootDirectory(), "shop.war");
        assertEquals(war, WebContextObject.getPackager().getResource(context(fs), new FolderServer(tmp.newFolder("srv")), war).getFile());
        // FolderServer adds WEB-INF/server.xml; shop.war itself is absent because the packager
        // skips the target inside the root.
        assertEquals(new HashSet(Arrays.asList("index.html", "WEB-INF/web.xml", "WEB-INF/server.xml")), entries(war));
        // With no server there is no custom data, so the rebuilt archive holds only the site's own
        // files; shop.war from the previous build is present in the root and still left out.
        WebContextObject.getPackager().getResource(context(fs), null, war);
        assertEquals(new HashSet(Arrays.asList("index.html", "WEB-INF/web.xml")), entries(war));
    }

    @Test
    public void withoutWebXmlPackagingIsDisabledAndRejected() throws Exception {
        FileSystem fs = site("shop", true);
        // Without web.xml FolderServer's validate fails, which must surface as an IOException
        // carrying the bundle's ERR_WAR_FAILED text.
        new File(fs.getRootDirectory(), "WEB-INF/web.xml").delete();
        assertFalse(new PackageWarAction().enable(root(fs)));
        File war = tmp.newFile("shop.war");
        try {
            WebContextObject.getPackager().getResource(context(fs), new FolderServer(tmp.newFolder("srv")), war);
            fail();
        } catch (IOException e) {
            assertEquals(NbBundle.getBundle(WebContextObject.class).getString("ERR_WAR_FAILED"), e.getMessage());
        }
        // tmp.newFile created this file beforehand, so this shows the failed build removed it.
        assertFalse(war.exists());
    }

    @Test
    public void deploysToTheDefaultServerOnly() throws Exception {
        FileSystem fs = site("site", true);
        DeployWarAction action = new DeployWarAction();
        assertTrue(action.enable(root(fs)));
        File srv = tmp.newFolder("srv");
        // The registry is static and shared, so the test clears it first; deploying with no
        // default must copy nothing into srv.
        ServerRegistryImpl.getRegistry().setDefaultWebInstance(null);
        action.performAction(root(fs));
        assertArrayEquals(new String[0], srv.list());

        ServerRegistryImpl.getRegistry().setDefaultWebInstance(new FolderServer(srv));
        action.performAction(root(fs));
        // FolderServer copies the root into a folder named after the root's directory, here
        // srv/site.
        assertTrue(new File(srv, "site/index.html").isFile());
        assertTrue(new File(srv, "site/WEB-INF/web.xml").isFile());
    }

    /**
     * A folder holding an empty index.html; converted also runs WebContextLoader.convert, adding
     * WEB-INF/web.xml.
     */
    private FileSystem site(String name, boolean converted) throws IOException {
        File dir = tmp.newFolder(name);
        new File(dir, "index.html").createNewFile();
        FileSystem fs = new FileSystem(dir);
        if (converted) WebContextLoader.convert(fs);
        return fs;
    }

    private static Node[] root(FileSystem fs) {
        // Looked up again on each call, so the node reflects the folder's current state on disk.
        return new Node[] { DataObject.find(fs.getRoot()).getNodeDelegate() };
    }

    private static WebContextObject context(FileSystem fs) {
        return (WebContextObject) DataObject.find(fs.getRoot());
    }

    private static Set entries(File war) throws IOException {
        Set names = new HashSet();
        JarFile jar = new JarFile(war);
        for (Enumeration e = jar.entries(); e.hasMoreElements(); )
            names.add(((ZipEntry) e.nextElement()).getName());
        jar.close();
        return names;
    }
}
