// Stand-in for the host IDE's HelpCtx: there is no help system here.
package org.openide.util;

public class HelpCtx {

    public static final HelpCtx DEFAULT_HELP = new HelpCtx();
}
