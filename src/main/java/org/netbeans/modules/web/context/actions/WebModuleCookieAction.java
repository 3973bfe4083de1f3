package org.netbeans.modules.web.context.actions;

import org.netbeans.modules.web.context.WebModuleCookie;
import org.openide.nodes.Node;
import org.openide.util.actions.NodeAction;

/** Action on exactly one node that carries a WebModuleCookie.
 */
public abstract class WebModuleCookieAction extends NodeAction {

    public boolean enable (Node[] nodes) {
        // An empty or multiple selection disables the action, even when every node has the cookie.
        return nodes.length == 1 && nodes[0].getCookie(WebModuleCookie.class) != null;
    }
}
