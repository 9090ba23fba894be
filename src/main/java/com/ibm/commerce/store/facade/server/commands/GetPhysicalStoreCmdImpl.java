/*
 * Answers a physical-store get request by plugging store-specific pieces into the generic
 * get-document command it extends. A caller hands in the request through setGetPhysicalStore, and
 * the command names FetchPhysicalStoreCmd as its fetch command interface.
 * buildShowBusinessObjectDocument wraps the show verb and the store nouns into a ShowPhysicalStore
 * document, which getShowPhysicalStore reads back. Every document part is created through the
 * factory returned by getStoreFactory.
 */
package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

import java.util.List;
import java.util.logging.Logger;

/**
 * Implementation of
 * {@link com.ibm.commerce.store.facade.server.commands.GetPhysicalStoreCmd}.
 * 
 */
public class GetPhysicalStoreCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements GetPhysicalStoreCmd {

	/**
	 * The associated copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of this class. */
	private static final String CLASSNAME = GetPhysicalStoreCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetPhysicalStoreCmdImpl.class);

	/**
	 * {@inheritDoc}
	 */
	protected StoreFactory getStoreFactory() {
		// Every document part built in this class comes from this factory, so a subclass can
		// override this protected method to supply other store document types.
		return StoreFactory.eINSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getFetchCommandInterface() {
		// The interface is given by its fully qualified class name, as a String, not as a Class
		// object.
		return FetchPhysicalStoreCmd.class.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setGetPhysicalStore(GetPhysicalStoreType getPhysicalStore) {
		setRequestBusinessObjectDocument(getPhysicalStore);
	}

	/**
	 * {@inheritDoc}
	 */
	public ShowPhysicalStoreType getShowPhysicalStore() {
		// The cast assumes the result document is the ShowPhysicalStoreType that
		// buildShowBusinessObjectDocument creates.
		return (ShowPhysicalStoreType) getResultBusinessObjectDocument();
	}

	/**
	 * {@inheritDoc}
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
			ShowType show, List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
		}
		// Create the PhysicalStore show shell
		ShowPhysicalStoreType bod = getStoreFactory()
				.createShowPhysicalStoreType();
		// Create the data area
		bod.setDataArea(getStoreFactory().createShowPhysicalStoreDataAreaType());
		// Populate the data area
		bod.getDataArea().setShow(show);
		// Each noun is appended to the data area's PhysicalStore list in the given order; an empty
		// nouns list yields a show document with no stores.
		bod.getDataArea().getPhysicalStore().addAll(nouns);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		return bod;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void filterNouns(List nouns) {
		final String METHODNAME = "filterNouns(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nouns });
		}
		// No store-specific filtering is added here; the list goes straight to the base class,
		// wrapped only in entry and exit tracing.
		super.filterNouns(nouns);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}
	}

}
