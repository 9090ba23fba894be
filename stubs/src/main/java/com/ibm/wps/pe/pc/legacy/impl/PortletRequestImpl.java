// Stand-in for TODO.
package com.ibm.wps.pe.pc.legacy.impl;

public class PortletRequestImpl {
}
