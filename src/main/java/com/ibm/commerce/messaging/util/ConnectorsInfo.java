/*
 * Reads the connectors file lazily on the first lookup and keeps two maps keyed by transport id:
 * connection specifications and interaction specifications of outbound connectors. Both getters
 * call the synchronized load, which parses the file only once and then returns at once. A missing
 * file leaves both maps empty. A failure while reading is logged, keeps the connectors read before
 * it, and makes lookups return null rather than throw.
 */
package com.ibm.commerce.messaging.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

/**
 * The connectors of the messaging transports and their specifications, read once from the
 * connectors file: the file named by the system property
 * com.ibm.commerce.messaging.connectorsFile, or "messaging/connectors.xml" in the configuration
 * directory. The file holds one Connector element per transport:
 *
 * <pre>
 * &lt;Connectors&gt;
 *   &lt;Connector transportId="-112" direction="outbound" jndiName="eis/JCAEmail"&gt;
 *     &lt;ConnectionSpec class="..."&gt;&lt;Property Admin="url" encrypt="no"/&gt;...&lt;/ConnectionSpec&gt;
 *     &lt;InteractionSpec class="..."&gt;&lt;Property Admin="subject" NLSupport="true"/&gt;...&lt;/InteractionSpec&gt;
 *   &lt;/Connector&gt;
 * &lt;/Connectors&gt;
 * </pre>
 *
 * A connector without a direction is outbound; its jndiName names its connection factory.
 */
public final class ConnectorsInfo {

	private static final String CLASSNAME = ConnectorsInfo.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ConnectorsInfo.class);

	/** The system property naming the connectors file. */
	public static final String CONNECTORS_FILE_PROPERTY = "com.ibm.commerce.messaging.connectorsFile";

	/** The connectors file under the configuration directory. */
	public static final String CONNECTORS_FILE = "messaging/connectors.xml";

	/**
	 * Null until load has run; a non-null value is the sign that the file was read.
	 */
	private static Map outboundConnections = null;

	/**
	 * Assigned by load together with outboundConnections.
	 */
	private static Map outboundInteractions = null;

	private ConnectorsInfo() {
	}

	/** The connection specification of a transport's outbound connector, or null when it has none. */
	public static Specification getOutboundConnectionSpecification(Integer transportId) {
		load();
		// The key must be an Integer equal in value to the file's transportId; an unknown id gives
		// null.
		return (Specification) outboundConnections.get(transportId);
	}

	/** The interaction specification of a transport's outbound connector, or null when it has none. */
	public static Specification getOutboundInteractionSpecification(Integer transportId) {
		load();
		// Read the same way as the connection map, from the same single load.
		return (Specification) outboundInteractions.get(transportId);
	}

	private static synchronized void load() {
		final String METHODNAME = "load";
		// After the first load the file is not read again while the class is loaded, so later
		// edits to it are not seen.
		if (outboundConnections != null) {
			return;
		}
		// Filled as local maps and published only at the end, so outboundConnections stays null
		// until both maps are complete.
		Map connections = new HashMap();
		Map interactions = new HashMap();
		File file = getConnectorsFile();
		if (file != null && file.exists()) {
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
				NodeList connectors = doc.getElementsByTagName("Connector");
				for (int i = 0; i < connectors.getLength(); i++) {
					Element connector = (Element) connectors.item(i);
					String direction = connector.getAttribute("direction");
					// An empty direction counts as outbound, and any other value than "outbound"
					// in any case skips the connector; for example "inbound" is skipped and
					// "OUTBOUND" is kept.
					if (direction.length() > 0 && !"outbound".equalsIgnoreCase(direction)) {
						continue;
					}
					// A missing or non-numeric transportId throws NumberFormatException, which the
					// catch below logs; the connectors after it are then not read.
					Integer transportId = Integer.valueOf(connector.getAttribute("transportId").trim());
					Specification connection = readSpecification(connector, "ConnectionSpec");
					if (connection != null) {
						// A later connector with the same transport id replaces the earlier one.
						connections.put(transportId, connection);
					}
					Specification interaction = readSpecification(connector, "InteractionSpec");
					if (interaction != null) {
						interactions.put(transportId, interaction);
					}
				}
			} catch (Exception e) {
				// The entries read before the failure are still published below.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "cannot read " + file, e);
			}
		} else if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no connectors file " + file);
		}
		outboundInteractions = interactions;
		// Assigned last because it is the loaded flag checked at the top.
		outboundConnections = connections;
	}

	private static Specification readSpecification(Element connector, String tag) {
		// getElementsByTagName searches all descendants, and only the first match is used.
		NodeList specs = connector.getElementsByTagName(tag);
		if (specs.getLength() == 0) {
			return null;
		}
		Element spec = (Element) specs.item(0);
		// The jndiName comes from the Connector element, so both specifications of one connector
		// carry the same one.
		Specification specification = new Specification(spec.getAttribute("class"), connector.getAttribute("jndiName"));
		NodeList properties = spec.getElementsByTagName("Property");
		for (int i = 0; i < properties.getLength(); i++) {
			NamedNodeMap attributes = properties.item(i).getAttributes();
			Map property = new HashMap();
			for (int j = 0; j < attributes.getLength(); j++) {
				// Every attribute of a Property is kept under its own name; for example
				// Admin="url" encrypt="no" gives the map {Admin=url, encrypt=no}.
				property.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
			}
			specification.addProperty(property);
		}
		return specification;
	}

	private static File getConnectorsFile() {
		// The system property takes precedence over the configuration directory; if neither is
		// available the result is null, which load treats as a missing file.
		String name = System.getProperty(CONNECTORS_FILE_PROPERTY);
		if (name != null) {
			return new File(name);
		}
		String configDir = FileHelper.getCommerceConfigDirectory();
		return configDir == null ? null : new File(configDir, CONNECTORS_FILE);
	}
}
