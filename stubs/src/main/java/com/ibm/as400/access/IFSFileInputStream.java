// Stand-in for TODO.
package com.ibm.as400.access;

public class IFSFileInputStream {
}
