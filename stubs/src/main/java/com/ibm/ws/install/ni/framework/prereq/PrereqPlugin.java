// Stand-in for com.ibm.ws.install.ni.framework.prereq.PrereqPlugin: TODO.
package com.ibm.ws.install.ni.framework.prereq;

public class PrereqPlugin {
}
