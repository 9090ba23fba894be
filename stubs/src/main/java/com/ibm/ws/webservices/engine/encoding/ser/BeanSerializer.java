// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer: TODO.
package com.ibm.ws.webservices.engine.encoding.ser;

public class BeanSerializer {
}
