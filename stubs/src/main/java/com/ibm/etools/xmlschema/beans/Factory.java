// Stand-in for com.ibm.etools.xmlschema.beans.Factory: TODO.
package com.ibm.etools.xmlschema.beans;

public class Factory {
}
