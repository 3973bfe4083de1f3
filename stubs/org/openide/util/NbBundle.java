// Stand-in for the host IDE's NbBundle: the Bundle.properties of a class's package.
package org.openide.util;

import java.util.ResourceBundle;

public class NbBundle {

    public static ResourceBundle getBundle(Class c) {
        String name = c.getName();
        return ResourceBundle.getBundle(name.substring(0, name.lastIndexOf('.') + 1) + "Bundle");
    }
}
