// Stand-in for TODO.
package com.ibm.wps.pe.pc.legacy.util;

public class NamespaceMapperAccess {
}
