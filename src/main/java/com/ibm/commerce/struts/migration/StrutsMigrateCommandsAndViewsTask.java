/*
 * Migrates command and view registrations into the action and forward entries of a Struts
 * configuration file. The registrations come either from the URLREG and VIEWREG database tables or
 * from urlreg and viewreg elements in bootstrap XML files. execute runs initialize, which opens a
 * JDBC connection and an XML parser as needed, then performExecute, and always runs deinitialize
 * in a finally block. performExecute walks each BootstrapInfo and its table list, and the migrate
 * methods turn sorted rows into ECActionConfig and ECForwardConfig objects collected in the
 * iActions and iForwards maps. save then backs up the configuration file, merges those maps into
 * its existing action-mappings and global-forwards sections, and rewrites it.
 */
package com.ibm.commerce.struts.migration;

import com.ibm.commerce.migration.internal.ant.task.db.bootstrap.BootstrapInfo;
import com.ibm.commerce.migration.internal.ant.task.db.bootstrap.BootstrapTable;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.util.AllDBConnector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ForwardConfig;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Ant task whose setters receive the build-file attributes; the collected maps are instance state,
 * so one run accumulates results across every BootstrapInfo and writes them once in save.
 */
public class StrutsMigrateCommandsAndViewsTask extends Task {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = StrutsMigrateCommandsAndViewsTask.class
			.getName();

	/**
	 * Prepended to each URL or view name to form an action path, and to a docname that lacks a
	 * leading slash to form a forward path.
	 */
	private static final String ACTION_PATH_PREFIX = "/";
	/**
	 * Separates a store id from its value inside one store-level entry, as in 10:1.
	 */
	private static final String PROPERTY_SEPARATOR = ":";
	/**
	 * Joins store entries in the https value; ALLOWEDCLIENTS_SEPARATOR, the same character, joins
	 * the other store-level values and also splits allowedclients lists.
	 */
	private static final String STORE_SEPARATOR = ",";
	private static final String ALLOWEDCLIENTS_SEPARATOR = ",";
	/**
	 * A view PROPERTIES string is parsed as name=value pairs joined by this character.
	 */
	private static final String STRING_PROPERTY_SEPARATOR = "&";
	private static final String STRING_PROPERTY_EQUAL = "=";
	/**
	 * Joins view name, store id and device format id into forward names such as X/10/5.
	 */
	private static final String FORWARD_KEY_SEPARATOR = "/";

	/**
	 * Names of set-property entries; setPropertyNode merges existing values of https, authenticate
	 * and csrfProtected per store instead of replacing them.
	 */
	private static final String HTTPS_PROPERTY_NAME = "https";
	private static final String AUTHENTICATE_PROPERTY_NAME = "authenticate";
	private static final String CSRF_PROPERTY_NAME = "csrfProtected";
	private static final String DOCNAME_PROPERTY_NAME = "docname";
	private static final String PROPERTIES_PROPERTY_NAME = "properties";

	/**
	 * Forward property names; implClassName is copied into resourceClassName when forwards are
	 * saved, and interfaceName, implClassName and direct are dropped for the three plain view
	 * command interfaces.
	 */
	private static final String IMPL_CLASSNAME_PROPERTY_NAME = "implClassName";
	private static final String RESOURCE_CLASSNAME_PROPERTY_NAME = "resourceClassName";
	private static final String INTERFACE_PROPERTY_NAME = "interfaceName";
	private static final String DIRECT_PROPERTY_NAME = "direct";
	private static final String CREDENTIALS_ACCEPTED = "credentialsAccepted";

	/**
	 * Rows with this store id and the browser device id get a forward named by the bare view name.
	 */
	private static final String CONSTANT_SITE_STORE_ID = "0";
	private static final String CONSTANT_DEVICE_ID_BROWSER = "-1";

	/**
	 * Values of iTargetType: db reads tables through iConnection, bootstrap reads the parsed
	 * docBootstrap.
	 */
	private static final String DB = "db";
	private static final String BOOTSTRAP = "bootstrap";

	private static final String QS_PROPERTY_SEPARATOR = "&";
	private static final String QS_PROPERTY_VALUE_SEPARATOR = "=";

	/**
	 * Matched case-insensitively against each BootstrapTable name; with fromVersion set, the
	 * queried table gets an underscore suffix.
	 */
	private static final String STR_VIEWREG = "VIEWREG";
	private static final String STR_URLREG = "URLREG";

	/**
	 * Connection settings, used only in initialize when the target type is db and no connection
	 * was injected.
	 */
	private String iJdbcDriver = null;
	private String iJdbcURL = null;
	private String iUserId = null;
	private String iPassword = null;
	/**
	 * Schema prefix for the SQL; defaults to the upper-cased user id once initialize opens a
	 * connection.
	 */
	private String iSchema = null;
	/**
	 * Path of the Struts configuration file that save backs up, edits and rewrites.
	 */
	private String iConfigurationFile = null;
	// The Bootstrap table file names to be processed
	private final Vector bootstrapInfo = new Vector();
	/**
	 * db or bootstrap; set implicitly by the JDBC and connection setters, then overwritten per
	 * BootstrapInfo in performExecute.
	 */
	private String iTargetType = null;
	/**
	 * Compared against each row's allowedclients list; when null, every row falls back to
	 * iIncludeUnspecifiedWebModule.
	 */
	private String iWebModule = null;
	/**
	 * Decides whether rows with no allowedclients, or any row when no web module is set, are
	 * migrated.
	 */
	private boolean iIncludeUnspecifiedWebModule = true;
	// Contains ActionConfig to Properties Map
	private final Map iActions = new TreeMap();
	// Contains ForwardConfig to Properties Map
	private final Map iForwards = new TreeMap();
	// Contains existing Action path to Action Node Map
	private final Map iActionNodes = new TreeMap();
	// Contains existing Forward name to Forward Node Map
	private final Map iForwardNodes = new TreeMap();
	// Database connection
	private Connection iConnection = null;
	/**
	 * Built in initialize only when some BootstrapInfo names a file, then reused to parse each
	 * bootstrap file.
	 */
	private DocumentBuilder docBuilder = null;
	/**
	 * Parsed bootstrap file of the BootstrapInfo being processed; null while reading from the
	 * database.
	 */
	private Document docBootstrap = null;
	/**
	 * Optional suffix appended as _suffix to the URLREG and VIEWREG table names in the database
	 * queries.
	 */
	private String fromVersion = null;

	/**
	 * Orders actions by name, so the iActions TreeMap keys on the action name; putting an action
	 * with an equal name replaces the stored properties, while TreeMap keeps the first key object
	 * with its path, type and parameter.
	 */
	private class ECActionConfig extends ActionConfig implements Comparable {

		@Override
		public int compareTo(Object o) {
			ECActionConfig to = (ECActionConfig) o;
			int rc = 0;

			// Any exception, such as one from a null name, is printed and the pair is then treated
			// as equal (0).
			try {
				rc = getName().compareTo(to.getName());
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return rc;
		} // End of compareTo(Object) method
	}

	/**
	 * Orders forwards by name, so the iForwards TreeMap holds one entry per forward name.
	 */
	private class ECForwardConfig extends ForwardConfig implements Comparable {

		@Override
		public int compareTo(Object o) {
			ECForwardConfig to = (ECForwardConfig) o;

			return getName().compareTo(to.getName());
		}
	}

	/**
	 * Provides a sortable wrapper of the URLREG table information.
	 */
	private class ECActionConfigData implements Comparable {

		/**
		 * Column or attribute values as strings; https, credentialsAccept, authenticated and
		 * csrfProtected become the four slots of the per-store array built in
		 * migrateURLsToStrutsActions.
		 */
		String URL;
		String interfaceName;
		String storeent_id;
		String https;
		String authenticated;
		String credentialsAccept;
		String csrfProtected;

		// Sorts by unique key (URL|storeent_id)
		public int compareTo(Object o) {
			ECActionConfigData to = (ECActionConfigData) o;
			// Ordering by URL first keeps all stores of one URL adjacent, which the grouping loop
			// in migrateURLsToStrutsActions depends on; an equal URL and store make TreeSet.add
			// reject the row.
			int rc = URL.compareTo(to.URL);

			if (rc == 0) {
				rc = storeent_id.compareTo(to.storeent_id);
			}
			return rc;
		}
	} // End of ECActionConfigData class

	/**
	 * Provides a sortable wrapper of the VIEWREG table information.
	 */
	private class ECForwardConfigData implements Comparable {

		/**
		 * Ids are compared as strings, so ordering is lexical: store 10 sorts before store 2.
		 */
		String viewname;
		String devicefmt_id;
		String storeent_id;
		String interfaceName;
		String classname;
		String properties;
		String https;
		String credentialsAccept;

		// Sorts by unique key (viewname|storeent_id|devicefmt_id)
		public int compareTo(Object o) {
			ECForwardConfigData to = (ECForwardConfigData) o;
			// Sorting on viewname first keeps all rows of one view adjacent for the action
			// grouping in migrateViewsToStrutsActions.
			int rc = viewname.compareTo(to.viewname);

			if (rc == 0) {
				rc = storeent_id.compareTo(to.storeent_id);
				if (rc == 0) {
					rc = devicefmt_id.compareTo(to.devicefmt_id);
				}
			}

			return rc;
		}
	} // End of ECForwardConfigData class

	/**
	 * Ant instantiates tasks through a public no-argument constructor; all state starts from the
	 * field initializers.
	 */
	public StrutsMigrateCommandsAndViewsTask() {
	}

	@Override
	public void execute() throws BuildException {
		final String METHODNAME = "execute()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		try {
			initialize();
			performExecute();
		} catch (Exception e) {
			// A BuildException passes through unchanged; any other exception is wrapped with its
			// full stack trace as the message so Ant reports it.
			if (e instanceof BuildException) {
				throw (BuildException) e;
			} else {
				throw new BuildException(convertStackTraceToString(e), e);
			}
		} finally {
			// Runs on success and failure alike, so an opened connection gets a chance to close.
			deinitialize();
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * Return a String containing the stack trace.
	 * 
	 * @param throwable
	 *            Exception or Throwable to get stack trace from
	 * @return String containing stack trace
	 */
	protected static String convertStackTraceToString(Throwable throwable) {
		// A null throwable gives null rather than an empty string.
		if (throwable != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			PrintWriter writer = null;

			try {
				writer = new PrintWriter(out);
				throwable.printStackTrace(writer);
			} finally {
				if (writer != null) {
					// Closing flushes the PrintWriter into the byte buffer before the bytes are
					// read below.
					writer.close();
				}
			}
			// Decoded with the platform default charset, the same one the PrintWriter used to
			// encode.
			return new String(out.toByteArray());
		}

		return null;
	} // End of convertStackTraceToString(Throwable) method

	protected void initialize() throws Exception {

		final String METHODNAME = "initialize()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		AllDBConnector adbc = null;
		String dbt = null;
		Connection c = null;

		try {
			// A connection is opened only for db targets that have none yet; a connection injected
			// through setConnection is used as is.
			if (DB.equals(getTargetType()) && getConnection() == null) {
				dbt = AllDBConnector.descFromDescAndDriver(null,
						getJdbcDriver());
				adbc = new AllDBConnector(getUserId(), getPassword(),
						getJdbcURL(), dbt);
				c = adbc.connectOrFail();
				setConnection(c);
				// Without an explicit schema the upper-cased user id is used, e.g. user wcsuser
				// gives schema WCSUSER.
				if (getSchema() == null) {
					setSchema(getUserId().toUpperCase());
				}
			}

			// One parser serves all bootstrap files, so it is built at the first BootstrapInfo
			// naming a file; with none it stays null, and performExecute parses only when a file
			// is named.
			for (int i = 0; i < getBootstrapInfo().size() && docBuilder == null; i++) {
				String tempStr = ((BootstrapInfo) getBootstrapInfo().elementAt(
						i)).getBootstrapFile();

				if (tempStr != null && tempStr.length() != 0) {
					DocumentBuilderFactory dbf = DocumentBuilderFactory
							.newInstance();
					docBuilder = dbf.newDocumentBuilder();
					break;
				}
			}
		} catch (Exception e) {
			// The stack trace goes to the trace before rethrowing, and execute then wraps it for
			// Ant.
			ECTrace.trace(0L, CLASSNAME, METHODNAME,
					convertStackTraceToString(e));
			throw e;
		} finally {
			// Releases the connector helper in every case, including after a failed connect.
			if (adbc != null) {
				adbc.done();
			}

			// Keeping the Connection because it is reused later.
			// It is closed in deinitialize() method.
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	protected void deinitialize() {
		final String METHODNAME = "deinitialize()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		if (DB.equals(getTargetType())) {
			try {
				// Close failures are logged to Ant and the trace instead of thrown, so they cannot
				// mask an exception from execute.
				if (getConnection() != null && !getConnection().isClosed()) {
					getConnection().close();
					setConnection(null);
				}
			} catch (SQLException e) {
				log("deinitialize()" + "Exception: "
						+ convertStackTraceToString(e));
				ECTrace.trace(0L, CLASSNAME, METHODNAME,
						convertStackTraceToString(e));
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	protected void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		try {
			for (int i = 0; i < getBootstrapInfo().size(); i++) {
				BootstrapInfo bi = (BootstrapInfo) (getBootstrapInfo()
						.elementAt(i));
				String bootstrapFile = bi.getBootstrapFile();

				if (ECTrace.traceEnabled(0L)) {
					ECTrace.trace(0L, CLASSNAME,
							METHODNAME, " bootstrap file " + i + " : "
									+ bootstrapFile);
				}

				// A BootstrapInfo naming a file switches the source to that parsed XML; one
				// without a file switches to the database, so the source can change from entry to
				// entry.
				if (bootstrapFile != null && bootstrapFile.length() != 0) {
					docBootstrap = docBuilder.parse(bootstrapFile);
					setTargetType(BOOTSTRAP);
				} else {
					setTargetType(DB);
					docBootstrap = null;
				}

				// Each listed table is migrated from the source chosen above, and the results
				// accumulate in iActions and iForwards.
				Vector vBootstrapTable = bi.getBootstrapTable();
				for (int j = 0; j < vBootstrapTable.size(); j++) {
					BootstrapTable bTable = (BootstrapTable) vBootstrapTable
							.elementAt(j);
					String tableName = bTable.getTableName();

					if (ECTrace.traceEnabled(0L)) {
						ECTrace.trace(0L, CLASSNAME,
								METHODNAME, " table name " + j + " : "
										+ tableName);
					}

					// Blank table names are skipped, and names other than URLREG or VIEWREG match
					// neither branch and are ignored.
					if (tableName == null || tableName.trim().length() == 0) {
						continue;
					}

					// When both tables define an action of the same name, the table processed
					// later supplies its properties, as iActions keys on the name.
					if (tableName.trim().equalsIgnoreCase(STR_URLREG)) {
						migrateURLsToStrutsActions();
					} else if (tableName.trim().equalsIgnoreCase(STR_VIEWREG)) {
						migrateViewsToStrutsActions();
					}
				} // Loop bTable
			} // Loop bootstrapinfo

			// The configuration file is written once, after every source has been read.
			save();
		} catch (Exception e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME,
					convertStackTraceToString(e));
			throw e;
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of performExecute() method

	private void recordForward(ForwardConfig forwardConfig,
			Map forwardConfigProperties) {
		addForward(forwardConfig, forwardConfigProperties);
	}

	private void recordAction(ActionConfig actionConfig, Map storeLevelConfig) {
		// Build the store level property strings and record the action
		StringBuffer httpsString = new StringBuffer();
		StringBuffer authenticatedString = new StringBuffer();
		StringBuffer csrfProtectedString = new StringBuffer();
		StringBuffer credAcceptString = new StringBuffer();

		// Folds per-store arrays [https, credentialsAccept, authenticated, csrfProtected] into one
		// value per property, e.g. store 0 with {1,0,1,0} and store 10 with {0,null,1,null} gives
		// https 0:1,10:0, credentialsAccepted 0:0, authenticate 0:1,10:1 and csrfProtected 0:0, in
		// HashMap iteration order.
		Iterator itr = storeLevelConfig.keySet().iterator();

		while (itr.hasNext()) {
			String storeId = (String) itr.next();
			String[] properties = (String[]) storeLevelConfig.get(storeId);

			if (httpsString.length() != 0) {
				httpsString.append(STORE_SEPARATOR);
			}

			if (properties[0] != null) {
				httpsString.append(storeId);
				httpsString.append(PROPERTY_SEPARATOR);
				httpsString.append(properties[0]);
			}

			if (properties[1] != null) {
				if (credAcceptString.length() != 0) {
					credAcceptString.append(ALLOWEDCLIENTS_SEPARATOR);
				}
				credAcceptString.append(storeId);
				credAcceptString.append(PROPERTY_SEPARATOR);
				credAcceptString.append(properties[1]);
			}

			// View rows supply only two slots, so these length checks leave authenticate and
			// csrfProtected out for view-derived actions.
			if (properties.length > 2 && properties[2] != null) {
				if (authenticatedString.length() != 0) {
					authenticatedString.append(ALLOWEDCLIENTS_SEPARATOR);
				}
				authenticatedString.append(storeId);
				authenticatedString.append(PROPERTY_SEPARATOR);
				authenticatedString.append(properties[2]);
			}

			if (properties.length > 3 && properties[3] != null) {
				if (csrfProtectedString.length() != 0) {
					csrfProtectedString.append(ALLOWEDCLIENTS_SEPARATOR);
				}
				csrfProtectedString.append(storeId);
				csrfProtectedString.append(PROPERTY_SEPARATOR);
				csrfProtectedString.append(properties[3]);
			}
		} // recordActionLoop

		// Only non-empty strings become properties, so an action whose stores set nothing gets an
		// empty map and no set-property nodes.
		Map actionProperties = new HashMap();
		if (httpsString.length() > 0) {
			actionProperties.put(HTTPS_PROPERTY_NAME, httpsString.toString());
		}

		if (credAcceptString.length() > 0) {
			actionProperties.put(CREDENTIALS_ACCEPTED,
					credAcceptString.toString());
		}

		if (authenticatedString.length() > 0) {
			actionProperties.put(AUTHENTICATE_PROPERTY_NAME,
					authenticatedString.toString());
		}

		if (csrfProtectedString.length() > 0) {
			actionProperties.put(CSRF_PROPERTY_NAME,
					csrfProtectedString.toString());
		}

		addAction(actionConfig, actionProperties);
	} // End of recordAction(ActionConfig, Map) method

	protected void migrateURLsToStrutsActions() throws SQLException,
			SAXException, IOException, ParserConfigurationException {
		final String METHODNAME = "migrateURLsToStrutsActions()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set urlSet = null;
		if (getTargetType().equals(DB)) {
			urlSet = readURLInfoFromDB(); // Read table from DB
		} else {
			urlSet = readURLInfoFromBootStrap();
		}

		ECActionConfig actionConfig = new ECActionConfig();
		Map storeLevelConfig = new HashMap();

		// The set is sorted by URL then store, so a single pass can group rows: when the URL
		// changes, the finished action and its store map are recorded and fresh ones started.
		Iterator it = urlSet.iterator();
		while (it.hasNext()) {
			ECActionConfigData ecActionData = (ECActionConfigData) it.next();

			if (actionConfig.getName() != null
					&& !ecActionData.URL.equals(actionConfig.getName())) {
				// The name is not referred to the current action
				// and it is not the first action.
				// Insert it to map and move to next action.
				recordAction(actionConfig, storeLevelConfig);
				actionConfig = new ECActionConfig();
				storeLevelConfig = new HashMap();
			}

			// Set again for every row of the same URL, so the last row's interface name ends up as
			// the action parameter.
			actionConfig.setName(ecActionData.URL);
			actionConfig.setType("com.ibm.commerce.struts.BaseAction");
			actionConfig.setPath(ACTION_PATH_PREFIX + ecActionData.URL);
			actionConfig.setParameter(ecActionData.interfaceName);
			String[] properties = { ecActionData.https,
					ecActionData.credentialsAccept, ecActionData.authenticated,
					ecActionData.csrfProtected };
			// A store id cannot repeat within one URL here, because the TreeSet already rejected
			// such duplicates.
			storeLevelConfig.put(ecActionData.storeent_id, properties);
		} // End of while loop

		// The last group is never followed by a URL change, so it is recorded here; an empty set
		// records nothing.
		if (urlSet.size() > 0) {
			// dispose last one
			recordAction(actionConfig, storeLevelConfig);
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of migrateURLsToStrutsActions() method

	protected void migrateViewsToStrutsActions() throws SQLException,
			SAXException, IOException, ParserConfigurationException {
		final String METHODNAME = "migrateViewsToStrutsActions()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set viewSet = null;
		if (getTargetType().equals(DB)) {
			viewSet = readViewInfoFromDB(); // Read table from DB
		} else {
			viewSet = readViewInfoFromBootStrap();
		}

		ECActionConfig actionConfig = new ECActionConfig();
		Map storeLevelActionConfig = new HashMap();
		ECForwardConfig forwardConfig = new ECForwardConfig();
		Map storeLevelForwardConfig = new HashMap();

		Iterator it = viewSet.iterator();
		while (it.hasNext()) {
			ECForwardConfigData ecForwardData = (ECForwardConfigData) it.next();

			String currentURL = ecForwardData.viewname;
			String currentStoreEntityId = ecForwardData.storeent_id;
			String https = ecForwardData.https;
			String viewProperties = ecForwardData.properties;
			String deviceFormatId = ecForwardData.devicefmt_id;
			String interfaceName = ecForwardData.interfaceName;
			String className = ecForwardData.classname;
			String credentialsAccepted = ecForwardData.credentialsAccept;

			// Actions group consecutive rows by view name as in migrateURLsToStrutsActions, while
			// forwards are recorded one per row.
			if (actionConfig.getName() != null
					&& !currentURL.equals(actionConfig.getName())) {
				// The name is not referred to the current action and
				// it is not the first action. Insert it to map and move
				// to next action.
				recordAction(actionConfig, storeLevelActionConfig);
				actionConfig = new ECActionConfig();
				storeLevelActionConfig = new HashMap();
			}

			actionConfig.setName(currentURL);
			actionConfig.setType("com.ibm.commerce.struts.BaseAction");
			actionConfig.setPath(ACTION_PATH_PREFIX + currentURL);

			// Two-slot array: view-derived actions carry only https and credentialsAccept per
			// store.
			String[] properties = { https, credentialsAccepted };
			storeLevelActionConfig.put(currentStoreEntityId, properties);

			// Update the forward name
			if (CONSTANT_SITE_STORE_ID.equals(currentStoreEntityId)
					&& CONSTANT_DEVICE_ID_BROWSER.equals(deviceFormatId)) {
				forwardConfig.setName(currentURL);
			} else if (CONSTANT_DEVICE_ID_BROWSER.equals(deviceFormatId)) {
				forwardConfig
						.setName(currentURL + FORWARD_KEY_SEPARATOR
								+ currentStoreEntityId);
			} else {
				forwardConfig.setName(currentURL + FORWARD_KEY_SEPARATOR
						+ currentStoreEntityId + FORWARD_KEY_SEPARATOR
						+ deviceFormatId);
			}

			// Update forward properties
			if (viewProperties != null) {
				// Convert the properties string to a more manageable Map
				// object and remove the 'docname' property, which is the
				// forward path. The properties map is then converted
				// back to a single String and the value is stored as the
				// 'properties' entry of the forward.
				Map viewPropertiesMap = new HashMap();
				// E.g. docname=StoreView.jsp&storeDir=yes gives forward path /StoreView.jsp and
				// the properties value storeDir=yes.
				convertToMap(viewPropertiesMap, viewProperties,
						STRING_PROPERTY_SEPARATOR, STRING_PROPERTY_EQUAL);
				String docName = (String) viewPropertiesMap
						.remove(DOCNAME_PROPERTY_NAME);
				// Without a docname entry, no path is set on the forward here.
				if (docName != null) {
					forwardConfig
							.setPath(docName.startsWith(ACTION_PATH_PREFIX) ? docName
									: (ACTION_PATH_PREFIX + docName));
				}

				String viewPropertiesString = convertToString(viewPropertiesMap,
						STRING_PROPERTY_SEPARATOR, STRING_PROPERTY_EQUAL);
				// Null when docname was the only entry, or the string was empty, so no properties
				// entry is stored.
				if (viewPropertiesString != null) {
					storeLevelForwardConfig.put(PROPERTIES_PROPERTY_NAME,
							viewPropertiesString);
				}
			}

			// Interface, class name and direct=true go on every forward; saveNewForwards later
			// decides which of them are kept.
			storeLevelForwardConfig.put(INTERFACE_PROPERTY_NAME, interfaceName);
			storeLevelForwardConfig.put(IMPL_CLASSNAME_PROPERTY_NAME,
					className);
			storeLevelForwardConfig.put(DIRECT_PROPERTY_NAME, "true");

			recordForward(forwardConfig, storeLevelForwardConfig);

			// A fresh forward and map per row, so the map already handed to iForwards is never
			// changed by later rows.
			forwardConfig = new ECForwardConfig();
			storeLevelForwardConfig = new HashMap();
		} // End of while loop

		// Records the last view's action as for URLs; forwards were already recorded inside the
		// loop.
		if (viewSet.size() > 0) {
			// dispose last one
			recordAction(actionConfig, storeLevelActionConfig);
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of migrateViewsToStrutsActions() method

	private Map convertToMap(Map result, String properties,
			String propertySeparator, String propertyValueSeparator) {
		// Splits on any character of propertySeparator, then at the first value separator, so
		// a=b=c gives a mapped to b=c; tokens without it are dropped, later duplicates overwrite
		// earlier ones, and filling a caller's map lets two strings merge.
		StringTokenizer tokens = new StringTokenizer(properties,
				propertySeparator);

		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();
			int sepidx = token.indexOf(propertyValueSeparator);

			if (sepidx != -1) {
				String name = token.substring(0, sepidx);
				String value = token.substring(sepidx + 1);
				result.put(name, value);
			}
		}

		return result;
	} // End of convertToMap(Map, String, String, String) method

	private String convertToString(Map properties, String propetySeparator,
			String valueSeparator) {

		// Reverses convertToMap in HashMap order: {a=b, c=null} gives a=b&c= (pairs in either
		// order), and an empty map gives null rather than an empty string.
		StringBuffer result = new StringBuffer();

		Iterator itr = properties.keySet().iterator();
		while (itr.hasNext()) {
			String name = (String) itr.next();
			String value = (String) properties.get(name);

			if (result.length() > 0) {
				result.append(propetySeparator);
			}

			result.append(name);
			result.append(valueSeparator);
			if (value != null) {
				result.append(value);
			}
		}

		if (result.length() > 0) {
			return result.toString();
		}

		return null;
	} // End of convertToString(Map, String, String) method

	/**
	 * Copy a file, overwriting the target file if it exists.
	 * 
	 * @param srcFilename
	 *            Name of source file
	 * @param targetFilename
	 *            Name of target file to be created (if doesn't exist)
	 * @throws java.io.IOException
	 *             Thrown on any I/O error.
	 */
	protected static void copyFile(String srcFilename, String targetFilename)
			throws IOException {
		// Plain copy: a missing source makes the FileInputStream constructor throw
		// FileNotFoundException.
		copyFile(srcFilename, targetFilename, false);
	}

	/**
	 * Copy a file, overwriting the target file if it exists. When creating a
	 * backup, a non-existent source file turns into a no-op.
	 * 
	 * @param srcFilename
	 *            Name of source file
	 * @param targetFilename
	 *            Name of target file to be created (if doesn't exist)
	 * @param bBackup
	 *            Set to TRUE if creating a backup copy
	 * @throws java.io.IOException
	 *             Thrown on any I/O error.
	 */
	protected static void copyFile(String srcFilename, String targetFilename,
			boolean bBackup) throws IOException {
		File srcFile = new File(srcFilename);
		File targetFile = new File(targetFilename);
		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			// With bBackup, a missing source returns before any stream opens, so no empty target
			// file is created.
			if (bBackup && !fileExists(srcFilename)) {
				return;
			}
			fis = new FileInputStream(srcFile);
			fos = new FileOutputStream(targetFile);
			byte[] bArray = new byte[fis.available()];
			fis.read(bArray);
			fos.write(bArray);
		} finally {
			if (fis != null) {
				fis.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
	}

	protected void save() throws SAXException, IOException,
			ParserConfigurationException, FactoryConfigurationError {

		final String METHODNAME = "save()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		// The backup name is the configuration path plus the current time in milliseconds, e.g.
		// struts-config.xml.<millis>; a missing configuration file skips the backup, and the parse
		// below then fails.
		String backupFile = getConfigurationFile() + "."
				+ System.currentTimeMillis();
		copyFile(getConfigurationFile(), backupFile, true);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// This parser feature stops loading of the external DTD, so parsing does not need to fetch
		// the DTD the file declares.
		dbf.setAttribute(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd",
				new Boolean(false));

		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME,
					"struts configuration file: " + getConfigurationFile());
		}

		Document document = dbf.newDocumentBuilder().parse(
				getConfigurationFile());
		Node documentNode = document.getDocumentElement();
		if (documentNode.hasChildNodes()) {

			// Only direct children of the root are checked, and each global-forwards or
			// action-mappings section is merged with the collected maps.
			for (Node node = documentNode.getFirstChild(); node != null; node = node
					.getNextSibling()) {

				if (node.getNodeType() == Node.ELEMENT_NODE) {
					String nodeName = node.getNodeName();
					if ("global-forwards".equals(nodeName)) {
						saveForwards(node);
					} else if ("action-mappings".equals(nodeName)) {
						saveActions(node);
					}
				}
			}
		}

		FileOutputStream fos = null;
		try {
			// Overwrites the configuration file in place as indented ISO-8859-1 XML; the backup
			// above holds the previous content.
			OutputFormat of = new OutputFormat("XML", "ISO-8859-1", true);
			fos = new FileOutputStream(getConfigurationFile());
			XMLSerializer serializer = new XMLSerializer(fos, of);

			serializer.serialize(document);
		} finally {
			if (fos != null) {
				fos.close();
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of save() method

	private void saveForwards(Node node) {

		// With nothing migrated, the section is left untouched, including the order of its
		// children.
		if (iForwards.size() == 0) {
			return;
		}

		// Existing forwards are detached into iForwardNodes, updated or joined by new ones, then
		// reattached in forward-name order after any remaining children.
		moveExistForwardNodes(node);
		saveNewForwards(node);

		Iterator itr = iForwardNodes.keySet().iterator();
		while (itr.hasNext()) {
			String name = (String) itr.next();
			Node forwardNode = (Node) iForwardNodes.get(name);

			node.appendChild(forwardNode);
		}
	} // End of saveForwards(Node) method

	private void moveExistForwardNodes(Node node) {
		Node nodeToRemove = null;
		for (Node forwardNode = node.getFirstChild(); forwardNode != null; forwardNode = forwardNode
				.getNextSibling()) {
			// Removal is deferred by one step because removing the current node first would leave
			// getNextSibling with no sibling to follow.
			if (nodeToRemove != null) {
				node.removeChild(nodeToRemove);
				nodeToRemove = null;
			}

			if (forwardNode.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = forwardNode.getNodeName();
				if ("forward".equals(nodeName)) {
					NamedNodeMap attrs = forwardNode.getAttributes();
					// Each existing forward is indexed by its name attribute so saveNewForwards
					// updates it instead of adding a duplicate.
					String name = attrs.getNamedItem("name").getNodeValue();
					iForwardNodes.put(name, forwardNode);
					nodeToRemove = forwardNode;
				}
			}
		}

		// The last matched forward has no following iteration to remove it, so it is removed here.
		if (nodeToRemove != null) {
			node.removeChild(nodeToRemove);
			nodeToRemove = null;
		}
	} // End of moveExistForwardNodes(Node) method

	private void saveNewForwards(Node node) {
		Document document = node.getOwnerDocument();
		Iterator itr = iForwards.keySet().iterator();

		while (itr.hasNext()) {
			ForwardConfig forwardConfig = (ForwardConfig) itr.next();
			Map properties = (Map) iForwards.get(forwardConfig);
			// A migrated forward whose name matches an existing one reuses that node, keeping its
			// other attributes and children.
			Element forwardNode = (Element) iForwardNodes.get(forwardConfig
					.getName());

			if (forwardNode == null) {
				forwardNode = document.createElement("forward");
			}

			forwardNode.setAttribute("name", forwardConfig.getName());
			forwardNode.setAttribute("path", forwardConfig.getPath());

			// properties is the same map stored in iForwards, and it is changed in place below.
			if (properties.size() > 0) {
				// Copying before the removal below keeps the class name under resourceClassName
				// even for the plain view command interfaces.
				if (properties.get(IMPL_CLASSNAME_PROPERTY_NAME) != null) {
					properties.put(RESOURCE_CLASSNAME_PROPERTY_NAME,
							properties.get(IMPL_CLASSNAME_PROPERTY_NAME));
				}

				String interfaceName = (String) properties
						.get(INTERFACE_PROPERTY_NAME);
				// For the forward, tools forward and redirect view command interfaces, interface,
				// implClassName and direct are dropped; the redirect interface also sets
				// redirect=true.
				if (interfaceName != null
						&& ("com.ibm.commerce.command.ForwardViewCommand".equals(
								interfaceName)
								|| "com.ibm.commerce.tools.command.ToolsForwardViewCommand"
										.equals(interfaceName) || "com.ibm.commerce.command.RedirectViewCommand"
								.equals(interfaceName))) {
					if ("com.ibm.commerce.command.RedirectViewCommand".equals(
							interfaceName)) {
						forwardNode.setAttribute("redirect", Boolean.TRUE
								.toString());
					}
					properties.remove(INTERFACE_PROPERTY_NAME);
					properties.remove(IMPL_CLASSNAME_PROPERTY_NAME);
					properties.remove(DIRECT_PROPERTY_NAME);
				}

				// Any remaining property, such as resourceClassName or properties, marks the
				// forward with the extended ECActionForward class.
				if (properties.size() > 0) {
					// Add the extended className property
					forwardNode.setAttribute("className",
							"com.ibm.commerce.struts.ECActionForward");
				}

				Iterator propertyKeys = properties.keySet().iterator();
				while (propertyKeys.hasNext()) {
					String propertyName = (String) propertyKeys.next();
					String propertyValues = (String) properties
							.get(propertyName);

					setPropertyNode(forwardNode, propertyName, propertyValues);
				}
			}

			// Re-put so new nodes join the existing ones for reattachment in saveForwards.
			iForwardNodes.put(forwardConfig.getName(), forwardNode);
		}
	} // End of saveNewForwards(Node) method

	private void saveActions(Node node) {

		if (iActions.size() == 0) {
			return;
		}

		// Same detach, update and reattach as saveForwards, but keyed and ordered by action path.
		moveExistActionNodes(node);
		saveNewActions(node);

		Iterator itr = iActionNodes.keySet().iterator();

		while (itr.hasNext()) {
			String path = (String) itr.next();
			Node actionNode = (Node) iActionNodes.get(path);

			node.appendChild(actionNode);
		}
	} // End of saveActions(Node) method

	private void moveExistActionNodes(Node node) {
		Node nodeToRemove = null;

		for (Node actionNode = node.getFirstChild(); actionNode != null; actionNode = actionNode
				.getNextSibling()) {
			if (nodeToRemove != null) {
				node.removeChild(nodeToRemove);
				nodeToRemove = null;
			}

			if (actionNode.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = actionNode.getNodeName();
				if ("action".equals(nodeName)) {
					NamedNodeMap attrs = actionNode.getAttributes();
					// Existing actions are indexed by path, matching ActionConfig paths built as /
					// plus the URL or view name.
					String path = attrs.getNamedItem("path").getNodeValue();
					iActionNodes.put(path, actionNode);
					nodeToRemove = actionNode;
				}
			}
		}

		if (nodeToRemove != null) {
			node.removeChild(nodeToRemove);
			nodeToRemove = null;
		}
	} // End of moveExistActionNodes(Node) method

	private void saveNewActions(Node node) {
		Document document = node.getOwnerDocument();
		Iterator itr = iActions.keySet().iterator();

		while (itr.hasNext()) {
			ActionConfig actionConfig = (ActionConfig) itr.next();
			Map properties = (Map) iActions.get(actionConfig);
			Element actionNode = (Element) iActionNodes.get(actionConfig
					.getPath());

			// path is written only on new nodes, since an existing node was found by that path.
			if (actionNode == null) {
				actionNode = document.createElement("action");
				actionNode.setAttribute("path", actionConfig.getPath());
			}

			// Only add type and parameter if the values are not currently set
			// in the existing action node
			String existingType = actionNode.getAttribute("type");

			// getAttribute returns an empty string for a missing attribute, so the length check
			// covers absence; type and parameter already on the node take precedence over migrated
			// values.
			if (existingType == null || existingType.length() == 0) {
				actionNode.setAttribute("type", actionConfig.getType());
			}

			String existingParameter = actionNode.getAttribute("parameter");

			if (existingParameter == null || existingParameter.length() == 0) {
				// View-derived actions have no parameter, so none is written for them.
				if (actionConfig.getParameter() != null) {
					actionNode.setAttribute("parameter",
							actionConfig.getParameter());
				}
			}

			// Now process any properties
			if (properties.size() > 0) {
				Iterator propertyKeys = properties.keySet().iterator();

				while (propertyKeys.hasNext()) {
					String propertyName = (String) propertyKeys.next();
					String propertyValues = (String) properties
							.get(propertyName);

					setPropertyNode(actionNode, propertyName, propertyValues);
				}
			}

			// Re-put so newly created nodes are reattached with the existing ones in saveActions.
			iActionNodes.put(actionConfig.getPath(), actionNode);
		}
	} // End of saveNewActions(Node) method

	public void addForward(ForwardConfig forwardConfig, Map forwardProperties) {
		// A forward with an equal name replaces the stored properties map, because the TreeMap
		// compares forwards by name.
		iForwards.put(forwardConfig, forwardProperties);
	}

	public void addAction(ActionConfig actionConfig, Map actionProperties) {
		iActions.put(actionConfig, actionProperties);
	}

	public Connection getConnection() {
		return iConnection;
	}

	public String getJdbcDriver() {
		return iJdbcDriver;
	}

	public String getJdbcURL() {
		return iJdbcURL;
	}

	public String getPassword() {
		return iPassword;
	}

	public String getSchema() {
		return iSchema;
	}

	public String getUserId() {
		return iUserId;
	}

	/**
	 * Forces db, and a non-null connection keeps initialize from opening another one.
	 */
	public void setConnection(Connection connection) {
		setTargetType(DB);
		this.iConnection = connection;
	}

	public void setJdbcDriver(String aJdbcDriver) {
		// Supplying JDBC settings implies db only when no target type has been set yet.
		if (getTargetType() == null) {
			setTargetType(DB);
		}
		iJdbcDriver = aJdbcDriver;
	}

	public void setJdbcURL(String aJDBCURL) {
		if (getTargetType() == null) {
			setTargetType(DB);
		}
		iJdbcURL = aJDBCURL;
	}

	public void setPassword(String aPassword) {
		iPassword = aPassword;
	}

	public void setSchema(String schema) {
		iSchema = schema;
	}

	public void setUserId(String aUserId) {
		iUserId = aUserId;
	}

	/**
	 * The name of struts configuration file
	 */
	public String getConfigurationFile() {
		return iConfigurationFile;
	}

	public void setConfigurationFile(String configFile) {
		iConfigurationFile = configFile;
	}

	/**
	 * Returns the live Vector, not a copy; performExecute walks it in insertion order.
	 */
	public Vector getBootstrapInfo() {
		return bootstrapInfo;
	}

	/**
	 * Following Ant's add-method convention this receives nested bootstrap entries; null is
	 * ignored.
	 */
	public void addBootstrapInfo(BootstrapInfo aBootstrapInfo) {
		if (aBootstrapInfo != null) {
			bootstrapInfo.add(aBootstrapInfo);
		}
	}

	/**
	 * This property can be "db" or "bootstrap"
	 */
	public String getTargetType() {
		return iTargetType;
	}

	/**
	 * Not validated; any value other than db makes the migrate methods read from docBootstrap.
	 */
	public void setTargetType(String aTargetType) {
		iTargetType = aTargetType;
	}

	/**
	 * Get the web module name.
	 * 
	 * @return the web module name
	 */
	public String getWebModule() {
		return iWebModule;
	}

	/**
	 * Set the web module name.
	 * 
	 * @param aWebModule
	 *            name of web module
	 */
	public void setWebModule(String aWebModule) {
		iWebModule = aWebModule;
	}

	public boolean isIncludeUnspecifiedWebModule() {
		return iIncludeUnspecifiedWebModule;
	}

	public void setIncludeUnspecifiedWebModule(boolean value) {
		iIncludeUnspecifiedWebModule = value;
	}

	private Set readURLInfoFromDB() throws SQLException {
		// {0} is the schema with a trailing dot or empty, {1} the table name; e.g. schema S and
		// fromVersion V query S.URLREG_V.
		final String SQL = "SELECT URL, STOREENT_ID, INTERFACENAME, HTTPS, AUTHENTICATED, ALLOWEDCLIENTS, CREDACCEPT FROM {0}{1} ORDER BY URL, STOREENT_ID";
		final String METHODNAME = "readURLInfoFromDB()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set urlSet = new TreeSet();
		Statement statement = null;
		ResultSet resultSet = null;
		try {
			statement = getConnection().createStatement();
			String schema = getSchema();
			if (schema == null) {
				schema = "";
			} else {
				schema = schema + ".";
			}
			String tableName = STR_URLREG;
			if(getFromVersion() != null){
				tableName += "_"+getFromVersion();
			}
			Object[] params = { schema, tableName };

			resultSet = statement.executeQuery(MessageFormat.format(SQL,
					params));

			// Rows whose ALLOWEDCLIENTS (column 6) exclude the web module are skipped, and the set
			// re-sorts the rest with string comparison of store ids.
			while (resultSet.next()) {
				if (!isAllowedClients(resultSet.getString(6))) {
					if (ECTrace.traceEnabled(0L)) {
						String urlName = resultSet.getString(1);
						String storeent_id = resultSet.getString(2);
						ECTrace.trace(0L, CLASSNAME,
								METHODNAME, "URL, " + urlName
										+ ", for storeent_id, " + storeent_id
										+ ", is not allowed in web module "
										+ getWebModule());
					}
					continue;
				}

				ECActionConfigData ecActionData = new ECActionConfigData();
				ecActionData.URL = resultSet.getString(1);
				ecActionData.storeent_id = resultSet.getString(2);
				ecActionData.interfaceName = resultSet.getString(3);
				ecActionData.https = resultSet.getString(4);
				ecActionData.authenticated = resultSet.getString(5);
				ecActionData.credentialsAccept = resultSet.getString(7);
				// A second row with the same URL and store id is dropped silently by the TreeSet.
				urlSet.add(ecActionData);
			}
		} finally {
			// Result set and statement are closed on every path, while the shared connection stays
			// open for later tables.
			if (resultSet != null) {
				resultSet.close();
			}
			if (statement != null) {
				statement.close();
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return urlSet;
	} // End of readURLInfoFromDB() method

	private Set readViewInfoFromDB() throws SQLException {
		// Same schema and version handling as readURLInfoFromDB; ALLOWEDCLIENTS is column 8 and
		// CREDACCEPT column 9.
		final String SQL = "SELECT VIEWNAME, STOREENT_ID, HTTPS, PROPERTIES, DEVICEFMT_ID, INTERFACENAME, CLASSNAME, ALLOWEDCLIENTS, CREDACCEPT FROM {0}{1} ORDER BY VIEWNAME, STOREENT_ID, DEVICEFMT_ID";
		final String METHODNAME = "readViewInfoFromDB()";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set viewSet = new TreeSet();
		Statement statement = null;
		ResultSet resultSet = null;
		try {
			statement = getConnection().createStatement();
			String schema = getSchema();
			if (schema == null) {
				schema = "";
			} else {
				schema = schema + ".";
			}
			String tableName = STR_VIEWREG;
			if(getFromVersion() != null){
				tableName += "_"+getFromVersion();
			}
			Object[] params = { schema, tableName };

			resultSet = statement.executeQuery(MessageFormat.format(SQL,
					params));

			while (resultSet.next()) {
				// Rows excluded by web module are skipped without a trace message.
				if (!isAllowedClients(resultSet.getString(8))) {
					continue;
				}

				ECForwardConfigData ecForwardData = new ECForwardConfigData();
				ecForwardData.viewname = resultSet.getString(1);
				ecForwardData.storeent_id = resultSet.getString(2);
				ecForwardData.https = resultSet.getString(3);
				ecForwardData.properties = resultSet.getString(4);
				ecForwardData.devicefmt_id = resultSet.getString(5);
				ecForwardData.interfaceName = resultSet.getString(6);
				ecForwardData.classname = resultSet.getString(7);
				ecForwardData.credentialsAccept = resultSet.getString(9);
				viewSet.add(ecForwardData);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
			if (statement != null) {
				statement.close();
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return viewSet;
	}

	private Set readURLInfoFromBootStrap() throws SAXException, IOException,
			ParserConfigurationException {
		final String METHODNAME = "readURLInfoFromBootStrap()";
		final String URLREG = "urlreg";

		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set urlSet = new TreeSet();
		// Finds urlreg elements at any depth in the document, in document order.
		NodeList urlList = docBootstrap.getElementsByTagName(URLREG);

		if (urlList.getLength() > 0) {
			readURLInfoFromBootStrap(urlSet, urlList);
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);

		return urlSet;
	}

	private void readURLInfoFromBootStrap(Set urlSet, NodeList urlList)
			throws SAXException, IOException, ParserConfigurationException {
		final String METHODNAME = "readURLInfoFromBootStrap(Set, NodeList)";
		final String URL = "url";
		final String INTERFACENAME = "interfacename";
		final String STOREENT_ID = "storeent_id";
		final String HTTPS = "https";
		final String AUTHENTICATED = "authenticated";
		final String CSRF_PROTECTED = "csrfProtected";
		final String ALLOWEDCLIENTS = "allowedclients";

		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		if (urlList != null) {
			Element currentURL = null;

			for (int i = 0; i < urlList.getLength(); i++) {
				currentURL = (Element) urlList.item(i);

				// getAttribute gives an empty string for a missing attribute, which
				// isAllowedClients treats as unspecified.
				if (!isAllowedClients(currentURL.getAttribute(ALLOWEDCLIENTS))) {
					continue;
				}

				ECActionConfigData ecActionData = new ECActionConfigData();
				ecActionData.URL = currentURL.getAttribute(URL);
				ecActionData.interfaceName = currentURL
						.getAttribute(INTERFACENAME);
				ecActionData.storeent_id = currentURL.getAttribute(STOREENT_ID);
				// Missing or empty storeent_id, https, authenticated and csrfProtected default to
				// 0, so those store-level slots are never null.
				ecActionData.storeent_id = (ecActionData.storeent_id == null || ecActionData.storeent_id
						.length() == 0) ? "0"
						: ecActionData.storeent_id;
				ecActionData.https = currentURL.getAttribute(HTTPS);
				ecActionData.https = (ecActionData.https == null || ecActionData.https
						.length() == 0) ? "0" : ecActionData.https;
				ecActionData.authenticated = currentURL
						.getAttribute(AUTHENTICATED);
				ecActionData.authenticated = (ecActionData.authenticated == null || ecActionData.authenticated
						.length() == 0) ? "0"
						: ecActionData.authenticated;
				ecActionData.csrfProtected = currentURL
						.getAttribute(CSRF_PROTECTED);
				ecActionData.csrfProtected = (ecActionData.csrfProtected == null || ecActionData.csrfProtected
						.length() == 0) ? "0" : ecActionData.csrfProtected;

				// The first element for a URL and store wins, and later duplicates only produce a
				// trace message.
				boolean newEntry = urlSet.add(ecActionData);

				if (!newEntry && ECTrace.traceEnabled(0L)) {
					ECTrace.trace(0L, CLASSNAME,
							METHODNAME,
							"Found duplicate URLREG entries. URL: "
									+ ecActionData.URL + " storeent_id: "
									+ ecActionData.storeent_id);
				}
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of readURLInfoFromBootStrap(Set, NodeList) method

	private Set readViewInfoFromBootStrap() throws SAXException, IOException,
			ParserConfigurationException {
		final String METHODNAME = "readViewInfoFromBootStrap()";
		final String VIEWREG = "viewreg";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		Set viewSet = new TreeSet();

		// Finds viewreg elements at any depth in the document, in document order.
		NodeList viewList = docBootstrap.getElementsByTagName(VIEWREG);
		if (viewList.getLength() > 0) {
			readViewInfoFromBootStrap(viewSet, viewList);
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return viewSet;
	}

	/*
	 * Builds a Set of viewreg entries. Use this structure to sort the entries
	 * by viewname, storeent_id and devicefmt_id. The Set will contain
	 * ECForwardConfigData objects. Undefined (empty) storeids or devicefmtids
	 * are stored as zero (0).
	 */
	private void readViewInfoFromBootStrap(Set viewSet, NodeList viewList)
			throws SAXException, IOException, ParserConfigurationException {
		final String METHODNAME = "readViewInfoFromBootStrap(Set,NodeList)";
		final String CONST_VIEWNAME = "viewname";
		final String CONST_INTERFACENAME = "interfacename";
		final String CONST_STOREENT_ID = "storeent_id";
		final String CONST_HTTPS = "https";
		final String CONST_PROPERTIES = "properties";
		final String CONST_DEVICEFMT_ID = "devicefmt_id";
		final String CONST_CLASSNAME = "classname";
		final String CONST_ALLOWEDCLIENTS = "allowedclients";

		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		if (viewList != null) {
			// Read the items and add them to the view set. Entries with
			// duplicated keys are added only once.
			Element currentView = null;

			for (int i = 0; i < viewList.getLength(); i++) {
				currentView = (Element) viewList.item(i);

				if (!isAllowedClients(currentView
						.getAttribute(CONST_ALLOWEDCLIENTS))) {
					continue;
				}

				ECForwardConfigData ecForwardData = new ECForwardConfigData();
				ecForwardData.viewname = currentView.getAttribute(CONST_VIEWNAME);
				ecForwardData.interfaceName = currentView
						.getAttribute(CONST_INTERFACENAME);
				ecForwardData.storeent_id = currentView.getAttribute(CONST_STOREENT_ID);
				// With a missing device defaulting to 0 rather than the browser id -1, such views
				// get a three-part forward name in migrateViewsToStrutsActions, e.g. X/0/0.
				ecForwardData.storeent_id = (ecForwardData.storeent_id == null || ecForwardData.storeent_id
						.length() == 0) ? "0" : ecForwardData.storeent_id;
				ecForwardData.https = currentView.getAttribute(CONST_HTTPS);
				ecForwardData.https = (ecForwardData.https == null || ecForwardData.https
						.length() == 0) ? "0" : ecForwardData.https;
				ecForwardData.devicefmt_id = currentView
						.getAttribute(CONST_DEVICEFMT_ID);
				ecForwardData.devicefmt_id = (ecForwardData.devicefmt_id == null || ecForwardData.devicefmt_id
						.length() == 0) ? "0" : ecForwardData.devicefmt_id;
				// Absent properties and classname stay empty strings; an empty properties string
				// leads to no properties entry on the forward.
				ecForwardData.properties = currentView.getAttribute(CONST_PROPERTIES);
				ecForwardData.classname = currentView.getAttribute(CONST_CLASSNAME);

				boolean newEntry = viewSet.add(ecForwardData);

				if (!newEntry && ECTrace.traceEnabled(0L)) {
					ECTrace.trace(0L, CLASSNAME,
							METHODNAME,
							"Found an duplicate VIEWREG entry. viewname:"
									+ ecForwardData.viewname + " storeent_id: "
									+ ecForwardData.storeent_id
									+ " devicefmt_id: "
									+ ecForwardData.devicefmt_id);
				}
			}
		}

		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	} // End of readViewInfoFromBootStrap(Set,NodeList) method

	/**
	 * Method to determine whether it's OK to add the action/forward.
	 * 
	 * @param allowedclients
	 *            comma separated list of allowed web modules
	 * @return true if it is OK to add the action/forward, otherwise false
	 */
	private boolean isAllowedClients(String allowedclients) {
		boolean result = false;

		// An empty list and an unset web module both defer to iIncludeUnspecifiedWebModule.
		if (allowedclients == null || allowedclients.trim().length() == 0
				|| getWebModule() == null) {
			result = isIncludeUnspecifiedWebModule();
		} else {
			// Tokens are trimmed and compared ignoring case, so web module Stores matches the list
			// Tools, stores.
			StringTokenizer tokens = new StringTokenizer(allowedclients,
					ALLOWEDCLIENTS_SEPARATOR);
			while (tokens.hasMoreTokens()) {
				String token = tokens.nextToken().trim();
				if (token.equalsIgnoreCase(getWebModule())) {
					result = true;
					break;
				}
			}
		}

		return result;
	} // End of isAllowedClients(String) method

	private Element getPropertyNode(Node parentNode, String propertyName) {
		Element propertyNode = null;

		// Scans only direct children and returns the first element whose property attribute equals
		// the name, or null.
		for (Node node = parentNode.getFirstChild(); node != null; node = node
				.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				String existingPropName = element.getAttribute("property");
				if (propertyName.equals(existingPropName)) {
					propertyNode = element;
					break;
				}
			}
		}

		return propertyNode;
	} // End of getPropertyNode(Node, String) method

	private void setPropertyNode(Node parentNode, String propertyName,
			String propertyValues) {

		Document document = parentNode.getOwnerDocument();
		Element propertyNode = getPropertyNode(parentNode, propertyName);
		if (propertyNode == null) {
			propertyNode = document.createElement("set-property");
			propertyNode.setAttribute("property", propertyName);

			// The old action node may have sub nodes: exception, forward, etc.
			// set-property must be added before those nodes.
			Node firstNode = parentNode.getFirstChild();
			if (firstNode != null) {
				parentNode.insertBefore(propertyNode, firstNode);
			} else {
				parentNode.appendChild(propertyNode);
			}
		} else {
			// For https, authenticate and csrfProtected the old and new store:value lists merge
			// per store with new values winning, e.g. 0:1,10:0 plus 10:1,20:1 gives 0:1,10:1,20:1
			// in HashMap order; other properties, including credentialsAccepted, are replaced
			// outright.
			if (propertyName.equals(AUTHENTICATE_PROPERTY_NAME)
					|| propertyName.equals(HTTPS_PROPERTY_NAME)
					|| propertyName.equals(CSRF_PROPERTY_NAME)) {
				String originalValues = propertyNode.getAttribute("value");

				Map propertiesMap = new HashMap();
				convertToMap(propertiesMap, originalValues,
						ALLOWEDCLIENTS_SEPARATOR, PROPERTY_SEPARATOR);
				convertToMap(propertiesMap, propertyValues,
						ALLOWEDCLIENTS_SEPARATOR, PROPERTY_SEPARATOR);

				propertyValues = convertToString(propertiesMap,
						ALLOWEDCLIENTS_SEPARATOR, PROPERTY_SEPARATOR);
			}
		}

		// Applies to both new and found nodes, so the value attribute always reflects the latest
		// or merged list.
		propertyNode.setAttribute("value", propertyValues);
	} // End of setPropertyNode(Node, String, String) method

	/**
	 * Check if the file named by <code>fileName</code> exists. Similar to ANT's
	 * Available condition.
	 * 
	 * @param fileName
	 *            name of file to check for
	 * @return true if file exists, else false
	 */
	private static boolean fileExists(String fileName) {
		// Blank names count as absent without touching the file system.
		if (fileName == null || fileName.trim().length() == 0) {
			return false;
		}

		File f = new File(fileName);

		return f.exists();
	}// End of fileExists(String) method

	/**
	 * @param aVersion
	 * The DB version to migrate from.
	 * If specified, it is applied as a table name suffix.
	 * Ex. URLREG_FROM602 or VIEWREG_FROM62
	 */
	public void setFromVersion(String aVersion){
		fromVersion = aVersion;
	}
	
	public String getFromVersion(){
		return fromVersion;
	}

} // End Class StrutsMigrateCommandsAndViewsTask
