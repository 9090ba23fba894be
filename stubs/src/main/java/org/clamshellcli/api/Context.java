// Stand-in for the Clamshell-CLI console framework's context: named values shared by the commands, and the console.
package org.clamshellcli.api;

public interface Context {

	IOConsole getIoConsole();

	Object getValue(String key);

	void putValue(String key, Object value);
}
