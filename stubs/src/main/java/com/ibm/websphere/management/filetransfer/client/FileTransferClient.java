// Stand-in for the application server's FileTransferClient: sends files to a server's staging directory through its FileTransferServer MBean.
package com.ibm.websphere.management.filetransfer.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;

import javax.management.ObjectName;

import com.ibm.websphere.management.AdminClient;

public class FileTransferClient {

	private final AdminClient adminClient;

	public FileTransferClient(AdminClient adminClient) {
		this.adminClient = adminClient;
	}

	/** Sends the file's bytes to the server, which stores them under the given name in its staging directory. */
	public void uploadFile(File source, String destination) throws TransferFailedException {
		try {
			byte[] content = Files.readAllBytes(source.toPath());
			adminClient.invoke(fileTransferServer(), "uploadFile", new Object[] { content, destination },
					new String[] { byte[].class.getName(), String.class.getName() });
		} catch (IOException e) {
			throw new TransferFailedException(e);
		} catch (Exception e) {
			throw new TransferFailedException(e);
		}
	}

	/** The directory on the server where uploaded files are stored, with a trailing separator. */
	public String getServerStagingLocation() throws TransferFailedException {
		try {
			return (String) adminClient.invoke(fileTransferServer(), "getServerStagingLocation", new Object[0],
					new String[0]);
		} catch (Exception e) {
			throw new TransferFailedException(e);
		}
	}

	private ObjectName fileTransferServer() throws Exception {
		Iterator it = adminClient.queryNames(new ObjectName("WebSphere:type=FileTransferServer,*"), null).iterator();
		if (!it.hasNext()) {
			throw new TransferFailedException("No FileTransferServer MBean on the server");
		}
		return (ObjectName) it.next();
	}
}
