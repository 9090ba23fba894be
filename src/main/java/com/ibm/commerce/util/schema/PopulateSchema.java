/*
 * Builds one mass loader command per XML file and runs the commands in order. execute first pairs
 * the command arguments into options, keeping their order in names. It then collects the files,
 * either the single -infile or the lines of a list file, each as an array whose first element is
 * the path. For every file it copies the options, lays the line's own pairs over them and calls
 * MassLoad.main, reading MassLoad.theGoodRunFlag straight after, so each run's result is folded
 * into the answer.
 */
package com.ibm.commerce.util.schema;

import com.ibm.wca.MassLoader.MassLoad;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the bootstrap data into a new schema: each XML file named by the input file (-infile: an
 * XML file, or a list of files, one a line, relative names taken from the list's directory) is
 * loaded by the mass loader with the method sqlimport. A line of the list may follow the file name
 * with flags and values of its own, all separated by commas (e.g. "f.xml,-schemaname,OWNER"); they
 * win over the command's. The command's other flags (-dbname, -dbuser, -dbpwd, -schemaname,
 * -customizer) go to the mass loader as they are.
 */
public class PopulateSchema {

	public static final String SEPARATOR = ",";

	public PopulateSchema() {
	}

	public static void main(String[] args) {
		try {
			if (!new PopulateSchema().execute(args)) {
				System.err.println("PopulateSchema: not every row was loaded.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return true when every row of every file was loaded
	 * @exception IOException the input file cannot be read
	 */
	public boolean execute(String[] args) throws IOException {
		Map options = new HashMap();
		List names = new ArrayList();
		// Arguments are read as pairs, and an odd last one is ignored. A pair with a null flag or
		// value is dropped. A repeated flag keeps its last value in options but is listed twice in
		// names, so it reaches the loader twice.
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i] != null && args[i + 1] != null) {
				options.put(args[i].toLowerCase(), args[i + 1]);
				names.add(args[i].toLowerCase());
			}
		}
		String infile = (String) options.get("-infile");
		if (infile == null) {
			throw new IllegalArgumentException("-infile is required");
		}
		List files = new ArrayList();
		File in = new File(infile);
		// Only the .xml ending decides this; any other name is read as a list file.
		if (infile.toLowerCase().endsWith(".xml")) {
			files.add(new String[] { in.getPath() });
		} else {
			BufferedReader reader = new BufferedReader(new FileReader(in));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.length() == 0 || line.startsWith("#")) {
						continue;
					}
					// The split is plain, so a comma cannot appear inside a path or a value.
					// "f.xml,-schemaname,OWNER" gives the path followed by one flag and value
					// pair.
					String[] parts = line.split(SEPARATOR);
					File f = new File(parts[0].trim());
					if (!f.isAbsolute()) {
						// A relative path is resolved against the list file's directory, not the
						// working directory.
						f = new File(in.getAbsoluteFile().getParentFile(), parts[0].trim());
					}
					parts[0] = f.getPath();
					files.add(parts);
				}
			} finally {
				reader.close();
			}
		}
		boolean ok = true;
		for (int i = 0; i < files.size(); i++) {
			String[] parts = (String[]) files.get(i);
			Map lineOptions = new HashMap(options);
			List lineNames = new ArrayList(names);
			for (int j = 1; j + 1 < parts.length; j += 2) {
				String name = parts[j].trim().toLowerCase();
				// A flag new to this line is appended to the order; a flag already known only has
				// its value replaced and keeps its place.
				if (!lineOptions.containsKey(name)) {
					lineNames.add(name);
				}
				lineOptions.put(name, parts[j + 1].trim());
			}
			List massArgs = new ArrayList();
			for (int j = 0; j < lineNames.size(); j++) {
				String name = (String) lineNames.get(j);
				// -infile and -method are always set below from this file, so values given for
				// them by the command or the line never reach the loader.
				if (!name.equals("-infile") && !name.equals("-method")) {
					massArgs.add(name);
					massArgs.add(lineOptions.get(name));
				}
			}
			massArgs.add("-infile");
			massArgs.add(parts[0]);
			massArgs.add("-method");
			massArgs.add(MassLoad.METHOD_SQLIMPORT);
			MassLoad.main((String[]) massArgs.toArray(new String[massArgs.size()]));
			// Read straight after each run. One failed file makes the result false, but the later
			// files are still loaded.
			ok &= MassLoad.theGoodRunFlag;
		}
		return ok;
	}
}
