// Stand-in for the IDE's archive packager: the list of ArchiveEntry members of an archive.
package org.netbeans.modules.jarpackager.api;

import java.util.ArrayList;

public class ArchiveMemberSet extends ArrayList {
}
