// Stand-in for the Droids crawler framework's factory: a map from a key (content type, scheme, name) to an instance.
package org.apache.droids.helper.factories;

import java.util.Map;

import org.apache.droids.helper.Loggable;

public class GenericFactory<T> extends Loggable {

	private Map<String, T> map;

	public Map<String, T> getMap() {
		return map;
	}

	public void setMap(Map<String, T> map) {
		this.map = map;
	}
}
