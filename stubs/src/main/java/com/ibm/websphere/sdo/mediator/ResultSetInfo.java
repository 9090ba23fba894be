// Stand-in for the application server's ResultSetInfo (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.sdo.mediator;

public class ResultSetInfo {
}
