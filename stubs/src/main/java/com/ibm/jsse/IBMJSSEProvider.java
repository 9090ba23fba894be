// Stand-in for TODO.
package com.ibm.jsse;

public class IBMJSSEProvider {
}
