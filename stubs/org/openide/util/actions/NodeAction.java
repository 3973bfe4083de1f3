// Stand-in for the host IDE's NodeAction: an action on the selected nodes.
package org.openide.util.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;

public abstract class NodeAction {

    public abstract void performAction(Node[] nodes);

    public abstract boolean enable(Node[] nodes);

    public abstract String getName();

    public abstract HelpCtx getHelpCtx();

    protected String iconResource() {
        return null;
    }
}
