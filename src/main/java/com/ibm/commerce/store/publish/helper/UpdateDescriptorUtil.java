/*
 * Rewrites a DTD descriptor file in place from a table of parameters. setDescriptorParameters must
 * be called before writeDescriptor. writeDescriptor parses the file with parseDTD and sets each
 * parameter whose name is a declared entity, or contains LOWERCASE, as that entity's value. It
 * then writes the entities back to the same path. Parameters whose names contain ORGANIZATION_DN
 * are not copied verbatim; the default store name inside the existing DN value is replaced with
 * the lower-cased parameter instead.
 */
package com.ibm.commerce.store.publish.helper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

public class UpdateDescriptorUtil{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = UpdateDescriptorUtil.class
			.getName();
	private final static Logger LOGGER = LoggingHelper
			.getLogger(UpdateDescriptorUtil.class);

	/**
	 * Null until setDescriptorParameters is called; writeDescriptor reads its keys without a null
	 * check.
	 */
	private Hashtable params;
	private String descriptorDTD;
	/**
	 * Replaced by a fresh reader on each writeDescriptor call.
	 */
	private DTDReader dtd;

	public UpdateDescriptorUtil(String descriptorDTD) {
		
		this.descriptorDTD = descriptorDTD;
	}

	public void writeDescriptor() throws Exception {
		final String METHODNAME = "writeDescriptor";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Target descriptor: " + descriptorDTD);
			}
			//Parsing descriptor to get the entity list.
			dtd = parseDTD(descriptorDTD);			 
			HashMap entities = dtd.getEntities();
			Enumeration e = params.keys();
			String name = null;
			String value = null;

			// sets the entity values from the parameter hash
			// java.util.Hashtable.
			 if (entities == null) {
			 return;
			 }

			while (e.hasMoreElements()) {
				
				//Getting the parameter list and checking if those parameters match entities list. 
				name = (String) e.nextElement();
				
				// process only the entities that match with name in
				// parameters
				if (!entities.containsKey(name)) {
					if (!name.contains(StorePublishConstants.CONSTANTS_LOWERCASE)) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.log(Level.ALL,
									"No entity found with name: " + name);
						}
						continue;
					}
				}
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {

					LOGGER
							.log(Level.ALL, "An entity found with name: "
									+ name);
				}
				Object objVal = params.get(name);
				
				// Replace the default store name in the organization DN with the given one
				if (name.contains(StoreCreationConstants.CONSTANTS_ORGANIZATION_DN)) {
					// Example: the entity value ou=aurorastorefrontassetstore with parameter
					// MyStore becomes ou=mystore. Only the first of the four default names found
					// is replaced, at every occurrence, and if none occurs the value is written
					// back unchanged. A String[] parameter contributes its first element.
					String oriValue = (String) entities.get(name);
					String modifiedValue = oriValue;
					if (objVal instanceof String[]) objVal = ((String[]) objVal)[0];
					
					
					if(oriValue.contains(StorePublishConstants.CONSTANTS_AURORA_STOREFRONT_ASSET_STORE))
					{
						modifiedValue = oriValue.replace(StorePublishConstants.CONSTANTS_AURORA_STOREFRONT_ASSET_STORE, ((String)objVal).toLowerCase());
					}
					else
						if(oriValue.contains(StorePublishConstants.CONSTANTS_AURORA_B2B_STOREFRONT_ASSET_STORE))
						{
							modifiedValue = oriValue.replace(StorePublishConstants.CONSTANTS_AURORA_B2B_STOREFRONT_ASSET_STORE, ((String)objVal).toLowerCase());
						}
						else
							if(oriValue.contains(StorePublishConstants.CONSTANTS_AURORA_ESITE_STORE))
							{
								modifiedValue = oriValue.replace(StorePublishConstants.CONSTANTS_AURORA_ESITE_STORE, ((String)objVal).toLowerCase());
							}
							else
								if(oriValue.contains(StorePublishConstants.CONSTANTS_AURORA_B2B_ESITE_STORE))
								{
									modifiedValue = oriValue.replace(StorePublishConstants.CONSTANTS_AURORA_B2B_ESITE_STORE, ((String)objVal).toLowerCase());
								}
					
					
					dtd.setEntity(name, modifiedValue);

					

					continue;
				}

				// A plain String replaces the entity value whole.
				if (objVal instanceof String) {
					value = (String) objVal;

					dtd.setEntity(name, value);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.log(Level.ALL,"Updating the entity value to " + value);
					}
					continue;
				}

				if (objVal instanceof String[]) {
					// Only the first element of an array value is used
					String[] arrValue = (String[]) objVal;
					if (arrValue.length > 0) {
						value = arrValue[0];
						dtd.setEntity(name, value);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.log(Level.ALL, "Parameter was String[]. Updating the entity value to " + value);
						}
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.log(Level.ALL,"Skipping.... The value of the parameter is an empty String[]" );
						}
					}
					
					continue;
				}

				// Any other value type, e.g. an Integer, leaves the entity as parsed.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL,"Skipping.... The value of the parameter is NOT a string");
				}
			}

			// Overwrites the file that was read; since parseDTD builds a DTDReaderImpl, the new
			// file holds the XML declaration and entity declarations only.
			dtd.write(descriptorDTD);
						
		} catch (Exception e) {
			// Printed and rethrown; the exit trace is not logged on failure.
			e.printStackTrace();
			throw e;
		}
		

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * The stream is closed even if reading fails, and a parse or read error is thrown.
	 */
	public static DTDReader parseDTD(String descriptor) throws Exception {
		 // A new reader per call, so entities never carry over between descriptors.
		 DTDReader reader = new DTDReaderImpl();
		 InputStream is = new FileInputStream(descriptor);
		 try {
			 reader.read(is, descriptor);
		 } finally {
			 is.close();
		 }
		return reader;
	}

	public void setDescriptorParameters(Hashtable ht) {
		// Keeps the table itself, so later changes to it are seen by writeDescriptor.
		params = ht;
	}
}
