/*
 * Collects the figures of one load item's run through plain setters and detail lines through
 * addReportDetails. It renders them two ways: report() gives one labelled line per figure that is
 * set, and toString() puts every figure on one line, nulls included. The properties come first in
 * report(), then the figures in a fixed order, then the details in the order they were added.
 * Every figure except the error count starts as null, meaning not measured.
 */
package com.ibm.commerce.foundation.dataload.report;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The summary report of one load item: when it ran, how long its phases took and how much data
 * it processed, committed and rolled back, and how many errors it met.
 */
public class LoadItemReport {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Receives each detail line at INFO level.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(LoadItemReport.class);

	private Date iStartDate = null;

	private Date iEndDate = null;

	/**
	 * Milliseconds, like the other times; null means the phase was not measured, and report()
	 * leaves the line out.
	 */
	private Long iInitializationTime = null;

	private Long iLoaderTime = null;

	private Long iIDResolverTime = null;

	private Long iCommitTime = null;

	private Long iFlushTime = null;

	/**
	 * Counts stay null until set, which report() treats the same as not measured.
	 */
	private Integer iAmountOfDataProcessed = null;

	private Integer iAmountOfDataObjectsProcessed = null;

	private Integer iAmountOfDataObjectsCommitted = null;

	private Integer iAmountOfDataObjectsRolledBack = null;

	/* The number of errors */
	private Integer iErrorCount = Integer.valueOf(0);

	/* Further properties of the load item, shown with the report */
	private Map iLoadItemProperties = new LinkedHashMap();

	/* The detail lines of the report */
	private List<String> iReportDetails = new ArrayList<String>();

	/**
	 * A report with no load item properties.
	 */
	public LoadItemReport() {
	}

	/**
	 * A report of a load item, showing the item's name, business object configuration file and the
	 * unique name of its loader.
	 * 
	 * @param aLoadItem
	 *            the load item
	 * @param aConfigProperties
	 *            the configuration of the item's loader
	 */
	public LoadItemReport(LoadItem aLoadItem, ConfigProperties aConfigProperties) {
		// A null load item or configuration leaves its properties out. Null property values are
		// stored, skipped by report() and shown by toString().
		if (aLoadItem != null) {
			iLoadItemProperties.put("loadItemName", aLoadItem.getLoadItemName()); //$NON-NLS-1$
			iLoadItemProperties.put("businessObjectConfigFile", aLoadItem.getBusinessObjectConfigFile()); //$NON-NLS-1$
		}
		if (aConfigProperties != null) {
			iLoadItemProperties.put("uniqueName", aConfigProperties.getProperty("uniqueName")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public Integer getErrorCount() {
		return iErrorCount;
	}

	/**
	 * Setting null removes the Errors line from report(), which otherwise always shows at least
	 * "Errors: 0".
	 */
	public void setErrorCount(Integer aErrorCount) {
		iErrorCount = aErrorCount;
	}

	/**
	 * @return further properties of the load item, shown with the report
	 */
	public Map getLoadItemProperties() {
		// The live map is returned, so entries added through it appear in both renderings.
		return iLoadItemProperties;
	}

	public Date getStartDate() {
		return iStartDate;
	}

	public void setStartDate(Date aStartDate) {
		iStartDate = aStartDate;
	}

	public Date getEndDate() {
		return iEndDate;
	}

	public void setEndDate(Date aEndDate) {
		iEndDate = aEndDate;
	}

	/**
	 * @return the time the loader took to initialize, in milliseconds
	 */
	public Long getLoaderInitTime() {
		// Returns the value stored by setInitializationTime.
		return iInitializationTime;
	}

	public void setInitializationTime(Long aInitializationTime) {
		iInitializationTime = aInitializationTime;
	}

	/**
	 * The loader time and ID resolver time have no getters here; they are read only by report()
	 * and toString().
	 */
	public void setLoaderTime(Long aLoaderTime) {
		iLoaderTime = aLoaderTime;
	}

	public void setIDResolverTime(Long aIDResolverTime) {
		iIDResolverTime = aIDResolverTime;
	}

	public Long getCommitTime() {
		return iCommitTime;
	}

	public void setCommitTime(Long aCommitTime) {
		iCommitTime = aCommitTime;
	}

	public Long getFlushTime() {
		return iFlushTime;
	}

	public void setFlushTime(Long aFlushTime) {
		iFlushTime = aFlushTime;
	}

	public Integer getAmountOfDataProcessed() {
		return iAmountOfDataProcessed;
	}

	public void setAmountOfDataProcessed(Integer aAmountOfDataProcessed) {
		iAmountOfDataProcessed = aAmountOfDataProcessed;
	}

	public Integer getAmountOfDataObjectsProcessed() {
		return iAmountOfDataObjectsProcessed;
	}

	public void setAmountOfDataObjectsProcessed(Integer aAmountOfDataObjectsProcessed) {
		iAmountOfDataObjectsProcessed = aAmountOfDataObjectsProcessed;
	}

	public Integer getAmountOfDataObjectsCommitted() {
		return iAmountOfDataObjectsCommitted;
	}

	public void setAmountOfDataObjectsCommitted(Integer aAmountOfDataObjectsCommitted) {
		iAmountOfDataObjectsCommitted = aAmountOfDataObjectsCommitted;
	}

	public Integer getAmountOfDataObjectsRolledBack() {
		return iAmountOfDataObjectsRolledBack;
	}

	public void setAmountOfDataObjectsRolledBack(Integer aAmountOfDataObjectsRolledBack) {
		iAmountOfDataObjectsRolledBack = aAmountOfDataObjectsRolledBack;
	}

	/**
	 * Adds a detail line to the report: the message of a key with its parameters. The line is
	 * also written to the data load log.
	 * 
	 * @param astrClassName
	 *            the class that reports
	 * @param astrMethodName
	 *            the method that reports
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 */
	public void addReportDetails(String astrClassName, String astrMethodName, String astrMessageKey, Object[] aParams) {
		// The message is localized from its key and stored whether or not INFO logging is on. When
		// it is logged, the caller's class and method appear as the source.
		String detail = DataLoadHelper.getLocalizedMessage(astrMessageKey, aParams);
		iReportDetails.add(detail);
		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.logp(Level.INFO, astrClassName, astrMethodName, detail);
		}
	}

	/**
	 * @return the report as text, one figure a line; figures that are not set are left out
	 */
	public String report() {
		// Lines end with the platform's separator.
		String nl = System.getProperty("line.separator"); //$NON-NLS-1$
		StringBuffer sb = new StringBuffer();
		// Properties come first, in insertion order: loadItemName, businessObjectConfigFile, then
		// uniqueName.
		for (Object entry : iLoadItemProperties.entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			if (e.getValue() != null) {
				sb.append(e.getKey()).append(": ").append(e.getValue()).append(nl); //$NON-NLS-1$
			}
		}
		// Labels keep this order. With only the start date set and the default error count, the
		// output is two lines, "Start time: ..." and "Errors: 0".
		Object[][] figures = { { "Start time", iStartDate }, { "End time", iEndDate }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "Initialization time (ms)", iInitializationTime }, { "Loader time (ms)", iLoaderTime }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ID resolver time (ms)", iIDResolverTime }, { "Commit time (ms)", iCommitTime }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "Flush time (ms)", iFlushTime }, { "Data processed", iAmountOfDataProcessed }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "Data objects processed", iAmountOfDataObjectsProcessed }, //$NON-NLS-1$
				{ "Data objects committed", iAmountOfDataObjectsCommitted }, //$NON-NLS-1$
				{ "Data objects rolled back", iAmountOfDataObjectsRolledBack }, { "Errors", iErrorCount } }; //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < figures.length; i++) {
			if (figures[i][1] != null) {
				// Dates are rendered with Date.toString.
				sb.append(figures[i][0]).append(": ").append(figures[i][1]).append(nl); //$NON-NLS-1$
			}
		}
		// Detail lines follow the figures, in the order they were added.
		for (String detail : iReportDetails) {
			sb.append(detail).append(nl);
		}
		return sb.toString();
	}

	/**
	 * @return the figures of the report on one line
	 */
	public String toString() {
		// Unlike report(), nulls are written out, as in "startDate=null".
		StringBuffer sb = new StringBuffer();
		sb.append("startDate=").append(iStartDate); //$NON-NLS-1$
		sb.append(" endDate=").append(iEndDate); //$NON-NLS-1$
		sb.append(" initializationTime=").append(iInitializationTime); //$NON-NLS-1$
		sb.append(" loaderTime=").append(iLoaderTime); //$NON-NLS-1$
		sb.append(" idResolverTime=").append(iIDResolverTime); //$NON-NLS-1$
		sb.append(" commitTime=").append(iCommitTime); //$NON-NLS-1$
		sb.append(" flushTime=").append(iFlushTime); //$NON-NLS-1$
		sb.append(" dataProcessed=").append(iAmountOfDataProcessed); //$NON-NLS-1$
		sb.append(" dataObjectsProcessed=").append(iAmountOfDataObjectsProcessed); //$NON-NLS-1$
		sb.append(" dataObjectsCommitted=").append(iAmountOfDataObjectsCommitted); //$NON-NLS-1$
		sb.append(" dataObjectsRolledBack=").append(iAmountOfDataObjectsRolledBack); //$NON-NLS-1$
		sb.append(" properties=").append(iLoadItemProperties); //$NON-NLS-1$
		sb.append(" details=").append(iReportDetails); //$NON-NLS-1$
		return sb.toString();
	}
}
