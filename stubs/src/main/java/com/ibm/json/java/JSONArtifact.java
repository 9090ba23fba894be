// Stand-in for the JSON4J JSONArtifact: a JSON object or array that writes itself as JSON text.
package com.ibm.json.java;

import java.io.IOException;

public interface JSONArtifact {

	String serialize() throws IOException;
}
