// Stand-in for the application server installer's URIUtils: turns paths on the target machine into URIs and file entries.
package com.ibm.ws.install.ni.framework.utils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;

public class URIUtils {

	private URIUtils() {
	}

	public static URI convertPathToURI(String path, InstallToolkitBridge installToolkitBridge)
			throws URISyntaxException {
		return new File(path).getAbsoluteFile().toURI();
	}

	public static FileSystemEntry convertPathToDefaultTargetMachineFSE(String path,
			InstallToolkitBridge installToolkitBridge) throws URISyntaxException {
		return new FileSystemEntry(convertPathToURI(path, installToolkitBridge), installToolkitBridge);
	}
}
