// Stand-in for the application server's UnixFile (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.update.delta;

public class UnixFile {
}
