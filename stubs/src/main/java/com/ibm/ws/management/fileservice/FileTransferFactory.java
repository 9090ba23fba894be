// Stand-in for the application server's FileTransferFactory: makes the file transfer client for an AdminClient's server.
package com.ibm.ws.management.fileservice;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.filetransfer.client.FileTransferClient;

public class FileTransferFactory {

	private FileTransferFactory() {
	}

	public static FileTransferClient getFileTransferClient(AdminClient adminClient) {
		return new FileTransferClient(adminClient);
	}
}
