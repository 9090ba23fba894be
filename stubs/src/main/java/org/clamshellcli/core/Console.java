// Stand-in for the Clamshell-CLI console shell: reads typed command lines and runs the console commands named on its command line.
package org.clamshellcli.core;

import com.ibm.commerce.sdk.framework.ConsoleCommand;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.clamshellcli.api.Command;
import org.clamshellcli.api.Context;
import org.clamshellcli.api.IOConsole;

/**
 * java org.clamshellcli.core.Console COMMANDCLASS... ; then type "[namespace] name -arg value ..."
 * per line ("help" lists the commands, "exit" or end of input ends). The context keeps its values
 * between commands and holds the console's output stream under "key.OutputStream".
 */
public class Console implements Context, IOConsole {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public Console() {
		values.put("key.OutputStream", System.out);
	}

	public IOConsole getIoConsole() {
		return this;
	}

	public Object getValue(String key) {
		return values.get(key);
	}

	public void putValue(String key, Object value) {
		values.put(key, value);
	}

	public void writeOutput(String text) {
		System.out.print(text);
		System.out.flush();
	}

	public static void main(String[] args) throws Exception {
		List<ConsoleCommand> commands = new ArrayList<ConsoleCommand>();
		for (String name : args) {
			commands.add((ConsoleCommand) Class.forName(name).getDeclaredConstructor().newInstance());
		}
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			List<String> words = new ArrayList<String>(Arrays.asList(line.trim().split("\\s+")));
			if (words.isEmpty() || words.get(0).length() == 0) {
				continue;
			}
			if ("exit".equals(words.get(0))) {
				break;
			}
			if ("help".equals(words.get(0))) {
				for (ConsoleCommand c : commands) {
					Command.Descriptor d = c.getDescriptor();
					console.writeOutput(d.getNamespace() + " " + d.getName() + ": " + d.getDescription() + "\n  " + d.getUsage() + "\n");
					for (Map.Entry<String, String> a : d.getArguments().entrySet()) {
						console.writeOutput("  " + a.getKey() + "  " + a.getValue() + "\n");
					}
				}
				continue;
			}
			ConsoleCommand found = null;
			for (ConsoleCommand c : commands) {
				Command.Descriptor d = c.getDescriptor();
				if (words.size() > 1 && d.getNamespace().equals(words.get(0)) && d.getName().equals(words.get(1))) {
					words.remove(0);
				}
				if (d.getName().equals(words.get(0))) {
					found = c;
					break;
				}
			}
			if (found == null) {
				console.writeOutput("Unknown command: " + words.get(0) + "\n");
				continue;
			}
			List<String> reports = found.run(console, words.subList(1, words.size()).toArray(new String[0])).getReports();
			if (!reports.isEmpty()) {
				console.writeOutput("Reported: " + reports + "\n");
			}
		}
	}
}
