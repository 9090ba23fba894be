// Stand-in for com.ibm.ws.install.ni.framework.component.ComponentAction: TODO.
package com.ibm.ws.install.ni.framework.component;

public class ComponentAction {
}
