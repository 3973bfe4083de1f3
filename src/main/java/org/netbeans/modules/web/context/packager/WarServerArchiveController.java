/*
 * Supplies extra archive entries and a whole-archive validation step for a WAR built for a given
 * server, delegating both to the Packager taken from the module's server-specific custom data.
 * addEntry merges the packager's jar input with its final jar input. willPostprocess records every
 * entry offered and flags only the first one for postprocessing. postProcess then validates the
 * module against the recorded entries and aborts with an IOException on failure. finish, called
 * from the builder's finish, tells the packager the archive was created.
 */
package org.netbeans.modules.web.context.packager;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.netbeans.modules.j2ee.server.MessageReporter;
import org.netbeans.modules.j2ee.server.Packager;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.WebCustomData;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.NbBundle;

/**
 * Controller, which carries data and postprocessing helpers. A Packager might be
 * involved internally for whole-archive checking and preparation.
 */

public class WarServerArchiveController implements ArchiveController {
    
    final WebStandardData.WebModule sdata;
    Packager packager = null;
    Collection entries = null;
    
    public WarServerArchiveController(WebContextObject wco, Server server) {
        sdata = wco.getStandardData();
        WebCustomData.WebConfigurator cdata =
            (WebCustomData.WebConfigurator)sdata.getCustomData( server );
        // When there is no configurator for this server, packager stays null, which addEntry,
        // willPostprocess and finish treat as nothing to do.
        if(cdata != null)
            packager = cdata.getPackagingData();
        else packager = null;
    }
    
    public void processMemberSet(ArchiveMemberSet originalSet) {
	}									                

    public ArchiveEntry[] addEntry() {
        if(packager == null)
            return null;
        ArchiveEntry[] jarInput = packager.getJarInput(sdata, null);
        ArchiveEntry[] finalInput = packager.getFinalJarInput(sdata, null);
        
        // When one part is null, the other is returned as it is; when both are null, the result is
        // null.
        if(jarInput == null)
            return finalInput;
        if(finalInput == null)
            return jarInput;

        ArchiveEntry[] combined = new ArchiveEntry[jarInput.length + finalInput.length];
        
        // j keeps counting past the jar input, so with 2 jar entries and 3 final entries the final
        // ones land at indices 2 to 4.
        int j = 0;
        for(; j < jarInput.length; j++)
            combined[j] = jarInput[j];
        for(int i = 0; i < finalInput.length; j++, i++)
            combined[j] = finalInput[i];
        
        return combined;
    }
    
    public int willPostprocess(ArchiveEntry entry) {
        int ret = 0;
        if(packager == null)
            return ret;
        // The set is created lazily on the first call, so only that call returns 1; later calls
        // return 0 but still add their entry.
        if(entries == null) {
            entries = new HashSet();
            // only the first entry is postprocessed
            ret = 1;
        }
        entries.add(entry);
        return ret;
    }
                      
    public InputStream postProcess(ArchiveEntry entry, InputStream is) throws IOException {
        MessageReporter reporter = new MessageReporter() {
            public void message(ResourceBundle bundle, String name, Object params[]) {
                TopManager.getDefault().notify(new NotifyDescriptor.Message
                    (MessageFormat.format(bundle.getString(name), params),
                    NotifyDescriptor.ERROR_MESSAGE));
            }
            public void status(int level) {}
        };
        // The reporter turns each packager message into an error dialog. A false result aborts the
        // archive with a localized IOException; otherwise the stream passes through unchanged.
        if(packager.validate(sdata, entries, reporter) == false) {
            throw new IOException(NbBundle.getBundle(webContextObjectClass
                                == null ? (webContextObjectClass = classForName("org.netbeans.modules.web.context.WebContextObject"))
                                        : webContextObjectClass ).getString("ERR_WAR_FAILED"));
            }
        else
            return is;
    }
    
    public void finish() {
        if(packager != null)
            packager.archiveCreated(sdata);
    }


    /**
     * Caches the WebContextObject class, whose bundle supplies the failure message, so it is
     * resolved only once.
     */
    static Class webContextObjectClass;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
