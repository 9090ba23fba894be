/*
 * Loads every history entry of one tickler into an array of TicklerActionHistoryDataBean. The
 * tickler id comes from setDataBeanKeyTicklerId or, if that is still unset, from the request's
 * ticklerId parameter in setRequestProperties. populate requires the id, finds the matching
 * history records, and populates one child bean per record, keyed by its history id. The array is
 * read through getTicklerActionHistoryList once populate has run.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerActionHistoryListDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerActionHistoryAccessBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

//--------------------------------------------------------------------------
/**
 * Read-only list data bean for the action history entries of a tickler.
 */
// --------------------------------------------------------------------------
public class TicklerActionHistoryListDataBean extends TicklerActionHistoryListDataBeanBase
implements TicklerActionHistoryListInputDataBean, TicklerActionHistoryListSmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Kept as text because it comes straight from the request; populate converts it to Long, so a
	 * non-numeric value makes new Long throw NumberFormatException.
	 */
	private String dataBeanKeyTicklerId = null;

	/**
	 * TicklerActionHistoryDataBean object list.
	 */
	private TicklerActionHistoryDataBean[] ticklerActionHistoryList = null;

	// ----------------------------------------------------------------------
	public void setDataBeanKeyTicklerId(String aTicklerId) {
		// Takes precedence over the request: setRequestProperties reads ticklerId only while this
		// is still null.
		dataBeanKeyTicklerId = aTicklerId;
	}

	// ----------------------------------------------------------------------
	public void setTicklerActionHistoryList(
			TicklerActionHistoryDataBean[] aList) {
		ticklerActionHistoryList = aList;
	}

	// ----------------------------------------------------------------------
	public String getDataBeanKeyTicklerId() {
		return dataBeanKeyTicklerId;
	}

	// ----------------------------------------------------------------------
	public TicklerActionHistoryDataBean[] getTicklerActionHistoryList() {
		// Null until populate runs or the setter is called; an empty array when the tickler has no
		// history entries.
		return ticklerActionHistoryList;
	}

	// ----------------------------------------------------------------------
	public void setRequestProperties(TypedProperty requestProperties) throws Exception
	{
		// The base class receives the properties first; the tickler id is then filled in only if
		// not already set.
		super.setRequestProperties(requestProperties);

		// Initialize Request Properties
		try {
			// A missing ticklerId parameter is printed to standard out rather than thrown, leaving
			// populate to reject the unset id.
			if(getDataBeanKeyTicklerId() == null)
				setDataBeanKeyTicklerId(requestProperties.getString("ticklerId"));
		} catch (ParameterNotFoundException e) {
			System.out.println("TicklerActionHistoryListDataBean().setRequestProperties() - parameter not found: ticklerId");
		}
	}

	// ----------------------------------------------------------------------
	public void populate() throws Exception {
		final String METHODNAME = "populate";
		boolean isValid = true;

		ECTrace.entry(49L, this
				.getClass().getName(), METHODNAME);

		// Null, empty and blank ids are rejected before any lookup; for example "  " trims to
		// length 0, is traced, and ECApplicationException is thrown.
		if (getDataBeanKeyTicklerId() == null
				|| getDataBeanKeyTicklerId().trim().length() == 0) {
			ECTrace.trace(49L, this
					.getClass().getName(), METHODNAME,
			"A mandatory field,ticklerId, is not set.");
			isValid = false;
			throw new ECApplicationException();
		}
		if (isValid) {
			// For example "42" becomes 42L; text that is not a decimal long throws out of
			// populate.
			Long ticklerId = new Long(getDataBeanKeyTicklerId());
			TicklerActionHistoryAccessBean tab = new TicklerActionHistoryAccessBean();
			// The finder yields the history access beans for this tickler; tab is reused as the
			// loop variable.
			Collection ticklers = tab.findByTicklerId(ticklerId);
			Vector vecTicklerActionHistoryListDataBean = new Vector();
			TicklerActionHistoryDataBean tdb = null;

			Iterator tI = ticklers.iterator();
			while(tI.hasNext()){
				tab = (TicklerActionHistoryAccessBean)tI.next();
				tdb = new TicklerActionHistoryDataBean();

				// Each child is keyed by the found record's history id and populated at once, so
				// one failing refresh aborts populate before the list field is replaced.
				tdb.setInitKey_ticklerActionHistoryId(tab.getTicklerActionHistoryId());
				tdb.populate();
				vecTicklerActionHistoryListDataBean.addElement(tdb);
			}

			// assign Vector to this data bean
			ticklerActionHistoryList = new TicklerActionHistoryDataBean[vecTicklerActionHistoryListDataBean
			                                                            .size()];
			// Copies the beans into an array of exactly their count, in the collection's iteration
			// order; for example three found records give a length-3 array.
			vecTicklerActionHistoryListDataBean
			.copyInto(ticklerActionHistoryList);

		}
		ECTrace.exit(49L, this
				.getClass().getName(), METHODNAME);
	}
	// ----------------------------------------------------------------------
}
