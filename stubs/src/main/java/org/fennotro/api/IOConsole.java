// Stand-in for the fennotro console framework's input/output console: text written to the user.
package org.fennotro.api;

public interface IOConsole {

	void writeOutput(String text);
}
