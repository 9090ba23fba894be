// Stand-in for the application server's ServletErrorReport (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.error;

public class ServletErrorReport {
}
