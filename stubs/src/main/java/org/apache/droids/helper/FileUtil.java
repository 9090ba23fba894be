// Stand-in for the Droids crawler framework's file helper: creates a file and its missing parent folders.
package org.apache.droids.helper;

import java.io.File;
import java.io.IOException;

public final class FileUtil {

	private FileUtil() {
	}

	public static void createFile(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			throw new IOException("Could not create folder " + parent);
		}
		if (!file.exists() && !file.createNewFile()) {
			throw new IOException("Could not create file " + file);
		}
	}
}
