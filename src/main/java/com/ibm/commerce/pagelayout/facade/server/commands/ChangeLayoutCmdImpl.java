package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Command Implementation:
 *
 *         <p>
 *         This command helps modify the state of the layout noun.
 *         The types of action(add,change,delete) that can be performed on the
 *         layout noun can be found in noun metadata
 *         </p>
 *
 */
public class ChangeLayoutCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements ChangeLayoutCmd
{
	private final static String CLASSNAME = "com.ibm.commerce.pagelayout.facade.server.commands.ChangeLayoutCmdImpl";

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutCmdImpl.class);
	
	/** Copyright statement */
    private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Returns the page layout factory.
    */
    protected PageLayoutFactory getPageLayoutFactory()
    {
    	return PageLayoutFactory.eINSTANCE;
    }

    /**
     * Builds the Response business object document.
     * @param nounsAndActions A list of (noun) objects.
     * @param persistentObjects The persistent objects.
     * @return Response business object document
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) 
    {
       final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {                        
            Object[] param = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        RespondLayoutType response = getPageLayoutFactory().createRespondLayoutType();
        response.setDataArea(getPageLayoutFactory().createRespondLayoutDataAreaType());
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        // Get the change-layout request
        ChangeLayoutType request = (ChangeLayoutType) getRequestBusinessObjectDocument();
        // Add the processed layout types to the response
        response.getDataArea().getLayout().addAll(request.getDataArea().getLayout());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
    
    private static final String BASE_LAYOUT_XPATH = "/Layout[]";
    
    
    /**
     * Validates that only one default layout exists for the device / grouping
     */
    @Override
    protected void validate(final Map aNounsAndActions, final Map amapPersistentObjects) throws AbstractApplicationException
    {
        
        // This name, not "validate", is what appears in trace output and in any thrown exception.
        final String METHODNAME = "read()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List<ApplicationError> validationErrors = null;
        
        // Errors from the standard validation are caught rather than thrown so that default-layout
        // errors can be added and all are reported in one exception.
        try
        {
        	// First allow standard validation to create list
        	super.validate(aNounsAndActions, amapPersistentObjects);
        }
        catch (AbstractApplicationException e)
        {
        	// If validation exception thrown then get it's list of messages
        	validationErrors = e.getApplicationErrors();
        }
        
        // Initialise list
        if (validationErrors == null)
        {
        	validationErrors = new ArrayList<ApplicationError>();
        }

        // Get share object mediator
        ChangeBusinessObjectMediator changeNounMediator = (ChangeBusinessObjectMediator) amapPersistentObjects.get( "CHANGE_NOUN_MEDIATOR" );
        
        /*
         * For when a default layout is being switched from one to another then extra validation is required.
         */
        for ( final Iterator iterNouns = aNounsAndActions.keySet().iterator(); iterNouns.hasNext();)
        {
            // Get a (noun) object
            final LayoutType layoutNoun = (LayoutType)iterNouns.next();

            // Get the nounParts for the current noun and iterate through 
            // them looking for nounParts that are related to the default nounPart
            final List actionExpressions = (List) aNounsAndActions.get( layoutNoun );

            for (int i=0; i<actionExpressions.size(); ++i)
            {
            	ActionExpression expression = (ActionExpression) actionExpressions.get(i);
            	
            	// Only actions on the base layout path can change the default flag, so other noun
            	// parts skip the extra query.
            	if (BASE_LAYOUT_XPATH.equals( expression.getXPathKey() ))
            	{
            		// The entity is the stored layout; it is null for a layout not yet persisted,
            		// which skips the default check.
            		PageLayout pageLayoutEntity = (PageLayout) changeNounMediator.findPhysicalEntity( layoutNoun );
            		validateResetOfDefaultLayout(layoutNoun, pageLayoutEntity, expression, validationErrors);
            	}
            }  
            
        }
        
        // One exception carries errors from both the standard validation and the default-layout
        // check.
        if (validationErrors.size() > 0)
        {
        	// Throw application exception when errors exist
			FoundationApplicationException exception = new FoundationApplicationException(
																validationErrors, 
																CLASSNAME, 
																METHODNAME, 
																null);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

	/**
	 * Adds a validation error when the layout is set as default while a default layout
	 * already exists for its device class and layout group, unless the control parameter
	 * "_pgl.enforceUpdateDefault" is true.
	 */
	private void validateResetOfDefaultLayout(final LayoutType layoutNoun, PageLayout pageLayoutEntity, ActionExpression expression,
			List<ApplicationError> validationErrors) throws DataMediatorException
	{
		// The check applies only when default is explicitly set to true and the noun is a layout,
		// not a template.
		if ( pageLayoutEntity != null 
        		&& layoutNoun.isSetDefault() && layoutNoun.isDefault() 
        		&& ! layoutNoun.isTemplate() ) // validate only for layouts.
       	{
        	boolean enforceUpdate = false;
        			
        	List<RelationalExpression> controlParams = expression.getControlParameters();
       		if (controlParams != null && ! controlParams.isEmpty())
       		{
       			for (RelationalExpression relationExp : controlParams)
       			{
       				String name = relationExp.getName();
       				// Matching ignores case and surrounding spaces; only the first matching
       				// parameter is read and its first value used.
       				if (name.trim().equalsIgnoreCase("_pgl.enforceUpdateDefault"))
       				{
       					String value = (String) relationExp.getValues().get(0);
       					// Any value other than "true", ignoring case, leaves the check enforced.
       					enforceUpdate = Boolean.valueOf(value);
       					break;
       				}
       			}
       		}
        			
       		if (! enforceUpdate)
       		{
       			// Values missing from the request fall back to the stored layout, so a partial
       			// update still checks against the layout's current device and group.
       			String deviceClass = layoutNoun.getDeviceClass();
       			if (deviceClass == null)
       			deviceClass = pageLayoutEntity.getDeviceType();
        	            	
       			String layoutGroup = layoutNoun.getLayoutGroup();
       			if (layoutGroup == null)
       			layoutGroup = pageLayoutEntity.getPageLayoutTypeId();
        	            	
       			// Blank or missing device class or layout group means the conflict cannot be
       			// looked up, so no error is added.
       			if (layoutNoun.isDefault() && deviceClass != null && layoutGroup != null && deviceClass.trim().length() > 0 && layoutGroup.trim().length() > 0)
       			{
       				SelectionCriteria  anExpression = new SelectionCriteria();            
       				anExpression.setXPathKey("/Layout[(@deviceClass=) and (@layoutGroup=) and default]");
        	            
       				anExpression.setAccessProfile("IBM_Layout_Update");
       				anExpression.setXPathParameter(new RelationalExpression("deviceClass", deviceClass));
       				anExpression.setXPathParameter(new RelationalExpression("layoutGroup", layoutGroup));
    
       				PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
       				if (pdc != null)
       				{
       					List<PageLayout> defaultLayout = (List<PageLayout>)pdc.getPhysicalObjects();
       					// Another default for the same device and group counts as a conflict; this
       					// same layout found as that default does not.
       					if (defaultLayout != null && defaultLayout.size() > 0
       						&& !(defaultLayout.size() == 1 && defaultLayout.get(0).getPageLayoutId() == pageLayoutEntity.getPageLayoutId()))
       					{
                    		
       						// The device class and group are passed as message arguments so the
       						// error names the clashing pair.
       						ApplicationError validateError = new ApplicationError((short) 0, "_APP_DEFAULT_LAYOUT_ALREADY_EXISTS", 
											new Object[]{deviceClass, layoutGroup}, LOGGER.getResourceBundleName());
       						validationErrors.add(validateError);
       					}
       				}
       			}
       		}
       	}
	}
	 
   /**
    * @return <code>true</code>, indicating that authorization is performed on noun parts.
    */
   protected boolean isAuthorizationOnNounParts()
   {
	   // Returning true makes authorization run for each noun part rather than only the whole
	   // noun.
	   return true;
   }

}
