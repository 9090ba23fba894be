// Stand-in for the Common Base Event model of the Eclipse logging tools: an event with its extension name, instance id, severity and extended data.
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class holding only four event fields; in the logging tools' model CommonBaseEvent is an
 * interface with many more fields.
 */
public class CommonBaseEvent {

	private String extensionName;
	private String localInstanceId;
	private short severity;
	private final List<ExtendedDataElement> extendedDataElements = new ArrayList<ExtendedDataElement>();

	public String getExtensionName() {
		return extensionName;
	}

	public void setExtensionName(String extensionName) {
		this.extensionName = extensionName;
	}

	public String getLocalInstanceId() {
		return localInstanceId;
	}

	public void setLocalInstanceId(String localInstanceId) {
		this.localInstanceId = localInstanceId;
	}

	public short getSeverity() {
		return severity;
	}

	public void setSeverity(short severity) {
		this.severity = severity;
	}

	public void addExtendedDataElement(ExtendedDataElement element) {
		extendedDataElements.add(element);
	}

	public List<ExtendedDataElement> getExtendedDataElements() {
		return extendedDataElements;
	}

	public List<ExtendedDataElement> getExtendedDataElements(String name) {
		List<ExtendedDataElement> named = new ArrayList<ExtendedDataElement>();
		for (ExtendedDataElement element : extendedDataElements) {
			if (name.equals(element.getName())) {
				named.add(element);
			}
		}
		return named;
	}
}
