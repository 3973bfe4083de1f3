/*
 * Packages the web module of a selected node into a WAR file chosen by the user. performAction
 * takes the first node that offers a WebModuleCookie and asks for a target file. It then lets
 * WebContextObject's packager build the archive for the server of the context's server instance,
 * or for no server when none is set, and shows a completion message from this class's bundle.
 * enable admits the action only for a single node whose WEB-INF object exists and whose node
 * reports a valid icon. Failures are reported to the error manager as warnings.
 */
package org.netbeans.modules.web.context.actions;

import java.io.File;

import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.web.context.PackageWar;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebInfObject;
import org.netbeans.modules.web.context.WebModuleCookie;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** Action packaging the Web Application into a WAR file.
 */
public class PackageWarAction extends WebModuleCookieAction {

    static Class webModuleCookieClass;
    static Class packageWarActionClass;

    public void performAction (Node[] nodes) {
        try {
            // this method performs all actions
            WebModuleCookie wmo = null;
            
            // Scans the selected nodes and stops at the first one that has the cookie; if none has
            // one, the action returns without showing any dialog.
            for (int i = 0; i < nodes.length; i++) {
                wmo = (WebModuleCookie)nodes[i].getCookie 
                        (webModuleCookieClass == null ? (webModuleCookieClass = classForName("org.netbeans.modules.web.context.WebModuleCookie"))
                                                      : webModuleCookieClass);
                if (wmo != null) break;
            }
            if (wmo == null) return;
            
            // A null target file ends the action before anything is packaged.
            File targetFile = getTargetWarFile();
            if (targetFile == null) return;
            
            WebContextObject wobj = wmo.getContext();
            ServerInstance defInst = wobj.getServerInstance();
            File warFile =
                WebContextObject.getPackager().getResource( wobj, (defInst == null) ? null : defInst.getServer(), targetFile).getFile();
            
            // No completion message is shown when the packager yields no file.
            if (warFile == null) return;

            NotifyDescriptor nd = new NotifyDescriptor.Message (NbBundle.getBundle(packageWarActionClass == null 
                    ? (packageWarActionClass = classForName("org.netbeans.modules.web.context.actions.PackageWarAction"))
                            : packageWarActionClass).getString ("PROP_FinishedWar"));
            
            TopManager.getDefault().notify(nd);
        }
        catch (Exception e) {
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, e);
        }
    }

    public String getName () {
        // use this because of the localization
        return NbBundle.getBundle(packageWarActionClass == null 
                ? (packageWarActionClass = classForName("org.netbeans.modules.web.context.actions.PackageWarAction"))
                : packageWarActionClass).getString ("ACT_PackageWar");
    }

    protected String iconResource () {
        return "/org/netbeans/modules/web/context/resources/packageWar.gif";
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    private File getTargetWarFile() {
        return PackageWar.fileChooseDialog();
    }

    public boolean enable(Node[] nodes) {
        // Zero or several selected nodes disable the action.
        if (nodes.length != 1) return false;

        WebModuleCookie wmo = (WebModuleCookie)nodes[0].getCookie 
            (webModuleCookieClass == null ? (webModuleCookieClass = classForName("org.netbeans.modules.web.context.WebModuleCookie"))
                                          : webModuleCookieClass);                                           
        if (wmo != null) {
            WebContextObject wobj = wmo.getContext();
            DataObject inf = wobj.getInfObject();
            if (inf == null) return false;
            // The node delegate is cast to WebInfNode, and its icon validity decides whether
            // packaging is offered.
            WebInfObject.WebInfNode infNode = (WebInfObject.WebInfNode)inf.getNodeDelegate();
            return infNode.isIconValid();
        }
        return false;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError; because that is an Error,
     * performAction's catch of Exception does not catch it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
