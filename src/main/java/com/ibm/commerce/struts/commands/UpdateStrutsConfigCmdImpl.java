package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.WcTrace;
import com.ibm.commerce.struts.config.ExtractRuleSet;
import com.ibm.commerce.struts.config.UpdatableI18nFactorySet;
import com.ibm.commerce.struts.config.UpdateRuleSet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.SimpleLog;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.definition.ComponentDefinitionsFactoryWrapper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 *
 * <p>
 * Parses struts-config.xml out of a moduleConfig and the updates from
 * a WebSphere Commerce file and inserts the value into the moduleConfig.
 * </p>
 **/

public class UpdateStrutsConfigCmdImpl extends ControllerCommandImpl implements
		UpdateStrutsConfigCmd
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/**
	 * Standard declarations for RAS
	 */
	private static final String CLASSNAME = "UpdateStrutsConfigCmdImpl";
	private static final String TRACE_NO_COMMAND_CTX = " no command context";

	/**
	 * The filename where the struts-config.xml file will be backed up.
	 */
	private static final String STRUTS_XML_BAK_FILENAME = "struts-config-bak.xml";

	/**
	 * The struts-config.xml file tag names.
	 */
	private static final String ACTION_MAPPINGS_TAG = "action-mappings";
	private static final String XML_PLUG_IN = "plug-in";
	private static final String XML_CLASSNAME = "className";
	private static final String XML_SET_PROPERTY = "set-property";
	private static final String XML_PROPERTY = "property";
	private static final String XML_DEF_CONFIG = "definitions-config";
	private static final String XML_VALUE = "value";

	private static final String TILES_PLUGIN_CLASS = "org.apache.struts.tiles.TilesPlugin";

	private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";
	private static final String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";

	/**
	 * A struts ModuleConfig instance.
	 */
	private ModuleConfig moduleConfig = null;

	/**
	 * Values taken from the request properties and the command context.
	 */
	private String refcmd = null;
	private String url = null;
	private String errorURL = null;
	private String servletPath = null;

	/**
	 * The Digester instances used to update the struts-config.xml.
	 */
	private Digester digester = null;
	private Digester digester2 = null;
	private UpdateRuleSet updateRules = null;

	/**
	 * The Tiles factory wrapper.
	 */
	private ComponentDefinitionsFactoryWrapper factoryWrapper = null;

	/**
	 * The ExtractRuleSet instance.
	 */
	private ExtractRuleSet extractRules = null;

	private URL strutsConfigUrl = null;
	private URL strutsConfigBakURL = null;
	private URL updateFileURL = null;
	private Document strutsConfig = null;

	/*
	 * Constructor.
	 */
	public UpdateStrutsConfigCmdImpl()
	{
		super();
	}

	/**
	 * Sets the request properties.
	 * 
	 * @exception ECException
	 */
	public void setRequestProperties(TypedProperty reqParms)
			throws ECException
	{
		final String methodName = "setRequestProperties";

		ECTrace.entry(0L, CLASSNAME, methodName);

		ECTrace.trace(0L, CLASSNAME, methodName,
				reqParms.toString());
		super.requestProperties = reqParms;

		try
		{
			// A value of the wrong type fails the cast. The generic catch reports that as an
			// invalid parameter, just like a missing one.
			this.moduleConfig = (ModuleConfig) reqParms.get("moduleConfig");
			if (this.moduleConfig == null)
			{
				throw new ECApplicationException(
						ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
						ECMessageHelper.generateMsgParms("moduleConfig"));
			}
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("moduleConfig"));
		}

		try
		{
			this.updateFileURL = (URL) reqParms.get("updateFileURL");
			if (this.updateFileURL == null)
			{
				throw new ECApplicationException(
						ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
						ECMessageHelper.generateMsgParms("updateFileURL"));
			}
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("updateFileURL"));
		}

		try
		{
			this.factoryWrapper = (ComponentDefinitionsFactoryWrapper) reqParms
					.get("tilesDefsFactoryWrapper");
			if (this.factoryWrapper == null)
			{
				throw new ECApplicationException(
						ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
						ECMessageHelper
								.generateMsgParms("tilesDefsFactoryWrapper"));
			}
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper
							.generateMsgParms("tilesDefsFactoryWrapper"));
		}

		try
		{
			this.strutsConfigUrl = (URL) reqParms.get("strutsConfigURL");
			if (this.strutsConfigUrl == null)
			{
				throw new ECApplicationException(
						ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
						ECMessageHelper.generateMsgParms("strutsConfigURL"));
			}
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("strutsConfigURL"));
		}

		try
		{
			this.servletPath = reqParms.getString("servletPath");
		}
		catch (ParameterNotFoundException pax)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("servletPath"));
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("servletPath"));
		}

		try
		{
			// errorURL is optional. It stays null when absent, and setReturnProperties then falls
			// back to GenericApplicationError.jsp.
			this.errorURL = reqParms.getString("errorURL", null);
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("errorURL"));
		}

		try
		{
			this.url = reqParms.getString("URL", "/");
		}
		catch (Exception x)
		{
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("errorURL"));
		}

		CommandContext cmdCtx = this.getCommandContext();

		// refcmd is taken from the command context, so the command cannot run without one.
		if (cmdCtx == null)
		{
			ECTrace.trace(0L, CLASSNAME, methodName,
					TRACE_NO_COMMAND_CTX);
			throw new ECApplicationException(
					ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("errorURL"));
		}

		this.refcmd = cmdCtx.getCommandName();

		ECTrace.trace(0L, CLASSNAME, methodName,
				"refcmd = " + this.refcmd);

		ECTrace.exit(0L, CLASSNAME, methodName);

	}

	/**
	 * Validates the parameters of the command.
	 */
	public void validateParameters() throws ECException
	{
		final String methodName = "validateParameters";

		ECTrace.entry(0L, CLASSNAME, methodName);

		// Only moduleConfig and updateFileURL are checked here. The other inputs were already
		// required by setRequestProperties.
		if (this.moduleConfig == null)
		{
			WcTrace.trace(this, methodName, "ModuleConfig instance is NULL.");

			throw new ECApplicationException(
					ECMessage._ERR_MISSING_PARMS, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("ModuleConfig"));
		}

		if (this.updateFileURL == null)
		{
			WcTrace.trace(this, methodName, "The update file URL is NULL.");

			throw new ECApplicationException(
					ECMessage._ERR_MISSING_PARMS, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms("File URL"));
		}

		ECTrace.exit(0L, CLASSNAME, methodName);
	}

	/**
	 * Sets the response properties.
	 */
	private void setReturnProperties()
	{
		final String methodName = "setReturnProperties";

		ECTrace.entry(0L, CLASSNAME, methodName);

		TypedProperty resp = new TypedProperty();
		resp.put("viewname", "RedirectView");

		if (this.errorURL != null)
			resp.put("redirecturl", this.errorURL);
		else
			resp.put("redirecturl", "GenericApplicationError.jsp");

		this.setResponseProperties(resp);

		ECTrace.exit(0L, CLASSNAME, methodName);
	}

	/**
	 * Executes the command. performExecute is the main part of the work.
	 */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";

		WcTrace.trace(this, METHODNAME, "entry");

		TypedProperty resp = null;

		try
		{
			resp = new TypedProperty();

			// Update and re-init moduleConfig.

			updateModuleConfig();

			WcTrace.trace(this, METHODNAME, "after updateModuleConfig()");

			// Update and re-init the Tiles definitions.

			updateTilesDefinitions();

			WcTrace.trace(this, METHODNAME, "after updateTilesDefintions()");

			// Extract the Action and Forward nodes from the update file.

			updateStrutsConfig();

			WcTrace.trace(this, METHODNAME,
					"after updateStrutsConfig() - found: "
							+ this.extractRules.getActionNodes().size()
							+ " Action Nodes.");

			// Init the struts-config.xml Document.

			this.strutsConfig = initStrutsConfig();

			WcTrace.trace(this, METHODNAME, "after initStrutsConfig()");

			// Append all the Action nodes to the original struts file.

			appendNodesToStrutsConfig();

			WcTrace.trace(this, METHODNAME,
					"after appendNodesToStrutsConfig()");

			// Get the Tiles plug-in node and update the definitions config
			// file param.

			updateTilesPluginNode();

			WcTrace.trace(this, METHODNAME, "after updateTilesPluginNode()");

			// Write the updated struts-config.xml Document out to disk.

			writeXMLFile(this.strutsConfig, this.strutsConfigUrl);

			WcTrace
					.trace(
							this,
							METHODNAME,
							"after writeXMLFile(strutsConfig, strutsConfigUrl)");

			resp.put("viewTaskName", "RedirectView");
			// url always has a value once setRequestProperties has run, because it defaults to
			// "/".
			if (this.url != null)
				resp.put("redirecturl", this.url);
			this.setResponseProperties(resp);
		}
		catch (Exception ex)
		{
			// Every failure from any step is reported as a single ECApplicationException carrying
			// the cause. Steps that already ran, such as changes to moduleConfig and Tiles, are
			// not undone.
			ECApplicationException ecax = new ECApplicationException();
			ecax.setException(ex);
			throw ecax;
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Updates the current moduleConfig with new values using XMLRules
	 * (UpdateRuleSet).
	 */
	private void updateModuleConfig() throws Exception
	{
		final String METHODNAME = "updateModuleConfig";

		WcTrace.trace(this, METHODNAME, "entry");

		// Initialize the digester.

		this.digester = initDigester();

		// Set the top of the object stack to the current ModuleConfig instance.
		// Digester will apply the rules of UpdateRuleSet to this object.

		this.digester.push(this.moduleConfig);

		InputStream input = null;

		try
		{
			// Create a InputSource from the updateFile and parse it with the
			// digester. This will cause UpdateRuleSet to fire its rules using
			// the object at the top of the stack.

			input = this.updateFileURL.openStream();
			InputSource is = new InputSource(input);

			this.digester.parse(is);
		}
		finally
		{
			if (input != null)
			{
				input.close();
			}
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Initializes the Digester for parsing the updateFile.
	 */
	private Digester initDigester()
	{
		final String METHODNAME = "initDigester";

		WcTrace.trace(this, METHODNAME, "entry");

		// Init the digester.

		this.digester = new Digester();
		this.digester.setDebug(5);
		// Both digesters share the same settings: namespace-aware and non-validating, so the
		// update file's DTD is not enforced.
		this.digester.setNamespaceAware(true);
		this.digester.setValidating(false);
		this.digester.setUseContextClassLoader(true);

		this.updateRules = new UpdateRuleSet();

		// Add the UpdateRuleSet to the Digester. This will cause the
		// digester to call UpdateRuleSet.addRuleInstances() to populate
		// the digester rules.

		this.digester.addRuleSet(this.updateRules);

		SimpleLog myLog = new SimpleLog("UpdateAction_log");
		myLog.setLevel(0);

		this.digester.setLogger(myLog);

		WcTrace.trace(this, METHODNAME, "exit");

		return this.digester;
	}

	/**
	 * Updates the current Tiles definitions with additional *.defs files.
	 */
	private void updateTilesDefinitions() throws Exception
	{
		final String METHODNAME = "updateTilesDefinitions";

		WcTrace.trace(this, METHODNAME, "entry");

		UpdatableI18nFactorySet factory = null;

		// Get the current factory being in use by Tiles.

		factory = (UpdatableI18nFactorySet) this.factoryWrapper
				.getInternalFactory();

		if (factory != null)
		{
			WcTrace.trace(this, METHODNAME, "got the facotry object");

			// Update the Tiles factory object with new definitions.

			factory.updateDefinitionsFactory(this.servletPath,
					this.updateRules.getFileNames());

			WcTrace.trace(this, METHODNAME,
					"called facotry.updateDefinitionsFactory");
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Parses the updateFile and extracts its Action and Forward nodes
	 * (ExtractRuleSet).
	 */
	private void updateStrutsConfig() throws Exception
	{
		final String METHODNAME = "updateStrutsConfig";

		WcTrace.trace(this, METHODNAME, "entry");

		// Initialize the digester.

		this.digester2 = initDigester2();

		InputStream input2 = null;

		try
		{
			// Parse the updates into XML and build the DOM.

			WcTrace.trace(this, METHODNAME,
					"before is2 = new InputSource(updateFile)");

			input2 = this.updateFileURL.openStream();
			InputSource is2 = new InputSource(input2);

			WcTrace.trace(this, METHODNAME,
					"after is2 = new InputSource(updateFile)");

			this.digester2.parse(is2);

			WcTrace.trace(this, METHODNAME,
					"after digester2.parse(is2)");
		}
		catch (IOException iox)
		{
			WcTrace.trace(this, METHODNAME, iox.getMessage());
		}
		finally
		{
			if (input2 != null)
			{
				input2.close();
			}
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Initializes the Digester for parsing the updateFile.
	 */
	private Digester initDigester2() throws Exception
	{
		final String METHODNAME = "initDigester2";

		WcTrace.trace(this, METHODNAME, "entry");

		// Init the digester.

		this.digester2 = new Digester();
		this.digester2.setDebug(5);
		this.digester2.setNamespaceAware(true);
		this.digester2.setValidating(false);
		this.digester2.setUseContextClassLoader(true);

		// extractRules is replaced on every call, so the node lists hold only what the latest
		// parse extracted.
		this.extractRules = new ExtractRuleSet();

		// Add the ExtractRuleSet to the Digester. This will cause the
		// digester to call ExtractRuleSet.addRuleInstances() to populate
		// the digester rules.

		this.digester2.addRuleSet(this.extractRules);

		SimpleLog myLog = new SimpleLog("UpdateAction_log2");

		myLog.setLevel(0);

		this.digester2.setLogger(myLog);

		WcTrace.trace(this, METHODNAME, "exit");

		return this.digester2;
	}

	/**
	 * Initializes the Document that will represent the struts-config file.
	 */
	private Document initStrutsConfig() throws Exception
	{
		final String METHODNAME = "initStrutsConfig";

		WcTrace.trace(this, METHODNAME, "enntry");

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();

		InputStream input = null;
		BufferedReader br = null;
		BufferedWriter bw = null;

		String strutsConfigBak = null;

		try
		{
			// The file is read through the URL's path, so strutsConfigURL has to point at a local
			// file. The backup is written next to it, in the same directory.
			br = new BufferedReader(new FileReader(UpdateStrutsConfigFileUtil.decodePath(this.strutsConfigUrl.getPath())));
			// createPath keeps everything up to the last '/' and swaps in the backup name. For
			// example, "/app/WEB-INF/struts-config.xml" becomes
			// "/app/WEB-INF/struts-config-bak.xml". A path with no '/' gives "", and the
			// FileWriter below then fails with an exception.
			strutsConfigBak = createPath(UpdateStrutsConfigFileUtil.decodePath(this.strutsConfigUrl.getPath()));

			bw = new BufferedWriter(new FileWriter(strutsConfigBak));

			// Write everything to a backup copy but the DOCTYPE declaration,
			// incrementing the version comment on the way.

			String line = null;
			boolean inDoctype = false;

			while ((line = br.readLine()) != null)
			{
				// The DOCTYPE declaration is dropped, so the backup is parsed with no DTD reference.
				// writeXMLFile adds the DOCTYPE back from XML_DOCTYPE_PUBLIC and
				// XML_DOCTYPE_SYSTEM. A DOCTYPE spanning several lines is dropped up to its closing '>'.
				if (inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1)
				{
					// Leave out the DOCTYPE declaration.
					// This will be added during tranform().
					inDoctype = line.indexOf('>') == -1;
					continue;
				}

				int index;

				if ((index = line.indexOf("<!--version=")) == -1)
				{
					bw.write(line);
					bw.newLine();
				}
				else
				{
					// Each time the file is rewritten, its version comment goes up by one.
					line = updateVersion(line, index);

					WcTrace.trace(this, METHODNAME, line);

					bw.write(line);
					bw.newLine();
				}
			}
		}
		finally
		{
			if (bw != null)
				bw.close();
			if (br != null)
				br.close();
		}

		WcTrace.trace(this, METHODNAME, "after finally....");

		Document doc = null;

		try
		{
			input = new FileInputStream(strutsConfigBak);

			InputSource is = new InputSource(input);

			WcTrace.trace(this, METHODNAME, "before builder.parse(is)");

			doc = builder.parse(is);

			WcTrace.trace(this, METHODNAME, "after builder.parse(is)");
		}
		finally
		{
			if (input != null)
			{
				input.close();
			}
		}

		WcTrace.trace(this, METHODNAME, "exit");

		return doc;
	}

	private String updateVersion(String line, int index) throws Exception
	{
		final String METHODNAME = "updateVersion";

		WcTrace.trace(this, METHODNAME, "entry");

		// The number starts 13 characters after the marker, one past the 12-character
		// "<!--version=", so exactly one character (a space) is expected after '='. The end of the
		// number is the first "-->" on the line, even one before the marker. For example,
		// "<!--version= 4 -->" yields "4 ", trims to 4 and is rewritten as "<!--version= 5 -->".
		// Text that is not a number throws NumberFormatException, which aborts the whole command.
		String version = line.substring(index + 13, line.indexOf("-->"));
		int v = Integer.parseInt(version.trim());

		// The rebuilt line starts at the marker, so any text before it on the same line is not
		// written to the backup.
		StringBuffer sb = new StringBuffer(line.substring(index, index + 13));
		sb.append((++v));
		sb.append(" ");
		sb.append(line.substring(line.indexOf("-->")));

		WcTrace.trace(this, METHODNAME, "exit");

		return sb.toString();
	}

	private String createPath(String prefix)
	{
		final String METHODNAME = "createPath";

		WcTrace.trace(this, METHODNAME, "entry");

		String newPath = "";
		int index = -1;

		if ((index = prefix.lastIndexOf('/')) > -1)
		{
			newPath = new StringBuffer(prefix.substring(0, index + 1)).append(
					STRUTS_XML_BAK_FILENAME).toString();

			WcTrace.trace(this, METHODNAME, new StringBuffer("newPath: ")
					.append(newPath).toString());
		}

		WcTrace.trace(this, METHODNAME, "exit");

		return newPath;
	}

	/**
	 * Appends all the Action nodes found in the updateFile to the
	 * struts-config.xml. This includes the action-mappings element as well as
	 * the global-forwards element.
	 */
	private void appendNodesToStrutsConfig() throws Exception
	{
		final String METHODNAME = "appendNodesToStrutsConfig";

		WcTrace.trace(this, METHODNAME, "entry");

		// Append the Action nodes to the action-mappings element.

		NodeList nodeList = this.strutsConfig
				.getElementsByTagName(ACTION_MAPPINGS_TAG);
		Node parentNode = null;
		Node newNode = null;

		// Nodes are appended only when the file has exactly one action-mappings element. With none
		// or several, the extracted actions are left out without notice. The same rule applies to
		// global-forwards below.
		if (nodeList.getLength() == 1)
		{
			parentNode = nodeList.item(0);
			WcTrace.trace(this, METHODNAME, new StringBuffer("parentNode: ")
					.append(((Element) parentNode).getTagName()).toString());

			WcTrace
					.trace(
							this,
							METHODNAME,
							new StringBuffer(
									"parentNode Child Elements (before append): ")
									.append(
											parentNode.getChildNodes()
													.getLength()).toString());

			for (int i = 0; i < this.extractRules.getActionNodes().size(); i++)
			{
				// A deep importNode is needed because the extracted nodes belong to the update
				// file's document. Appending them directly to strutsConfig would throw a
				// WRONG_DOCUMENT_ERR DOMException.
				newNode = this.strutsConfig.importNode((Node) this.extractRules
						.getActionNodes().get(i), true);

				parentNode.appendChild(newNode);
			}

			WcTrace
					.trace(
							this,
							METHODNAME,
							new StringBuffer(
									"parentNode Child Elements (after append): ")
									.append(
											parentNode.getChildNodes()
													.getLength()).toString());
		}

		// Append the Forward nodes to the global-forwards element.

		nodeList = this.strutsConfig.getElementsByTagName("global-forwards");

		if (nodeList.getLength() == 1)
		{
			parentNode = nodeList.item(0);

			for (int i = 0; i < this.extractRules.getForwardNodes().size(); i++)
			{
				newNode = this.strutsConfig.importNode((Node) this.extractRules
						.getForwardNodes().get(i), true);

				parentNode.appendChild(newNode);
			}
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Updates the Tiles plugin node in the struts-config file with the new
	 * values.
	 */
	private void updateTilesPluginNode() throws Exception
	{
		final String METHODNAME = "updateTilesPluginNode";

		WcTrace.trace(this, METHODNAME, "entry");

		NodeList plugins = this.strutsConfig.getDocumentElement()
				.getElementsByTagName(XML_PLUG_IN);

		Element tilesPlugin = null;
		Element definitionsConfig = null;

		// Get the node of the Tiles plug-in.

		for (int i = 0; i < plugins.getLength(); i++)
		{
			Element plugin = (Element) plugins.item(i);

			// Only the first plug-in whose className is exactly the Tiles plugin class is updated.
			if (plugin.getAttribute(XML_CLASSNAME).equals(
					TILES_PLUGIN_CLASS))
			{
				tilesPlugin = plugin;
				break;
			}
		}

		// Get the node of the set-property element where
		// the property name is definitions-config.

		if (tilesPlugin != null)
		{
			NodeList properties = tilesPlugin
					.getElementsByTagName(XML_SET_PROPERTY);

			for (int i = 0; i < properties.getLength(); i++)
			{
				Element property = (Element) properties.item(i);

				if (property.getAttribute(XML_PROPERTY).equals(
						XML_DEF_CONFIG))
				{
					definitionsConfig = property;
					break;
				}
			}

			if (definitionsConfig != null)
			{
				// Get the value of the definitions-config attribute. Append
				// the new definition files to current filename string and
				// set the value of definitions-config attribute again.

				String configValue = definitionsConfig
						.getAttribute(XML_VALUE);

				// The new names are joined to the existing list with a comma. For example,
				// "/WEB-INF/tiles-defs.xml" becomes "/WEB-INF/tiles-defs.xml," followed by the
				// value of getFileNames().
				StringBuffer sb = new StringBuffer(configValue);
				sb.append(",");
				sb.append(this.updateRules.getFileNames());

				definitionsConfig.setAttribute(XML_VALUE, sb.toString());
			}
			else
			{
				// TODO: Error handling. Can' find this property!
				WcTrace.trace(this, METHODNAME,
						"Property definiotns-config not found!!");
			}
		}
		else
		{
			// TODO: Error handling. Tiles plugin not found!!
			WcTrace.trace(this, METHODNAME, "Tiles plugin not found!!");
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Writes the DOM to disk.
	 */
	private void writeXMLFile(Document document, URL url) throws Exception
	{
		final String METHODNAME = "writeXMLFile";

		WcTrace.trace(this, METHODNAME, "entry");

		WcTrace.trace(this, METHODNAME, new StringBuffer("URL Path: ").append(
				url.getPath()).toString());
		WcTrace
				.trace(
						this,
						METHODNAME,
						new StringBuffer("URL Filename : ").append(
								url.getFile()).toString());

		FileOutputStream fos = null;

		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = tFactory.newTransformer();
		PrintWriter out = null;

		try
		{
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC,
					XML_DOCTYPE_PUBLIC);
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,
					XML_DOCTYPE_SYSTEM);
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			// This overwrites the original struts-config.xml in place. The backup file is the copy
			// the DOM was built from.
			fos = new FileOutputStream(UpdateStrutsConfigFileUtil.decodePath(url.getPath()));
			out = new PrintWriter(fos);

			WcTrace
					.trace(this, METHODNAME, new StringBuffer(
							"document root: ").append(
							document.getDocumentElement().getTagName())
							.toString());

			DOMSource source = new DOMSource(document);

			WcTrace
					.trace(this, METHODNAME, new StringBuffer(
							"DOMSource.systemId: ").append(source.getSystemId())
							.toString());

			StreamResult result = new StreamResult(out);

			transformer.transform(source, result);
		}
		finally
		{
			// Closing the PrintWriter also closes fos. The second close then has no further
			// effect.
			if (out != null)
				out.close();
			if (fos != null)
				fos.close();
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}

	/**
	 * Cleans up temporary updateFile and backup struts-config.xml file.
	 */
	private void cleanup() throws Exception
	{
		final String METHODNAME = "cleanup";

		WcTrace.trace(this, METHODNAME, "entry");

		this.digester = null;
		this.digester2 = null;

		File file = new File(this.strutsConfigBakURL.getPath());
		if (file.exists())
		{
			file.delete();
		}

		WcTrace.trace(this, METHODNAME, "exit");
	}
}
