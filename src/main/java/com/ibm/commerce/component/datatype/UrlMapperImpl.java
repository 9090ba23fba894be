package com.ibm.commerce.component.datatype;

import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.datatype.PathMap;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.component.cache.datatype.UrlParameter;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p/> This class contains all of the methods needed to perform
 *       URLMapping based on the structure of XX_bounceMapper.xml
 */

public class UrlMapperImpl extends AbstractUrlMapper implements UrlMapper
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Default parameter separator **/
	private static final String DEFAULT_PARM_SEP = "_";

	/** Default sub directory **/
	private static final String DEFAULT_SUBDIR = null;

	/** Default key name **/
	private static final String DEFAULT_PARAMS_KEY = "key";

	/** Constant used for empty string value **/
	private static final String EMPTY_STRING = "";

	/** attribute "separator" **/
	private static final String ATTR_SEPARATOR = "separator";

	/** attribute "subDirectory" **/
	private static final String ATTR_SUBDIR = "subDirectory";

	/** attribute "parametersKey" **/
	private static final String ATTR_PARAMETERS_KEY = "parametersKey";

	/** attribute "name" **/
	private static final String ATTR_NAME = "name";

	/** attribute "prefix" **/
	private static final String ATTR_PREFIX = "prefix";

	/** attribute "requestName" **/
	private static final String ATTR_REQ_NAME = "requestName";

	/** attribute "urlname" **/
	private static final String ATTR_URLNAME = "urlname";

	/** attribute "intname" **/
	private static final String ATTR_INTNAME = "intname";

	/** attribute "default" **/
	private static final String ATTR_DEFAULT = "default";

	/** attribute "optional" **/
	private static final String ATTR_OPTIONAL = "optional";

	/** node "urlparms" **/
	private static final String NODE_URL_PARMS = "urlparms";

	/** node "pathInfo_mapping" **/
	private static final String NODE_PATHINFO_MAPPING = "pathInfo_mapping";

	/** node "pathInfo_mappings" **/
	private static final String NODE_PATHINFO_MAPPINGS = "pathInfo_mappings";

	/** node "parameter" **/
	private static final String NODE_PARAMETER = "parameter";

	/** RAS message logger **/
	private static final Logger LOGGER = LoggingHelper.getLogger(UrlMapperImpl.class.getName());

	/** sub directory */
	private static String subDirectory = DEFAULT_SUBDIR;

	/** User defined key for storing parameters */
	private static String paramsKey = null;

	/** HashMap object to store name record of parameters from XML. */
	private HashMap urlToIntNameMapper = null;

	/**
	 * HashMap object to store converted name record of urlparams to be used in
	 * internal request
	 */
	private HashMap intToUrlNameMapper = null;

	/** indicate whether all methods are initialized */
	private boolean initialized = false;

	/**
	 * Processes parameter portion of the incoming request.
	 * 
	 * @param key
	 *            the value to be processed
	 * @param param
	 *            name of the parameter
	 * @param pref
	 *            prefix
	 * @param dflt
	 *            string containing default value (null if no default)
	 * @param options
	 *            if true, allows parameter to be omit -- if false, and empty
	 *            value is assigned
	 * @param prop
	 *            internal request parameter object
	 * @return true if the next key is to be taken, false if not
	 */
	private boolean processParameterToken(String key, String param,
			String pref, String dflt, boolean options, Map prop)
	{
		final String METHODNAME = "processParameterToken";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Trace output is built only when FINER tracing is on, so the string work costs nothing
		// otherwise.
		if (traceEnabled)
		{
			StringBuffer buf = new StringBuffer();
			if (key != null)
			{
				buf.append("token='").append(key).append("'");
			}
			else
				buf.append("token=" + key);
			buf.append(" param='").append(param).append("'");
			if (dflt != null)
			{
				buf.append(" default='").append(dflt).append("'");
			}
			LOGGER.logp(Level.FINER, this.getClass().getName(),
					METHODNAME, buf.toString());
		}
		// A null or empty token means the path ran out of values; the value then comes from the
		// default, is skipped if optional, or is set to an empty string.
		if (key != null && !EMPTY_STRING.equals(key))
		{
			String s;
			// verify prefix and proper format
			if (pref != null)
			{
				// With a prefix, only the text after it is stored; e.g. prefix "cat" and token
				// "cat10" store "10" for the parameter.
				if (key.startsWith(pref))
				{
					s = key.substring(pref.length());
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINER, this.getClass().getName(),
								METHODNAME, param + "=" + s);
					}
				}
				else
				{
					// Here the token belongs to a later parameter, so it is kept: returning false
					// makes the caller offer the same token to the next parameter.
					if (dflt != null)
					{
						// Assume default value has correct prefix
						addParameter(prop, param, dflt);
						if (traceEnabled)
						{
							LOGGER.logp(Level.FINER, this.getClass().getName(),
									METHODNAME,
									"use default value for param " + param);
						}
					}
					else if (options)
					{
						if (traceEnabled)
						{
							LOGGER.logp(Level.FINER, this.getClass().getName(),
									METHODNAME, param
											+ " not provided, optional");
						}
					}
					else
					{
						if (traceEnabled)
						{
							StringBuffer buf = new StringBuffer(
									"expecting " + pref);
							// Append the value that was received
							buf.append("???? gets '");
							buf.append(key + "'");
							LOGGER.logp(Level.FINER, this.getClass().getName(),
									METHODNAME, buf.toString());
						}

						// A required parameter whose token lacks its prefix is logged as invalid,
						// and the token is still consumed by returning true.
						ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM,
								this.getClass().getName(), METHODNAME,
								ECMessageHelper.generateMsgParms(param));
						// Nothing is stored for the parameter in this case.
						return true;
					}
					return false;
				}
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, new StringBuffer(param).append("=")
									.append(key).toString());
				}

				s = key;
			}
			addParameter(prop, param, s);
		}
		else if (dflt != null)
		{
			addParameter(prop, param, dflt);
			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, "use default value for param " + param);
			}
		}
		else if (options)
		{
			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, param + " optional, not provided");
			}
		}
		else
		{
			// no match needed - set to empty string
			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, param + " set to empty string");
			}

			addParameter(prop, param, EMPTY_STRING);
		}
		// True means the token was used, so the caller reads the next one from the path.
		return true;
	}

	/**
	 * Initialize all the necessary attributes used by the very instance of
	 * UrlMapper
	 * 
	 * @param filename
	 *            name of the file to load for configuration
	 */
	@Override
	public void init(String filename) throws Exception
	{
		final String METHODNAME = "init";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (filename != null)
		{
			try
			{
				if (traceEnabled)
					LOGGER.entering(this.getClass().getName(), METHODNAME);

				// External general and parameter entities are turned off before the builder is
				// made, so the file cannot pull in outside content.
				DocumentBuilderFactory bldrFactory = javax.xml.parsers.DocumentBuilderFactory
						.newInstance();
				// do not resolve external entities
				bldrFactory.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				bldrFactory.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
				DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
				Document doc = null;
				try
				{
					// The name is first parsed as a URI; if that fails it is read again as a
					// resource under /WEB-INF/xml/ of the servlet context.
					doc = docBldr.parse(filename);
				}
				catch (Exception e)
				{
					InputStream stream = ServerConfiguration
							.getServletContext().getResourceAsStream(
									"/WEB-INF/xml/" + filename);
					doc = docBldr.parse(stream);
					// The stream is closed only after a successful parse; a parse failure goes to
					// the outer catch.
					stream.close();
				}

				Node root = doc.getDocumentElement();
				// Only direct children of the root are read; element names are matched without
				// regard to case.
				for (Node node = root.getFirstChild(); node != null; node = node
						.getNextSibling())
				{
					if (node.getNodeType() == Node.ELEMENT_NODE)
					{
						Element ele = (Element) node;
						if (ele.getNodeName()
								.equalsIgnoreCase(NODE_URL_PARMS))
						{
							if (traceEnabled)
							{
								LOGGER.logp(Level.FINER, this.getClass()
										.getName(), METHODNAME,
										"process urlparms");
							}
							urlparms: {
								NodeList nlist = ele.getChildNodes();
								int len = nlist.getLength();
								if (len > 0)
								{
									// Both maps are made again on each urlparms element, so a
									// later urlparms block replaces an earlier one.
									urlToIntNameMapper = new HashMap();
									intToUrlNameMapper = new HashMap();
									for (int i = 0; i < nlist.getLength(); i++)
									{
										Node child = nlist.item(i);
										if (child.getNodeType() == Node.ELEMENT_NODE
												&& ((Element) child)
														.getNodeName()
														.equals(
																"urlparam"))
										{
											// Entries are keyed by urlname; a later urlparam with
											// the same urlname replaces the earlier one.
											UrlParameter urlParam = processNameRecNode((Element) child);
											urlToIntNameMapper.put(
													urlParam.getName(),
													urlParam);
										}
									}
								}
							}
						}
						else if (ele.getNodeName().equalsIgnoreCase(
								NODE_PATHINFO_MAPPINGS))
						{
							if (traceEnabled)
							{
								LOGGER.logp(Level.FINER, this.getClass()
										.getName(), METHODNAME,
										"process path mappings");
							}
							processPathInfoMappings(ele);
						}
					}
				}
				// Set only after the whole file is read; any failure above is logged, not thrown,
				// and leaves the mapper uninitialized.
				initialized = true;
			}
			catch (Exception e)
			{
				// don't throw exception. Log message and continue
				e.printStackTrace();
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, "init failed");
				}
			}
		}
	}

	/**
	 * This method iterates through list of PathInfo_mappings
	 * 
	 * @param node
	 *            pathInfo_mappings node of XML
	 * 
	 * <br/>
	 *            <b>Example: </b>
	 *            <p/> <blockquote>
	 * 
	 * <pre>
	 * &lt;pathInfo_mappings  separator=&quot;_&quot; subDirectory=&quot;&quot; parametersKey=&quot;&quot;
	 *   &lt;pathInfo_mapping ...
	 *   &lt;pathInfo_mapping ...
	 *          ....
	 * &lt;/pathInfo_mappings&gt;
	 * </pre>
	 * 
	 * </blockquote>
	 */
	private void processPathInfoMappings(Element node)
	{
		// DOM getAttribute gives an empty string for an absent attribute, so the empty check is
		// what applies the defaults.
		String currentParamSeparator = (node.getAttribute(ATTR_SEPARATOR));
		if (currentParamSeparator == null
				|| EMPTY_STRING.equals(currentParamSeparator))
			currentParamSeparator = DEFAULT_PARM_SEP;
		// The separator is set before any mapping is read, and it is later used to split path
		// info.
		setParamSeparator(currentParamSeparator);

		// subDirectory and paramsKey are static, so every instance shares the values from the file
		// read last.
		subDirectory = (node.getAttribute(ATTR_SUBDIR));
		if (subDirectory == null || EMPTY_STRING.equals(subDirectory))
			subDirectory = DEFAULT_SUBDIR;

		paramsKey = (node.getAttribute(ATTR_PARAMETERS_KEY));
		if (paramsKey == null || EMPTY_STRING.equals(paramsKey))
			paramsKey = DEFAULT_PARAMS_KEY;

		// process path_info mappings.
		PathMap pMap = null;
		HashMap currentPathMapper;
		NodeList nlist = node.getChildNodes();
		int len = nlist.getLength();
		if (len > 0)
		{
			// The path mapper is replaced only when the element has children; otherwise the
			// previous one stays.
			currentPathMapper = new HashMap();

			for (int i = 0; i < nlist.getLength(); i++)
			{
				Node child = nlist.item(i);

				if (child.getNodeType() == Node.ELEMENT_NODE)
				{
					// Children that are not pathInfo_mapping elements return null and are skipped.
					pMap = processPathInfoMapping((Element) child);
					if (pMap != null)
					{
						// Mappings are keyed by name, so a later mapping with the same name
						// replaces the earlier one.
						currentPathMapper.put(pMap.getName(), pMap);
					}
				}
			}
			setPathMapper(currentPathMapper);
		}
	}

	/**
	 * This method processes PathInfo mappings node.
	 * 
	 * @param element
	 *            PathInfo mapping node.
	 * @return PathMap with content of PathInfo mapping node, or null if the
	 *         node is not a PathInfo mapping node.
	 * 
	 * <br/>
	 *         <b>PathInfo mapping Example: </b>
	 *         <p/> <blockquote>
	 * 
	 * <pre>
	 * &lt;pathInfo_mapping name=&quot;eprocurement&quot; requestName=&quot;ProcurementBuyItemListPage&quot;&gt;
	 * 
	 * 	&lt;parameter name=&quot;catalog_id&quot;			prefix=&quot;catIdInternalName&quot;/&gt;
	 * 	&lt;parameter name=&quot;profile_id&quot;			prefix=&quot;profInternalName&quot;/&gt;
	 *  ....
	 *  &lt;/pathInfo_mapping&gt;
	 *  </pre>
	 * 
	 * </blockquote>
	 */
	private PathMap processPathInfoMapping(Element element)
	{
		final String METHODNAME = "processPathInfoMapping";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (!element.getNodeName().equals(NODE_PATHINFO_MAPPING))
			return null;
		String name = element.getAttribute(ATTR_NAME);
		PathMap pMap = new PathMap();
		pMap.setName(name);
		// An absent requestName falls back to the mapping name.
		pMap.setRequestName(element.getAttribute(ATTR_REQ_NAME));
		if (pMap.getRequestName() == null
				|| EMPTY_STRING.equals(pMap.getRequestName()))
		{
			pMap.setRequestName(name);
		}
		if (traceEnabled)
		{
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME,
					"name=" + name + " requestName="
							+ pMap.getRequestName());
		}

		// getElementsByTagName matches parameter elements at any depth, in document order.
		NodeList nlist = element.getElementsByTagName(NODE_PARAMETER);
		int len = nlist.getLength();
		if (traceEnabled)
		{
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME,
					"parameter list size=" + len);
		}

		String prefix = null;
		String dVal = null;
		String optional = null;
		if (len > 0)
		{
			boolean[] options = null;
			String[] defaultValues = null;
			// Every array has one slot per parameter element, so index i lines up across names,
			// prefixes, defaults and options; a parameter with an empty name leaves null in its
			// slots.
			String[] parameters = new String[len];
			// prefixes is always allocated here, so the caller can index it directly; a slot
			// without a prefix attribute stays null.
			String[] prefixes = new String[len];
			String param = null;

			for (int i = 0; i < len; i++)
			{
				Node child = nlist.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE)
				{
					Element childNode = (Element) child;
					param = childNode.getAttribute(ATTR_NAME);
					// Make sure we have a name for this parameter
					if (param != null)
					{
						if (!EMPTY_STRING.equals(param))
						{
							parameters[i] = param;
							NamedNodeMap attrMap = childNode.getAttributes();
							Node attrNode = attrMap
									.getNamedItem(ATTR_PREFIX);
							if (attrNode != null)
							{
								prefix = attrNode.getNodeValue();
								if (prefix != null)
								{
									if (prefixes == null)
									{
										prefixes = new String[len];
									}
									prefixes[i] = prefix;
								}
							}
							attrNode = attrMap.getNamedItem(ATTR_DEFAULT);
							if (attrNode != null)
							{
								dVal = attrNode.getNodeValue();
								if (defaultValues == null)
								{
									defaultValues = new String[len];
								}
								defaultValues[i] = dVal;
							}

							attrNode = attrMap.getNamedItem(ATTR_OPTIONAL);
							if (attrNode != null)
							{
								optional = attrNode.getNodeValue();
								// Only the value "true", in any case, makes a parameter optional.
								if (optional != null
										&& optional.equalsIgnoreCase("true"))
								{
									if (options == null)
										options = new boolean[len];
									options[i] = true;
								}
							}
						}
					}
				}
			}

			// defaultValues and options stay null when no parameter has that attribute, and
			// callers test for null before indexing.
			pMap.setParameter(parameters);
			pMap.setPrefix(prefixes);
			pMap.setDefaultVal(defaultValues);
			pMap.setOption(options);
		}
		if (traceEnabled)
		{
			LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME,
					pMap.toString());
		}
		return pMap;
	}

	/**
	 * This method processes urlparam nodes.
	 * 
	 * @param element
	 *            urlparam node
	 * @return UrlParameter object with content of urlparam node.
	 * 
	 * <br/>
	 *         <b>Example: </b>
	 *         <p/> <blockquote>
	 * 
	 *         <pre>
	 * &lt;urlparms&gt;
	 * &lt;urlparam urlname=&quot; ... &quot; intname=&quot; ...  &quot; /&gt;
	 * ...
	 * &lt;/urlparms&gt;
	 * </pre>
	 * 
	 *         </blockquote>
	 */
	private UrlParameter processNameRecNode(Element element)
	{
		String attr = null;
		UrlParameter urlParam = new UrlParameter();

		attr = element.getAttribute(ATTR_URLNAME);
		if (attr != null && !EMPTY_STRING.equals(attr))
			urlParam.setName(attr);

		attr = element.getAttribute(ATTR_INTNAME);
		if (attr != null && !EMPTY_STRING.equals(attr))
			urlParam.setInternalName(attr);

		return urlParam;
	}

	/**
	 * Returns request name. Name in xml can be renamed.
	 * 
	 * @param keyName
	 *            name in XML file.
	 * @return request name.
	 */
	public String getInternalRequestName(String keyName)
	{
		// Returns null when no mapping has that name.
		PathMap pathmap = (PathMap) getPathMapper().get(keyName);
		if (pathmap != null)
		{
			return pathmap.getRequestName();
		}
		return null;
	}

	/**
	 * check if the given PathInfo is valid one.
	 * 
	 * @param pathInfo
	 *            PathInfo
	 * @return the key name if the PathInfo is valid, else null.
	 */
	@Override
	public String getRequestIdentifier(String pathInfo)
	{
		final String METHODNAME = "getRequestIdentifier";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (getPathMapper() != null && pathInfo != null)
		{
			if (traceEnabled)
				LOGGER.entering(this.getClass().getName(), METHODNAME);
			String keyname = null;

			// extract key name from pathInfo
			// find param separator
			String paramString = null;
			// Only the first separator splits the key from the rest; e.g. with "_",
			// "eprocurement_cat10_prof5" gives the key "eprocurement".
			int index = pathInfo.indexOf(getParamSeparator());

			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, "input pathInfo=" + pathInfo);
			}

			if (index != -1)
			{
				keyname = pathInfo.substring(0, index);
				paramString = pathInfo.substring(index + 1);
			}
			else
			{
				keyname = pathInfo;
				paramString = null;
			}

			// The path is accepted only when its key names a configured mapping; the parameter
			// text is not checked here.
			PathMap pathmap = (PathMap) getPathMapper().get(keyname);
			if (pathmap != null)
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, "key name =" + keyname);
				}

				return keyname;
			}
		}

		return null;
	}

	/**
	 * Extracts the request parameters for the given request identifier.
	 * 
	 * @param reqId
	 *            requestIdentifier from getRequestIdentifier
	 * @param pathInfo
	 *            PathInfo
	 * @param prop
	 *            parameter map.
	 * @return request name
	 */
	@Override
	public String extractRequestParameters(String reqId, String pathInfo,
			com.ibm.commerce.datatype.TypedProperty prop)
	{
		final String METHODNAME = "extractRequestParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (traceEnabled)
		{
			LOGGER.logp(Level.FINER, this.getClass().getName(),
					METHODNAME, "pathInfo=" + pathInfo);
		}

		PathMap pathmap = (PathMap) getPathMapper().get(reqId);

		// If Sub Directory is defined then store it as an internal request
		// property.
		if (prop != null && subDirectory != null)
			addParameter((Map) prop, "subDir", subDirectory);

		// The request name is returned without parameters when no map is given to hold
		// them.
		if (prop == null)
		{
			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, "request name=" + pathmap.getRequestName());
			}

			return pathmap.getRequestName();
		}
		else
		{
			// defined parameter name for path
			String params = null;

			// A value under paramsKey in the incoming map takes precedence over the parameters in
			// the path.
			if (!prop.isEmpty() && prop.containsKey(paramsKey))
			{
				// parameter in key
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, "parameter in key");
				}
				params = prop.getString(paramsKey, null);
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, "parameter in pathInfo");
				}
				// Not define any parameter keys in input pathInfo, like
				// /reqId_param1_param2,...
				int index = pathInfo.indexOf(getParamSeparator());
				if (index != -1)
				{
					// Everything after the first separator is the parameter string; with no
					// separator there are no parameters.
					params = pathInfo.substring(index + 1);
				}
			}
			if (traceEnabled)
			{
				LOGGER.logp(Level.FINER, this.getClass().getName(),
						METHODNAME, "params=" + params);
			}

			if (params != null)
			{
				extractParameters(params, prop, pathmap);
			}
		}
		return pathmap.getRequestName();
	}

	/**
	 * This method extracts parameters from the parameter string and stores
	 * them in the property object.
	 * 
	 * @param paramString
	 *            parameter portion of the PathInfo
	 * @param prop
	 *            parameter map
	 * @param pathMap
	 *            mapping that defines the parameters
	 */
	private void extractParameters(String paramString, Map prop,
			PathMap pathMap)
	{
		final String METHODNAME = "extractParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (traceEnabled)
			LOGGER.entering(this.getClass().getName(), METHODNAME);

		String dVal = null;
		String token = null;
		// Tokens are taken left to right and matched to parameters by position.
		int index = 0;
		boolean optional = false;
		boolean tokenConsumed = true;

		if (pathMap.getParameter() != null)
		{
			for (int i = 0; i < pathMap.getParameter().length; i++)
			{
				// A new token is read only when the last one was consumed; a token not consumed is
				// offered to the next parameter.
				if (tokenConsumed && paramString != null)
				{
					index = paramString.indexOf(getParamSeparator());
					if (index != -1)
					{
						token = paramString.substring(0, index);
						paramString = paramString.substring(index + 1);
					}
					else
					{
						token = paramString;
						paramString = null;
					}
					LOGGER.logp(Level.FINER, this.getClass().getName(),
							METHODNAME, "new token='" + token + "'");
				}
				else
				{

					if (tokenConsumed)
					{
						// Once the path is used up, the remaining parameters are left unset when
						// the mapping has no defaults; otherwise each gets a null token so its
						// default, optional or empty value applies.
						if (pathMap.getDefaultValue() == null)
							return;
						else
							token = null;
					}
				}
				if (pathMap.getDefaultValue() != null)
					dVal = pathMap.getDefaultValue()[i];
				else
					dVal = null;
				if (pathMap.getOption() != null)
					optional = pathMap.getOption()[i];
				else
					optional = false;
				// The returned flag controls whether the next pass reads a new token or reuses
				// this one.
				tokenConsumed = processParameterToken(token, pathMap
						.getParameter()[i], pathMap.getPrefix()[i], dVal,
						optional, prop);

			}
		}
	}

	/**
	 * This method returns subDirectory.
	 */
	public String getSubDirectory()
	{
		return subDirectory;
	}

	/**
	 * This method returns initialized flag.
	 */
	@Override
	public boolean isMapperInitialized()
	{
		return initialized;
	}

}
