// Stand-in for com.ibm.websphere.management.filetransfer.client.FileTransferClient: TODO.
package com.ibm.websphere.management.filetransfer.client;

public class FileTransferClient {
}
