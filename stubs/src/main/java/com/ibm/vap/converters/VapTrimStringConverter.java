// Stand-in for com.ibm.vap.converters.VapTrimStringConverter: TODO.
package com.ibm.vap.converters;

public class VapTrimStringConverter {
}
