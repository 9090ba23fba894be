package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.exception.ConnectorException;

import ilog.rules.res.model.mbean.IlrJMXRepositoryMBean;
import ilog.rules.res.model.mbean.IlrJMXRuleAppMBean;
import ilog.rules.res.model.mbean.IlrJMXRulesetMBean;

import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class is a wrapper to the ILog rule engine repository. The goal is
 * to connect to the rule repository and to return a list of the rulesets that have been
 * deployed in the rule repository.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class ILogJRulesRuleRepository {
	@SuppressWarnings("unused")
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = ILogJRulesRuleRepository.class
			.getName();

	/** Logger object. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ILogJRulesRuleRepository.class);
	
	/**
	 * Singleton of ILogJRulesRuleRepository.
	 */
	private static ILogJRulesRuleRepository instance = new ILogJRulesRuleRepository();

	private static final String RES_MODEL_NAME = "WebSphere:type=IlrJMXRepository,*";

	/**
	 * Multiply second to get milliseconds
	 */
	private static final long MILLISECOND_MULTIPLIER = 1000;
	
	/**
	 * The default time interval in seconds to expire a retrieval, when the configuration is not set
	 */
	private static final long DEFAULT_EXPIRATION_INTERVAL = 600L;
	
	/**
	 * The connection to the RES Jmx service and execution unit.
	 */
	private AdminClient connection = null;

	/**
	 * The list of rule apps, in the format of /ruleapp/major_version.minor_version
	 */
	private Vector<String> ruleApps = null;

	/**
	 * The rulesets of each rule app, keyed by the rule app path; each ruleset is in the format of /ruleset/major_version.minor_version
	 */
	private Hashtable<String, Vector> ruleSets = null;
		
	/**
	 * Whether the RES data is retrieved.
	 */
	private boolean resDataRetrieved = false;
	
	/**
	 * This is the list of properties used to load and connect to the
	 * rule repository.
	 */
	private Properties configProperties = null;
		

	/**
	 * The datasouce JNDI name, which is used to retrieve RES info from DB
	 */
	private String datasourceJNDI = null;
	
	/**
	 * The last time to get RES info from RES server
	 */
	private Date lastRetrieval = null;
	
	/**
	 * The print stream used to output the propagation information
	 */
	private PrintStream psForPropagation = null;
	
	private long expirationInterval;	//in seconds
	
	/**
	 * The class constructor.
	 */
	private ILogJRulesRuleRepository() {
		ruleApps = new Vector<String>();
		ruleSets = new Hashtable<String, Vector>();
	}

	/**
	 * Initializes the ILOG rule set engine as required. It will read
	 * config name/value pair in the cache.
	 * 
	 * @param props
	 *      the properties used to initialize the ILOG rule repository service
	 * @exception Exception generic WCS exception
	 */
	public void initialize(Properties props) throws Exception {
		final String METHOD_NAME = "initialize()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		/* Validate the configuration properties. If any property is invalid, an exception will be thrown. */
		validateConfigProperties(props);
	
		configProperties = props;
		// An empty or unparsable value falls back to 600 seconds. validateConfigProperties has
		// already rejected non-integers, so the catch is reached only for text that Integer
		// accepts and Long does not.
		String expiration = props.getProperty("rulelist.expiration.time");
		if(expiration == null || expiration.equals("")){
			expirationInterval = DEFAULT_EXPIRATION_INTERVAL;
		}else{
			try{
				expirationInterval = Long.parseLong(expiration);
			}catch(NumberFormatException e){
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "NumberFormat Exception when parse String, "+ expiration + ", "+ e.getMessage());
				expirationInterval = DEFAULT_EXPIRATION_INTERVAL;
			}			
		}
		
		String dsJNDI = props.getProperty("datasource.jndi.name");
		if(dsJNDI == null || dsJNDI.equals("")){
			datasourceJNDI = "jdbc/resdatasource";
		}else{
			datasourceJNDI = dsJNDI;
		}
		
		// The connection is made before the cache is cleared. If connect throws, the old rule
		// lists remain, but configProperties and the intervals have already been replaced.
		connect(props);
		
		// The cache is dropped so the next getAvailableRules reads from the newly configured
		// server.
		clear();
		
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Clear cached buffer and other information.
	 */
	public void clear() throws Exception {
		ruleApps.clear();
		ruleSets.clear();
		resDataRetrieved = false;
	}
	
	/**
	 * Gets the singleton instance of ILogJRulesRuleRepository.
	 * 
	 * @exception Exception generic WCS exception
	 * @return ILogJRulesRuleRepository singleton of ILogJRulesRuleRepository.
	 */
	public static ILogJRulesRuleRepository getInstance() throws Exception {
		// instance is created eagerly when the class loads, so this branch creates one only if the
		// field was nulled. No locking is used.
		if (instance == null) {
			instance = new ILogJRulesRuleRepository();
		}
		return instance;
	}

	/**
	 * Validates the required properties.
	 * @param props The properties contain the RES setup.
	 */
	protected void validateConfigProperties(Properties props) throws Exception {
		final String METHOD_NAME = "validateConfigProperties()";
		// validate host property.
		String strHost = props.getProperty("res.jmx.host");
		if(strHost == null) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "res.jmx.host is missing.");
			throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] {CLASS_NAME });
		}
		// validate port property.
		String strPort = props.getProperty("res.jmx.port");
		if(strPort == null) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "res.jmx.port is missing.");
			throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] {CLASS_NAME });
		}
		try {
			Integer.parseInt(strPort);
		}catch(NumberFormatException nfe) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "res.jmx.port is not a valid integer: "+ strPort);
			throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] {CLASS_NAME });
		}
		// validate security - enabled property.
		String strSecurityEnabled = props.getProperty("res.jmx.security.enabled");
		boolean securityEnabled = false;
		if(strSecurityEnabled != null) {
			// Only "true" or "false" are accepted, in any letter case. A missing value counts as
			// security disabled.
			if (strSecurityEnabled.compareToIgnoreCase("true") != 0 && strSecurityEnabled.compareToIgnoreCase("false") != 0) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "The value of res.jmx.security.enabled is invalid: "+ strSecurityEnabled );
				throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME,
						new Object[] { CLASS_NAME });
			}
			securityEnabled = Boolean.valueOf(strSecurityEnabled).booleanValue();
		}
		// The user name and password must be present only when security is enabled. An empty
		// string still passes this check.
		if(securityEnabled) {
			// when security is enabled, validate username and password
			String strUser = props.getProperty("res.jmx.user");
			if(strUser == null) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "res.jmx.user is missing.");
				throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] {CLASS_NAME });
			}
			String strPswd = props.getProperty("res.jmx.password");
			if(strPswd == null) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "res.jmx.password is missing.");
				throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] {CLASS_NAME });
			}
		}
		String strExpiration = props.getProperty("rulelist.expiration.time");
		// An empty string fails Integer.parseInt, so "rulelist.expiration.time=" is rejected here
		// even though initialize would treat it as the default.
		if (strExpiration != null) {
			try {
				Integer.parseInt(strExpiration);
			}catch(NumberFormatException nfe) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "The value of rulelist.expiration.time is not a valid integer: "+ strExpiration);
				throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME,
						new Object[] { CLASS_NAME });
			}
		}
	}
	
	/**
	 * Connects to the WebSphere MBean service using the rule engine configuration properties.
	 * 
	 * @param configProps The properties used to connect to the rule repository.
	 * 
	 * @throws Exception If an issue occurs while creating the connection.
	 */
	private void connect(Properties configProps) throws Exception {
		final String METHOD_NAME = "connect()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		// create connection
		
		Properties props = new Properties();
		
		props.setProperty("host", configProps.getProperty("res.jmx.host"));
		props.setProperty("port", configProps.getProperty("res.jmx.port"));
		// This connection always uses SOAP. The propagation connection reads its protocol from
		// configuration instead.
		props.setProperty("type", "SOAP");
		
		String strSecurityEnabled = configProps.getProperty("res.jmx.security.enabled");
		boolean securityEnabled = false;
		if(strSecurityEnabled != null) {
			securityEnabled = Boolean.valueOf(strSecurityEnabled).booleanValue();
		}
		props.setProperty("securityEnabled", String.valueOf(securityEnabled));
		// These properties are logged before the user name and password are added, so the logged
		// text never holds credentials.
		LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "JMX connection properties="+ props);
		logPropagationInfo("JMX connection properties="+ props);
		
		if(securityEnabled) {
			// when security is enabled, set username, password, trustStore, keyStore
			props.setProperty("username", configProps.getProperty("res.jmx.user"));
			String encryptPass = configProps.getProperty("res.jmx.password");
			// A missing or empty password is not set, leaving the AdminClient to connect without
			// one.
			if(encryptPass != null && !encryptPass.equals("")){
				String decryptPass = null;
				decryptPass = nc_crypt.decrypt(encryptPass, null);
				// A null result from decrypt is treated as failure and stops the connection.
				if (decryptPass == null) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Error occurred when decrypting the res.jmx.password.");
					logPropagationInfo("Error occurred when decrypting the res.jmx.password.");
					throw new Exception("Error occurred when decrypting the res.jmx.password.");
				}
				props.setProperty("password", decryptPass);
			}
			if (configProps.getProperty("javax.net.ssl.trustStore") != null){
				props.setProperty("javax.net.ssl.trustStore", configProps.getProperty("javax.net.ssl.trustStore"));
			}
			if (configProps.getProperty("javax.net.ssl.keyStore") != null){
				props.setProperty("javax.net.ssl.keyStore", configProps.getProperty("javax.net.ssl.keyStore"));
			}
			if (configProps.getProperty("javax.net.ssl.trustStorePassword") != null){
				props.setProperty("javax.net.ssl.trustStorePassword", configProps.getProperty("javax.net.ssl.trustStorePassword"));
			}
			if (configProps.getProperty("javax.net.ssl.keyStorePassword") != null){
				props.setProperty("javax.net.ssl.keyStorePassword", configProps.getProperty("javax.net.ssl.keyStorePassword"));
			}
		}  
		
		connection = AdminClientFactory.createAdminClient(props);
		
		if (connection == null) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "connection is null, check the connection configurations.");
			logPropagationInfo("connection is null, check the connection configurations.");
			throw new ConnectorException();
		}
						
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
	
	/**
	 * Retrieves the RES ruleset information from the database, if the datasource is available;
	 * otherwise, or if nothing was found there, retrieves it through the RES MBean service.
	 * 
	 * @throws Exception If an issue occurs while retrieving the RES Ruleset from the RES MBean service
	 */
	@SuppressWarnings("unchecked")
	private void retrieveRESRulesetInformation() throws Exception {
		final String METHOD_NAME = "retrieveRESRulesetInformation()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		// The cache is emptied before any remote call. If the repository lookup below throws,
		// callers are left with empty lists and resDataRetrieved false.
		clear();
	
		boolean usingDB = true;
		DataSource dataSource = null;
		
		IlrJMXRepositoryMBean repository = createJMXRepository(connection);
		if(repository == null){
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "repository is null, check the connection configurations.");
			throw new ConnectorException();
		}else{
			try{
				// An empty development repository returns before the datasource lookup, leaving
				// both lists empty and lastRetrieval unchanged.
				if(repository.getRuleAppObjectNames().isEmpty()){
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "repository is empty.");
					return;
				}else{
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "repository is valid.");
				}
			}catch(Exception e){
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Error occurred when getting rules, check the connection configurations.");
				throw e;
			}				
		}
		
		try {
			InitialContext initicalcontext = new InitialContext();
			dataSource = (DataSource) initicalcontext.lookup(datasourceJNDI);
		} catch (NamingException e) {
			usingDB = false;
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Encounter NamingException when look up JNDI, " +datasourceJNDI + ", " + e.getMessage());
		}
		
		if (usingDB && dataSource != null) {
			retrieveRESRulesetsByDB(dataSource);
		}

		// The MBean walk runs only when the database produced no rule sets, either because the
		// lookup failed, the query threw, or no enabled rows exist. Each call fills ruleSets on
		// its own, so results from the two sources are never merged.
		if (ruleSets.isEmpty()) {
			retrieveRESRulesetsByMBean();
		}

		// lastRetrieval and resDataRetrieved are set only when something was found. An empty
		// result keeps the cache counted as stale, so the next call retries.
		if(!ruleSets.isEmpty()){
			resDataRetrieved = true;
			lastRetrieval = new Date();
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Get the enabled RES rule sets information from the database.
	 * 
	 * @param dataSource the DataSource is used to retrieve data.
	 */
	private void retrieveRESRulesetsByDB(DataSource dataSource) {
		final String METHOD_NAME = "retrieveRESRulesetsByDB()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		Connection dbConn = null;
		Statement statement = null;
		ResultSet rs = null;
		
		try {
			String sql = "SELECT RULEAPPS.NAME, RULEAPPS.MAJOR_VERSION, RULEAPPS.MINOR_VERSION, RULESETS.NAME, RULESETS.MAJOR_VERSION, RULESETS.MINOR_VERSION"
				+ " FROM RULEAPPS, RULESETS, RULESET_PROPERTIES WHERE"
				+ " RULESETS.RULEAPP_ID = RULEAPPS.ID AND"
				+ " RULESETS.ID = RULESET_PROPERTIES.RULESET_ID AND"
				+ " RULESET_PROPERTIES.NAME = 'ruleset.status' AND"
				+ " RULESET_PROPERTIES.VALUE = 'enabled'";

			dbConn = dataSource.getConnection();
			statement = dbConn.createStatement();
			rs = statement.executeQuery(sql);
			
			while (rs.next()) {
				String ruleAppName = rs.getString(1);
				int appMajorVersion = rs.getInt(2);
				int appMinorVersion = rs.getInt(3);
				String ruleSetName = rs.getString(4);
				int setMajorVersion = rs.getInt(5);
				int setMinorVersion = rs.getInt(6);

				// Paths take the form "/name/major.minor", for example "/app/1.0".
				// getAvailableRules depends on this format to strip versions. A NULL version
				// column is read by getInt as 0.
				String ruleAppPath = "/" + ruleAppName + "/" + String.valueOf(appMajorVersion) + "." + String.valueOf(appMinorVersion);
				String ruleSetPath = "/" + ruleSetName + "/" + String.valueOf(setMajorVersion) + "." + String.valueOf(setMinorVersion);
				// Several enabled rule sets in one rule app yield one row each. The contains check
				// keeps each app path listed once in ruleApps.
				if (!ruleApps.contains(ruleAppPath)) {
					ruleApps.add(ruleAppPath);
				}
				Vector rulesetsInApp = ruleSets.get(ruleAppPath);
				if (rulesetsInApp == null) {
					rulesetsInApp = new Vector();
					rulesetsInApp.add(ruleSetPath);
					ruleSets.put(ruleAppPath, rulesetsInApp);
				} else {
					rulesetsInApp.add(ruleSetPath);
				}
			}
		} catch (SQLException ex) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Encounter SQLException when execute query, " + ex.getMessage());
		} finally {
			// All three closes share one try, so if closing the statement throws, the result set
			// and connection are not closed.
			try {
				if (statement != null) {
					statement.close();
				}
				if (rs != null) {
					rs.close();
				}
				if (dbConn != null) {
					dbConn.close();
				}
			} catch (SQLException ex) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Encounter SQLException when close connection, " + ex.getMessage());
			}

			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Get RES rule apps and rule sets information through the RES MBean service.
	 */
	@SuppressWarnings("unchecked")
	private void retrieveRESRulesetsByMBean(){
		final String METHOD_NAME = "retrieveRESRulesetsByMBean()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
					
		IlrJMXRepositoryMBean repository = createJMXRepository(connection);
		if(repository != null)
		{
			Iterator<ObjectName> it = repository.getRuleAppObjectNames().iterator();
			while (it.hasNext()) {
				ObjectName appObject = it.next();
				IlrJMXRuleAppMBean ruleapp = getRuleAppMBean(connection, appObject);
				// The version comes from the MBean's own getVersion, so its text may differ from
				// the "major.minor" form built from database columns.
				final String ruleAppPath = "/" + ruleapp.getName() + "/" + ruleapp.getVersion();
				if (!ruleApps.contains(ruleAppPath)){
					ruleApps.add(ruleAppPath);
				}
				Iterator<ObjectName> itRuleSets = ruleapp.getRulesetObjectNames()
						.iterator();

				while (itRuleSets.hasNext()) {
					ObjectName setObject = itRuleSets.next();
					IlrJMXRulesetMBean ruleset = getRulesetMBean(connection, setObject);
					final String ruleSetPath = "/"  + ruleset.getName() + "/" + ruleset.getVersion();
					Vector rulesetsInApp = ruleSets.get(ruleAppPath);
					if (rulesetsInApp == null) {
						rulesetsInApp = new Vector();
						rulesetsInApp.add(ruleSetPath);
						ruleSets.put(ruleAppPath, rulesetsInApp);
					} else {
						rulesetsInApp.add(ruleSetPath);
					}

				}
			}
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
	
	/**
	 * Check whether the retrieved RES info is expired or not.
	 * 
	 * @return true, if the retrieved RES info is expired, otherwise return false;
	 */
	private boolean isExpired(){
		final String METHODNAME = "isExpired()";
		if(lastRetrieval==null){
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME, "No previous retrieval found, repository expired.");
			}
			return true;
		}else{
			Calendar lastTime = Calendar.getInstance();
			lastTime.setTime(lastRetrieval);
			Calendar now = Calendar.getInstance();
			long lastMillis = lastTime.getTimeInMillis();
			long nowMillis = now.getTimeInMillis();
			if(LOGGER.isLoggable(Level.FINER)){
				LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME, "Last retrieval at " + lastTime.getTime()
						+ ", now is " + now.getTime() + ", expiration interval is " + expirationInterval + " seconds.");
			}
			
			// Expired only when strictly more than the interval has passed. With the default of
			// 600 seconds the limit is 600000 ms, so a lookup exactly 600000 ms after the last
			// retrieval still uses the cached lists. An interval of 0 expires on any later
			// millisecond.
			if(nowMillis - lastMillis > expirationInterval*MILLISECOND_MULTIPLIER){
				if(LOGGER.isLoggable(Level.FINER)){
					LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME, "Repository is expired.");
				}
				return true;
			}else{
				if(LOGGER.isLoggable(Level.FINER)){
					LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME, "Repository is not expired yet.");
				}
				return false;
			}
		}
	}
	    
	/**
	 * Gets a list of available rules in the repository
	 * 
	 * @param purpose the rule purpose
	 * @return a vector of available rules
	 */
	public synchronized Vector getAvailableRules(String purpose) throws Exception {
		final String METHOD_NAME = "getAvailableRules()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "purpose="+ purpose);
		}
		
		Vector ruleNames = new Vector();
		
		// The cache is rebuilt when it is older than the interval or was never filled. An empty
		// repository never sets resDataRetrieved, so each call queries RES again until rule sets
		// are found.
		if (isExpired() || !resDataRetrieved) {
			retrieveRESRulesetInformation();
		}
		
		// Rule apps come out in insertion order, because ruleApps is a Vector. ruleSets is a
		// Hashtable and gives no order.
		Iterator itApps = ruleApps.iterator();
		while (itApps.hasNext()) {
			String appName = (String) itApps.next();
			Vector vcRules = ruleSets.get(appName);
			if (vcRules != null) {
				Iterator itRules = vcRules.iterator();
				while (itRules.hasNext()) {
					String ruleName = (String) itRules.next();
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "find ruleset: " +  appName + ruleName);
					// Each rule set is listed twice: first with versions, then without. For app
					// "/app/1.0" and rule set "/rs/2.1", this adds "/app/1.0/rs/2.1" and then
					// "/app/rs". The versionless name is added once even when several versions
					// share it. The versioned name is added again if the same path appears twice.
					ruleNames.add(appName + ruleName);
					// The text before the last "/" drops the "major.minor" suffix. This relies on
					// the "/name/major.minor" path format built in the retrieve methods.
					int idx = appName.lastIndexOf("/");
					String ruleAppIgnoreVersion = appName.substring(0, idx);
					
					idx = ruleName.lastIndexOf("/");
					String ruleNameIgnoreVersion = ruleAppIgnoreVersion + ruleName.substring(0, idx);
					if(!ruleNames.contains(ruleNameIgnoreVersion)) {
						ruleNames.add(ruleNameIgnoreVersion);
					}
				}
			}
		}
		
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return ruleNames;

	}
	
	/**
	 * Get IlrJMXRepositoryMBean from Execution server.
	 * 
	 * @param jmxConnection The connection to the JMX service.
	 * 
	 * @return IlrJMXRepositoryMBean the remote Repository connector, null if the Model Mbean is not available.
	 */
	private IlrJMXRepositoryMBean createJMXRepository(AdminClient jmxConnection) {
		ObjectName modelmbean = getModelMBeanName(jmxConnection);
		if (modelmbean == null) {
			LOGGER.log(Level.SEVERE,
							"Couldn't find the Execution Server Model MBean. Verify you have deployed correctly the Execution server console");
			return null;
		}
		// The repository is reached through a dynamic proxy, so each interface call becomes a
		// remote JMX request through WebSphereJMXHandler.
		return (IlrJMXRepositoryMBean) Proxy.newProxyInstance(IlrJMXRepositoryMBean.class.getClassLoader(),
						new Class[] { IlrJMXRepositoryMBean.class }, createHandler(jmxConnection, modelmbean));
	}
	
	/**
	 * Get the model MBean name, return null if not found
	 * 
	 * @param jmxConnection
	 * @return ObjectName object name for the model MBean
	 */
	@SuppressWarnings("unchecked")
	private ObjectName getModelMBeanName(AdminClient jmxConnection) {
		try {
			Set mBeans = jmxConnection.queryNames(new ObjectName(RES_MODEL_NAME),
					null);

			// Only the first match of the wildcard pattern is used. If several repository MBeans
			// are registered, which one is chosen depends on the Set's iteration order.
			if (!mBeans.iterator().hasNext()) {
				return null;
			}

			return (ObjectName) mBeans.iterator().next();
		} catch (MalformedObjectNameException e) {
			LOGGER.log(Level.SEVERE, "", e);
		} catch (ConnectorException e) {
			LOGGER.log(Level.SEVERE, "", e);
		}
		return null;
	}
	
	/**
	 * Creates a proxy handler object for the JMX adapter
	 * 
	 * @param jmxConnection jmx connection
	 * @param name object name
	 * @return InvocationHandler
	 */
	private InvocationHandler createHandler(AdminClient jmxConnection, ObjectName name) {
		return new WebSphereJMXHandler(jmxConnection, name);
	}
	
	/**
	 * Get a proxy for the RuleApp MBean
	 * @param jmxConnection
	 * @param ruleappMBeanName
	 * @return The MBean of rule app.
	 */
	private IlrJMXRuleAppMBean getRuleAppMBean(AdminClient jmxConnection, ObjectName ruleappMBeanName) {
		return (IlrJMXRuleAppMBean) Proxy.newProxyInstance(IlrJMXRuleAppMBean.class.getClassLoader(),
				new Class[] { IlrJMXRuleAppMBean.class }, createHandler(jmxConnection, ruleappMBeanName));	
	}
	
	/**
	 * Get a proxy for the RuleSet MBean
	 * @param jmxConnection
	 * @param rulesetMBeanName
	 * @return The MBean of Ruleset.
	 */
	private IlrJMXRulesetMBean getRulesetMBean(AdminClient jmxConnection, ObjectName rulesetMBeanName) {
		return (IlrJMXRulesetMBean) Proxy.newProxyInstance(IlrJMXRulesetMBean.class.getClassLoader(),
				new Class[] { IlrJMXRulesetMBean.class }, createHandler(jmxConnection, rulesetMBeanName));	
	}
	
	/**
	 * Connect to the production RES server.
	 * 
	 * @return The connection of the production Repository Mbean.
	 * @throws Exception
	 */
	private AdminClient connectPropagationRES() throws Exception {
		final String METHOD_NAME = "connectPropagationRES()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		Properties props = new Properties();
		// Unlike the development connection, these propagation keys are never validated. A missing
		// host or port makes setProperty throw a NullPointerException.
		props.setProperty("host", configProperties.getProperty("propagation.res.jmx.host"));
		props.setProperty("port", configProperties.getProperty("propagation.res.jmx.port"));
		props.setProperty("type", configProperties.getProperty("propagation.res.jmx.protocol"));
		
		String strSecurityEnabled = configProperties.getProperty("propagation.res.jmx.security.enabled");
		boolean securityEnabled = false;
		if(strSecurityEnabled != null) {
			securityEnabled = Boolean.valueOf(strSecurityEnabled).booleanValue();
		}
		props.setProperty("securityEnabled", String.valueOf(securityEnabled));
		// Logged before credentials are added, for the same reason as in connect.
		LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Propagation RES JMX connection properties: "+ props);
		logPropagationInfo("Propagation RES JMX connection properties: "+ props);
		
		if(securityEnabled) {
			// when security is enabled, set username, password, trustStore, keyStore
			props.setProperty("username", configProperties.getProperty("propagation.res.jmx.user"));
			String encryptPass = configProperties.getProperty("propagation.res.jmx.password");
			if(encryptPass != null && !encryptPass.equals("")){
				String decryptPass = null;
				decryptPass = nc_crypt.decrypt(encryptPass, null);
				if (decryptPass == null) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Error occurred when decrypting the propagation.res.jmx.password.");
					logPropagationInfo("Error occurred when decrypting the propagation.res.jmx.password.");
					throw new Exception("Error occurred when decrypting the propagation.res.jmx.password.");
				}
				props.setProperty("password", decryptPass);
			}
			// The SSL store settings are shared with the development connection, with no
			// propagation-specific keys.
			if (configProperties.getProperty("javax.net.ssl.trustStore") != null){
				props.setProperty("javax.net.ssl.trustStore", configProperties.getProperty("javax.net.ssl.trustStore"));
			}
			if (configProperties.getProperty("javax.net.ssl.keyStore") != null){
				props.setProperty("javax.net.ssl.keyStore", configProperties.getProperty("javax.net.ssl.keyStore"));
			}
			if (configProperties.getProperty("javax.net.ssl.trustStorePassword") != null){
				props.setProperty("javax.net.ssl.trustStorePassword", configProperties.getProperty("javax.net.ssl.trustStorePassword"));
			}
			if (configProperties.getProperty("javax.net.ssl.keyStorePassword") != null){
				props.setProperty("javax.net.ssl.keyStorePassword", configProperties.getProperty("javax.net.ssl.keyStorePassword"));
			}
		}
		
		AdminClient productionConnection = AdminClientFactory.createAdminClient(props);
		
		if (productionConnection == null) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "production server connection is null, check the connection configurations.");
			logPropagationInfo("production server connection is null, check the connection configurations.");
			throw new ConnectorException();
		}
				
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return productionConnection;
	}
	
	/**
	 * Propagate all the rule apps from the development RES server to the production RES server.
	 */
	public void propagateRules() throws Exception {
		final String METHOD_NAME = "propagateRules()";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		AdminClient productionConnection = connectPropagationRES();
		IlrJMXRepositoryMBean productionRepository = createJMXRepository(productionConnection);
		IlrJMXRepositoryMBean repository = createJMXRepository(connection);
		if(repository != null && productionRepository != null){
			Iterator<ObjectName> it = repository.getRuleAppObjectNames().iterator();
			while (it.hasNext()) {
				ObjectName objname = it.next();
				IlrJMXRuleAppMBean ruleapp = getRuleAppMBean(connection, objname);
				String ruleAppPath = "/" + ruleapp.getName() + "/" + ruleapp.getVersion();
				logPropagationInfo("Get a RuleApp, name: "+ruleAppPath);
				// Each rule app is exported whole and imported into production with
				// REPLACE_MERGING_POLICY and MAJOR_VERSION_POLICY. A failure partway leaves the
				// earlier apps already propagated.
				byte[] appArchive = ruleapp.export();
				productionRepository.importRuleApps(appArchive, "REPLACE_MERGING_POLICY", "MAJOR_VERSION_POLICY");
				logPropagationInfo("Propagated the RuleApp "+ ruleAppPath + " to production RES server.");
			}
		}else{
			logPropagationInfo("Local repository or product repository is null, check the connection configurations.");
			throw new ConnectorException();
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
		
	public void setPrintSteamForPropagation(PrintStream ps){
		this.psForPropagation = ps;
	}
	
	// Output is written only when a stream has been set. Otherwise messages go to LOGGER alone,
	// where that applies.
	private void logPropagationInfo(String s){
		if(psForPropagation != null){
			psForPropagation.println(s);
		}
	}
}
