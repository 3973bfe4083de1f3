/*
 * Stands for a web application's root folder and acts as its own WebModuleCookie, so an action
 * that finds the cookie on a node reaches this object. Standard data comes from WebDataFactory,
 * WEB-INF from the loaders through DataObject.find, the server from the process-wide registry, and
 * packaging from one static WarPackager.
 */
package org.netbeans.modules.web.context;

import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.context.packager.WarPackager;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/** Data object of a web application, on the root of its filesystem.
 */
public class WebContextObject extends DataObject implements WebModuleCookie {

    private static final WarPackager packager = new WarPackager();

    public WebContextObject (FileObject root) {
        super(root);
    }

    public WebContextObject getContext () {
        return this;
    }

    /**
     * Each call builds a new WebModuleImpl on the root, so two calls give distinct objects for the
     * same folder.
     */
    public WebStandardData.WebModule getStandardData () {
        return WebDataFactory.getFactory().findWebApplication(getPrimaryFile());
    }

    /** The data object of WEB-INF, or null when it is gone.
     */
    public DataObject getInfObject () {
        FileObject inf = getPrimaryFile().getFileObject(WebContextLoader.WEB_INF);
        return inf == null ? null : DataObject.find(inf);
    }

    /**
     * Read at each call, so it follows later changes to the registry's default and is null while
     * none is set.
     */
    public ServerInstance getServerInstance () {
        return ServerRegistryImpl.getRegistry().getDefaultWebInstance();
    }

    public static WarPackager getPackager () {
        return packager;
    }
}
