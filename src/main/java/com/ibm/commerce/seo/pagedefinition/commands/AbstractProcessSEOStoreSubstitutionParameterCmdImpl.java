package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is an abstract command implementation. It provides basic
 * functionality required to implement a substitution parameter processing
 * command in the context of an online store.
 */
public abstract class AbstractProcessSEOStoreSubstitutionParameterCmdImpl extends TaskCommandImpl implements
		ProcessSEOSubstitutionParameterCmd {
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$
	/**
	 * Class name field for logging purposes.
	 */
	private static final String CLASSNAME = AbstractProcessSEOStoreSubstitutionParameterCmdImpl.class.getName();

	/**
	 * XPath expression begin value for online store selection criteria based on
	 * unique id
	 */
	public static final String _STR_XPATH_BEGIN_GET_STORE_BY_UNIQUEID_KEY = "/OnlineStore[StoreIdentifier[(UniqueID='"; //$NON-NLS-1$

	/**
	 * XPath expression end value for online store selection criteria based on
	 * unique id
	 */
	public static final String _STR_XPATH_END = "')]]"; //$NON-NLS-1$

	/**
	 * A map of additional parameters which are passed to the command. This can
	 * provide additional information to the command.
	 */
	protected HashMap<String, Object> iAdditionalParameter = new HashMap<String, Object>();

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessSEOStoreSubstitutionParameterCmdImpl.class);

	/**
	 * The online store object associated with this command.
	 */
	private OnlineStoreType onlineStore = null;

	/**
	 * Instantiates a new abstract process seo store substitution parameter cmd
	 * impl.
	 */
	public AbstractProcessSEOStoreSubstitutionParameterCmdImpl() {
		super();
	}

	/**
	 * Fetches the online store identified by the additional parameter
	 * "storeId".
	 */
	public void performExecute() throws ECException {
		String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute"); //$NON-NLS-1$

		// The parent's execution runs before the store lookup.
		super.performExecute();

		// The storeId must be stored as a String, or this cast throws. A missing value leads to a
		// null store without a query.
		String storeId = (String) iAdditionalParameter.get("storeId"); //$NON-NLS-1$
		onlineStore = this.getOnlineStore(storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute"); //$NON-NLS-1$
	}

	/**
	 * @return The online store fetched during execution, or null.
	 */
	public OnlineStoreType getOnlineStoreType() {
		// The value is null until performExecute has run, or when the lookup found nothing or
		// failed.
		return onlineStore;
	}

	/**
	 * Retrieves online store information based on the store identifier which is
	 * provided.
	 * 
	 * @param storeIdentifier
	 *            The store identifier based on which online store is fetched
	 * 
	 * @return The corresponding online store details object
	 */
	public OnlineStoreType getOnlineStore(String storeIdentifier) {
		String METHODNAME = "getOnlineStore"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "getOnlineStore"); //$NON-NLS-1$

		OnlineStoreType onlineStore = null;
		// an identifier containing a quote would break out of the XPath literal
		if (storeIdentifier != null && storeIdentifier.length() > 0 && storeIdentifier.indexOf('\'') < 0) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(_STR_XPATH_BEGIN_GET_STORE_BY_UNIQUEID_KEY);
			buffer.append(storeIdentifier);
			buffer.append(_STR_XPATH_END);
			if (buffer.length() > 0) {
				InfrastructureFacadeClient client = new InfrastructureFacadeClient();

				SelectionCriteriaHelper helper = new SelectionCriteriaHelper(buffer.toString());
				// Unlike the catalog lookups, there is no admin or published distinction and no
				// language id. One profile serves every caller.
				String accessProfile = "IBM_Details"; //$NON-NLS-1$
				helper.addAccessProfile(accessProfile);
				try {
					ShowOnlineStoreDataAreaType showOnlineStore = client.getOnlineStore(com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient.createGetVerb(helper
							.getSelectionCriteriaExpression()));
					// The store is kept only when exactly one comes back. Zero or several matches
					// leave it null.
					if (showOnlineStore.getOnlineStore() != null && showOnlineStore.getOnlineStore().size() == 1) {
						List stores = showOnlineStore.getOnlineStore();
						onlineStore = (OnlineStoreType) stores.get(0);
					}
				} catch (OnlineStoreException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("An error occured while fetching the online store. Trace : " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
					}
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("A selection criteria could not be constructed since the storeId details were insufficient"); //$NON-NLS-1$
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "getOnlineStore", onlineStore); //$NON-NLS-1$
		return onlineStore;
	}

	/**
	 * Stores additional parameters which are passed to the command.
	 * 
	 * @param additionalParameters
	 *            A map of additional parameters. This can be null.
	 */
	public void setAdditionalParameters(HashMap<String, Object> additionalParameters) {
		String METHODNAME = "setAdditionalParameters"; //$NON-NLS-1$
		if (ECTrace.traceEnabled(19L))
			ECTrace.entry(19L, CLASSNAME, "setAdditionalParameters"); //$NON-NLS-1$

		// A null map is ignored and stored parameters are kept. Non-null maps are merged, with
		// later values replacing earlier ones for the same key.
		if (additionalParameters == null) {
			return;
		}
		iAdditionalParameter.putAll(additionalParameters);

		if (ECTrace.traceEnabled(19L))
			ECTrace.exit(19L, CLASSNAME, "setAdditionalParameters"); //$NON-NLS-1$
	}
}
