package com.ibm.commerce.install;

import com.ibm.commerce.config.server.CMSysException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Checks which e-fixes listed in the WASEfixes file for a WAS version are on the system, based on
 * the WAS product file; the static paths must be set before construction.
 */
public class Efixes {

	private WASEfixesXMLFile efixesXmlFile = null;
	private static String EFIXES_APPLIED = "All e-fixes have been applied to";
	private static String EFIXES_NOT_APPLIED = "NOT all e-fixes have been applied to";
	private static String EFIXES_NOT_REMOVED = "NOT all e-fixes have been removed from";
	private static String EFIXES_REMOVED = "All e-fixes have been removed from";
	private static String efixesXmlPath = null;
	private WASProductXMLFile wasProdXmlFile = null;
	private static String wasProdXmlPath = null;

	public Efixes() throws CMSysException {
		// Both readers are built from the static paths, so main must assign them before calling
		// this constructor.
		wasProdXmlFile = new WASProductXMLFile(wasProdXmlPath);
		efixesXmlFile = new WASEfixesXMLFile(efixesXmlPath);
	}

	public Vector checkAllEfixesApplied(String wasVer) throws IOException {
		Hashtable table = new Hashtable();
		String efixName = "";
		String messageType = null;
		int index = 0;
		// hold a list of efixes not applied
		Vector notAppliedEfixes = new Vector();
		try {
			table = findEfixStatus(wasVer);
			Enumeration enumeration = table.keys();
			while (enumeration.hasMoreElements()) {
				efixName = (String) enumeration.nextElement();
				// A status of "false" means the e-fix is listed as required but is not on the
				// system; key order comes from the Hashtable, so the result is unordered.
				if (((String) table.get(efixName)).equalsIgnoreCase("false")) {
					notAppliedEfixes.add(efixName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
		return notAppliedEfixes;
	}
	
	public Vector checkAllEfixesRemoved(String wasVer) throws IOException {
		Hashtable table = new Hashtable();
		// Keyed by last event date; e-fixes that share a date are kept together in one list.
		Map unsortedMap = new TreeMap();
		Map sortedMap = null;
		String efixName = "";
		String messageType = null;
		String message = "";
		// hold a list of efixes still on the system
		int index = 0;
		Vector notRemovedEfixes = new Vector();
		try {
		table = findEfixStatus(wasVer);
		Enumeration enumeration = table.keys();
		while (enumeration.hasMoreElements()) {
			efixName = (String) enumeration.nextElement();
			if (((String) table.get(efixName)).equalsIgnoreCase("true")) {
			// Dates are compared as strings, so the order is chronological only when the date text
			// sorts lexically.
			Object lastDate = (wasProdXmlFile.findLastEventByEfixName(efixName, wasVer)).getDate();
			Vector sameDate = (Vector) unsortedMap.get(lastDate);
			if (sameDate == null) {
				sameDate = new Vector();
				unsortedMap.put(lastDate, sameDate);
			}
			sameDate.add(efixName);
			}
		}
		// now we have a map of efixes keyed by the date of their last event,
		// which is returned sorted by that date
		if (!(unsortedMap.isEmpty())) {
			// convert to a list object so we can iterate
			List list = new ArrayList(unsortedMap.keySet());
			// The TreeMap keys are already sorted, so this sort leaves their order unchanged.
			Collections.sort(list);
			// use iterator
			Iterator i = list.iterator();
			while (i.hasNext()) {
				notRemovedEfixes.addAll((Vector) unsortedMap.get(i.next()));
			}
		}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
		return notRemovedEfixes;
	}
	
	public boolean checkEfixesApplied(String wasVer) throws IOException {
		Hashtable table = new Hashtable();
		boolean isInstalled = false;
		String efixName = "";
		String messageType = null;
		String message = "";
		int index = 0;
		String logPrefix = "WAS eFix - ";
		// hold a list of efixes not applied
		Vector notAppliedEfixes = new Vector();
		try {
			messageType = ICCheckerVars.INFO_MESSAGE;
			message = "";
			table = findEfixStatus(wasVer);
			Enumeration enumeration = table.keys();
			while (enumeration.hasMoreElements()) {
				efixName = (String) enumeration.nextElement();
				if (((String) table.get(efixName)).equalsIgnoreCase("false")) {
					messageType = ICCheckerVars.ERROR_MESSAGE;
					message = "Efix " + efixName + " for WAS Version " + wasVer + " has NOT been applied";
					notAppliedEfixes.add(efixName);
					// Despite its name, isInstalled becomes true when at least one e-fix is
					// missing; callers read true as "not all applied".
					isInstalled = true;
				} else {
					message = "Efix " + efixName + " for WAS Version " + wasVer + " has been applied";
					messageType = ICCheckerVars.INFO_MESSAGE;
				}
				writeLog(message, messageType);
			}
			if (isInstalled) {
				message = logPrefix + EFIXES_NOT_APPLIED + " WAS Version " + wasVer;
				// messageType still holds the type of the last e-fix checked, so this summary can
				// be logged as INFO even when some e-fix is missing.
				writeLog(message, messageType);
			} else if (!isInstalled) {
				message = logPrefix + EFIXES_APPLIED + " WAS Version " + wasVer;
				writeLog(message, messageType);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
		return isInstalled;
	}
	
	public boolean checkEfixesRemoved(String wasVer) throws IOException {
		Hashtable table = new Hashtable();
		boolean isInstalled = false;
		String logPrefix = "WAS eFix - ";
		String efixName = "";
		String messageType = null;
		String message = "";
		int index = 0;
		// hold a list of efixes not removed
		Vector notAppliedEfixes = new Vector();
		try {
			messageType = ICCheckerVars.INFO_MESSAGE;
			message = "";
			table = findEfixStatus(wasVer);
			Enumeration enumeration = table.keys();
			while (enumeration.hasMoreElements()) {
				efixName = (String) enumeration.nextElement();
				// A listed e-fix that is absent counts as removed; any other status means it is
				// still on the system.
				if (((String) table.get(efixName)).equalsIgnoreCase("false")) {
					message = "Efix " + efixName + " for WAS Version " + wasVer + " has been removed";
					messageType = ICCheckerVars.INFO_MESSAGE;
				} else {
					messageType = ICCheckerVars.ERROR_MESSAGE;
					message = "Efix " + efixName + " for WAS Version " + wasVer + " has NOT been removed";
					notAppliedEfixes.add(efixName);
					// Here true means at least one e-fix is still on the system.
					isInstalled = true;
				}
				writeLog(message, messageType);
			}
			if (isInstalled) {
				message = logPrefix + EFIXES_NOT_REMOVED + " WAS Version " + wasVer;
				writeLog(message, messageType);
			} else if (!isInstalled) {
				message = logPrefix + EFIXES_REMOVED + " WAS Version " + wasVer;
				writeLog(message, messageType);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
		return isInstalled;
	}
	
	// This returns a hashtable with the efix name as the key and "true" or "false" as the value.
	// It accesses both efix list files.
	public Hashtable findEfixStatus(String version) throws CMSysException {
		Hashtable table = new Hashtable();
		int index = 0;
		// this vector contains a list of efix names
		Vector efixList = efixesXmlFile.getEfixList(version);
		Iterator iterator = efixList.iterator();
		while (iterator.hasNext()) {
			String efixName = (String) iterator.next();
			// The stored value is the text "true" or "false", which the check methods compare
			// ignoring case.
			String isEfixOnSys = String.valueOf(wasProdXmlFile.isEfixOnSys(efixName, version));
			// Duplicate names in the list collapse into one entry.
			table.put(efixName, isEfixOnSys);
		}
		return table;
	}
	// finds the WAS version from the WAS product xml file
	public String getWasVersion() throws CMSysException {
		return wasProdXmlFile.getWasVersion();
	}

	public static void main(String args[]) throws IOException, CMSysException {
		// first find the list of efixes not on the system
		// if the list is empty then all efixes have been applied
		// if not then return a file with a list of efixes needed
		try {
			// Exactly four paths are required; otherwise usage is printed and the program exits
			// with status 0.
			if (args.length != 4) {
				System.out.println(
					"USAGE: Efixes <WAS product.xml PATH> <WASEfixes.xml PATH> <WAS402 EfixesInfo File Path> <WAS401 EfixesInfo File Path>");
				System.out.println("Where:\t<WAS product.xml PATH> is the path for the WAS product.xml");
				System.out.println("<WASEfixes.xml PATH> is the path for the file WASEfixes.xml");
				System.out.println(
					"<WAS402 EfixesInfo File Path> is the path for the output file listing efixes needed to be applied for WAS 4.0.2");
				System.out.println(
					"<WAS401 EfixesInfo File Path> is the path for the output file listing efixes needed to be removed for WAS 4.0.1");
				System.exit(0);
			} else {
				wasProdXmlPath = args[0];
				efixesXmlPath = args[1];
				String efixesToApply = args[2];
				String efixesToRemove = args[3];
				String efixName;
				Efixes efixes = new Efixes();
				// write out all efixes to be applied first
				File file = new File(efixesToApply);
				OutputStreamWriter fwriter = new FileWriter(file);
				PrintWriter outputBuffer = new PrintWriter(fwriter);
				// this vector holds the names of the efixes not yet applied
				Vector notAppliedEfixes = efixes.checkAllEfixesApplied("4.0.2");
				if (!notAppliedEfixes.isEmpty()) {
					// Each output file begins with the entry count, followed by one name per line,
					// or just "0" when the list is empty.
					outputBuffer.println(notAppliedEfixes.size());
					Iterator iterator = notAppliedEfixes.iterator();
					while (iterator.hasNext()) {
						efixName = ((String) iterator.next());
						outputBuffer.println(efixName);
					}
				} else {
					outputBuffer.println("0");
				}
				// Closing the underlying writer without flushing the PrintWriter is safe here only
				// because PrintWriter buffers nothing beyond the FileWriter.
				fwriter.close();
				file = new File(efixesToRemove);
				fwriter = new FileWriter(file);
				outputBuffer = new PrintWriter(fwriter);
				// this vector holds the names of the efixes still on the system, sorted by date
				notAppliedEfixes = efixes.checkAllEfixesRemoved("4.0.1");
				if (!notAppliedEfixes.isEmpty()) {
					outputBuffer.println(notAppliedEfixes.size());
					Object[] array = notAppliedEfixes.toArray();
					// write them out in reverse order
					for (int i = 0; i < array.length; i++) {
						// Newest first, because the list is sorted by date from oldest to newest;
						// for three entries, index 0 writes array[2].
						efixName = (String) array[array.length - 1 - i];
						outputBuffer.println(efixName);
					}
				} else {
					outputBuffer.println("0");
				}
				fwriter.close();
			}
		} catch (IOException e) {
			System.err.println("IO Exception occurred in main() of Efixes");
			e.printStackTrace(System.out);
		}
	}

	private void writeLog(String text, String messageType) {
		// Example: "[ERROR]Efix X for WAS Version 4.0.2 has NOT been applied".
		System.out.println("[" + messageType + "]" + text);
	}
}
