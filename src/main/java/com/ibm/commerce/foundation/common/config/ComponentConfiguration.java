/*
 * Reads one component's wc-component.xml files and the configuration class files they name, and
 * indexes the results by interface name. load first looks for .reloadconfig markers. It then reads
 * the component file of every existing directory, in the order -ext, -fep, base, collecting
 * extended-configuration nodes, class-to-file entries and className nodes. A second pass creates
 * one AbstractConfigurationImpl per directory that holds each named file, in the order base, -fep,
 * -ext. The getters read the iConfigNodes map that load fills. load is synchronized, and a reload
 * reads again only the files in iReloadFileList.
 */
package com.ibm.commerce.foundation.common.config;

import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.commerce.foundation.internal.common.config.node.ExtendedConfigurationConfigNode;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.config.util.XMLHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The configuration of one component, read from the wc-component.xml files of the component's
 * configuration directories: the base directory (config/&lt;componentId&gt;), the feature pack
 * directory (-fep) and the extension directory (-ext).
 * <pre>
 * &lt;_config:DevelopmentComponentConfiguration xmlns:_config="..."&gt;
 *   &lt;_config:configuration className="...SolrSearchConfiguration" fileName="wc-search.xml"/&gt;
 *   &lt;_config:extendedconfiguration&gt;
 *     &lt;_config:configgrouping name="..."&gt;
 *       &lt;_config:property name="..." value="..."/&gt;
 *     &lt;/_config:configgrouping&gt;
 *   &lt;/_config:extendedconfiguration&gt;
 * &lt;/_config:DevelopmentComponentConfiguration&gt;
 * </pre>
 * The configuration nodes are listed by their interface name, those of the extension directory
 * first, then the feature pack, then the base; so an extension property hides the base one. Each
 * _config:configuration names a configuration class and its file, read once per directory that
 * holds the file (base, then -fep, then -ext). Any other element with a className attribute is a
 * configuration node (an AbstractConfigNodeImpl: the command registry, the data service, ...) read
 * from that element and listed by the node's interface name, in the same directory order.
 * <pre>
 *   &lt;_config:commandregistry className="...XMLCommandRegistryImpl"&gt;
 *     &lt;_config:command interfacename="..."&gt;...&lt;/_config:command&gt;
 *   &lt;/_config:commandregistry&gt;
 * </pre>
 */
public class ComponentConfiguration {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ComponentConfiguration.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentConfiguration.class);

	/**
	 * The component configuration file.
	 */
	public static final String COMPONENT_CONFIGURATION_FILE_NAME = "wc-component.xml"; //$NON-NLS-1$

	private static final String EXT_DIR_SUFFIX = "-ext"; //$NON-NLS-1$

	private static final String FEP_DIR_SUFFIX = "-fep"; //$NON-NLS-1$

	private static final String RELOAD_CONFIG_SUFFIX = ".reloadconfig"; //$NON-NLS-1$

	private static final String NODE_NAME_EXTENDED_CONFIGURATION = "extendedconfiguration"; //$NON-NLS-1$

	private static final String NODE_NAME_CONFIGURATION = "configuration"; //$NON-NLS-1$

	private static final String ATTR_NAME_CLASS_NAME = "className"; //$NON-NLS-1$

	private static final String ATTR_NAME_FILE_NAME = "fileName"; //$NON-NLS-1$

	private final String iComponentId;

	/**
	 * The configuration nodes by interface name.
	 */
	private Map<String, List<Object>> iConfigNodes = new LinkedHashMap<String, List<Object>>();

	/**
	 * The file of each configuration class named by the wc-component.xml files.
	 */
	private Map<String, String> iConfigurationFiles = new LinkedHashMap<String, String>();

	/**
	 * The files that a reload reads again; when empty, a reload reads every file.
	 */
	private Set<String> iReloadFileList = new HashSet<String>();

	/**
	 * Recomputed on every load from the .reloadconfig markers; it is not cleared anywhere else.
	 */
	private boolean ibReloadConfig = false;

	/**
	 * Set by every reload and cleared only by resetReloadAnyConfig.
	 */
	private boolean ibReloadedAnyConfig = false;

	/**
	 * @param astrComponentId
	 *            the component
	 */
	ComponentConfiguration(String astrComponentId) {
		iComponentId = astrComponentId;
	}

	/**
	 * @return the component of this configuration
	 */
	public String getComponentId() {
		return iComponentId;
	}

	/**
	 * The configuration directories of the component that exist, extension first, then feature
	 * pack, then base.
	 */
	private List<File> getConfigurationDirectories() {
		List<File> dirs = new ArrayList<File>();
		// Without a commerce configuration directory the list stays empty, so load reads nothing
		// and the maps keep whatever they held.
		String configDir = FileHelper.getCommerceConfigDirectory();
		if (configDir == null) {
			return dirs;
		}
		String compDir = configDir + "/" + iComponentId; //$NON-NLS-1$
		// FileHelper receives compDir-ext and compDir-fep and decides the final paths; the array
		// order makes -ext first and the base directory last.
		String[] names = new String[] {
				FileHelper.getExtConfigurationDirectory(iComponentId, compDir + EXT_DIR_SUFFIX),
				FileHelper.getFepConfigurationDirectory(iComponentId, compDir + FEP_DIR_SUFFIX), compDir };
		for (int i = 0; i < names.length; i++) {
			File dir = new File(names[i]);
			// Directories that do not exist are dropped, so a component with only a base directory
			// gets a one-element list.
			if (dir.isDirectory()) {
				dirs.add(dir);
			}
		}
		return dirs;
	}

	private boolean isToBeRead(String astrFileName, boolean abReload) {
		// A first load reads everything. A reload with an empty list also reads everything.
		// Otherwise only listed names are read: with a list holding only wc-search.xml,
		// wc-component.xml is skipped and its earlier nodes stay.
		return !abReload || iReloadFileList.isEmpty() || iReloadFileList.contains(astrFileName);
	}

	/**
	 * Reads the component's configuration files. On a reload, only the files in the reload file
	 * list are read again (all of them when the list is empty); the nodes of the other files stay.
	 * 
	 * @param abReload
	 *            true when the configuration is read again
	 */
	synchronized void load(boolean abReload) {
		final String METHODNAME = "load(boolean)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { iComponentId, Boolean.valueOf(abReload) });
		}
		List<File> dirs = getConfigurationDirectories();

		boolean bReloadConfig = false;
		for (File dir : dirs) {
			// Any directory holding a file that the filter accepts for the .reloadconfig suffix
			// turns the flag on; it is stored even when the load later throws.
			String[] reloadFiles = dir.list(new ConfigFileFilter(new String[] { RELOAD_CONFIG_SUFFIX }));
			if (reloadFiles != null && reloadFiles.length > 0) {
				bReloadConfig = true;
			}
		}
		ibReloadConfig = bReloadConfig;

		if (isToBeRead(COMPONENT_CONFIGURATION_FILE_NAME, abReload)) {
			// The component files are collected into fresh structures first, so class-to-file
			// entries from an earlier load are not carried over into iConfigurationFiles.
			List<Object> extendedNodes = new ArrayList<Object>();
			Map<String, String> configurationFiles = new LinkedHashMap<String, String>();
			Map<String, List<Object>> configNodes = new LinkedHashMap<String, List<Object>>();
			for (File dir : dirs) {
				File componentFile = new File(dir, COMPONENT_CONFIGURATION_FILE_NAME);
				if (componentFile.isFile()) {
					readComponentFile(componentFile, extendedNodes, configurationFiles, configNodes);
				}
			}
			// putAll replaces the list of every interface name read now; an interface name that
			// was not read this time keeps its earlier list.
			iConfigNodes.putAll(configNodes);
			iConfigNodes.put(ExtendedConfigurationConfigNode.class.getName(), extendedNodes);
			// This must be set before the second pass, which takes its class names and file names
			// from this map.
			iConfigurationFiles = configurationFiles;
		}

		// Configuration classes: base directory first, then -fep, then -ext.
		List<File> baseFirst = new ArrayList<File>(dirs);
		// Reversing the -ext, -fep, base list makes each configuration list hold the base instance
		// first and the -ext one last.
		java.util.Collections.reverse(baseFirst);
		for (Map.Entry<String, String> entry : iConfigurationFiles.entrySet()) {
			String fileName = entry.getValue();
			// On a reload whose list does not contain this file, the stored list for that class's
			// interface name stays as it was.
			if (!isToBeRead(fileName, abReload)) {
				continue;
			}
			String interfaceName = null;
			List<Object> configurations = new ArrayList<Object>();
			for (File dir : baseFirst) {
				File configFile = new File(dir, fileName);
				if (configFile.isFile()) {
					// A new instance is created for every directory that holds the file; with the
					// file in the base and -ext directories, the list gets two instances.
					AbstractConfigurationImpl configuration = newConfiguration(entry.getKey());
					configuration.setConfigurationSource(iComponentId, configFile);
					try {
						configuration.loadConfig(configFile);
					} catch (ComponentConfigurationException e) {
						throw e;
					} catch (Exception e) {
						throw new ComponentConfigurationException("CWXFR0031E", //$NON-NLS-1$
								new Object[] { configFile.getPath(), e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
					}
					// The interface name of the last instance read is used as the key.
					interfaceName = configuration.getInterfaceName();
					configurations.add(configuration);
				}
			}
			// When no directory holds the file, nothing is stored, so an earlier list for that
			// interface remains.
			if (interfaceName != null) {
				iConfigNodes.put(interfaceName, configurations);
			}
		}
		// Set only when the whole reload has completed, because any exception above leaves the
		// method first.
		if (abReload) {
			ibReloadedAnyConfig = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void readComponentFile(File aFile, List<Object> aExtendedNodes, Map<String, String> aConfigurationFiles,
			Map<String, List<Object>> aConfigNodes) {
		Document doc;
		try {
			// The URI is passed as the system identifier so that relative references in the file
			// resolve against its directory; the stream is closed even when parsing fails.
			InputStream in = new FileInputStream(aFile);
			try {
				doc = XMLHelper.loadXMLFile(in, aFile.toURI().toString(), aFile.getPath());
			} finally {
				in.close();
			}
		} catch (ComponentConfigurationException e) {
			throw e;
		} catch (Exception e) {
			throw new ComponentConfigurationException("CWXFR0031E", //$NON-NLS-1$
					new Object[] { aFile.getPath(), e.getLocalizedMessage() }, CLASSNAME, "readComponentFile", e); //$NON-NLS-1$
		}
		NodeList children = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Text, comment and other non-element children of the root are skipped.
			if (!(child instanceof Element)) {
				continue;
			}
			// getLocalName is null when the document was parsed without namespace awareness, so
			// the qualified node name is used instead.
			String name = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
			// Drops any prefix: in _config:configuration the colon is at index 7, leaving
			// configuration. Without a colon, indexOf gives -1 and substring(0) keeps the whole
			// name.
			name = name.substring(name.indexOf(':') + 1);
			if (NODE_NAME_EXTENDED_CONFIGURATION.equals(name)) {
				aExtendedNodes.add(new ExtendedConfigurationConfigNode((Element) child));
			} else if (NODE_NAME_CONFIGURATION.equals(name)) {
				String className = ((Element) child).getAttribute(ATTR_NAME_CLASS_NAME);
				// Directories are read -ext first, so when both -ext and base name the same class,
				// the -ext fileName is kept and the base one is ignored.
				if (!aConfigurationFiles.containsKey(className)) {
					aConfigurationFiles.put(className, ((Element) child).getAttribute(ATTR_NAME_FILE_NAME));
				}
			} else if (((Element) child).hasAttribute(ATTR_NAME_CLASS_NAME)) {
				AbstractConfigNodeImpl node = newConfigNode(((Element) child).getAttribute(ATTR_NAME_CLASS_NAME));
				try {
					node.init(iComponentId, (Element) child);
				} catch (ComponentConfigurationException e) {
					throw e;
				} catch (Exception e) {
					throw new ComponentConfigurationException("CWXFR0031E", //$NON-NLS-1$
							new Object[] { aFile.getPath(), e.getLocalizedMessage() }, CLASSNAME, "readComponentFile", e); //$NON-NLS-1$
				}
				// Nodes sharing an interface name are appended in directory order, so the -ext
				// node comes before the base one.
				List<Object> nodes = aConfigNodes.get(node.getInterfaceName());
				if (nodes == null) {
					nodes = new ArrayList<Object>();
					aConfigNodes.put(node.getInterfaceName(), nodes);
				}
				nodes.add(node);
			}
		}
	}

	private AbstractConfigNodeImpl newConfigNode(String astrClassName) {
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			// The thread's context class loader is used when there is one; otherwise Class.forName
			// with the caller's loader. The class needs an accessible no-argument constructor.
			Class<?> nodeClass = loader != null ? Class.forName(astrClassName, true, loader) : Class.forName(astrClassName);
			return (AbstractConfigNodeImpl) nodeClass.newInstance();
		} catch (Exception e) {
			throw new ComponentConfigurationException("CWXFR0013E", new Object[] { astrClassName }, //$NON-NLS-1$
					CLASSNAME, "newConfigNode", e); //$NON-NLS-1$
		}
	}

	private AbstractConfigurationImpl newConfiguration(String astrClassName) {
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Class<?> configClass = loader != null ? Class.forName(astrClassName, true, loader) : Class.forName(astrClassName);
			return (AbstractConfigurationImpl) configClass.newInstance();
		} catch (Exception e) {
			// Same rule as newConfigNode: a missing class, a failed constructor or a wrong type
			// all become CWXFR0013E.
			throw new ComponentConfigurationException("CWXFR0013E", new Object[] { astrClassName }, //$NON-NLS-1$
					CLASSNAME, "newConfiguration", e); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the configuration nodes listed under an interface name: extension nodes first.
	 * 
	 * @param astrInterfaceName
	 *            the interface name, for example ExtendedConfigurationConfigNode.class.getName()
	 * @return the nodes, empty when the component has none of that name (its readers, such as the
	 *         search configuration registry, walk the list as it is)
	 */
	public List getComponentConfiguration(String astrInterfaceName) {
		List nodes = iConfigNodes.get(astrInterfaceName);
		// Returns the stored list itself, not a copy. A missing name gives a new empty list that
		// is not stored.
		return nodes == null ? new ArrayList<Object>() : nodes;
	}

	/**
	 * @param astrInterfaceName
	 *            the interface name
	 * @return true when the component has a node of that name
	 */
	public boolean isConfigNodeConfigured(String astrInterfaceName) {
		List nodes = iConfigNodes.get(astrInterfaceName);
		// A name whose list is present but empty counts as not configured.
		return nodes != null && !nodes.isEmpty();
	}

	/**
	 * Returns the properties of every configuration grouping of the given name, one map per
	 * grouping, extension first.
	 * 
	 * @param astrConfigGroupingName
	 *            the name of the configuration grouping
	 * @return the groupings; empty when there is none
	 */
	public List<Map<String, String>> getValueByConfigGroupingName(String astrConfigGroupingName) {
		List<Map<String, String>> groupings = new ArrayList<Map<String, String>>();
		List nodes = iConfigNodes.get(ExtendedConfigurationConfigNode.class.getName());
		if (nodes != null) {
			for (Object node : nodes) {
				// Each extended-configuration node is asked for the grouping; nodes without it
				// return null and are skipped, so the result keeps the node order, -ext first.
				Map section = ((ExtendedConfigurationConfigNode) node).getConfigSection(astrConfigGroupingName);
				if (section != null) {
					groupings.add(section);
				}
			}
		}
		return groupings;
	}

	/**
	 * Returns a property of a configuration grouping: the value of the first grouping of that name
	 * that has the property, extension first.
	 * 
	 * @param astrConfigGroupingName
	 *            the name of the configuration grouping
	 * @param astrPropertyName
	 *            the name of the property
	 * @return the value, or null when no grouping has the property
	 */
	public String getValueByConfigGroupingNameAndPropertyName(String astrConfigGroupingName, String astrPropertyName) {
		for (Map<String, String> section : getValueByConfigGroupingName(astrConfigGroupingName)) {
			// containsKey rather than a null check lets the first grouping that holds the property
			// win, even over later groupings that also hold it.
			if (section.containsKey(astrPropertyName)) {
				return section.get(astrPropertyName);
			}
		}
		return null;
	}

	/**
	 * @return true when a configuration directory of the component holds a .reloadconfig file:
	 *         the component's configuration may be read again while the server runs
	 */
	public boolean isReloadConfig() {
		return ibReloadConfig;
	}

	/**
	 * @return true when the configuration was read again since the flag was last reset
	 */
	public boolean isReloadedAnyConfig() {
		return ibReloadedAnyConfig;
	}

	/**
	 * Resets the flag that isReloadedAnyConfig returns.
	 */
	public void resetReloadAnyConfig() {
		ibReloadedAnyConfig = false;
	}

	/**
	 * @return the live set of the files that a reload reads again; empty means every file
	 */
	public Set<String> getReloadFileList() {
		// Callers change this set directly; its contents decide which files the next load(true)
		// reads again.
		return iReloadFileList;
	}
}
