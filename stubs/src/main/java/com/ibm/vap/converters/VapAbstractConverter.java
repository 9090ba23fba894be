// Stand-in for the application server's VapAbstractConverter (skeleton: the members its callers use are still to be written).
package com.ibm.vap.converters;

public class VapAbstractConverter {
}
