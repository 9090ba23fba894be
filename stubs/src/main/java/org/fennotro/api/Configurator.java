// Stand-in for the fennotro console framework's configurator: the line separator that console output ends lines with.
package org.fennotro.api;

public interface Configurator {

	String VALUE_LINE_SEP = System.getProperty("line.separator");
}
