/*
 * Keeps a static registry of instantiators, grouped into namespaces, and builds it from XML
 * configuration files read through an XMLFileListReader. loadInstDirectory must run before any
 * lookup or getNameSpace call, because the reader and both tables start out null. A build reads
 * the configuration, adds any included files, and reads it again. It then goes through each model
 * declaration, creating or reusing that declaration's namespace and registering bean, XML,
 * resource bundle and bundle-list entries in it. In development mode, each lookup first rebuilds
 * the whole directory if the configuration has changed.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.model.misc.ResourceBundleInst;
import com.ibm.commerce.tools.request_management.model.misc.ResourceBundleListInst;
import com.ibm.commerce.tools.request_management.model.misc.XMLFileInst;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Directory of all bean and XML instantiators for an application.
 * Some of these instantiators create beans for non-standard beans,
 * some of these instantiators create an XML whose values can be used
 * as a lookup table. Note, this directory contains ONLY the instantiators
 * themselves, not the instantiated objects.
 */
public class InstDirectory {
	/**
	 * All state is static, so the class is never instantiated.
	 */
	private InstDirectory() {}

	/**
	 * Searches only the "common" namespace; an unregistered name is logged at info level and
	 * returns null rather than throwing.
	 */
	public static final BeanInstantiator lookup(String name) throws NCException {
		checkInstDirectory();
		BeanInstantiator instantiator = (BeanInstantiator) commonSpace.get(name);
		if (instantiator == null)
			Log.info(Messages.get("UNREGISTERED_INST", name, "common"));
		return instantiator;
	}

	/**
	 * Unknown namespace and unregistered name both return null, but they log different message
	 * keys so the two cases can be told apart.
	 */
	public static final BeanInstantiator lookup(String nameSpaceName, String name) throws NCException {
		checkInstDirectory();
		Hashtable nameSpace = (Hashtable) instDirectory.get(nameSpaceName);
		if (nameSpace == null) {
			Log.info(Messages.get("UNKNOWN_NAMESPACE", nameSpaceName));
			return null;
		}
		BeanInstantiator instantiator = (BeanInstantiator) nameSpace.get(name);
		if (instantiator == null)
			Log.info(Messages.get("UNREGISTERED_INST", name, nameSpaceName));
		return instantiator;
	}


	/**
	 * Replaces the reader with one over the given files and rebuilds both tables from scratch.
	 */
	public static final void loadInstDirectory( Vector configFiles) throws NCException {
		instConfig = new XMLFileListReader( configFiles);
		initializeInstDirectory();
	}

	/**
	 * Outside development mode the directory stays exactly as loadInstDirectory built it.
	 */
	private static final void checkInstDirectory() throws NCException {
		// Only check modification times in DevelopmentMode
		if (Configuration.isDevelopmentMode())
			if (instConfig.isModelChanged())
				initializeInstDirectory();
	}

	private static final void initializeInstDirectory() throws NCException {
		// New tables replace the old ones, so a rebuild drops entries that were removed from the
		// configuration; "common" is registered first so that declarations naming it fill
		// commonSpace.
		instDirectory = new Hashtable();
		commonSpace = new Hashtable();
		instDirectory.put("common", commonSpace);
		// find included configuration files and add them to InstConfig
		Hashtable config = instConfig.read();
		// Each included file entry's "name" is resolved against the configured XML path and added
		// to the reader; the second read below is what brings their model declarations in.
		if (config.containsKey("include")) {
			Hashtable include = Util.convertToHashtable("include", config.get("include"));
			Vector files = Util.convertToVector(include.get("file"));
			if (files != null) {
				for ( Enumeration enumeration = files.elements(); enumeration.hasMoreElements(); ) {
					File file = Util.findFile((String)((Hashtable)enumeration.nextElement()).get("name"),Configuration.getXMLPath());
					instConfig.addFile(file);
				}
			}
		}
		Hashtable	model;
		String		nameSpaceName;
		Hashtable	nameSpace;
		// re-read the configuration, now including the added files
		config = instConfig.read();
		// The merged configuration must contain a modelConfig element, since its result is
		// dereferenced without a check.
		Hashtable modelConfig = (Hashtable) config.get("modelConfig");
		// Obtain and enumerate the possible different model declarations
		// By using convertToVector method
		// we do not have to check if there is only one or multiple model declarations.
		Vector models = Util.convertToVector(modelConfig.get("model"));
		// get an enumeration of vector and process each model declaration
		for (Enumeration enumeration = models.elements(); enumeration.hasMoreElements(); ) {
			model = (Hashtable) enumeration.nextElement();
			// Obtain the name space for processing
			nameSpaceName = (String) model.get("nameSpace");
			// A declaration without a nameSpace is logged as illegal and skipped; the others are
			// still processed.
			if (nameSpaceName != null) {
				// Reusing an existing table merges several declarations with the same nameSpace
				// into one; a repeated name replaces the earlier entry.
				nameSpace = getNameSpace(nameSpaceName);
				if (nameSpace == null) {
					nameSpace = new Hashtable();
					instDirectory.put(nameSpaceName, nameSpace);
				}
				// The four loaders write into the same table in this order, so if a bean and a
				// resourceBundle share a name, the resourceBundle entry wins.
				loadBeanInstantiators(nameSpace, Util.convertToVector(model.get("bean")));
				loadXMLInstantiators(nameSpace, Util.convertToVector(model.get("XML")));
				loadRBInstantiators(nameSpace, Util.convertToVector(model.get("resourceBundle")));
				loadRBListInstantiators(nameSpace, Util.convertToVector(model.get("resourceBundleList")));
			}
			else
				Log.error(Errors.get("ILLEGAL_MODEL_DECLARATION"));
		}
	}

	/**
	 * Unlike lookup, this neither logs nor refreshes in development mode, and returns null for an
	 * unknown name.
	 */
	public static final Hashtable getNameSpace(String name) { return (Hashtable) instDirectory.get(name); }

	/**
	 * Each class is created reflectively through its no-argument constructor; any Throwable is
	 * logged and only that entry is skipped, so the remaining beans still register.
	 */
	private static final void loadBeanInstantiators(Hashtable target, Vector beans) {
		if (beans == null)
			return;
		String name;
		String instantiatorClass;
		for (Enumeration enumeration = beans.elements(); enumeration.hasMoreElements(); ) {
			Hashtable bean = (Hashtable) enumeration.nextElement();
			name = (String) bean.get("name");
			instantiatorClass = (String) bean.get("instantiator");
			try {
				Log.debug(Messages.get("REGISTERING_INST", name, instantiatorClass));
				target.put(name, Class.forName(instantiatorClass).newInstance());
			}
			catch (Throwable e) {
				Log.error(Errors.get("ERROR_LOAD_INST", name, instantiatorClass), e);
			}
		}
	}

	/**
	 * Both name and file are required: these calls sit outside any try, so a missing attribute
	 * throws a NullPointerException out of the build.
	 */
	private static final void loadXMLInstantiators(Hashtable target, Vector xmlEntries) {
		if (xmlEntries == null)
			return;
		String name;
		String file;
		for (Enumeration enumeration = xmlEntries.elements(); enumeration.hasMoreElements(); ) {
			Hashtable xmlEntry = (Hashtable) enumeration.nextElement();
			name = xmlEntry.get("name").toString();
			file = xmlEntry.get("file").toString();
			Log.debug(Messages.get("REGISTERING_XML_INST", name));
			target.put(name, new XMLFileInst(file));
		}
	}

	/**
	 * Stores a ResourceBundleInst per entry built from the "bundle" attribute; as with XML
	 * entries, name and bundle must both be present.
	 */
	private static final void loadRBInstantiators(Hashtable target, Vector bundles) {
		if (bundles == null)
			return;
		String name;
		String bundle;
		for (Enumeration enumeration = bundles.elements(); enumeration.hasMoreElements(); ) {
			Hashtable bundleEntry = (Hashtable) enumeration.nextElement();
			name = bundleEntry.get("name").toString();
			bundle = bundleEntry.get("bundle").toString();
			Log.debug(Messages.get("REGISTERING_RB_INST", name));
			target.put(name, new ResourceBundleInst(bundle));
		}
	}

	/**
	 * The "bundle" attribute goes through convertToVector so one or several bundle names can be
	 * listed; it is passed on unchecked.
	 */
	private static final void loadRBListInstantiators(Hashtable target, Vector bundleLists) {
		if (bundleLists == null)
			return;
		String name;
		Vector bundles;
		for (Enumeration enumeration = bundleLists.elements(); enumeration.hasMoreElements(); ) {
			Hashtable bundleListEntry = (Hashtable) enumeration.nextElement();
			name = bundleListEntry.get("name").toString();
			Log.debug(Messages.get("REGISTERING_RBLIST_INST", name));
			bundles = Util.convertToVector(bundleListEntry.get("bundle"));
			target.put(name, new ResourceBundleListInst(bundles));
		}
	}

	/**
	 * Owns the file list; dev-mode change detection and every rebuild read through it.
	 */
	private static XMLFileListReader instConfig = null;

	/**
	 * Maps namespace name to a Hashtable of entry name to instantiator.
	 */
	private static Hashtable instDirectory = null;

	/**
	 * The same table that is stored under "common" in instDirectory.
	 */
	private static Hashtable commonSpace = null;
}
