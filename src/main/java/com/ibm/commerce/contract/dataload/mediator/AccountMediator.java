/*
 * Loads an account XML file into the commerce server by running AccountImportCmd over the whole
 * file. init fills the state that the later steps read: the data source path of the configured
 * load item, the store id and the isXsd flag. transform ignores its arguments and calls
 * loadAccountByCmd. That method gets the file from getAccountInputStream, applies the merged DN
 * and RDN name mappings, then hands the stream, store id and flag to the command through request
 * properties and the shared command context. Failures are printed to the error stream and are not
 * passed on to the caller.
 */
package com.ibm.commerce.contract.dataload.mediator;

import com.ibm.commerce.account.commands.AccountImportCmd;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.dataload.util.XMLEntityResolver;
import com.ibm.commerce.contract.dataload.util.XMLHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.Environment;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.tools.devtools.publish.util.StorePublishUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class AccountMediator extends AbstractBusinessObjectMediator
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	private static final String CLASSNAME = AccountMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AccountMediator.class);
	/**
	 * Starts as the store id from the data-load context; init replaces it when the storeIdentifier
	 * parameter names a registered store that has a unique identifier.
	 */
	private String storeId = null;
	/**
	 * Only set to true, never back to false; it decides whether the file is parsed into a DOM and
	 * is passed to the command as the xsd flag.
	 */
	private boolean isXsd = false;


	private String inputDataFile = null;
	private Document accountXmlDocument = null;
	

	private static final String IS_XSD = "isXsd";
	private static final String CONSTANTS_FOREIGNKEYS_FILE = "ForeignKeys.dtd";
	private static final String STORE_IDENTIFIER = "storeIdentifier";


	@Override
	public void init() throws DataLoadException
	{
		super.init();

		// Get the LoadItem name from the configuration properties
		final String loadItemName = getConfigProperties().getProperty("loadItemName");
		// A load item name that is missing from the configuration makes getLoadItem return nothing
		// usable, so init fails here before any store lookup.
		inputDataFile = DataLoadConfigHelper.getInstance().getLoadItem(loadItemName).getDataSourceLocation();
		storeId = DataLoadHelper.getStoreIdFromCtx();
		// Each of the three null checks leaves the context store id in place; for example, an
		// identifier unknown to StoreRegistry keeps it.
		String storeIdentifier = DataLoadHelper.getParameter(STORE_IDENTIFIER);
		if (storeIdentifier != null) {
			StoreObject store = StoreRegistry.getInstance().get(storeIdentifier);
			if (store != null) {
				Object storeIdObject = store.getUniqueIdentifier();
				if (storeIdObject != null) {
					  storeId = String.valueOf(store.getUniqueIdentifier());
				}
			}
		}
		String strIsXsd = getConfigProperties().getBusinessContextProperty(IS_XSD);
		// The comparison is exact, so "TRUE" or "yes" leaves the flag false.
		if(strIsXsd !=null && strIsXsd.equals("true")){
			isXsd = true;
		}
	}

	/**
	 * Every call reloads the whole data file, whatever dataObject and deleteFlag hold.
	 */
	protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
		loadAccountByCmd();	
	}
	
	private void loadAccountByCmd() {
		final String METHODNAME = "loadAccountByCmd()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		try {
			//Create command 		
			AccountImportCmd accountCmd = (AccountImportCmd) CommandFactory.createCommand(AccountImportCmd.class.getName(), null);		
			
			//Initialize input stream 
			InputStream inputStream = null;
			// Keeps the original file stream so finally can close it even after inputStream has
			// been replaced by updateXMLFile.
			InputStream accountStream = null;
			try {
				inputStream = getAccountInputStream();
				accountStream = inputStream;
			//DNMappings, RDNMappings
			HashMap dnMappings = StorePublishUtil.getMappingsForNodeName("DNMappings");
			HashMap rdnMappings = StorePublishUtil.getMappingsForNodeName("RDNNameMappings");
			// RDN entries are copied into the DN map and win on equal keys; DN {a→x} and RDN {a→y,
			// b→z} give {a→y, b→z}. When only RDN mappings exist, that map is used as is.
			if(rdnMappings != null)
			{	
				if(dnMappings != null)
				{
				Iterator mergeItr = rdnMappings.keySet().iterator();
				while(mergeItr.hasNext()) 
				  {
					String rdnKey = (String) mergeItr.next(); 
					String rdnValue = (String)rdnMappings.get(rdnKey);
					dnMappings.put(rdnKey, rdnValue);				  
				  }
				}
				else {
					dnMappings = rdnMappings;
				}
			}
			// With no mappings of either kind, the stream reaches the command unchanged.
			if(dnMappings != null)
			{
				inputStream = StorePublishUtil.updateXMLFile(inputStream,dnMappings);
			}
			
			//Set in RequestProperties 
			TypedProperty requestProperties = new TypedProperty();
			requestProperties.put("storeId",storeId);
			requestProperties.put("inputStream",true);
			requestProperties.put("xsd",isXsd);
			requestProperties.put("inputStreamAccountXML",inputStream);
			accountCmd.setRequestProperties(requestProperties);
			// A null or non-numeric storeId makes parseInt throw a NumberFormatException here,
			// before execute; the outer catch prints it.
			accountCmd.setStoreId(Integer.parseInt( storeId));
			accountCmd.setXSDFlag(isXsd);
			CommandContext commandContext = (CommandContext) Environment.getInstance().getProperty("commandContext");
			// The request properties go both on the command and on the shared command context,
			// which is then attached to the command.
			commandContext.setRequestProperties(requestProperties);	
			accountCmd.setCommandContext(commandContext);
			//execute command by task command
			accountCmd.execute();
			} finally {
				if (accountStream != null) {
					try {
						accountStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (ECException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();		
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Read in the input Account XML file 
	 * 
	 * @return InputStream AccountXML as an InputStream
	 */
	private InputStream getAccountInputStream(){
		File file = new File(inputDataFile);
		InputStream inputStream = null;
		InputStream fileStream = null;
		try {
			inputStream = new FileInputStream(inputDataFile);
			fileStream = inputStream;
			// In DTD mode the file is parsed into a DOM and then serialized again; in XSD mode the
			// raw file stream is returned.
			if (!isXsd) {
				String dtdpath = file.getAbsoluteFile().getParent() + File.separator + CONSTANTS_FOREIGNKEYS_FILE;
				XMLEntityResolver entityResolver = new XMLEntityResolver(dtdpath);
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				try {
					// External general entities and entity-reference expansion are turned off, so
					// entity references stay unexpanded in the DOM.
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setExpandEntityReferences(false);
					DocumentBuilder builder = factory.newDocumentBuilder();
					builder.setEntityResolver(entityResolver);
					accountXmlDocument = builder.parse(inputStream);
				}catch(ParserConfigurationException e){
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
			}
			// Parse failures are only printed, so the document stays unset and no serialized
			// stream replaces the file stream.
			if (accountXmlDocument != null) {
				inputStream = XMLHelper.documentToInputStream(accountXmlDocument,isXsd);
			}	
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The file stream is closed here only when a serialized stream has replaced it;
			// otherwise it is the return value, and the caller closes it.
			if (fileStream != null && fileStream != inputStream) {
				try {
					fileStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns null when the file cannot be opened.
		return inputStream;
	}
}
