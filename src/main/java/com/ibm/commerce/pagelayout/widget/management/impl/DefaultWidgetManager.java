/*
 * Provides a base widget manager whose create, update, delete and retrieve hooks do nothing, so
 * its working parts are property validation and undo. Validation runs from validateCreate or
 * validateChange through validate, which checks each supplied property against the data type and
 * mandatory list read from the widget definition. Each property's data type is checked by calling
 * that type's String constructor. The parser is built in init and parsed lazily once per instance,
 * so init must run before any validation or the parser field is still null. Undo removes the
 * widget's PLWIDGETNVP rows for one task group with a parameterized SQL delete.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.client.PageDesignException;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.widget.management.WidgetDefinitionParser;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * A default implementation of Widget Manager. 
 */
public class DefaultWidgetManager implements WidgetManager{

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    // JDBC Replacement variables to be used with undo method
    protected static final String BASE_SCHEMA = "<BASE_SCHEMA>";
	protected static final String WRITE_SCHEMA = "<WRITE_SCHEMA>";
	protected static final String READ_SCHEMA = "<READ_SCHEMA>";
	
	/**
	 * Takes two parameters in order, the widget ID and the task group identifier, which the
	 * database casts to CHAR(25) before comparing.
	 */
	private static final String SQL_DELETE_ALL_PLWIDGETNVP_FOR_WIDGET =
    	"DELETE FROM " + WRITE_SCHEMA + ".PLWIDGETNVP " +
    	"WHERE PLWIDGET_ID = ? AND CONTENT_TASKGRP = CAST ( ? AS CHAR(25) ) ";
	
    /**
     * The logger for this class
     */
    protected static final Logger LOGGER = LoggingHelper.getLogger(DefaultWidgetManager.class);
    
    private static final String CLASSNAME = DefaultWidgetManager.class.getName();
    
	/**
	 * Keyed by fully qualified class name such as "java.lang.Integer"; a data type with no entry
	 * here is never checked and always counts as valid.
	 */
	private static final Map<String, Constructor> MAP_DATATYPE_AND_CONSTRUCTOR = new HashMap<String, Constructor>();
	
	/**
	 * Definition passed to init; the parser is built from it, so it must be set before
	 * createWidgetDefinitionParser runs.
	 */
	private WidgetDefinitionType widgetDefinition;
	
	protected WidgetDefinitionParser widgetDefinitionParser =null;
	
	/**
	 * Set only after a successful parse, so a failed parse is tried again on the next call that
	 * needs the definition.
	 */
	private boolean isDefinitionParsed = false;
	
	
	static {
		// If any lookup fails, the entries after it are never added and the failure is only traced
		// at FINE, which leaves those types unchecked.
		try {
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Byte.class.getName(), Byte.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Short.class.getName(), Short.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Integer.class.getName(), Integer.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Long.class.getName(), Long.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Float.class.getName(), Float.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Double.class.getName(), Double.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(BigDecimal.class.getName(),BigDecimal.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(BigInteger.class.getName(), BigInteger.class.getConstructor(String.class));
			MAP_DATATYPE_AND_CONSTRUCTOR.put(Boolean.class.getName(), Boolean.class.getConstructor(String.class));
		} catch (SecurityException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE,CLASSNAME,"static-init", "An exception was caught during the initialization of the class",e);
			}
		} catch (NoSuchMethodException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE,CLASSNAME,"static-init", "An exception was caught during the initialization of the class",e);
			}
		}
	}
	
	public WidgetDefinitionType getWidgetDefinition() {
		return widgetDefinition;
	}

	/**
	 * The lifecycle hooks in this default manager are empty; subclasses override the ones whose
	 * widget stores data.
	 */
	public void create(LayoutType aLayout, WidgetType aWidget)
			throws LayoutException {

	}

	public void createExtendedData(LayoutType aLayout, WidgetType aWidget,
			ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO)
			throws LayoutException {

	}

	public void updateExtendedData(LayoutType aLayout, WidgetType aWidget,
			ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO)
			throws LayoutException {

	}
	
	public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget,
			ExtendedDataType aextendedData, PageLayoutWidget aWidgetSDO)
			throws LayoutException {

	}

	public void delete(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO)
		throws LayoutException
    {
		
    }

	/**
	 * The definition is assigned first because createWidgetDefinitionParser reads the field;
	 * swapping the two lines would build the parser from the previous or null definition.
	 */
	public void init(WidgetDefinitionType widgetDefinition) {
		this.widgetDefinition = widgetDefinition;
		widgetDefinitionParser = createWidgetDefinitionParser();
	}

	public void retrieve(LayoutType aLayout, WidgetType aWidget,
			PageLayoutWidget aWidgetSDO, Object... parameters)
			throws LayoutException {

	}

	public void retrieve(PageDesignType aPageDesign, WidgetType aWidget, Object... parameters) 
		throws PageDesignException {

	}

	public void update(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO) 
		throws LayoutException {

	}
	
	/**
	 * Default implementation to validate the widget data.
	 * @See com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager#validateChange(LayoutType, WidgetType, PageLayoutWidget)
	 */
	public List<ClientError> validateChange(LayoutType layout,
			WidgetType widget, PageLayoutWidget aWidgetSDO) throws LayoutException {
		String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget});
        }
		// Runs the same checks as for a create; the default validate does not read the SDO.
		List<ClientError> validationErrors = validate(layout, widget, aWidgetSDO);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		return validationErrors;
	}

    /**
	 * Default implementation to validate the widget data.
	 * @See com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager#validateCreate(LayoutType, WidgetType)
     */
	public List<ClientError> validateCreate(LayoutType layout, WidgetType widget) throws LayoutException{
		String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget});
        }
		// No stored widget exists yet when a widget is created, so null is passed as the SDO.
		List<ClientError> validationErrors = validate(layout, widget, null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		return validationErrors;
	}
	
	
	/**
     * Validate the widget data.
     * @param layout The Layout.
     * @param widget The Widget Type.
     * @param aWidgetSDO The Widget SDO.
     * 
     * @return The validation errors.
	 */
	protected List<ClientError> validate(LayoutType layout,WidgetType widget,  PageLayoutWidget aWidgetSDO){
		
		List<ClientError> validationErrors = new ArrayList<ClientError>();
		
		// Names are removed from this set as non-empty values are found, so whatever is left after
		// the loop is reported as missing; remove is called on the set the parser returns.
		Set<String> mandatoryWidgetProperties = getMandatoryPropertiesForWidget();
		
		// Widget and layout names are read null-safely because they are used only as arguments in
		// error messages.
		String widgetName = widget.getWidgetIdentifier()!= null ? widget.getWidgetIdentifier().getName():null;
		String layoutName =  layout.getLayoutIdentifier() != null && layout.getLayoutIdentifier().getExternalIdentifier()!=null ? 
				layout.getLayoutIdentifier().getExternalIdentifier().getName() : null;
		// A null or empty property list skips the loop, so every mandatory property then yields a
		// missing-property error.
		if(widget.getWidgetProperty()!=null && widget.getWidgetProperty().size() > 0){
			for (Object objProperty : widget.getWidgetProperty())
			{
				
				//validating the widget properties And Property Values
				WidgetPropertyType widgetProperty = (WidgetPropertyType) objProperty;
				String propertyName = widgetProperty.getName();
				String propertyValue = widgetProperty.getValue();
				
				// A value error wins over the mandatory check: for a mandatory Integer property
				// with value "abc", the Integer constructor fails, a code 2 error is added, and
				// the name stays in the set, so a code 1 missing error follows as well.
				ClientError propertyValueError = validateWidgetPropertyValue(widgetName, layoutName, propertyName, propertyValue);
				if(propertyValueError!=null){
					validationErrors.add(propertyValueError);
				}else{
					//validating the mandatory properties
					if(propertyValue !=null && propertyValue.length() >0){
						mandatoryWidgetProperties.remove(propertyName);
					}
				}
				
			}
		}
		
		if(!mandatoryWidgetProperties.isEmpty()){
			for(String mandatorProperty :mandatoryWidgetProperties){
				// One code 1 error per remaining mandatory name, with the property, widget and
				// layout names as message arguments.
				validationErrors.add(new ClientError(
						(short)1, "_APP_MISSING_MANDATORY_WIDGETPROPERY", new Object[] { mandatorProperty, widgetName, layoutName}, LOGGER.getResourceBundleName()));
			}
			return validationErrors;
		}
		return validationErrors;
		
	}
	

	
    /**
	 * Default implementation to validate the widget data.
	 * @See com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager#validateDelete(LayoutType, WidgetType, PageLayoutWidget)
     */
	public List<ClientError> validateDelete(LayoutType layout, WidgetType widget, PageLayoutWidget aWidgetSDO)
			throws LayoutException {
		// Returns null rather than an empty list, so a caller must treat null as no errors.
		return null;
	}
	
	protected Set<String> getMandatoryPropertiesForWidget(){
		String METHODNAME = "getMandatoryPropertiesForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		// Parsing has to come before reading the parser, since the mandatory set is filled during
		// parse.
		parseWidgetDefinition();
		Set<String> mandatoryProperties = widgetDefinitionParser.getMandatoryWidgetProperties();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, mandatoryProperties);
        }
		return mandatoryProperties;
		
	}
	
	/**
	 * Overriding this lets a subclass supply its own parser; init calls it after the definition
	 * field is set.
	 */
	protected WidgetDefinitionParser createWidgetDefinitionParser(){
		return new WidgetDefinitionParser(widgetDefinition);
	}
	
	/**
	 * Returns null when the definition gives no data type for the property or when the value
	 * converts. Otherwise it returns a code 2 error with the property name, value, widget and
	 * layout as arguments.
	 */
	protected ClientError validateWidgetPropertyValue(String widgetIdentifier, String layoutIdentifier,String propertyName, String propertyValue) {
		String dataType = getDataTypeForProperty(propertyName);
		if (dataType != null){
			return isWidgetPropertyValueValid(propertyName, propertyValue, dataType) ? 
					null :
						new ClientError((short)2, 
								"_APP_INVALID_WIDGET_PROPERTY_VALUE", 
								new Object[] { propertyName, propertyValue, widgetIdentifier,layoutIdentifier }, LOGGER.getResourceBundleName());
		}
		return null;
	}

	
	
	private boolean isWidgetPropertyValueValid(String propertyName, String propertyValue, String dataType) {
		boolean isPropertyValueValid = true;
		
		// With no constructor in the map, the method falls through with the initial true.
		Constructor constructor = MAP_DATATYPE_AND_CONSTRUCTOR.get(dataType);
		if(constructor!=null){
			try {
				// The constructed object is discarded; only whether construction throws matters.
				// For example, "12" as java.lang.Integer passes, "1.5" fails, and "300" as
				// java.lang.Byte fails as out of range. Any string passes as java.lang.Boolean,
				// because that constructor does not throw.
				constructor.newInstance(propertyValue);
				isPropertyValueValid = true;
			} catch (Exception e) {
				isPropertyValueValid = false;
			} 
		}
		return isPropertyValueValid;
	}
	
	protected String getDataTypeForProperty(String propertyName){
		parseWidgetDefinition();
		// Returns a data type name that is then looked up in the constructor map, so it must be a
		// fully qualified wrapper or BigDecimal/BigInteger class name for checking to happen.
		return widgetDefinitionParser.getDataTypeForProperty(propertyName);
	}
	
	protected boolean isRequiredProperty(String propertyName){
		// Same lazy parse as the other lookups, then asks the parser whether the named property is
		// mandatory.
		parseWidgetDefinition();
		return widgetDefinitionParser.isMandatoryProperty(propertyName);
	}

	private void parseWidgetDefinition(){
		if(!isDefinitionParsed){
			try{
				// WidgetDefinitionException is wrapped in a RuntimeException because the
				// validation methods that reach here do not declare it.
				widgetDefinitionParser.parse();
				isDefinitionParsed = true;
			}catch(WidgetDefinitionException e){
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
     * No extensions
     */
	public List<ClientError> validateChangeExtendedData(LayoutType layout,	WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {
		// Null stands for no errors for extended data in this default manager; the other two
		// extended-data validators do the same.
		return null;
	}

	/**
     * No extensions
     */
	public List<ClientError> validateCreateExtendedData(LayoutType layout,	WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO)throws LayoutException {
		return null;
	}
	
	/**
     * No extensions
     */
	public List<ClientError> validateDeleteExtendedData(LayoutType layout,WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {
		return null;
	}

	/**
	 * Leaves the widget unchanged; subclasses with extended data fill it from the store path,
	 * languages and criteria.
	 */
	public void retrieveExtendedData(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO, Integer[] aStorePath, Integer[] aLanguageIds, SelectionCriteria aCriteria, Object... parameters) throws LayoutException {
		
	}
	
	/**
     * Retrieve the extended data type for this selection criteria (detect the extended data type from the query parameters).
     * 
     * @param aCriteria the selection criteria
     * 
     * @return the extended data type
     */
    protected String getExtendedDataType(final SelectionCriteria aCriteria)
    {
        final String METHODNAME = "getExtendedDataType";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // initialize default extended data type 
        String type = null;
        
		// extract XPath parameters
        Map<String, RelationalExpression> params = aCriteria.getXPathParameters();
		
		// see if the extended data type is specified as a filter criteria, note - 
		// DataType.1 is the field used for specifying the extended data type to be retrieved.
		if(params.containsKey("DataType.1"))
		{
			// The DataType.1 expression may carry several values; the loop below keeps only the
			// last one.
			RelationalExpression lRelExpr = params.get("DataType.1");
			
			java.util.List values = lRelExpr.getValues();
			if(values != null)
			{
				String lExtDataType = null;
				Iterator it = values.iterator();
				while(it.hasNext())
				{
					// For values ["A", "B"] the result is "B"; if the last value is null, the type
					// stays null even when an earlier value was set.
					lExtDataType = (String)it.next();
				}
				
				// Return the extended data type that is passed along the query string
				if(lExtDataType != null)
				{
					type = lExtDataType;
				}
			}
		}
		
		
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, type);
        }
        
        // Null means no extended data type was requested in the criteria.
        return type;
    }
    
    /**
     * Retrieve a Page Layout factory
     * @return a factory for creating data type
     */
    protected PageLayoutFactory getPageLayoutFactory()
    {
        return PageLayoutFactory.eINSTANCE;
    }
    
    /**
     * Retrieve a Commerce Foundation factory
     * @return a factory for creating data type
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Get the store ID from the ExtendedDataType object
     * @param aExtendedData The extended data
     * @return store ID 
     */
    protected Integer getExtendedDataStoreId(ExtendedDataType aExtendedData)
    {
        Integer storeId = null;
        if ((aExtendedData.getStoreIdentifier() != null) && (aExtendedData.getStoreIdentifier().getUniqueID() != null) )
        {
            // The unique ID must be numeric text, e.g. "10101" gives 10101; non-numeric text
            // throws NumberFormatException to the caller.
            storeId = Integer.valueOf(aExtendedData.getStoreIdentifier().getUniqueID());
        }
        if(storeId == null) //no store id is specified in ExtendedDataType, so fall back to the helper's store id.
        {
            storeId = PageLayoutComponentHelper.getStoreId();
        }
        return storeId;
    }

	/**
	 * Undo any changes made by the default DefaultWidgetManager.  For the
	 * DefaultWidgetManager, this will mean deleting the NVPs that are related
	 * with the PlWidget.     
	 * 
	 * @param tgchDataSet The tgchDataSet is a TaskGroupChangeHistoryDataSet value object.  It contains
	 *  data pertaining to this event such as the task group identifier.  Subclasses can 
	 *  access these values if needed.     
	 * @param widgetId The ID of the PlWidget whose NVPs are deleted.
	 * @param layoutResourceManager The LayoutManagementResourceManager can be used to access the JDBC
	 * 		data related to this event.  This object will contain the beginning and ending values for
	 * 		the JDBC table names (schema data.)   
	 * @throws LayoutException
	 * 
	 */
	public void undo(
		TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId,
		LayoutManagementResourceManager layoutResourceManager)
		throws LayoutException {

		String METHODNAME = "undo(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
    	// Trace entry
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tgchDataSet, widgetId, layoutResourceManager});
    	}
        	
		// Every failure in this block, including a null task group identifier, ends up as a
		// LayoutException from one of the catches below.
		try {
			// Use the JDBC access bean helper to execute a native SQL
			// statement against the database
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
				
			// Replace the base schema, write schema, and read schema values within our
			// SQL statements.
			HashMap replaceMap = new HashMap();
			// All three tags are put in the map even though the delete statement only uses the
			// write schema, so other statements could share the map.
			replaceMap.put(WRITE_SCHEMA, layoutResourceManager.getWriteSchema());
			replaceMap.put(BASE_SCHEMA, layoutResourceManager.getBaseSchema());
			replaceMap.put(READ_SCHEMA, layoutResourceManager.getReadSchema());					
			
			//Delete PLWIDGETNVP records
			//
	        if(LOGGER.isLoggable(Level.FINEST)) {
	        	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP records for this widget: " + widgetId);
	        }			
	        // Puts the schema names in place of the placeholder tags before the statement runs;
	        // the widget ID and task group stay bind parameters.
	        String sqlDeletePLWidgetNVP = 
	        	ContentManagementResourceManagerHelper.replaceTagsInStatement(SQL_DELETE_ALL_PLWIDGETNVP_FOR_WIDGET, replaceMap);
	        if(LOGGER.isLoggable(Level.FINEST)) {
	        	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + 
	        			"; widgetId = " + widgetId);
	        }
	        // The parameter order must match the statement's placeholders: widget ID first, then
	        // the trimmed task group identifier that is compared with the CHAR(25) cast.
	        Serializable[] sqlParamsForDelete = {widgetId,tgchDataSet.getTaskGroupIdentifier().trim()};  
	    		
	        // The result is the number of rows deleted; zero is not treated as an error, so
	        // undoing a widget that has no NVP rows succeeds.
	        int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP,sqlParamsForDelete);        		
	        if(LOGGER.isLoggable(Level.FINEST)) {
	        	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
	        }
		    
        } catch (SQLException e) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"SQLException: " + e.toString());
			}
			// Each catch builds a LayoutException with one ClientError of code 0 and no message
			// key, so the exception text reaches only the trace log.
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
	        throw pe;		    	
        } catch (NamingException e) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"NamingException: " + e.toString());
			}
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
	        throw pe;		    	
        } catch (Exception e) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Exception: " + e.toString());
			}
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
	        throw pe;		    	
        }
        
		// Trace exit
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            // Reached only on success, because every catch throws before this point.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
    
}
