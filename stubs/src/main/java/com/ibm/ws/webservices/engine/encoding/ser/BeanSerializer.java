// Stand-in for the application server's BeanSerializer (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webservices.engine.encoding.ser;

public class BeanSerializer {
}
