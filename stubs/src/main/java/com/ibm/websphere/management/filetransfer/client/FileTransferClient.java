// Stand-in for the application server's FileTransferClient (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.filetransfer.client;

public class FileTransferClient {
}
