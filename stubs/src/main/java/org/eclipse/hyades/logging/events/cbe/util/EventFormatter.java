// Stand-in for TODO.
package org.eclipse.hyades.logging.events.cbe.util;

public class EventFormatter {
}
