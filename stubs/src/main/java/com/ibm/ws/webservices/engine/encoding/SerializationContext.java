// Stand-in for the application server's SerializationContext (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webservices.engine.encoding;

public class SerializationContext {
}
