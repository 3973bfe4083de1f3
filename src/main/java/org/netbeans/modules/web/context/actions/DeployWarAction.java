/*
 * Deploys the web module behind the first selected node to the server instance set on its web
 * context. The node's WebModuleCookie supplies both the context and the standard data. The
 * standard data's file object is resolved through WebDataFactory into the web application data,
 * which the instance deploys with a fresh ProgressObject. Any exception along the way is reported
 * as a warning instead of propagating.
 */
package org.netbeans.modules.web.context.actions;

import org.netbeans.modules.j2ee.impl.ProgressObject;
import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.j2ee.server.web.WebServerInstance;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebModuleCookie;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.web.webdata.WebModuleImpl;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;

/** Action deploying the Web Application to its server instance.
 */
public class DeployWarAction extends WebModuleCookieAction {

    static Class webModuleCookieClass;
    
    public void performAction (Node[] nodes) {
        try {
            // this method performs all actions
            WebModuleCookie wmo = (WebModuleCookie)nodes[0].getCookie 
                (webModuleCookieClass == null ? (webModuleCookieClass = classForName("org.netbeans.modules.web.context.WebModuleCookie"))
                                              : webModuleCookieClass);
            WebContextObject wobj = wmo.getContext();
            WebModuleImpl wmodi = (WebModuleImpl)wmo.getStandardData();
            
            // The web application is looked up again from the module's file object rather than
            // being passed on as the cookie's own standard data.
            WebAppStandardData wdata = WebDataFactory.getFactory().findWebApplication(wmodi.getFileObject());
            
            WebServerInstance definst = (WebServerInstance)wobj.getServerInstance();
            // A context with no server instance set is silently skipped: nothing is deployed and
            // no message is shown.
            if(definst != null)
                definst.deploy(wdata, new ProgressObject());
            
        } catch (Exception ex) {
            // deployment failed - notify the user
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, ex);
        }
    }
    
    WebServerInstance getInstance() {
        return (WebServerInstance)ServerRegistryImpl.getRegistry().getDefaultWebInstance();
    }
    
    public String getName () {
        return "Deploy War (test with server integration)";
    }
    
    protected String iconResource () {
        return "/org/netbeans/modules/web/context/resources/packageWar.gif";
    }
    
    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, which is an Error, so the catch of Exception
     * in performAction does not report it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
