// Stand-in for the application server's FileSystemEntry (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.io;

public class FileSystemEntry {
}
