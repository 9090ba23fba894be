// Stand-in for the Clamshell-CLI console framework's command contract: a command describes itself for the console's help.
package org.clamshellcli.api;

import java.util.Map;

public interface Command {

	Descriptor getDescriptor();

	public interface Descriptor {

		String getNamespace();

		String getName();

		String getDescription();

		String getUsage();

		Map<String, String> getArguments();
	}
}
