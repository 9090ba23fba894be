// Stand-in for the fennotro console framework's context: named values shared by the commands, and the console.
package org.fennotro.api;

public interface Context {

	IOConsole getIoConsole();

	Object getValue(String key);

	void putValue(String key, Object value);
}
