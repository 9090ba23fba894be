// Stand-in for the application server's ComponentAction (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.component;

public class ComponentAction {
}
