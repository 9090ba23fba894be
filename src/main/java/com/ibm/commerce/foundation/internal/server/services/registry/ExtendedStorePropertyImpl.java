package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.StandAloneServerHelper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation to the store properties object. 
 * This class offers the basic functionality for querying for store properties.
 */
@SuppressWarnings("restriction")
public class ExtendedStorePropertyImpl extends AbstractStorePropertyImpl implements ExtendedStoreProperty
{
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final String CLASSNAME = ExtendedStorePropertyImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ExtendedStorePropertyImpl.class);
	
	private Integer inFulfillmentCenterId = null;
	
	private Integer inInventorySystem = null;
	
	private Map<String, String> onlineFulfillmentCtrMap = new HashMap<String, String>();
	// offline mode check
	private boolean bOfflineMode;
	private String fileFolderPath;
	
	private static final String SQL_SELECT_FULFILLMENT_CENTER_BY_ID = 
		"SELECT ffmcenter_id FROM $SCHEMA$.store WHERE store_id=?";
	
	private static final String SQL_SELECT_INVENTORY_SYSTEM_BY_ID = 
		"SELECT inventorysystem FROM $SCHEMA$.store WHERE store_id=?";
	
	/**
	 * Default constructor.
	 *
	 * @param   storeId                the store id
	 */
	public ExtendedStorePropertyImpl(Integer storeId)
	{
		super();
		// Mode and folder are captured once at construction, so later changes to the stand-alone
		// flag do not affect this instance.
		this.bOfflineMode = StandAloneServerHelper.getIsStandAloneServer();
		this.fileFolderPath = StandAloneServerHelper.getFileFolderPath();
		setUniqueIdentifier(storeId);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.ExtendedStoreProperty#getFulfillmentCenterId()
	 */
	public Integer getFulfillmentCenterId() {

		final String METHODNAME = "getFulfillmentCenterId()";

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);	
				
		// Results are cached in the field; a null result is looked up again on every call.
		if(inFulfillmentCenterId == null && getUniqueIdentifier() != null){

			// in stand-alone mode the fulfillment center comes from the CSV data file,
			// otherwise it is read from the database
			if(bOfflineMode){
				// if map is empty, populate the map for the first time
				if(onlineFulfillmentCtrMap.isEmpty()){
					populateOnlineFulfillmentCtrMap();
				}
				// Map keys are the store id as text, matching the first column of the data file.
				String id = onlineFulfillmentCtrMap.get(String.valueOf(this.getUniqueIdentifier()));
				
				if(id != null && id.trim().length() >0){
					// A non-numeric id in the file throws NumberFormatException here.
					inFulfillmentCenterId = Integer.valueOf(id);

				} else{
					inFulfillmentCenterId = null;
				}

			}else{
				Object[] params = { getUniqueIdentifier() }; 
				
				List<Object[]> results = 
					executeQuery(SQL_SELECT_FULFILLMENT_CENTER_BY_ID,
												   params
												  );
				// Only the first row is used; a null first column leaves the value null, as in
				// getInventorySystem.
				if(results != null && !results.isEmpty() && results.get(0)[0] != null){
					Object[] firstRow = results.get(0);
					inFulfillmentCenterId = Integer.valueOf( firstRow[0].toString());
				}
			}
		
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, inFulfillmentCenterId);
		
		return inFulfillmentCenterId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.ExtendedStoreProperty#getInventorySystem()
	 */
	public Integer getInventorySystem() {

		final String METHODNAME = "getInventorySystem()";

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);	
				
		if(inInventorySystem == null && getUniqueIdentifier() != null){

			Object[] params = { getUniqueIdentifier() }; 
			
			List<Object[]> results = 
				executeQuery(SQL_SELECT_INVENTORY_SYSTEM_BY_ID,
											   params
											  );

			if(results != null && results.size() > 0){
				Object[] firstRow = results.get(0);
				// A null column leaves the value null, so it is queried again next call.
				if(firstRow[0] != null){
					inInventorySystem = Integer.valueOf(firstRow[0].toString());
				}
				
			}
			
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, inInventorySystem);
		
		return inInventorySystem;		
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.registry.ExtendedStoreProperty#getDefaultCatalogId(java.lang.Integer[])
	 * 
	 * @param astrStorePath
	 * @return
	 */
	public Long getDefaultCatalogId(Integer[] astrStorePath) { 
		return ExtendedStorePropertyCache.getDefaultCatalogId(astrStorePath, this);
	}

	/**
	 * Runs the query with a new query helper and reads every row, its columns as an Object[];
	 * the result set and the helper are closed. A failure is logged and gives null.
	 */
	List<Object[]> executeQuery(String sql, Object[] params) {
		final String METHODNAME = "executeQuery(String, Object[])";
		QueryHelper queryHelperObject = null;
		ResultSet rs = null;
		try {
			queryHelperObject = createQueryHelper();
			rs = queryHelperObject.executeQuery(sql, params);
			int columnCount = rs.getMetaData().getColumnCount();
			List<Object[]> rows = new ArrayList<Object[]>();
			while (rs.next()) {
				Object[] row = new Object[columnCount];
				for (int i = 0; i < columnCount; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			return rows;
		} catch (FoundationApplicationException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
		} catch (SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException se) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, se.getLocalizedMessage(), se);
				}
			}
			if (queryHelperObject != null) {
				queryHelperObject.close();
			}
		}
		return null;
	}
	// Loads store id to fulfillment center id pairs from the CSV data file, skipping its header line.
	private void populateOnlineFulfillmentCtrMap(){
		final String METHODNAME = "populateOnlineFulfillmentCtrMap()";
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);	
		String filePath = this.fileFolderPath + "onlineFulfillmentCtrDataFile.csv";

		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		
		try {
			br = new BufferedReader(new FileReader(filePath));
			// The first line is a header and is discarded.
			br.readLine();
			while ((line = br.readLine()) != null) {
				// use comma as separator
				String[] hostLine = line.split(cvsSplitBy);
				String storeId = hostLine[0];
				String ffmCtrId = hostLine[1];
				onlineFulfillmentCtrMap.put(storeId, ffmCtrId);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The reader is closed even when reading fails partway, leaving the entries read so
			// far in the map.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
