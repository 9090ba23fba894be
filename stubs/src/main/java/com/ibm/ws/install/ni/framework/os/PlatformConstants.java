// Stand-in for the application server installer's PlatformConstants: the platform code (windows, aix, hpux, solaris, linux, os400, zos) and path separator of this machine, which is also the install target.
package com.ibm.ws.install.ni.framework.os;

import java.io.File;

public class PlatformConstants {

	private PlatformConstants() {
	}

	public static String getCurrentOSFSPathSeparator() {
		return File.separator;
	}

	public static String getCurrentPlatformCode() {
		String os = System.getProperty("os.name", "").toLowerCase();
		if (os.startsWith("windows")) {
			return "windows";
		}
		if (os.startsWith("os/400")) {
			return "os400";
		}
		if (os.startsWith("z/os") || os.startsWith("os/390")) {
			return "zos";
		}
		if (os.startsWith("aix") || os.startsWith("linux")) {
			return os.substring(0, os.startsWith("aix") ? 3 : 5);
		}
		if (os.startsWith("hp-ux")) {
			return "hpux";
		}
		if (os.startsWith("sunos") || os.startsWith("solaris")) {
			return "solaris";
		}
		return "unix";
	}

	/** The install target is the machine the installer runs on. */
	public static String getTargetPlatformCode() {
		return getCurrentPlatformCode();
	}
}
