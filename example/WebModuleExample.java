// Plays the host IDE: mounts a folder, makes a FolderServer the default web server and runs the module's actions.
import java.io.File;

import org.netbeans.modules.j2ee.impl.FolderServer;
import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.web.context.actions.ConvertToWarAction;
import org.netbeans.modules.web.context.actions.DeployWarAction;
import org.netbeans.modules.web.context.actions.PackageWarAction;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

public class WebModuleExample {

    /** Arguments: the folder to work on, and the folder of the server. */
    public static void main(String[] args) {
        // Both arguments are required: args[0] becomes the mounted root, and args[1] is the folder
        // that deployments are copied into.
        FileSystem fs = new FileSystem(new File(args[0]));
        ServerRegistryImpl.getRegistry().setDefaultWebInstance(new FolderServer(new File(args[1])));
        NodeAction[] actions = { new ConvertToWarAction(), new PackageWarAction(), new DeployWarAction() };
        for (int i = 0; i < actions.length; i++) {
            // The root is found again on each pass. Once ConvertToWarAction writes WEB-INF, the
            // root yields a WebContextObject and the later actions can enable.
            Node[] nodes = { DataObject.find(fs.getRoot()).getNodeDelegate() };
            boolean enabled = actions[i].enable(nodes);
            System.out.println("== " + actions[i].getName() + (enabled ? "" : " (disabled)"));
            if (enabled) actions[i].performAction(nodes);
        }
    }
}
