// Stand-in for com.ibm.vap.converters.VapAbstractConverter: TODO.
package com.ibm.vap.converters;

public class VapAbstractConverter {
}
