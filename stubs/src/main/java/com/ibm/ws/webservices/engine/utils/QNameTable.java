// Stand-in for the application server's QNameTable (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webservices.engine.utils;

public class QNameTable {
}
