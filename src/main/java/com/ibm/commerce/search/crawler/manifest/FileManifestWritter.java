/*
 * Buffers manifest and error entries in concurrent queues that many threads may fill. On flushAll
 * it appends each pending entry, prefixed with a running counter, to manifest.txt and error.txt in
 * destDir through the inherited writeCSV. The counters live in the instance, so numbering
 * continues across flushes. The static writeCounterManifest is separate and appends one summary
 * line to a manifest.txt in another directory.
 */
package com.ibm.commerce.search.crawler.manifest;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.delta.Version;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileManifestWritter extends CSVMediator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Log LOG = LogFactory.getLog(FileManifestWritter.class);

	private final Queue<String> manifest;

	private final Queue<String> errors;

	private final String destDir;

	private Version version = null;

	/**
	 * Next number to prefix; after a flush of three entries starting from zero, the next flush
	 * starts at 3.
	 */
	int errorCount = 0;
	int manifestCount = 0;

	public FileManifestWritter(String destDir, Version version) {

		manifest = new ConcurrentLinkedQueue<String>();
		errors = new ConcurrentLinkedQueue<String>();
		this.destDir = destDir;
		this.version = version;
	}

	public Version getVersion() {
		return version;
	}

	public void addManifestEntry(String val) {

		// Null, empty or whitespace-only entries are dropped, and duplicates are kept.
		if (val != null && val.trim().length() > 0) {
			manifest.add(val);
		}

	}

	public void addErrors(String val) {
		if (val != null && val.trim().length() > 0) {
			errors.add(val);
		}
	}

	/**
	 * Writes the pending manifest and error entries to their files.
	 */
	public synchronized void flushAll() {

		flushManifest();
		flushErrors();

	}

	private synchronized void flushErrors() {
		CSV csv = new CSV();
		if (!errors.isEmpty()) {
			csv.clear();
			// Only this synchronized method polls, so removing as many head entries as were
			// numbered drops just those written. Entries added after the loop wait for the next
			// flush.
			int firstError = errorCount;
			for (String entry : errors) {
				// Each line reads counter,entry, for example 5,foo.
				csv.addLine(errorCount + "," + entry);
				errorCount++;
			}

			writeCSV(csv, destDir + System.getProperty("file.separator")
					+ "error.txt", true);
			for (int i = firstError; i < errorCount; i++) {
				errors.poll();
			}
		}

	}

	private synchronized void flushManifest() {

		CSV csv = new CSV();
		if (!manifest.isEmpty()) {
			csv.clear();
			int firstManifest = manifestCount;
			for (String entry : manifest) {
				csv.addLine(manifestCount + "," + entry);
				manifestCount++;
			}
			writeCSV(csv, destDir + System.getProperty("file.separator")
					+ "manifest.txt", true);
			for (int i = firstManifest; i < manifestCount; i++) {
				manifest.poll();
			}
		}

	}

	public String getDestDir() {
		return destDir;
	}

	public static boolean writeCounterManifest(String dateDir,
			String counterDir, final Version version) {
		boolean success = true;

		File logfp = new File(dateDir + System.getProperty("file.separator")
				+ "manifest.txt");
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(logfp, true));
			DateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// The line has the form timestamp,counterDir,loc1;loc2,version, with the initial
			// locations joined by semicolons.
			StringBuffer sb = new StringBuffer(dateFormat.format(new Date()));
			sb.append("," + counterDir + ",");

			Iterator<String> it = MasterDroid.getConfig().getInitialLocations()
					.iterator();
			while (it.hasNext()) {
				sb.append(it.next() + ";");
			}
			// Drops the trailing semicolon; with no initial locations it drops the comma after
			// counterDir instead.
			sb.deleteCharAt(sb.length() - 1);
			sb.append("," + version.toString()
					+ System.getProperty("line.separator"));
			bw.write(sb.toString());
		}
		catch (IOException ioe) {
			// Only a failure to open or write yields false; a failing close is just logged.
			success = false;
			LOG.error(ioe.getLocalizedMessage(), ioe);
		}
		finally {
			try {
				if (bw != null)
					bw.close();
			}
			catch (IOException ioe) {
				LOG.error(ioe.getLocalizedMessage(), ioe);
			}
		}

		return success;
	}
}
