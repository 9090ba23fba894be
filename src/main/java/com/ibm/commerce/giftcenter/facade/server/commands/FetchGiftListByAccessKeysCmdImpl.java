package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * command implementation for the "FetchGiftListByAccessKeys" service API.
 */
public class FetchGiftListByAccessKeysCmdImpl extends
		AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchGiftListCmd {

	/**
	 * LOGGER, a reference to the logger.
	 */
	private static final Logger LOGGER =
			LoggingHelper.getLogger(FetchGiftListByAccessKeysCmdImpl.class);

	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = FetchGiftListByAccessKeysCmdImpl.class
			.getCanonicalName();

	/**
	 * @throws Exception if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl#performExecute()
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(FetchGiftListByAccessKeysCmdImpl.CLASSNAME,
							METHODNAME);
		}
		// Parameters are checked before the fetch, so a request naming both access keys never
		// reaches the mediator.
		validateParameters();
		super.performExecute();

		// The context is updated only after the fetch returns. An empty result makes updateContext
		// throw, so the caller gets an error instead of an empty response.
		updateContext();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(FetchGiftListByAccessKeysCmdImpl.CLASSNAME,
							METHODNAME);
		}

	}

	/**
	 * Validates the incoming parameters. 
	 * Throws {@link GiftCenterApplicationException},
	 * if the service call contains registrant access key and guest access key.
	 * 
	 * @throws AbstractApplicationException if an error occurs.
	 */
	protected void validateParameters() throws AbstractApplicationException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$

		final SearchExpression expression = getSearchExpression();
		@SuppressWarnings("unchecked")
		final Map<String, Object> xPathParameters = expression
						.getXPathParameters();
		// Only the expression stored under the ".1" suffix is examined for each key.
		final RelationalExpression regaccessExpression =
		(RelationalExpression) xPathParameters
						.get("RegistryAccessKey"
								.concat(".1"));

		final RelationalExpression guestAccessExpresion =
		(RelationalExpression) xPathParameters
						.get("GuestAccessKey"
								.concat(".1"));

		// Each key maps to a different relationship type, or to null when its first value is
		// absent or empty.
		final Integer regType =
						checkExpression(regaccessExpression,
										"RegistryAccessKey");
		final Integer guestType =
						checkExpression(guestAccessExpresion,
										"GuestAccessKey");
		
		// A request may carry one access key or neither. Carrying both with non-empty values is
		// rejected as an invalid parameter.
		if (regType!= null && guestType != null){
		    throw new GiftCenterApplicationException(
							"_ERR_INVALID_PARAMETER",
							new Object[] {
											regaccessExpression, guestAccessExpresion
										},
							FetchGiftListByAccessKeysCmdImpl.CLASSNAME,
							"performExecute"); //$NON-NLS-1$
		}
	}

	/**
	 * update the context with the nouns returned in service call.
	 * 
	 * @throws Exception if error occurs.
	 */
	protected void updateContext() throws Exception {
		final String METHODNAME = "updateContext"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(FetchGiftListByAccessKeysCmdImpl.CLASSNAME,
					METHODNAME);
		}
		
		// A null or empty result is treated as an authentication failure here, because no gift
		// list matched the supplied access key.
		if (getNouns() != null && !getNouns().isEmpty()) {
			final GiftListContextUpdateCmd cmd =
							GiftCenterComponentHelper.getGiftListContextUpdateCmd();
			cmd.setSearchExpression(getSearchExpression());
			cmd.setNouns(getNouns());
			cmd.execute();
		} else {
			throw new GiftCenterApplicationException(
							"_ERR_COULD_NOT_AUTHENTICATE",
							null,
							FetchGiftListByAccessKeysCmdImpl.CLASSNAME,
							"updateContext"); //$NON-NLS-1$
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(FetchGiftListByAccessKeysCmdImpl.CLASSNAME, "updateContext");
		}
	}

	/**
	 * Determines the relationship type that matches the given
	 * access key expression.
	 * 
	 * @param expression Relational Expression to be checked
	 * @param parameter the access key name to be checked
	 * @return COREGISTRANT_TYPE/GIFT_GIVER/NULL based on 
	 *            access key passed.
	 */
	private Integer checkExpression(RelationalExpression expression, String parameter){
	    // This returns null when the expression is absent, has no values, or its first value is
	    // null or empty. Only the first value is inspected, and an unrecognised parameter name
	    // also yields null.
	    Integer relationship = null;
	    if (expression != null && expression.getValues() != null) {
            @SuppressWarnings("unchecked")
            List<String> values = expression.getValues();
            if (!values.isEmpty()) {
                if (values.get(0) != null
                        && values.get(0).length() > 0) {
                    if ("RegistryAccessKey".equals(parameter)) {
                        relationship = GiftCenterContext.COREGISTRANT_TYPE;
                    } else if ("GuestAccessKey".equals(parameter)) {
                        relationship = GiftCenterContext.GIFT_GIVER;
                    }
                }
            }
        } 
	    return relationship;
	}
}
