// Stand-in for TODO.
package com.ibm.jsse2;

public class HostnameVerifierIgnore {
}
