// Stand-in for the application server's XMLConfig (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.xmlconfig;

public class XMLConfig {
}
