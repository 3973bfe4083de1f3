// Stand-in for the IDE's server integration: the progress of a deployment; nothing watches it here.
package org.netbeans.modules.j2ee.impl;

public class ProgressObject {
}
