// Stand-in for the application server's TypeDesc (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webservices.engine.description;

public class TypeDesc {
}
