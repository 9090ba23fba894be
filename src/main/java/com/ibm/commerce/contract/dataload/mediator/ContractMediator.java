/*
 * Imports an approved contract XML file through ContractImportApprovedVersionCmd as one unit of
 * work. init sets the data file path, the isXsd flag and the store id; for the HostingContract
 * load item the store is looked up under the name "Extended Sites Hub" instead. transform ignores
 * its arguments and calls loadContractByCmd. That method reads the file through
 * getContractInputStream, which can also set isXsd. It then rewrites the stream with the DN and
 * RDN mappings and with the price rule and catalog filter updates for the store, and runs the
 * command synchronously. Any failure is rethrown as a DataLoadApplicationException.
 */
package com.ibm.commerce.contract.dataload.mediator;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.commands.ContractImportApprovedVersionCmd;
import com.ibm.commerce.contract.dataload.util.XMLEntityResolver;
import com.ibm.commerce.contract.dataload.util.XMLHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.Environment;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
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
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ContractMediator extends AbstractBusinessObjectMediator
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = ContractMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ContractMediator.class);
	
	private String storeId = null;
	private boolean isXsd = false;
	
	private String inputDataFile = null;
	/**
	 * Holds the parsed DOM across calls; it is only ever assigned, never cleared.
	 */
	private Document contractXmlDocument = null;

	
	private static final String IS_XSD = "isXsd";
	private static final String CONSTANTS_FOREIGNKEYS_FILE = "ForeignKeys.dtd";
	private static final String STORE_IDENTIFIER = "storeIdentifier";
	private static final String HOSTING_CONTRACT_LOAD_ITEM_NAME = "HostingContract";
	private static final String EXTENDED_SITES_HUB_STORE = "Extended Sites Hub";

	@Override
	public void init() throws DataLoadException
	{
		super.init();

		// Get the LoadItem name from the configuration properties
		final String loadItemName = getConfigProperties().getProperty("loadItemName");
		inputDataFile = DataLoadConfigHelper.getInstance().getLoadItem(loadItemName).getDataSourceLocation();
		storeId = DataLoadHelper.getStoreIdFromCtx();
		String storeIdentifier = DataLoadHelper.getParameter(STORE_IDENTIFIER);
		//if hosting contract, set the store identifier to the Extended Sites hub store
		if (loadItemName.equalsIgnoreCase(HOSTING_CONTRACT_LOAD_ITEM_NAME)) {
			storeIdentifier = EXTENDED_SITES_HUB_STORE;
		}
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
		if(strIsXsd !=null && strIsXsd.equals("true")){
			isXsd = true;
		}
	}

	protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
		loadContractByCmd();
	}

	/**
	 * Must run after init, because it reads storeId and isXsd.
	 */
	private void loadContractByCmd() throws DataLoadException {
		final String METHODNAME = "loadContractByCmd()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		try {
			//Create command 		
			ContractImportApprovedVersionCmd contractCmd = 
				(ContractImportApprovedVersionCmd)CommandFactory.createCommand(
						ContractImportApprovedVersionCmd.class.getName(), null);		
			
			//Initialize input stream 
			InputStream inputStream = null;
			InputStream contractStream = null;
			try {
				inputStream = getContractInputStream();
				// The original file stream is kept for closing in finally, because the rewrites
				// below replace inputStream several times.
				contractStream = inputStream;
			//DNMappings, RDNMappings
			HashMap dnMappings = StorePublishUtil.getMappingsForNodeName("DNMappings");
			HashMap rdnMappings = StorePublishUtil.getMappingsForNodeName("RDNNameMappings");
			// RDN entries overwrite DN entries with the same key; DN {a→x} with RDN {a→y} yields
			// {a→y}. With no DN map, the RDN map is used directly.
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
			if(dnMappings != null)
			{
				inputStream = StorePublishUtil.updateXMLFile(inputStream,dnMappings);
			}
			
			// These two rewrites run on every load, whether or not any name mappings were applied.
			inputStream = StorePublishUtil.updateXMLFileForPriceRuleTC(inputStream,storeId);
			inputStream = StorePublishUtil.updateXMLFileForCatalogFilterTC(inputStream,storeId);
			
			//Set in TypedProperty  
			TypedProperty requestProperties = new TypedProperty();
			// The request properties travel only on the command context; the command itself gets
			// the stream, store id, deployment mode and flag through its setters.
			requestProperties.put("URL", "/");
			requestProperties.put("targetStoreId",storeId);
			requestProperties.put("inputStream",true);
			requestProperties.put("synchronousDeployment",true);
			requestProperties.put("xsd",isXsd);
			requestProperties.put("inputStreamContractXML",inputStream);
			//Set Contract task members
			contractCmd.setContractXML(inputStream);
			contractCmd.setStoreId(Integer.parseInt(storeId));
			contractCmd.setSynchronousDeployment(true);
			contractCmd.setXSDFlag(isXsd);
			//Set CommandContext 
			CommandContext commandContext = (CommandContext) Environment.getInstance().getProperty("commandContext");
			commandContext.setRequestProperties(requestProperties);			
			contractCmd.setCommandContext(commandContext);
			
			contractCmd.execute();
			} finally {
				if (contractStream != null) {
					try {
						contractStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
	} catch (Exception e) {		
		throw new DataLoadApplicationException("_ERR_GENERIC", 
				new Object[] {DataLoadHelper.convertStackTraceToString(e)}, CLASSNAME, METHODNAME, e);
	}		
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Read in the input Contract XML file 
	 * 
	 * @return InputStream ContractXML as an InputStream
	 */
	private InputStream getContractInputStream(){
		File file = new File(inputDataFile);
		InputStream inputStream = null;
		InputStream fileInputStream = null;
		try {
			inputStream = new FileInputStream(inputDataFile);
			fileInputStream = inputStream;
			// Once isXsd is true, including when an earlier call found a Package element, the DOM
			// parse is skipped on this call and on every later one.
			if (!isXsd) {
				String dtdpath = file.getAbsoluteFile().getParent() + File.separator + CONSTANTS_FOREIGNKEYS_FILE;
				XMLEntityResolver entityResolver = new XMLEntityResolver(dtdpath);
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// External general entities and entity-reference expansion are disabled for the
				// DOM parse; the resolver gets the path of ForeignKeys.dtd in the input file's
				// directory.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setExpandEntityReferences(false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				builder.setEntityResolver(entityResolver);
				contractXmlDocument = builder.parse(inputStream);
			}
			// getElementsByTagName already returns only Package elements, so any one of them
			// switches the format to XSD before the document is serialized.
			if (contractXmlDocument != null) {
				NodeList nodes = contractXmlDocument.getElementsByTagName("Package");
				if (nodes != null) {
					for (int i = 0; i < nodes.getLength(); i++) {
						Element ele = (Element)nodes.item(i);
						if ((ele instanceof Element) && ele.getNodeName().equals("Package")) {
							isXsd = true;
							break;
						}
					}
				}
				// The flag passed here decides how XMLHelper serializes the document, and the flag
				// may have just been set by the Package scan.
				inputStream = XMLHelper.documentToInputStream(contractXmlDocument, isXsd);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The file stream is closed only when a serialized stream has replaced it; otherwise
			// the caller receives the file stream and closes it.
			if (fileInputStream != null && fileInputStream != inputStream) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns null when the file is missing; parse errors are printed, and the unparsed file
		// stream is returned.
		return inputStream;
}
}
