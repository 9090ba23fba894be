/*
 * Keeps the summary and error reports of a load in one process-wide instance, each in its own map
 * keyed by a loader's unique name. A loader adds its report under its name, other code reads it
 * back by that name, and it is removed when no longer needed. A second add under the same name
 * replaces the first report.
 */
package com.ibm.commerce.foundation.dataload.report;

import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the summary and error reports of the load items of a load, by the unique name of each
 * item's loader. Parallel parts of an item add and remove their reports while the load runs, so
 * the reports are kept in concurrent maps.
 */
public class ReportManager {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final ReportManager INSTANCE = new ReportManager();

	private final Map<String, LoadItemReport> iSummaryReports = new ConcurrentHashMap<String, LoadItemReport>();

	private final Map<String, LoadItemErrorReport> iErrorReports = new ConcurrentHashMap<String, LoadItemErrorReport>();

	private ReportManager() {
	}

	/**
	 * @return the report manager of the load
	 */
	public static ReportManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @param astrUniqueName
	 *            the unique name of a loader
	 * @return its summary report, null when none was added
	 */
	public LoadItemReport getLoadItemSummaryReport(String astrUniqueName) {
		// The null check is needed because ConcurrentHashMap.get throws NullPointerException on a
		// null key; here a null name just yields null.
		return astrUniqueName == null ? null : iSummaryReports.get(astrUniqueName);
	}

	/**
	 * @param astrUniqueName
	 *            the unique name of a loader
	 * @return its error report, null when none was added
	 */
	public LoadItemErrorReport getLoadItemErrorReport(String astrUniqueName) {
		return astrUniqueName == null ? null : iErrorReports.get(astrUniqueName);
	}

	/**
	 * Neither the name nor the report may be null, because ConcurrentHashMap rejects both with
	 * NullPointerException. The same holds for addLoadItemErrorReport, while the getters and
	 * removers ignore a null name.
	 */
	public void addLoadItemSummaryReport(String astrUniqueName, LoadItemReport aReport) {
		iSummaryReports.put(astrUniqueName, aReport);
	}

	public void addLoadItemErrorReport(String astrUniqueName, LoadItemErrorReport aReport) {
		iErrorReports.put(astrUniqueName, aReport);
	}

	public void removeLoadItemSummaryReport(String astrUniqueName) {
		if (astrUniqueName != null) {
			iSummaryReports.remove(astrUniqueName);
		}
	}

	public void removeLoadItemErrorReport(String astrUniqueName) {
		if (astrUniqueName != null) {
			iErrorReports.remove(astrUniqueName);
		}
	}
}
