// Stand-in for the Common Base Event model of the Eclipse logging tools: a named, typed piece of event data with values and child elements.
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.List;

public class ExtendedDataElement {

	// A string value is kept in parts of at most this many characters.
	private static final int MAX_VALUE_LENGTH = 1024;

	private String name;
	private String type = "noValue";
	private final List<String> values = new ArrayList<String>();
	private final List<ExtendedDataElement> children = new ArrayList<ExtendedDataElement>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getValues() {
		return values;
	}

	public String getValuesAsString() {
		if (values.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String value : values) {
			sb.append(value);
		}
		return sb.toString();
	}

	public ExtendedDataElement addChild(String name, String value) {
		ExtendedDataElement child = new ExtendedDataElement();
		child.setName(name);
		child.setType("string");
		if (value != null) {
			for (int i = 0; i < value.length(); i += MAX_VALUE_LENGTH) {
				child.values.add(value.substring(i, Math.min(value.length(), i + MAX_VALUE_LENGTH)));
			}
		}
		children.add(child);
		return child;
	}

	public void addChild(ExtendedDataElement child) {
		children.add(child);
	}

	public List<ExtendedDataElement> getChildren() {
		return children;
	}

	public List<ExtendedDataElement> getChildren(String name) {
		List<ExtendedDataElement> named = new ArrayList<ExtendedDataElement>();
		for (ExtendedDataElement child : children) {
			if (name.equals(child.getName())) {
				named.add(child);
			}
		}
		return named;
	}
}
