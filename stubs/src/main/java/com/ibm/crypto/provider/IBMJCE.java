// Stand-in for TODO.
package com.ibm.crypto.provider;

public class IBMJCE {
}
