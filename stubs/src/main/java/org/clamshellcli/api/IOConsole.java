// Stand-in for the Clamshell-CLI console framework's input/output console: text written to the user.
package org.clamshellcli.api;

public interface IOConsole {

	void writeOutput(String text);
}
