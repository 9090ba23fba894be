// Stand-in for com.ibm.ws.install.ni.framework.io.FileSystemEntry: TODO.
package com.ibm.ws.install.ni.framework.io;

public class FileSystemEntry {
}
