// Stand-in for the application server's FileTransferFactory (skeleton: the members its callers use are still to be written).
package com.ibm.ws.management.fileservice;

public class FileTransferFactory {
}
