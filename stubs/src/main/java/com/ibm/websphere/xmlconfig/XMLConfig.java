// Stand-in for com.ibm.websphere.xmlconfig.XMLConfig: TODO.
package com.ibm.websphere.xmlconfig;

public class XMLConfig {
}
