/*
 * Base class for composers that build an SDO graph from a list of nouns: subclasses implement
 * composeGraph, and the protected helpers turn change-summary logging on or off for a root's data
 * graph. The selection criteria are held per thread in a transient proxy, so a composer instance
 * can serve several threads at once, each seeing only the criteria it set itself. Because the
 * proxy field is transient, it is null after deserialization, and both accessors recreate it
 * before use.
 */
package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Logger;

/**
 * Main SDO graph composer base class to be extended by composers.
 *
 */
public abstract class AbstractGraphComposer implements Serializable
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	private static final String COPYRIGHT =
			"(c) Copyright Example Vendor Ltd 1996,2008";
	private static final String CLASSNAME = AbstractGraphComposer.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractGraphComposer.class);
	
	// ------------------------------------------------------------------
	// Attributes
	// ------------------------------------------------------------------
	/**
	 * Holds the selection criteria of the current thread.
	 */
	private transient ThreadLocalFoundationProxy iSelectionCriteriaHolder = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	
	/**
	 * Composes the DataObject graph.
	 *
	 * @param aNouns the nouns to compose.
	 * @param astrCompositionClassification the composition classification.
	 * @param astrId the id.
	 *
	 * @return the SDO graph root node.
	 */
	public abstract DataObject composeGraph(List aNouns, String astrCompositionClassification, String astrId);
	
	/**
	 * Ends change logging on the root's graph so that edits made while composing are not recorded
	 * as changes; does nothing if the root, its graph or its change summary is null.
	 */
	protected void disableChangeSummary(DataObject rootDataObject) {
		if (rootDataObject != null)
        {
            DataGraph dg = rootDataObject.getDataGraph();
            if (dg != null)
            {
                ChangeSummary cs = dg.getChangeSummary();
                if (cs != null)
                    cs.endLogging();
            }
        }
	}
	
	/**
	 * Starts change logging, so later edits are recorded against the graph's state at this point;
	 * skips any null link the same way as disableChangeSummary.
	 */
	protected void enableChangeSummary(DataObject rootDataObject) {
		if (rootDataObject != null)
        {
            DataGraph dg = rootDataObject.getDataGraph();
            if (dg != null)
            {
                ChangeSummary cs = dg.getChangeSummary();
                if (cs != null)
                    cs.beginLogging();
            }
        }
	}
	
	public void setSelectionCriteria(SelectionCriteria aSelectionCriteria){
		// A deserialized composer has no proxy yet, so one is created before storing.
		if (iSelectionCriteriaHolder == null){
			iSelectionCriteriaHolder = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy(); 
		}
		iSelectionCriteriaHolder.set(aSelectionCriteria);
	}

	public SelectionCriteria getSelectionCriteria() {
		final String METHODNAME = "getSelectionCriteria";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		if (iSelectionCriteriaHolder == null){
			iSelectionCriteriaHolder = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy(); 
		}
		// Reads the value stored by setSelectionCriteria on the current thread, not one set by
		// another thread.
		SelectionCriteria selectionCriteria = (SelectionCriteria)iSelectionCriteriaHolder.get();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, selectionCriteria);
		return selectionCriteria;
	}
}
