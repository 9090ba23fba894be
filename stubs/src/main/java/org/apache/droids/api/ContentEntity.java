// Stand-in for the Droids crawler framework's content loaded for a task: its stream, type and character set.
package org.apache.droids.api;

import java.io.IOException;
import java.io.InputStream;

public interface ContentEntity {

	InputStream obtainContent() throws IOException;

	String getMimeType();

	String getCharset();

	void setParse(Parse parse);
}
