package org.netbeans.modules.web.webdata;

import org.openide.filesystems.FileObject;

/** Finds the standard data of web applications.
 */
public class WebDataFactory {

    private static final WebDataFactory factory = new WebDataFactory();

    public static WebDataFactory getFactory () {
        return factory;
    }

    /** The web module on that root.
     */
    public WebModuleImpl findWebApplication (FileObject root) {
        // Nothing is cached: each call wraps the root in a new, unequal object.
        return new WebModuleImpl(root);
    }
}
