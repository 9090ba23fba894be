// Stand-in for TODO.
package com.ibm.bsf;

public class BSFManager {
}
