package org.netbeans.modules.web.context;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.nodes.Node;

/** Cookie of a node that stands for a web module.
 */
public interface WebModuleCookie extends Node.Cookie {

    /**
     * WebContextObject answers with itself, so its node passes WebModuleCookieAction.enable.
     */
    public WebContextObject getContext ();

    public WebStandardData.WebModule getStandardData ();
}
