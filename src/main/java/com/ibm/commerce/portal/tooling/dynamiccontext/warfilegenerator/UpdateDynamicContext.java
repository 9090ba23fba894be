/*
 * Reads a portlet deployment descriptor as plain text and parses a separate group definition XML
 * file, validated against an external W3C XML Schema. It then rewrites the descriptor's
 * config-param entries so that each master and slave portlet lists its dynamic contexts.
 * updateWARFileForDynamicContext drives the whole flow: it strips every existing master_list,
 * slave_list, slave action and param map parameter, then splices new entries into the text for
 * each DynamicContextGroup, and finally overwrites the same file. The descriptor path is kept in a
 * field between the read and the write, and the schema path must be set before the update runs.
 * Errors and success are reported in SWT message boxes whose texts come from the ResourceUtil.
 */
package com.ibm.commerce.portal.tooling.dynamiccontext.warfilegenerator;

import com.ibm.commerce.portal.tooling.dynamiccontext.CPTMainView;
import com.ibm.commerce.portal.tooling.dynamiccontext.util.ResourceUtil;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.dom.DeferredElementNSImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class UpdateDynamicContext {

	/**
	 * Schema location given to the parser; it stays empty until setSchemaPath is called.
	 */
	private String sSchemaSource = "";
	private WARFileReader warFileReader;
	/**
	 * Path of the descriptor file. Each update sets it, and updateWarFile reuses it as the output
	 * path, so the file is read and overwritten in place.
	 */
	private String sWarPath = null;
	/**
	 * Supplies the localized title and message texts for every message box.
	 */
	private ResourceUtil ruUtil = null;
	
	// simple tags for finding the portlets in the war deployment descriptor xml file.
	//
	private static String S_CONCRETE_PORTLET_APP_TAG = "<concrete-portlet-app";
	/**
	 * The body of a portlet is taken as the text between its portlet-name and the first occurrence
	 * of this tag after it.
	 */
	private static String S_CONCRETE_PORTLET_CLOSE_TAG = "</concrete-portlet>";
	
	private static String S_PORTLET_NAME_OPEN_TAG = "<portlet-name>";
	private static String S_PORTLET_NAME_CLOSE_TAG = "</portlet-name>";
	/**
	 * The end of a list value is found by the first occurrence of this tag after the list name.
	 */
	private static String S_PARAM_VALUE_CLOSE_TAG = "</param-value>"; 
	
	// specific context names and strings used to build the parameters for each 
	// context/portlet mapping.
	//
	private static String S_MASTER_LIST = "master_list";
	private static String S_SLAVE_LIST = "slave_list";

	private static String S_CONFIG_PARAM_TAG = "<config-param>";
	private static String S_CONFIG_PARAM_CLOSE_TAG = "</config-param>";
	//		<config-param>
	//			<param-name>master_list</param-name>
	//			<param-value>DEFAULT,DEFAULT</param-value>
	//		</config-param>
	// the param-value is a comma delimited list of dynamic context names.
	private static String S_MASTER_PARAM_COMPLETE = "<param-name>master_list</param-name>";

	/**
	 * Only used when a portlet has no slave_list yet and a new config-param is built.
	 */
	private static String S_SLAVE_PARAM_COMPLETE = "<param-name>slave_list</param-name>";

	private static String S_PARAM_NAME_TAG = "<param-name>";
	private static String S_PARAM_NAME_CLOSE_TAG = "</param-name>";
	private static String S_PARAM_VALUE_TAG = "<param-value>";

	/**
	 * Suffix added to the group context name, so "Shop_Cart" gives "Shop_Cart_slave_action_url";
	 * it is also a removal key during cleanup.
	 */
	private static String S_SLAVE_ACTION = "_slave_action_url";
	/**
	 * Suffix for the per-context mapping parameter, e.g. "Shop_Cart_context_to_param_map"; it is
	 * also a removal key during cleanup.
	 */
	private static String S_SLAVE_PARAM_MAP = "_context_to_param_map";

	private static final String S_PORTLET_DESCRIPTOR_PATH = "WEB-INF/portlet.xml";
	private static final char C_SLASH = '/';
	private static final String S_SLASH = "/";
	private static final String S_SCHEMA_XML = "Schema.xml";
	/**
	 * Keys looked up through ruUtil to build the message box texts.
	 */
	private static final String S_ERROR_OCCURED = "Error_Occured";
	private static final String S_SCHEMA_PROP = "Schema_Path";
	private static final String S_XML_FILE_IS_NOT_CORRECT = "XML_FILE_WRONG";
	private static final String S_IO_ERROR = "io_error";
	private static final String S_UPDATE_SUCCESS = "update_success";
	private static final String S_FOLLOWING_ERROR = "following_error";
	private static final String S_UPDATE_SUCCESS_LONG = "update_success_long";
	private static final String S_SCHEMA_CORRUPTED = "schema_corrupted";
	
	private static final String COPYRIGHT =
		"(c) Copyright IBM Corporation 2002";	//$NON-NLS-1$	
	
	/**
	 * The ResourceUtil is used for every message, including success, so it must be non-null before
	 * any update.
	 */
	public UpdateDynamicContext(ResourceUtil ruUtil) {
		this.ruUtil = ruUtil;
	}

	/**
	 * xmlPath names the group definition file, and sWarPath names the descriptor file that is both
	 * read and overwritten.
	 */
	public void updateWARFileForDynamicContext(String xmlPath, String sWarPath) {

		this.sWarPath = sWarPath;
		// The reader opens sWarPath directly as a file, so it must point at the descriptor text
		// itself.
		this.warFileReader = new WARFileReader(sWarPath);

		String portletDescriptorXML = null;
		try {
			// On failure the exception is only printed and the descriptor stays null. The later
			// cleanup then calls indexOf on null, and the NullPointerException handler below
			// reports it.
			portletDescriptorXML = warFileReader.readPortletAppDescriptorXML();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		DocumentBuilderFactory dbf = null;
		dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// Together with the schemaLanguage attribute below, these settings make the parser
		// validate against W3C XML Schema rather than a DTD.
		dbf.setValidating(true);

		try {

			// validate the document against the external schema.
			//
			dbf.setAttribute(
				"http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation",
				this.sSchemaSource);
			// The JAXP schemaLanguage attribute takes effect only with the namespace-aware and
			// validating settings made above.
			dbf.setAttribute(
				"http://java.sun.com/xml/jaxp/properties/schemaLanguage",
				"http://www.w3.org/2001/XMLSchema");
			
		} catch (IllegalArgumentException e) {
			// An implementation that does not recognise an attribute throws here; the exception is
			// only printed and parsing goes on without it.
			e.printStackTrace();
		}

		try {
			// do not resolve external entities of the parsed document
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

		Document document = null;
		DocumentBuilder db = null;
		Node childNode = null;

		try {

			db = dbf.newDocumentBuilder();
			db.setErrorHandler(new ErrorHandlerForParsing());
			// A SAXException from validation or parsing is reported below with its message
			// appended to the localized text.
			document =
				db.parse(new FileInputStream(xmlPath)); 
			
		} catch (java.io.IOException ie) {

			ie.printStackTrace();
			displayMessageBox(this.ruUtil.getString(S_ERROR_OCCURED), this.ruUtil.getString(S_IO_ERROR));
			return ;
			
		} catch (org.xml.sax.SAXException se) {

			displayMessageBox(this.ruUtil.getString(S_ERROR_OCCURED), this.ruUtil.getString(S_XML_FILE_IS_NOT_CORRECT) + se.getMessage());
			se.printStackTrace();
			return ;
			
		} catch (ParserConfigurationException pce) {

			pce.printStackTrace();
			displayMessageBox(this.ruUtil.getString(S_ERROR_OCCURED), S_SCHEMA_CORRUPTED);
			return ;
			
		} catch (Exception e) {
			
			// Any other exception is only printed and execution continues with a null document;
			// the NullPointerException at getDocumentElement is then reported as an error.
			e.printStackTrace();
		}

		try {

			// Removing the old entries first means the lists are rebuilt from the definition file
			// alone. Without this, a second run would append "," plus the same context to each
			// existing list again.
			portletDescriptorXML =
				cleanUpDeploymentDescriptor(portletDescriptorXML);
			
			// The cast requires the factory to return a Xerces deferred DOM; any other DOM makes
			// it throw ClassCastException, which no handler here catches.
			DeferredElementNSImpl nodeChild = (DeferredElementNSImpl) document.getDocumentElement();
			NodeList dGroups = nodeChild.getElementsByTagName("DynamicContextGroup");
			for (int i = 0; i < dGroups.getLength(); i++) {
				
				// set basic details for dynamic Context
				childNode = dGroups.item(i);
				// item(0) is null when the element is missing, and getFirstChild is null when it
				// is empty. Either case throws NullPointerException, which is reported, and
				// nothing is written.
				String sDGroupName = ((DeferredElementNSImpl)childNode).getElementsByTagName("DynamicContextGroupName").item(0).getFirstChild().getNodeValue();

				// populate
				String sDMaster = ((DeferredElementNSImpl) childNode).getElementsByTagName("DynamicContextMasterPortlet").item(0).getFirstChild().getNodeValue();
				String sDynamicContext = ((DeferredElementNSImpl) childNode).getElementsByTagName("DynamicContext").item(0).getFirstChild().getNodeValue();
				// For example, group "Shop" and context "Cart" give "Shop_Cart". This is the value
				// added to the lists and the prefix of the slave parameter names.
				String sDGroupFullName = sDGroupName + "_" + sDynamicContext;
				// Each call returns the whole descriptor text, which is fed into the next call, so
				// the edits accumulate in order.
				portletDescriptorXML = parseWarFileForMaster( sDMaster, sDGroupFullName, portletDescriptorXML );
				
				// process each slave portlet of the group
				NodeList dCSlaves = ((DeferredElementNSImpl) childNode).getElementsByTagName("DynamicContextSlavePortlet");
				for (int j = 0; j < dCSlaves.getLength(); j++) {

					childNode = dCSlaves.item(j);
					
					// populate portlet name
					String sDSlave = ((DeferredElementNSImpl)childNode).getElementsByTagName("DynamicContextSlavePortletName").item(0).getFirstChild().getNodeValue();

					//populate the slave_action
					String sDAction = ((DeferredElementNSImpl)childNode).getElementsByTagName("SlavePortletAction").item(0).getFirstChild().getNodeValue();
					
					// populate the param mapping that is directly coordinates with the action
					//
					NodeList paramNode = ((DeferredElementNSImpl)childNode).getElementsByTagName("SlaveParamMapToContext");
					String sDParam = null;
					// only the first param mapping is used
					if ( paramNode.getLength() > 0 ) {
					    // An empty SlaveParamMapToContext element also throws NullPointerException
					    // here.
					    sDParam = paramNode.item(0).getFirstChild().getNodeValue();
					}
					// The action URL goes inside a param-value, so bare '&' must become '&amp;' to
					// keep the descriptor well formed XML.
					sDAction = updateUrl(sDAction);

					// and now build slave portlet
					//
					String sDGroupUrlAction = sDGroupName + "_" + sDynamicContext;
					// A slave that appears in several groups has its slave_list extended once per
					// group.
					portletDescriptorXML = parseWarFileForSlave( sDSlave, sDGroupUrlAction, sDAction, sDParam, portletDescriptorXML );
				}
			}
			// Every NullPointerException in the loop returns before this write, so the file is
			// left untouched in that case.
			this.updateWarFile(portletDescriptorXML);
			
		} catch (java.io.IOException ie) {

			ie.printStackTrace();
			displayMessageBox(this.ruUtil.getString(S_ERROR_OCCURED), this.ruUtil.getString(S_IO_ERROR));
			return ;
		
		} catch (java.lang.NullPointerException npe) {

			displayMessageBox(this.ruUtil.getString(S_ERROR_OCCURED), this.ruUtil.getString(S_FOLLOWING_ERROR) + npe.getMessage());
			npe.printStackTrace();
			return ;
		}
		// Shown only when neither handler above returned.
		displayMessageBox(this.ruUtil.getString(S_UPDATE_SUCCESS), this.ruUtil.getString(S_UPDATE_SUCCESS_LONG));
	}
	
	// parseWarFileForMaster
	//
	// Adds the dynamic context to the master_list configuration parameter
	// of the given master portlet, creating the parameter if it is missing.
	//
	// Note that the XML elements that are being read in, parsed and written out
	// are not being DOM'd, they are handled as plain strings.
	//
	private String parseWarFileForMaster(String sDGroupMPortlet, String sDynamicContext, String sWarData ) {
		
		// Returned unchanged whenever the app tag, the portlet name, the close tag or the list's
		// value end cannot be found at an index above zero.
		String sOrigWarData = sWarData;
		
		int nWorker = sWarData.indexOf(S_CONCRETE_PORTLET_APP_TAG);
		if ( nWorker > 0) {	
			String sPeel1 = sWarData.substring(0, nWorker);
			sWarData = sWarData.substring(nWorker + S_CONCRETE_PORTLET_APP_TAG.length() , sWarData.length());
			// parse here
			String sPortletName = S_PORTLET_NAME_OPEN_TAG + sDGroupMPortlet + S_PORTLET_NAME_CLOSE_TAG;				
			// Matches only the exact text "<portlet-name>NAME</portlet-name>" with no whitespace,
			// and takes the first such match after the app tag.
			nWorker = sWarData.indexOf(sPortletName);
			if (nWorker>0) {
				String sBeforeName = sWarData.substring(0, nWorker);
				sWarData = sWarData.substring(nWorker + sPortletName.length() , sWarData.length());
				nWorker = sWarData.indexOf(S_CONCRETE_PORTLET_CLOSE_TAG);
				if ( nWorker > 0 ) {
					String sTest = sWarData.substring(0, nWorker);
					sWarData = sWarData.substring(nWorker + S_CONCRETE_PORTLET_CLOSE_TAG.length() , sWarData.length());
					// Any occurrence of "master_list" in the body counts, not only one inside a
					// param-name element.
					nWorker = sTest.indexOf(S_MASTER_LIST);
					if ( nWorker <= 0) {
						
						// creating master_list
						//<param-name>master_list</param-name>
						// <param-value>XXXXXX</param-value>
						//
						
						// master_list does not exist so create it with this value
						String sPeel2 = S_CONFIG_PARAM_TAG +
										 "\n" + 
										 S_MASTER_PARAM_COMPLETE +
										 "\n" +
										 S_PARAM_VALUE_TAG +
										 sDynamicContext +
										 S_PARAM_VALUE_CLOSE_TAG +
										 "\n" +
										 S_CONFIG_PARAM_CLOSE_TAG + "\n";
						
						// append the new config parameter at the end of the portlet
						String sDeckChairs = sPeel1 + 
							S_CONCRETE_PORTLET_APP_TAG + 
							sBeforeName +
							sPortletName +
							sTest + 							
							sPeel2 +	
							S_CONCRETE_PORTLET_CLOSE_TAG + 
							sWarData;
						// The new config-param is inserted directly before the portlet's closing
						// tag, after all of its existing content.
						return sDeckChairs;						
						
					} else {
						// For example, a body with
						// "master_list</param-name>\n<param-value>A</param-value>" gives sPeel2
						// "</param-name>\n<param-value>A", and the output value becomes
						// "A,Shop_Cart".
						String sBeforeList = sTest.substring(0, nWorker);
						sTest = sTest.substring(nWorker + S_MASTER_LIST.length(), sTest.length());

						// value should be here
						nWorker = sTest.indexOf(S_PARAM_VALUE_CLOSE_TAG);
						if ( nWorker > 0) {
							String sPeel2 = sTest.substring(0, nWorker);
							sTest = sTest.substring(nWorker + S_PARAM_VALUE_CLOSE_TAG.length(), sTest.length());							
							return sPeel1 + 
								S_CONCRETE_PORTLET_APP_TAG + 
								sBeforeName +
								sPortletName +
								sBeforeList +
								S_MASTER_LIST +
								sPeel2 + 
								"," +
								sDynamicContext +
								S_PARAM_VALUE_CLOSE_TAG +
								sTest +
								S_CONCRETE_PORTLET_CLOSE_TAG + 
								sWarData;
						}
					}
				}
			}
		}
		return sOrigWarData;
	}
	
	/*
	*
	* Adds the dynamic context to the slave_list configuration parameter
	* of the given slave portlet, creating the parameter if it is missing,
	* and adds the parameters
	*		<param-name>{context}_slave_action_url</param-name>
	*		<param-value>XXXXXXXX</param-value>
	*   and, if a param mapping is given,
	*		<param-name>{context}_context_to_param_map</param-name>
	*		<param-value>XXXXXXXX</param-value>
	*/
	private String parseWarFileForSlave(String sDGroupSPortlet, String sDynamicContext, String sSlaveAction, String sSlaveParamMapping, String sWarData ) {

		// For example, "Shop_Cart" gives "Shop_Cart_slave_action_url".
		String sDGroupUrlAction = sDynamicContext + S_SLAVE_ACTION;
		
		String sSlaveParamName = sDynamicContext + S_SLAVE_PARAM_MAP;
		String sOrigWarData = sWarData;
		
		// Same split as in the master method: the prefix, then the portlet body up to its first
		// closing tag, then the rest.
		int nWorker = sWarData.indexOf(S_CONCRETE_PORTLET_APP_TAG); 
		if ( nWorker > 0) {	
			String sPeel1 = sWarData.substring(0, nWorker);
			String sTest = sWarData.substring(nWorker + S_CONCRETE_PORTLET_APP_TAG.length() , sWarData.length());
			String sPortletName = S_PORTLET_NAME_OPEN_TAG + sDGroupSPortlet + S_PORTLET_NAME_CLOSE_TAG;				
			nWorker = sTest.indexOf(sPortletName);
			if (nWorker>0) {
				String sBeforeName = sTest.substring(0, nWorker);
				sTest = sTest.substring(nWorker + sPortletName.length() , sTest.length());
				nWorker = sTest.indexOf(S_CONCRETE_PORTLET_CLOSE_TAG);
				if ( nWorker > 0 ) {
					String sTest2 = sTest.substring(0, nWorker);
					sTest = sTest.substring(nWorker + S_CONCRETE_PORTLET_CLOSE_TAG.length() , sTest.length());
					nWorker = sTest2.indexOf(S_SLAVE_LIST);
					if ( nWorker <= 0) {
						
						String sPeel2 = S_CONFIG_PARAM_TAG + 
										 "\n" + 
										 S_SLAVE_PARAM_COMPLETE +
										 "\n" +
										 S_PARAM_VALUE_TAG +
										 sDynamicContext +
										 S_PARAM_VALUE_CLOSE_TAG +
										 "\n" +
										 S_CONFIG_PARAM_CLOSE_TAG + "\n";

						// The action parameter is always added in this branch, whether or not a
						// mapping is given.
						sPeel2 +=  S_CONFIG_PARAM_TAG + "\n" +
								   S_PARAM_NAME_TAG + sDGroupUrlAction +
									S_PARAM_NAME_CLOSE_TAG + "\n" +
									S_PARAM_VALUE_TAG + sSlaveAction +
									S_PARAM_VALUE_CLOSE_TAG + "\n" +
									S_CONFIG_PARAM_CLOSE_TAG + "\n";

						String sPeel3 = "";
						// The mapping parameter is added only when the group definition supplied
						// one.
						if ( null != sSlaveParamMapping ) {
							sPeel3 +=  S_CONFIG_PARAM_TAG + "\n" +
									   S_PARAM_NAME_TAG + sSlaveParamName +
									   S_PARAM_NAME_CLOSE_TAG + "\n" +
									   S_PARAM_VALUE_TAG + sSlaveParamMapping +
									   S_PARAM_VALUE_CLOSE_TAG + "\n" +
									   S_CONFIG_PARAM_CLOSE_TAG + "\n";
						}
						
						// append the new config parameters at the end of the portlet
						//
						return sPeel1 + 
									S_CONCRETE_PORTLET_APP_TAG + 
									sBeforeName +
									sPortletName +
									sTest2 + 							
									sPeel2 + 
									sPeel3 + 
									S_CONCRETE_PORTLET_CLOSE_TAG + 
									sTest;
						
					} else {
						// An existing slave_list gets ",context" added to its value, and the new
						// action and mapping parameters go after the rest of the body, just before
						// the closing tag.
						String sPeel2 = sTest2.substring(0, nWorker);
						sTest2 = sTest2.substring(nWorker + S_SLAVE_LIST.length(), sTest2.length());
						nWorker = sTest2.indexOf(S_PARAM_VALUE_CLOSE_TAG);

						if ( nWorker > 0) {

							String peel3 = sTest2.substring(0, nWorker);
							sTest2 = sTest2.substring(nWorker + S_PARAM_VALUE_CLOSE_TAG.length(), sTest2.length());
								
							String peel2 = S_CONFIG_PARAM_TAG + "\n" +
									S_PARAM_NAME_TAG + sDGroupUrlAction +
									S_PARAM_NAME_CLOSE_TAG + "\n" +
									S_PARAM_VALUE_TAG + sSlaveAction +
									S_PARAM_VALUE_CLOSE_TAG + "\n" +
									S_CONFIG_PARAM_CLOSE_TAG + "\n";

							String sPeel3 = "";
							if ( null != sSlaveParamMapping ) {
								sPeel3 =  S_CONFIG_PARAM_TAG + "\n" +
										 S_PARAM_NAME_TAG + sSlaveParamName +
										 S_PARAM_NAME_CLOSE_TAG + "\n" +
										 S_PARAM_VALUE_TAG + sSlaveParamMapping +
										 S_PARAM_VALUE_CLOSE_TAG + "\n" +
										 S_CONFIG_PARAM_CLOSE_TAG + "\n";
										 
							}
							return sPeel1 + 
								S_CONCRETE_PORTLET_APP_TAG + 
								sBeforeName +
								sPortletName +
								sPeel2 +
								S_SLAVE_LIST +
								peel3 +	
								"," +
								sDynamicContext +
								S_PARAM_VALUE_CLOSE_TAG +
								sTest2 + 
								peel2 +
								sPeel3 + 
								S_CONCRETE_PORTLET_CLOSE_TAG + 
								sTest;
						}
					}
				}
			}
		}
		// Returned unchanged whenever any marker is missing, so an unknown slave portlet is
		// skipped without an error.
		return sOrigWarData;
	}
	
	/**
	 * Because the last two keys are suffixes, they remove per-context parameters such as
	 * "Shop_Cart_slave_action_url" whatever their prefix.
	 */
	private String cleanUpDeploymentDescriptor (String sDeploymentDescriptor) {
		sDeploymentDescriptor = deleteConfigParamType( sDeploymentDescriptor, S_MASTER_LIST );
		sDeploymentDescriptor = deleteConfigParamType( sDeploymentDescriptor, S_SLAVE_LIST );
		sDeploymentDescriptor = deleteConfigParamType( sDeploymentDescriptor, S_SLAVE_ACTION);
		sDeploymentDescriptor = deleteConfigParamType( sDeploymentDescriptor, S_SLAVE_PARAM_MAP);
		return sDeploymentDescriptor;
	}
	
	/**
	 * Cuts from the last "<config-param>" before the first occurrence of sTemp to the first
	 * "</config-param>" after it. If either tag is missing, or the match is at index zero, the
	 * text is returned unchanged.
	 */
	private String deleteSingleConfigParam(String sWarData, String sTemp) {
		
		String peel1 = null;
		String peel2 = null;
		
		int nWorker = sWarData.indexOf(sTemp); 
		if ( nWorker > 0) {	
			peel2 = sWarData.substring(0, nWorker);
			peel1 = sWarData.substring(nWorker, sWarData.length());
			int nStart = peel2.lastIndexOf(S_CONFIG_PARAM_TAG);
			int nEnd = peel1.indexOf(S_CONFIG_PARAM_CLOSE_TAG);
			if ( nStart > 0 && nEnd > 0) {
				peel2 = peel2.substring(0, nStart);
				peel1 = peel1.substring(nEnd + S_CONFIG_PARAM_CLOSE_TAG.length(), peel1.length());
				sWarData = peel2 + peel1;
			}
		}
		return sWarData;		
	}	

	/**
	 * Recurses once per removed parameter and stops when sTemp no longer occurs or a pass removes
	 * nothing; the recursion depth equals the number of removals.
	 */
	private String deleteConfigParamType(String sWarData, String sTemp) {

		int nWorker = sWarData.indexOf(sTemp); 
		if ( nWorker > 0) {
			String sResult = deleteSingleConfigParam(sWarData, sTemp);
			// stop when the text is not inside a config-param and nothing was removed
			if (sResult.equals(sWarData)) {
				return sResult;
			}
			return deleteConfigParamType(sResult, sTemp);
		}
		return sWarData;
	}	
	
	// updateWarFile
	//
	// Serialize the new XML file to the location passed in.
	//
	private void updateWarFile(String xmlData) throws java.io.IOException {

		 BufferedWriter out = null;
		 OutputStream os = null;
		 FileOutputStream fos = null;
		 
	     try {
	     	// The false flag truncates the file, replacing the whole descriptor.
	     	fos = new FileOutputStream(sWarPath, false);
	     	os = fos;
	     	// UTF-8 matches the encoding WARFileReader uses to read the file, so non-ASCII text
	     	// keeps its form.
	     	out = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
		 	out.write(xmlData);
			out.flush();
			out.close();
			os.close();
	     } catch (java.io.IOException ie) {
	     	throw ie;
	     }
	}

	private void displayMessageBox(String sTitle, String sMessage) {
		 // A new Shell is created for each message, and open blocks until the user presses OK.
		 MessageBox messageBox = new MessageBox(new Shell(), SWT.OK);
		 messageBox.setText(sTitle);
		 messageBox.setMessage(sMessage);
		 messageBox.open();
		 return;
	}

	/**
	 * Appends "Schema.xml" to the plugin install URL, adding a slash first if one is missing, so
	 * ".../plugin" gives ".../plugin/Schema.xml".
	 */
	private String getPluginDirectory() { 
		String pluginDir = CPTMainView.getPlugin().getDescriptor().getInstallURL().toString();	
		if (pluginDir.charAt(pluginDir.length() -1) != C_SLASH) {
			pluginDir = pluginDir + S_SLASH;
		}
		pluginDir = pluginDir + S_SCHEMA_XML;
		return pluginDir;
	}
	
	/**
	 * The value is read when the parser factory is configured, so it must be set before
	 * updateWARFileForDynamicContext.
	 */
	public void setSchemaPath(String sSchemaPath) {
		this.sSchemaSource = sSchemaPath;
	}	

	/**
	 * Escape the '&' field separators of a url as '&amp;' for use in xml
	 * @param url
	 * @return url
	 */
	private String updateUrl(String url) {
		
		String newUrl = "";
		// Every token gets "&amp;" appended, the last one included: "a=1&b=2" becomes
		// "a=1&amp;b=2&amp;". Separators are not kept, so "&&" collapses to one.
		StringTokenizer buf = new StringTokenizer(url, "&");
		// An empty URL, or one made only of '&', has no tokens and is returned as given, so "&&"
		// stays "&&".
		if (buf.countTokens() > 0) {
			while (buf.hasMoreTokens()) {
				newUrl = newUrl + buf.nextToken() + "&amp;";				
			}
			return newUrl;	
		}
		return url;
	}

}
