// Stand-in for com.ibm.etools.xmlschema.beans.ComplexType: TODO.
package com.ibm.etools.xmlschema.beans;

public class ComplexType {
}
