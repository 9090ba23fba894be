/*
 * Keeps one instance per component id, each holding the value mappings read once from that
 * component's configuration files. It answers lookups in both directions by scanning those
 * mappings in read order. getInstance creates and caches an instance on the first request. The
 * constructor reads wc-component.xml from the extension, feature pack and base directories in that
 * order and appends every valuemapping element it finds, so an earlier directory's mapping for a
 * name is tried before a later one. A lookup moves on to later mappings of the same name when one
 * returns null, and finally returns its input unchanged.
 */
package com.ibm.commerce.foundation.server.services.valuemapping;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Maps values between their external form (the one of the nouns) and their internal form (the
 * one of the database) for one component. The mappings come from the _config:valuemappingservice
 * element of the component's wc-component.xml files, those of the extension directory (-ext)
 * before the feature pack (-fep) and the base ones:
 * <pre>
 * &lt;_config:valuemappingservice&gt;
 *   &lt;_config:valuemapping externalName="InstallmentRuleStatus" internalName="InstallmentRuleStatus"&gt;
 *     &lt;_config:valuemap externalValue="Active" internalValue="1"/&gt;
 *   &lt;/_config:valuemapping&gt;
 * &lt;/_config:valuemappingservice&gt;
 * </pre>
 * A value that no mapping holds is returned unchanged.
 */
public class ValueMappingService {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ValueMappingService.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ValueMappingService.class);

	/**
	 * The component of the mappings that getInstance() returns.
	 */
	private static final String FOUNDATION_COMPONENT_ID = "com.ibm.commerce.foundation"; //$NON-NLS-1$

	private static final String COMPONENT_CONFIGURATION_FILE_NAME = "wc-component.xml"; //$NON-NLS-1$

	private static final String NODE_NAME_VALUE_MAPPING_SERVICE = "valuemappingservice"; //$NON-NLS-1$

	private static final String NODE_NAME_VALUE_MAPPING = "valuemapping"; //$NON-NLS-1$

	/**
	 * Cache of instances by component id. Entries are never removed, so a component's files are
	 * read once and later changes to them are not seen.
	 */
	private static Map<String, ValueMappingService> iServices = new ConcurrentHashMap<String, ValueMappingService>();

	/**
	 * The mappings, extension first.
	 */
	private List<ValueMapping> iMappings = new ArrayList<ValueMapping>();

	private ValueMappingService(String astrComponentId) {
		final String METHODNAME = "ValueMappingService(String)"; //$NON-NLS-1$
		String configDir = FileHelper.getCommerceConfigDirectory();
		// Without a configuration directory, the service is created with no mappings, so every
		// lookup returns its input unchanged.
		if (configDir == null) {
			return;
		}
		String compDir = configDir + "/" + astrComponentId; //$NON-NLS-1$
		String[] dirs = new String[] { FileHelper.getExtConfigurationDirectory(astrComponentId, compDir + "-ext"), //$NON-NLS-1$
				FileHelper.getFepConfigurationDirectory(astrComponentId, compDir + "-fep"), compDir }; //$NON-NLS-1$
		for (int i = 0; i < dirs.length; i++) {
			File file = new File(dirs[i], COMPONENT_CONFIGURATION_FILE_NAME);
			// A directory without the file is skipped rather than treated as an error, so any of
			// the three may be absent.
			if (file.isFile()) {
				readMappings(file);
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, astrComponentId + ": " + iMappings); //$NON-NLS-1$
		}
	}

	private static String localName(Node aNode) {
		String name = aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
		// Drops a namespace prefix: _config:valuemapping gives valuemapping. A name without a
		// colon is kept whole, because indexOf returns -1 and substring starts at 0.
		return name.substring(name.indexOf(':') + 1);
	}

	private void readMappings(File aFile) {
		Document doc;
		try {
			InputStream in = new FileInputStream(aFile);
			try {
				doc = XMLHelper.loadXMLFile(in, aFile.toURI().toString(), aFile.getPath());
			} finally {
				// Closed in finally so the file handle is released even when parsing fails.
				in.close();
			}
		} catch (java.io.IOException e) {
			// An unreadable file stops construction with an unchecked exception. getInstance then
			// fails, and nothing is cached for the component.
			throw new RuntimeException(e);
		}
		// Only direct children of the root are searched for valuemappingservice, and only their
		// direct children for valuemapping; deeper elements are ignored.
		NodeList children = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node service = children.item(i);
			if (service instanceof Element && NODE_NAME_VALUE_MAPPING_SERVICE.equals(localName(service))) {
				for (Node mapping = service.getFirstChild(); mapping != null; mapping = mapping.getNextSibling()) {
					if (mapping instanceof Element && NODE_NAME_VALUE_MAPPING.equals(localName(mapping))) {
						iMappings.add(new ValueMapping((Element) mapping));
					}
				}
			}
		}
	}

	/**
	 * @return the mapping service of the foundation component
	 */
	public static ValueMappingService getInstance() {
		return getInstance(FOUNDATION_COMPONENT_ID);
	}

	/**
	 * Returns the mapping service of a component, reading its mappings on the first request.
	 * 
	 * @param astrComponentId
	 *            the component
	 * @return the mapping service of the component
	 */
	public static ValueMappingService getInstance(String astrComponentId) {
		ValueMappingService service = iServices.get(astrComponentId);
		if (service == null) {
			synchronized (iServices) {
				// Checked again under the lock so that two threads asking for the same new
				// component build only one instance.
				service = iServices.get(astrComponentId);
				if (service == null) {
					service = new ValueMappingService(astrComponentId);
					iServices.put(astrComponentId, service);
				}
			}
		}
		return service;
	}

	/**
	 * Maps an external value to its internal form.
	 * 
	 * @param astrExternalName
	 *            the external name of the mapping
	 * @param aExternalValue
	 *            the external value
	 * @return the internal value, or the given value when no mapping of that name holds it
	 */
	public Object getInternalValue(String astrExternalName, Object aExternalValue) {
		for (ValueMapping mapping : iMappings) {
			if (astrExternalName.equals(mapping.getExternalName())) {
				Object value = mapping.getInternalValue(aExternalValue);
				// A null result means this mapping does not hold the value, so the next mapping of
				// the same name is tried. For example, with two InstallmentRuleStatus mappings,
				// Active is looked up in the second one when the first lacks it.
				if (value != null) {
					return value;
				}
			}
		}
		return aExternalValue;
	}

	/**
	 * Maps an internal value to its external form.
	 * 
	 * @param astrInternalName
	 *            the internal name of the mapping
	 * @param aInternalValue
	 *            the internal value
	 * @return the external value, or the given value when no mapping of that name holds it
	 */
	public Object getExternalValue(String astrInternalName, Object aInternalValue) {
		for (ValueMapping mapping : iMappings) {
			// Mappings are matched by internal name here, so the name passed must be the mapping's
			// internalName, not its externalName.
			if (astrInternalName.equals(mapping.getInternalName())) {
				Object value = mapping.getExternalValue(aInternalValue);
				if (value != null) {
					return value;
				}
			}
		}
		return aInternalValue;
	}

	/**
	 * @param astrInternalName
	 *            the internal name of the mappings
	 * @return the mappings of that internal name, extension first; empty when there is none
	 */
	public List<ValueMapping> getInternalKeyRelationships(String astrInternalName) {
		// A new list is built on each call, so callers can change it without affecting the
		// service.
		List<ValueMapping> mappings = new ArrayList<ValueMapping>();
		for (ValueMapping mapping : iMappings) {
			if (astrInternalName.equals(mapping.getInternalName())) {
				mappings.add(mapping);
			}
		}
		return mappings;
	}
}
