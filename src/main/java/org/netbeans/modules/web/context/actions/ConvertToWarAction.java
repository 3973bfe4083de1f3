package org.netbeans.modules.web.context.actions;

import org.netbeans.modules.web.context.WebContextLoader;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/** Action converting a filesystem root into a web application.
 * @see NodeAction
 */
public class ConvertToWarAction extends NodeAction {

    // class references, resolved lazily by name
    static Class dataObjectClass;
    static Class packageWarActionClass;
    static Class webContextLoaderClass;

    public void performAction (Node[] nodes) {
        
        // The confirmation text comes from the bundle of the WebContextLoader class, not from this
        // action's package; that class is looked up once and then reused from the static field.
        NotifyDescriptor nd = new NotifyDescriptor.Confirmation 
            (NbBundle.getBundle(webContextLoaderClass == null ? 
                                (webContextLoaderClass = classForName("org.netbeans.modules.web.context.WebContextLoader"))
                                : webContextLoaderClass).getString ("PROP_ConvertIntoWar"),
             NotifyDescriptor.OK_CANCEL_OPTION);
        
        TopManager.getDefault().notify (nd);
        // Only OK converts; cancelling or closing the dialog leaves the filesystem alone.
        if (nd.getValue() != NotifyDescriptor.OK_OPTION) return;
        
        try {
            // Only the first node is used, since enable admits exactly one. A missing cookie ends
            // as an exception that is reported as a warning.
            DataObject dobj = (DataObject)nodes[0].getCookie 
                (dataObjectClass == null ? (dataObjectClass = classForName("org.openide.loaders.DataObject"))
                                         : dataObjectClass);
            WebContextLoader.convert(dobj.getPrimaryFile().getFileSystem());  
        } catch (Exception ex) {
            // conversion failed - notify the user
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, ex);
        }
    }
    
    public boolean enable (Node[] nodes) {        
        // Exactly one node must be selected.
        if (nodes.length == 0 || nodes.length > 1) return false;
        DataObject dobj = (DataObject)nodes[0].getCookie 
            (dataObjectClass == null ? (dataObjectClass = classForName("org.openide.loaders.DataObject"))
                                     : dataObjectClass);
        if (dobj == null) return false;
        FileObject foRoot = dobj.getPrimaryFile();
        
        // only a filesystem root that can become a web application
        try {
            // A file with no parent is the root of its filesystem. An exception from this check
            // disables the action instead of propagating.
            return foRoot.getParent() == null && WebContextLoader.canBeWebApplication (foRoot.getFileSystem());
        } catch (Exception ex) { 
        }
        return false;
    }
    
    public String getName () {
        // use this because of the localization
        return NbBundle.getBundle(packageWarActionClass == null ? 
                (packageWarActionClass = classForName("org.netbeans.modules.web.context.actions.PackageWarAction"))
                : packageWarActionClass).getString ("ACT_ConvertWar"); 
    }
    
    protected String iconResource () {
        return "/org/netbeans/modules/web/context/resources/fs2webmod.gif";
    }
    
    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * A missing class becomes an error rather than a checked exception, so the lazy lookups can
     * sit inside expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
