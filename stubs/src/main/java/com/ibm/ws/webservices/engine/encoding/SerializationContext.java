// Stand-in for com.ibm.ws.webservices.engine.encoding.SerializationContext: TODO.
package com.ibm.ws.webservices.engine.encoding;

public class SerializationContext {
}
