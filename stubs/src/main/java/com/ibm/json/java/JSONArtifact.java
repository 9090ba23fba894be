// Stand-in for the JSON4J JSONArtifact: a JSON object or array that writes itself as JSON text.
package com.ibm.json.java;

public interface JSONArtifact {

	String serialize();
}
