package org.netbeans.modules.web.context;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/** Choice of the WAR file to package into.
 */
public class PackageWar {

    /** A save dialog for .war files; the chosen file, or null on cancel.
     */
    public static File fileChooseDialog () {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("WAR files", "war"));
        // Cancel, close or error gives null. The filter only limits the listing, so a typed name
        // need not end in .war.
        if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) return null;
        return chooser.getSelectedFile();
    }
}
