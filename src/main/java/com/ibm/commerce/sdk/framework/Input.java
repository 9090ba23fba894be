/*
 * Parses command arguments into a map of names without their leading dash; for example ["-name",
 * "shop", "-force", "-port", "80"] gives name=shop, force="" and port=80.
 */
package com.ibm.commerce.sdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments given to a console command: "-name value" pairs; a "-name" with no value after it
 * is given as the empty string.
 */
public class Input {

	private final Map<String, String> values = new HashMap<String, String>();

	public Input(String[] args) {
		if (args == null) {
			return;
		}
		for (int i = 0; i < args.length; i++) {
			String arg = args[i];
			// A lone "-" and words that do not follow a name are skipped.
			if (arg != null && arg.startsWith("-") && arg.length() > 1) {
				String value = "";
				// A following argument that starts with "-" is never taken as a value: ["-offset",
				// "-5"] gives offset="" and a separate name "5".
				if (i + 1 < args.length && args[i + 1] != null && !args[i + 1].startsWith("-")) {
					value = args[++i];
				}
				// A repeated name keeps its last value.
				values.put(arg.substring(1), value);
			}
		}
	}

	/** The value given for the argument "-name", or null when it was not given. */
	public String getValueInput(String name) {
		return values.get(name);
	}
}
