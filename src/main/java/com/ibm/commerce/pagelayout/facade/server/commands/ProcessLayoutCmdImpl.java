package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes Layout nouns through the business object mediator and adds one rule to validation: a
 * device class and layout group pair may hold only one default layout.
 */
public class ProcessLayoutCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
		ProcessLayoutCmd {

	/** qualified class name; used for logging */
	private final static String CLASSNAME = ProcessLayoutCmdImpl.class.getName();
	
	/** standard logger object; use this for all logging */
	private final static Logger LOGGER = LoggingHelper.getLogger(ProcessLayoutCmdImpl.class);
	
	/** copyright notice */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Returns the page layout factory to use.
	 * 
	 * @return a <code>PageLayoutFactory</code> value
	 */
	protected PageLayoutFactory getPageLayoutFactory()
	{
		return PageLayoutFactory.eINSTANCE;
	}
	
	/**
	 * @return an acknowledgement document
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#buildAcknowledgeBusinessObjectDocument(java.util.Map,
	 *      java.util.Map)
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(final Map nounsAndActions,
																				final Map persistentObjects)
	{
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){ Object[] param = {nounsAndActions, persistentObjects}; LOGGER.entering(CLASSNAME, METHODNAME, param); }
		
		final AcknowledgeLayoutType response =
			getPageLayoutFactory().createAcknowledgeLayoutType();
		response.setDataArea(getPageLayoutFactory().createAcknowledgeLayoutDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		
		// The acknowledgement echoes back every noun that was processed, in the key order of the
		// map passed in.
		response.getDataArea().getLayout().addAll(nounsAndActions.keySet());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){ LOGGER.exiting(CLASSNAME, METHODNAME, response); }
		return response;
	}

	/**
	 * Customize validation to guarantee that there's only one default layout per device class and layout group 
	 * 
	 * @throws AbstractApplicationException
	 * 
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#validate(java.util.Map, java.util.Map)
	 * 
	 */
	@Override
	protected void validate(final Map aNounsAndActions, final Map amapPersistentObjects)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "validate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.entering(CLASSNAME, METHODNAME); }
						
		// The default value can only exist once per deviceClass, layoutGroup combination

		
		// Gather errors along the way, and process them at the end as a batch
		// to ensure that all processing that can be done is done.
		final Iterator iterNouns = aNounsAndActions.keySet().iterator();
		final List validationErrors = new ArrayList();
		while (iterNouns.hasNext())
		{
			// Keys of the map are the Layout nouns; each maps to its list of action expressions.
			final Object noun = iterNouns.next();
			final LayoutType layoutNoun = ((LayoutType) noun);

			boolean isDefault = layoutNoun.isDefault();
			if(isDefault)
			{
				// find out whether the enforceUpdateDefault is on to avoid the check
				final List actionExpressions = (List) aNounsAndActions.get(noun);
				// The duplicate-default check runs once per action expression of the noun, so a
				// noun carrying several actions can add the same error more than once.
				for(int i = 0; i < actionExpressions.size(); i++)
				{
					final ActionExpression expression = (ActionExpression) actionExpressions.get(i);
					// Reset for each action expression: the enforce flag on one action does not
					// carry over to the next action of the same noun.
					boolean enforceUpdate = false;
					
					final List<RelationalExpression> controlParams = expression.getControlParameters();
					if(controlParams != null && !controlParams.isEmpty())
					{
						
						for(RelationalExpression relationExp : controlParams)
						{
							final String name = relationExp.getName();
							if(name.trim().equalsIgnoreCase("_pgl.enforceUpdateDefault"))
							{
								// Only the first value of the matching control parameter is read,
								// and only the first parameter whose trimmed name matches
								// case-insensitively counts; Boolean.valueOf yields false for
								// anything but "true" in any case, so a missing or odd value keeps
								// the check on.
								final String  value = (String)relationExp.getValues().get(0);
								enforceUpdate = Boolean.valueOf(value);
								break;
							}
						}
					}
					
					if(!enforceUpdate)
					{		
						final String deviceClass = layoutNoun.getDeviceClass();
						final String layoutGroup = layoutNoun.getLayoutGroup();
						// A default layout with a null or blank device class or layout group is
						// never checked, since no single combination can be matched against stored
						// layouts.
						if(layoutNoun.isDefault() && deviceClass != null && layoutGroup != null &&
							(deviceClass.trim().length() > 0 && layoutGroup.trim().length() > 0))
						{
							final SelectionCriteria anExpression = new SelectionCriteria();
							anExpression.setXPathKey("/Layout[(@deviceClass=) and (@layoutGroup=) and default]");
							anExpression.setAccessProfile("IBM_Layout_Update");
							anExpression.setXPathParameter(new RelationalExpression("deviceClass", deviceClass));
							anExpression.setXPathParameter(new RelationalExpression("layoutGroup", layoutGroup));
							
							// A null container is treated the same as finding no existing default.
							final PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
							if (pdc != null){
								// look for data
								final List<PageLayout> defaultLayout = pdc.getPhysicalObjects();
								// Any stored default for this device class and layout group counts
								// as a clash, including the row being updated itself; the
								// enforce-update control parameter is the way to skip this check.
								if (defaultLayout != null && defaultLayout.size() > 0){
									final ApplicationError validateError =
										new ApplicationError((short) 0,
											"_APP_DEFAULT_LAYOUT_ALREADY_EXISTS",
											new Object[] {
													deviceClass,
													layoutGroup},
											LOGGER.getResourceBundleName());
									validationErrors.add(validateError);
								}
							}
						}		
					}	
				}
			}						
		}
		
				
		// Collect all validation errors into a single exception and throw that
		// if there are
		// any errors to be reported
		try
		{
			// Superclass validation runs after the layout checks so its errors are merged with
			// ours and reported in one exception instead of stopping at the first failure.
			super.validate(aNounsAndActions, amapPersistentObjects);
		}
		catch (FoundationApplicationException exception)
		{
			// Exception thrown from the superclass validation - expand it to
			// include all of our errors too
			validationErrors.addAll(exception.getApplicationErrors());
		}
		
		// Errors are thrown only after every noun and the superclass have been checked, so the
		// caller sees the full list at once.
		if (validationErrors.size() > 0)
		{
			// Package all errors in a single exception, and throw that
			final FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
			
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { LOGGER.exiting(CLASSNAME, METHODNAME); }
	}
	
}
