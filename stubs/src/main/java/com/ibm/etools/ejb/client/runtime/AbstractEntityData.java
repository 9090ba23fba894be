// Stand-in for the application server's AbstractEntityData (skeleton: the members its callers use are still to be written).
package com.ibm.etools.ejb.client.runtime;

public class AbstractEntityData {
}
