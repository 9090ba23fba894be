// Stand-in for the application server's ComplexType (skeleton: the members its callers use are still to be written).
package com.ibm.etools.xmlschema.beans;

public class ComplexType {
}
