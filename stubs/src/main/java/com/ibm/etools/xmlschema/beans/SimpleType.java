// Stand-in for the XML schema beans simple type: the base of the generated classes of simple (text-only) schema types.
package com.ibm.etools.xmlschema.beans;

public class SimpleType {
}
