package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * Base implementation of the FetchPriceListCmdImpl command.
 * </p>
 * 
 */
public abstract class AbstractFetchPriceListCmdImpl extends
		AbstractFetchNounCmdImpl implements FetchPriceListCmd {

	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * A field that contains the current class name. It is used for trace and
	 * logging related.
	 */
	private static final String CLASSNAME = AbstractFetchPriceListCmdImpl.class
			.getName();

	/**
	 * The object that is used for logging and tracing
	 */
	public static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractFetchPriceListCmdImpl.class);

	/**
	 * The paging paramter of the top level getPriceList object which includes
	 * the GetType object
	 */
	private ShowType pagingPrameter = Oagis9Factory.eINSTANCE.createShowType();

	/**
	 * The getPriceList object from the request that contains the GetType object
	 */
	private GetPriceListType iGetPriceList = null;

	/**
	 * The show price list data area built by the compose command
	 */
	private ShowPriceListDataAreaType iShowPriceListDataArea = null;

	/**
	 * The show object from the request that contains selection criteria
	 */
	private ShowType iShowVerb = null;

	/**
	 * The get object from the request that contains selection criteria
	 */
	private GetType iGetVerb = null;

	/**
	 * The result list of this fetch command
	 */
	private List iResultList = null;

	/**
	 * The selection criteria of this fetch command
	 */
	private SelectionCriteriaMapper iSelectionCriteria = null;

	/**
	 * Runs the query for one get verb and returns the matching objects; subclasses supply the data
	 * access.
	 */
	protected abstract Collection fetch(GetType anArg) throws Exception;

	/**
	 * Builds a fresh command context from the activity token of the current business context, so a
	 * command created here runs in the same context as the caller.
	 */
	protected CommandContext getCommandContext() {
		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService()).getActivityToken();
		return ContextHelper
				.createCommandContext(newToken);
	}

	/**
	 * No preconditions are checked; execute may be called even when the get price list object is
	 * not set.
	 */
	public boolean isReadyToCallExecute() {

		return true;
	}

	/**
	 * Must leave the state that getSearchExpression and getResultList read, because performExecute
	 * calls both right after it.
	 */
	abstract protected void performSearch() throws Exception;

	/**
	 * The default implementation of the execute method.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The search has to run first: the access profile and the result list read below are only
		// filled by it.
		performSearch();

		SearchExpression searchExpression = getSearchExpression();
		iResultList = getResultList();
		String strAccessProfile = null;
		if (searchExpression != null) {
			strAccessProfile = searchExpression.getAccessProfile();
		}
		// A missing or empty access profile falls back to IBM_Admin_Summary, so the compose
		// command is always looked up with a non-empty key.
		if (strAccessProfile == null || strAccessProfile.length() == 0) {
			strAccessProfile = "IBM_Admin_Summary";
		}

		// The compose implementation is chosen by the class name together with the access profile,
		// so each profile can map to its own compose command.
		ComposePriceListCmd cmd = (ComposePriceListCmd) CommandFactory
				.getInstance().createCommand(
						new GenericCommandKeyImpl(ComposePriceListCmd.class
								.getName(), strAccessProfile));
		cmd.setFetchResult(iResultList);
		cmd.setPagingPrameter(getPagingPrameter());
		cmd.execute();
		// getShow and getNouns read this data area, so they are only usable after execute has
		// completed.
		iShowPriceListDataArea = cmd.getShowPriceList().getDataArea();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the command to its empty state for reuse; the result list becomes an empty list, not
	 * null, and the paging parameter becomes a new ShowType. The get verb is left unchanged.
	 */
	public void reset() {
		iGetPriceList = null;
		iResultList = new ArrayList();
		pagingPrameter = Oagis9Factory.eINSTANCE.createShowType();
		iSelectionCriteria = null;
		iShowVerb = null;
		iShowPriceListDataArea = null;
	}

	/**
	 * Sets the get price list object that will be fetched.
	 * 
	 * @param getPriceList
	 *            The get price list object that will be fetched.
	 */
	public void setGetPriceList(GetPriceListType getPriceList) {
		iGetPriceList = getPriceList;
	}

	/**
	 * @return the get price list object
	 */
	public GetPriceListType getGetPriceListType() {
		return iGetPriceList;
	}

	abstract public List getResultList();

	/**
	 * Gets the fetched result.
	 * 
	 * @return The fetched result.
	 */
	public List getResult() {
		return iResultList;
	}

	/**
	 * @return the pagingPrameter
	 */
	public ShowType getPagingPrameter() {
		return pagingPrameter;
	}

	/**
	 * @param anArgPagingPrameter
	 *            the pagingPrameter to set
	 */
	public void setPagingPrameter(ShowType anArgPagingPrameter) {
		this.pagingPrameter = anArgPagingPrameter;
	}

	/**
	 * @return the iSelectionCriteria
	 */
	public SelectionCriteriaMapper getSelectionCriteria() {
		return iSelectionCriteria;
	}

	/**
	 * @param aSelectionCriteria
	 *            the iSelectionCriteria to set
	 */
	public void setSelectionCriteria(SelectionCriteriaMapper aSelectionCriteria) {
		iSelectionCriteria = aSelectionCriteria;
	}

	/**
	 * Returns null for any text that cannot be parsed as an XML date-time, so callers must treat
	 * null as "no date" and not as an error.
	 */
	protected Date parseDate(String aDateStr) {
		try {
			return SDODataTypeHelper.getXMLDateTime(aDateStr);
		} catch (Exception ex) {
			return null;
		}

	}

	/**
	 * Returns the show verb of the show price list data area.
	 * 
	 * @return The show verb of the show price list data area.
	 */
	public ShowType getShow() {
		// Throws NullPointerException if called before execute or after reset, because the data
		// area is still null then.
		return iShowPriceListDataArea.getShow();
	}

	/**
	 * Sets the show verb.
	 * 
	 * @param showVerb
	 *            The show verb.
	 */
	protected void setShow(ShowType showVerb) {
		iShowVerb = showVerb;
	}

	/**
	 * Sets the get verb.
	 * 
	 * @param getVerb
	 *            The get verb.
	 */
	public void setGet(GetType getVerb) {
		iGetVerb = getVerb;
	}

	/**
	 * @return the get verb
	 */
	protected GetType getGet() {
		return iGetVerb;
	}

	/**
	 * @return the show price list data area
	 */
	public ShowPriceListDataAreaType getShowPriceListDataArea() {
		return iShowPriceListDataArea;
	}

	/**
	 * @return the nouns
	 */
	public List getNouns() {
		return getShowPriceListDataArea().getPriceList();
	}

	/**
	 * @param aShowPriceListDataAreaType
	 *            the show price list data area to set
	 */
	protected void setShowPriceListDataArea(
			ShowPriceListDataAreaType aShowPriceListDataAreaType) {
		iShowPriceListDataArea = aShowPriceListDataAreaType;
	}

}
