// Stand-in for com.ibm.ws.management.fileservice.FileTransferFactory: TODO.
package com.ibm.ws.management.fileservice;

public class FileTransferFactory {
}
