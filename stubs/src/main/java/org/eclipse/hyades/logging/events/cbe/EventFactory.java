// Stand-in for the Common Base Event model of the Eclipse logging tools: makes events and extended data elements.
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {

	public static final EventFactory eINSTANCE = new EventFactory();

	public CommonBaseEvent createCommonBaseEvent(String extensionName) {
		CommonBaseEvent event = new CommonBaseEvent();
		event.setExtensionName(extensionName);
		return event;
	}

	public ExtendedDataElement createExtendedDataElement() {
		return new ExtendedDataElement();
	}
}
