// Stand-in for the Clamshell-CLI console framework's configurator: the line separator that console output ends lines with.
package org.clamshellcli.api;

public interface Configurator {

	String VALUE_LINE_SEP = System.getProperty("line.separator");
}
