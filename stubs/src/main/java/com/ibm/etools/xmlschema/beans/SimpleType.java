// Stand-in for com.ibm.etools.xmlschema.beans.SimpleType: TODO.
package com.ibm.etools.xmlschema.beans;

public class SimpleType {
}
