// Stand-in for TODO.
package com.ibm.mm.sdk.common;

public class DKNVPair {
}
