/*
 * Prepares each Solr index row: initConfig runs once to set up the mediator, and execute then
 * handles each business object. initConfig stores the parent configuration, looks up an error
 * report, and creates one instance of each extension class named under "extension". It also reads
 * simulation settings from the parent's parent configuration and from the first data reader.
 * execute takes the object's field map, falling back from the data object to the input data when
 * the first is an empty Map. It runs every loaded extension's transform over that map in list
 * order, can widen the map with copied columns, saves it through the data writer, and can save
 * extra rows with rewritten key values. initConfig must run before execute, because execute reads
 * the extension list and the simulation fields that initConfig fills in.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;
import com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * Business object mediator for the Solr index load. It runs the configured extension
 * mediators on the incoming field map and passes the result to the data writer.
 */
public class SolrIndexLoadBusinessObjectMediator extends AbstractBusinessObjectMediator
{
	/**
	 * Copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = SolrIndexLoadBusinessObjectMediator.class.getName();

	/**
	 * Class logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadBusinessObjectMediator.class);

	/**
	 * The extension index load mediators.
	 */
	private List<IndexLoadBusinessObjectMediator> iIndexLoadBusinessObjectMediators;

	/**
	 * The parent config properties for use by child objects.
	 */
	private ConfigProperties iParentConfigProperties;

	/**
	 * The load item error report.
	 */
	private LoadItemErrorReport iErrorReport;

	/**
	 * The column value to be multiplied by.
	 */
	private int iSimulateColumnMultiple;
	
	/**
	 * The row value to be multiplied by.
	 */
	private int iSimulateRowMultiple;
	
	/**
	 * The key field name whose value is multiplied for simulated rows.
	 */
	private String iSimulateKeyFieldName;

	/**
	 * Class constructor.
	 */
	public SolrIndexLoadBusinessObjectMediator()
	{
		super();
		
		// A LinkedList keeps the extensions in the order initConfig adds them, which is the order
		// execute invokes them.
		iIndexLoadBusinessObjectMediators = new LinkedList<IndexLoadBusinessObjectMediator>();
		iParentConfigProperties = null;
		iErrorReport = null;
		// Zero turns off both simulation steps in execute, since each one is guarded by a check
		// for a value greater than zero.
		iSimulateColumnMultiple = 0;
		iSimulateRowMultiple = 0;
		// If this stays null, no field name equals it, so column simulation copies every field,
		// key included.
		iSimulateKeyFieldName = null;
	}

	/**
	 * Init.
	 * @throws DataLoadException 
	 */
	@Override
	public void init()
		throws DataLoadException
	{
		final String METHODNAME = "init()"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// No state of its own is set up here; the extension list and the simulation settings are
		// filled in by initConfig.
		super.init();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Initialize the configuration.
	 * @param businessObjectMediatorNode The business object mediator node.
	 * @param parentConfigProperties The parent config properties.
	 * @throws DataLoadException 
	 */
	@SuppressWarnings("unchecked")
	public ConfigProperties initConfig(Node businessObjectMediatorNode, ConfigProperties parentConfigProperties)
		throws DataLoadException
	{
		final String METHODNAME = "initConfig(Node, ConfigProperties)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {businessObjectMediatorNode, parentConfigProperties});
		
		// Stored first because the base configuration helper and each extension's initConfig
		// receive it, and the simulation lookups below go through its parent.
		iParentConfigProperties = parentConfigProperties;
				
		ConfigProperties configProperties = DataLoadConfigHelper.getInstance().initBusinessObjectMediatorConfig(this, businessObjectMediatorNode, iParentConfigProperties);
		
		String uniqueName = configProperties.getProperty("uniqueName"); //$NON-NLS-1$
		// The error report is looked up by the configured uniqueName and may be null, which is why
		// each catch block checks it before adding an error.
		iErrorReport = ReportManager.getInstance().getLoadItemErrorReport(uniqueName);
		
		// Load the configured extension mediators
		Class businessObjectMediatorClass = null;
		// The keys of this child map are treated as fully qualified class names; the values are
		// never read.
		Map<String, ?> businessObjectMediatorExtensions = (Map<String, ?>)configProperties.getChildConfigPropertiesMap().get("extension"); //$NON-NLS-1$
		if ((businessObjectMediatorExtensions != null) && (businessObjectMediatorExtensions.size() > 0))
		{
			Set<String> businessObjectMediatorClassNames = businessObjectMediatorExtensions.keySet();
			for (String businessObjectMediatorClassName : businessObjectMediatorClassNames)
			{
				try
				{
					// Each class is loaded by name and built with its no-argument constructor. For
					// the four caught exception types, initConfig records the error at index zero
					// and throws SolrIndexLoadException with its own message code, which ends the
					// loop; extensions added earlier stay in the list.
					businessObjectMediatorClass = Class.forName(businessObjectMediatorClassName);
					IndexLoadBusinessObjectMediator indexLoadBusinessObjectMediator = (IndexLoadBusinessObjectMediator)businessObjectMediatorClass.newInstance();
					// Extensions are configured with the parent properties, not with the
					// properties just built for this mediator.
					indexLoadBusinessObjectMediator.initConfig(iParentConfigProperties);
					iIndexLoadBusinessObjectMediators.add(indexLoadBusinessObjectMediator);
					if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loaded class " + businessObjectMediatorClass.getCanonicalName()); //$NON-NLS-1$
				}
				catch (ClassNotFoundException e)
				{
					if (iErrorReport != null)
						iErrorReport.addError(e, DataLoadConstants.INTEGER_ZERO);
					throw new SolrIndexLoadException(
						"CWFSIL0018", //$NON-NLS-1$
						new String [] {
							businessObjectMediatorClassName,
							e.getMessage()}
						, CLASSNAME, METHODNAME, e);
				}
				catch (SecurityException e)
				{
					if (iErrorReport != null)
						iErrorReport.addError(e, DataLoadConstants.INTEGER_ZERO);
					throw new SolrIndexLoadException(
							"CWFSIL0017", //$NON-NLS-1$
							new String [] {
								businessObjectMediatorClassName,
								e.getMessage()}
							, CLASSNAME, METHODNAME, e);
				}
				catch (InstantiationException e)
				{
					if (iErrorReport != null)
						iErrorReport.addError(e, DataLoadConstants.INTEGER_ZERO);
					throw new SolrIndexLoadException(
							"CWFSIL0016", //$NON-NLS-1$
							new String [] {
								businessObjectMediatorClassName,
								e.getMessage()}
							, CLASSNAME, METHODNAME, e);
				}
				catch (IllegalAccessException e)
				{
					if (iErrorReport != null)
						iErrorReport.addError(e, DataLoadConstants.INTEGER_ZERO);
					throw new SolrIndexLoadException(
						"CWFSIL0015", //$NON-NLS-1$
						new String [] {
							businessObjectMediatorClassName,
							e.getMessage()}
						, CLASSNAME, METHODNAME, e);
				}
			}
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No mediation extension classes defined"); //$NON-NLS-1$
		}
		
		// For simulation
		String simulateColumnMultiple = iParentConfigProperties.getParentConfigProperties().getLocalProperty("SimulateColumnMultiple");
		// A missing or empty value leaves the multiple at 0, and non-numeric text makes
		// Integer.valueOf throw NumberFormatException.
		if ((simulateColumnMultiple != null) && (simulateColumnMultiple.length() > 0))
			iSimulateColumnMultiple = Integer.valueOf(simulateColumnMultiple);
		String simulateRowMultiple = iParentConfigProperties.getParentConfigProperties().getLocalProperty("SimulateRowMultiple");
		if ((simulateRowMultiple != null) && (simulateRowMultiple.length() > 0))
			iSimulateRowMultiple = Integer.valueOf(simulateRowMultiple);
		// Only the first data reader's KeyFieldName is read; if that first entry is null, the key
		// field name stays null.
		List<DataReader> dataReaders = (List<DataReader>)iParentConfigProperties.getParentConfigProperties().getChildConfigPropertiesMap().get("DataReader");
		Iterator<DataReader> iterator = dataReaders.iterator();
		if (iterator.hasNext())
		{
			DataReader reader = iterator.next();
			if (reader != null)
				iSimulateKeyFieldName= reader.getConfigProperties().getLocalProperty("KeyFieldName");	
		} 
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateColumnMultiple: " + iSimulateColumnMultiple); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateRowMultiple: " + iSimulateRowMultiple); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateKeyFieldName: " + iSimulateKeyFieldName); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, configProperties);
		
		return configProperties;
	}

	/**
	 * Mediate the output map.
	 * @param inputData The input data.
	 * @throws DataLoadException 
	 */
	@SuppressWarnings("unchecked")
	public void execute(Object inputData)
		throws DataLoadException
	{
		final String METHODNAME = "execute(Object)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {inputData});
		
		Object outputData = null;
		// Anything that is not a DataLoadBusinessObject, or whose data object is not a Map, ends
		// in _ERR_DATA_OBJECT_INVALID through the else branches below.
		if ((inputData != null) && (inputData instanceof DataLoadBusinessObject))
		{
			outputData = ((DataLoadBusinessObject)inputData).getDataObject(); 
			if ((outputData != null) && (outputData instanceof Map<?, ?>))
			{
				int size = ((Map<?, ?>)outputData).size();
				if (size > 0)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Detected " + size + " input fields from " + "external source"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				else
				{
					// The input data is cast to a Map without a type check. If it is also empty,
					// processing still goes on after a warning, so the extensions run and the
					// writer is handed an empty map.
					outputData = ((DataLoadBusinessObject)inputData).getInputData(); //Get the input data instead
					size = ((Map<?, ?>)outputData).size();
					if (size > 0)
					{
						if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Detected " + size + " input fields from " + "database"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					else
					{
						if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "No data received from any source"); //$NON-NLS-1$
					}
				}
				
				// Apply transform
				Iterator<IndexLoadBusinessObjectMediator> indexLoadBusinessObjectMediators = iIndexLoadBusinessObjectMediators.iterator();
				while (indexLoadBusinessObjectMediators.hasNext())
				{
					IndexLoadBusinessObjectMediator indexLoadBusinessObjectMediator = indexLoadBusinessObjectMediators.next();
					if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Invoking class " + indexLoadBusinessObjectMediator.getClass().getName());  //$NON-NLS-1$
					// Every extension changes the same map in place and no return value is used,
					// so each extension sees the edits made by the ones before it.
					indexLoadBusinessObjectMediator.transform((Map<String,Object>)outputData);
				}
				
				// Simulate column multiple
				if (iSimulateColumnMultiple > 0)
				{
					// The new map is filled while the original key set is iterated, so the map
					// being iterated is never modified. For example, fields id, name and price
					// with key id and a multiple of 2 give id, name, price, name-1, name-2,
					// price-1 and price-2.
					Map<String, Object> newOutputMap = new HashMap<String, Object>();
					Map<String, Object> outputMap = (Map<String, Object>)outputData;
					newOutputMap.putAll(outputMap);
					Iterator<String> iterator = outputMap.keySet().iterator();
					while (iterator.hasNext())
					{
						String fieldName = iterator.next();
						if (!fieldName.equals(iSimulateKeyFieldName)) // the key field is not duplicated
						{
							for (int i = 1; i <= iSimulateColumnMultiple; i++)
							{
								Object fieldValue = outputMap.get(fieldName);
								newOutputMap.put(fieldName + "-" + i, fieldValue); //$NON-NLS-1$
							}
						}
					}
					// From here on the widened map replaces the transformed map as the data that
					// is saved and changed.
					outputData = newOutputMap;
				}
				
				// Save data
				getDataWriter().save(outputData);
				
				// Simulate row multiple
				if (iSimulateRowMultiple > 0)
				{
					// Each pass reads the key value currently in the map, so the factors compound.
					// A key of 10 with a multiple of 2 is saved as 10, then set to 10*2=20 and
					// saved, then set to 20*3=60 and saved.
					for (int i = 1; i <= iSimulateRowMultiple; i++)
					{
						Map<String, Object> outputMap = (Map<String, Object>)outputData;
						Long fieldValue = SolrIndexLoadHelper.convertToLong(iSimulateKeyFieldName, outputMap.get(iSimulateKeyFieldName));
						// The same map object is changed and saved on every pass, so the caller's
						// map ends up holding the last key value.
						outputMap.put(iSimulateKeyFieldName, fieldValue*(i+1));
						getDataWriter().save(outputData);		
						
					}
				}
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			else
			{
				// Reached when the business object's data object is null or not a Map.
				throw new SolrIndexLoadException("_ERR_DATA_OBJECT_INVALID", null, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}
		}
		else
		{
			// Reached when inputData is null or is not a DataLoadBusinessObject.
			throw new SolrIndexLoadException("_ERR_DATA_OBJECT_INVALID", null, CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
	}
	
	/**
	 * Close.
	 * @throws DataLoadException 
	 */
	@Override
	public void close()
		throws DataLoadException
	{
		final String METHODNAME = "close()"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Release is handed to the base class; this class keeps no resources that need closing.
		super.close();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Performs no mapping; only traces the call.
	 * @param dataObjects The data objects.
	 * @param deleteFlag The delete flag.
	 * @throws DataLoadException 
	 */
	@Override
	protected void transform(Object dataObjects, boolean deleteFlag)	
		throws DataLoadException
	{
		final String METHODNAME = "transform(Object, boolean)"; //$NON-NLS-1$
		
		// The entry trace is guarded by the general trace check and the exit trace by the
		// entry/exit check, so either one can appear alone. execute does not call this method.
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {dataObjects, Boolean.valueOf(deleteFlag)});
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);		
	}
}
