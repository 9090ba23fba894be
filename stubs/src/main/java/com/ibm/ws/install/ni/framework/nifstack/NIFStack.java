// Stand-in for com.ibm.ws.install.ni.framework.nifstack.NIFStack: TODO.
package com.ibm.ws.install.ni.framework.nifstack;

public class NIFStack {
}
