package com.ibm.commerce.search.crawler.manifest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.droids.helper.Loggable;

/**
 * Base for classes that move CSV lines between files and CSV objects; IO errors are logged through
 * the inherited log and never thrown to the caller.
 */
public abstract class CSVMediator extends Loggable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Reads in all the lines from the designated CSV file into a CSV object
	 * 
	 * @param nameAndFullPath
	 *            name of the CSV file
	 * @return new CSV object of all the lines in the CSV file, or null if the
	 *         file cannot be read
	 */
	protected CSV readCSV(String nameAndFullPath) {
		String line = null;
		CSV csv = null;
		BufferedReader br = null;

		if ((nameAndFullPath != null) && (nameAndFullPath.length() > 0)) {
			File srcFile = new File(nameAndFullPath);
			// A missing path, a directory or an unreadable file yields null rather than an empty
			// CSV, so callers tell "no file" from "empty file" by null.
			if (srcFile.exists() && srcFile.canRead() && srcFile.isFile()) {
				csv = new CSV();
				try {
					br = new BufferedReader(new FileReader(srcFile));
					while ((line = br.readLine()) != null)
						csv.addLine(line);
				}
				catch (FileNotFoundException fnfe) {
					log.error(fnfe.getLocalizedMessage(), fnfe);
					// Lines read before a failure are discarded; any IO error returns null.
					csv = null;
				}
				catch (IOException ioe) {
					log.error(ioe.getLocalizedMessage(), ioe);
					csv = null;
				}
				finally {
					try {
						if (br != null)
							br.close();
					}
					catch (IOException e) {
						log.error(e.getLocalizedMessage(), e);
					}
				}
			} else {
				log.debug("Can not open to read file " + nameAndFullPath);
				csv = null;
			}
		} else {
			log.debug("Can not read file because file name is null or empty");
			csv = null;
		}

		return csv;
	}

	/**
	 * Write the CSV object's data into the designated file.
	 * 
	 * @param printer
	 *            CSV that needs to be writen to file
	 * @param filename
	 *            file where information should be saved. (Filename + Path)
	 * @param append
	 *            Whether writting should append to the end of file or overrite
	 *            the contents
	 */
	protected void writeCSV(CSV printer, String filename, boolean append) {
		if ((filename != null) && (filename.length() > 0)) {
			BufferedWriter output = null;
			File outputFile = new File(filename);

			try {
				// With append false the file is truncated here; a failure partway leaves a partly
				// written file that is only logged.
				output = new BufferedWriter(new FileWriter(outputFile, append));
				// Rewinds the cursor so every line is written even if the CSV was iterated before.
				printer.reset();
				while (printer.hasNext()) {
					output.write(printer.nextToString()
							+ System.getProperty("line.separator"));
				}
			}
			catch (IOException ioe) {
				log.error(ioe.getLocalizedMessage(), ioe);
			}
			finally {
				try {
					if (output != null)
						output.close();
				}
				catch (IOException e) {
					log.error(e.getLocalizedMessage(), e);
				}
			}
		} else {
			log.debug("Can not write file because file name is null or empty");
		}
	}

}
