// Stand-in for the application server's WebContainer (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.container;

public class WebContainer {
}
