package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.webserver.iseries.CreateHttpException;
import com.ibm.commerce.payments.configurator.webserver.iseries.SysOS400CHFUI;
import com.ibm.commerce.payments.configurator.webserver.iseries.UpdateHttpException;
import com.ibm.etill.framework.admin.PSNewUtil;
import com.ibm.etill.framework.clientapi.Base64utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class PMInstance implements IPMInstance { 

	static String copyright()
	{
		return "(c) Copyright Sample Vendor 2003" ;
	}
	
	private String nameM = null ;
	private String passwordM = null ;
	private String instanceDirM = null ;
	private List classpathM;
	private IDBMS dbmsM = null ; 
	private Properties configDataM ;

	private List non_query_properties_listM = new ArrayList(Arrays.asList(ConfiguratorConstants.NON_QUERY_PROPERTIES_LIST));
	private List db_properties_listM  = new ArrayList(Arrays.asList(ConfiguratorConstants.DB_PROPERTIES_LIST));
	private List required_properties_listM = new ArrayList(Arrays.asList(ConfiguratorConstants.REQUIRED_PROPERTIES_LIST));
	private List non_update_properties_listM = new ArrayList(Arrays.asList(ConfiguratorConstants.NON_UPDATE_PROPERTIES_LIST));
	
	
	private String logMessageM = null ;
	
	// Reversed to form the key for the unattended restart value.
	private static final String COMPONENT = "MultiPaymentFramework";

	private static final String OS = System.getProperty( "os.name" );	
	
	/**
	   Creates a new PMInstance 
	 
	 
	 */
	public PMInstance(String name, String password, Properties createProps) 	
		throws InstanceCannotBeCreatedException, InstanceAlreadyExistsException, 
			PropertyValueNotValidException, DatabaseConnectionFailedException
	{
		
		Trace.entry("PMInstance", "PMInstance(" + name + ", props)", Trace.MIDDLE);

		nameM = name;
		passwordM = password;
		// exists() needs nameM set first, since it builds the properties path from it.
		if (exists()) { throw new InstanceAlreadyExistsException(); }	
		instanceDirM = NameBuilder.getInstanceDirectory("INST_PATH", nameM);

		configDataM = new Properties();		
		classpathM = new ArrayList(); 

		// Defaults go in first so that create properties with the same name override them.
		loadDefaultValues();
		
		// This loop puts the create propettes into the complete set of config props.
		String propName = null;
		for (Enumeration e = createProps.propertyNames(); e.hasMoreElements();) {
			propName = (String)e.nextElement();
			// Values are trimmed; a null value for a listed name would throw here.
			configDataM.setProperty(propName,((createProps.getProperty(propName)).trim()));	
		}		
		 
		// After the propertes from createProps have been included in configDataM, 
		// the properties are verified.
		if (!verifyRequiredProperties(createProps)) {
			 throw new InstanceCannotBeCreatedException(); 
		}
		
		String tempProp = configDataM.getProperty("DBType");
		String jdbcURL = configDataM.getProperty("DBjdbcURL");
		
		if ( "DB2/390".equals(tempProp)) { 
			configDataM.setProperty("wpm.DBIsDB2_390", "1");
		} else if (tempProp == null) {
			// Derive the database type from the JDBC URL
			if (jdbcURL != null) {
			    // A match at index 0 does not count; the URL must contain "db2" or "oracle" after
			    // its first character, compared case-insensitively.
			    if(jdbcURL.toLowerCase().indexOf("DB2".toLowerCase()) > 0)
			    	configDataM.setProperty("DBType", "DB2");
			    else if(jdbcURL.toLowerCase().indexOf("Oracle".toLowerCase()) > 0)
			    	configDataM.setProperty("DBType", "Oracle");
			}
		}
		// On OS/400 an empty SchemaName falls back to the instance name; wpm.DBOwner later follows
		// SchemaName.
		if ( OS.equals( "OS/400" ) ) {
			tempProp = configDataM.getProperty("SchemaName");
			if ( ( tempProp == null ) || ( tempProp.equals("") ) )
			{ 
				configDataM.setProperty("SchemaName", nameM);
			}
		}
		
		// Validates the values of the configuration properties
		if (!validatePropertyValues()) 
		{ 
			throw new InstanceCannotBeCreatedException();
		}
		
		Trace.message("Securing DB Password...", Trace.VERBOSE);
		String dbPassword = configDataM.getProperty("DBPassword");
		if (dbPassword != null) {
			try {
				// The clear value is kept under clear.DBPassword for in-memory use, while
				// DBPassword is replaced by its form encrypted with the configuration password.
				configDataM.setProperty("clear.DBPassword", dbPassword);
				String encryptedDBPassword = encrypt(dbPassword, passwordM);
				configDataM.setProperty("DBPassword", encryptedDBPassword);	
			} catch(Exception e) {
				Trace.error("Could not encrypt dbpassword.", Trace.VERBOSE);
				Trace.exception(e, Trace.VERBOSE);
				throw new InstanceCannotBeCreatedException();
			}
		}
		
		// If DBOwner in propfile is null, then set the default value.	    
		tempProp = configDataM.getProperty("wpm.DBOwner");
		if ( (tempProp == null) || (tempProp.equals("")) ) {
	    	if ( OS.equals( "OS/400" ) ) {				
			    String schemaName = configDataM.getProperty("SchemaName");
			    if ( ( schemaName == null ) || ( schemaName.equals("") ) ) { 
					configDataM.setProperty("wpm.DBOwner", nameM );
				} else {
					configDataM.setProperty("wpm.DBOwner", schemaName);
				}
			} else if ( ! ( configDataM.getProperty( "DBType" ).equals( "DB2/390" ) ) ) {
	    		configDataM.setProperty("wpm.DBOwner", createProps.getProperty("DBUserID"));
		    }
	    }
		
		// The DBMS is built from the DB properties gathered so far, so DBType, URL and the
		// encrypted password must already be final.
		dbmsM = getDBMS();
		if (dbmsM == null ) { throw new InstanceCannotBeCreatedException(); }
		configDataM.setProperty("DBDriver", dbmsM.getJdbcDriver());
		
		if (OS.equals("OS/400")) {
			// On OS/400 getDBMS() is assumed to return an OS400DBMS; any other type makes this
			// cast throw ClassCastException.
			configDataM.setProperty("DBHost", ((OS400DBMS)dbmsM).getDBHostName());
		}
		
		// Setting the appropriate configuration data for WPMUI
		tempProp = configDataM.getProperty("wpmui.DisableSSL");
		if ((tempProp == null) || (tempProp.equals(""))) {
			String value = configDataM.getProperty("EnableSSL");
			// EnableSSL defaults to "0" in loadDefaultValues, so this is not null unless create
			// properties overrode it with a null.
			if (value.equals("1")) {
				configDataM.setProperty("wpmui.DisableSSL", "0");
			} else {
				configDataM.setProperty("wpmui.DisableSSL", "1");
			}
		}
		
		tempProp = configDataM.getProperty("wpmui.PaymentServerPort");
		if ((tempProp == null) || (tempProp.equals(""))) {
			// The UI port follows the SSL choice: HttpPort when SSL is disabled, HttpSSLPort
			// otherwise.
			if ((configDataM.getProperty("wpmui.DisableSSL")).equals("1")) {
				String value = configDataM.getProperty("HttpPort");
				configDataM.setProperty("wpmui.PaymentServerPort", value);
			} else {
				String value = configDataM.getProperty("HttpSSLPort");
				configDataM.setProperty("wpmui.PaymentServerPort", value);
			}
		}
		
		
		// Set WPM DB driver, jdbc url, userid, and password
		tempProp = configDataM.getProperty("wpm.DBDriver");
		if ((tempProp == null) || (tempProp.equals(""))) {
			tempProp = configDataM.getProperty("DBType");
			configDataM.setProperty("wpm.DBDriver", dbmsM.getJdbcDriver());
		}
		
		tempProp = configDataM.getProperty("wpm.DBjdbcURL");
		if ((tempProp == null) || (tempProp.equals(""))) {
			tempProp = configDataM.getProperty("DBjdbcURL");
			configDataM.setProperty("wpm.DBjdbcURL", tempProp);
		}
		
		tempProp = configDataM.getProperty("DBUserID");
		configDataM.setProperty("wpm.DBUserID", tempProp);
		
		// This copies the already encrypted DBPassword, not the clear one.
		tempProp = configDataM.getProperty("DBPassword");
		configDataM.setProperty("wpm.DBPassword", tempProp);	
		
		// Adding this is how we validate the configuration password

		try {
			// ConfigPropKey is the reversed instance name encrypted with the configuration
			// password; validatePassword rebuilds it the same way and compares, so both sides must
			// use getID() and encrypt() identically.
			String st = encrypt(getID(), password);
			configDataM.setProperty("ConfigPropKey", st);
		} catch (Exception e) {
			Trace.error("Could not create ConfigPropKey.", Trace.VERBOSE);
			Trace.exception(e, Trace.VERBOSE);
			throw new InstanceCannotBeCreatedException();
		}

		Trace.exit("PMInstance", "PMInstance", Trace.MIDDLE);
		return ;
	}
	/**
	   Creates a PMInstance object to be used for operations against the instance.
	   
	   <p>There are two requirements for creating an object of this type.</p>
	   <ol> 
	   <li> The instance configuration will be validated with the password provided.</li>
	   <li> An instance with the given name must already exist</li>
	   </ol>
	    
	   @param name - the name of the iSolutions installation to be configured.
	   @param password - the password used create.
	   @throws InvalidPasswordException if password validation fails.
	   @throws InstanceDoesNotExistException if this instance has not already been created.
	 */
	public PMInstance(String name, String password) 
		throws InvalidPasswordException, InstanceDoesNotExistException
	{
		Trace.entry("PMInstance", "PMInstance(" + name + ")", Trace.MIDDLE);
		nameM = name ;
		passwordM = password ;
		
		instanceDirM = NameBuilder.getInstanceDirectory("INST_PATH", nameM);
		
		configDataM = new Properties();				
		classpathM = new ArrayList();
		non_query_properties_listM = new ArrayList(Arrays.asList(ConfiguratorConstants.NON_QUERY_PROPERTIES_LIST));
		db_properties_listM = new ArrayList(Arrays.asList(ConfiguratorConstants.DB_PROPERTIES_LIST));

		if ( exists() ) {
			loadConfigData();
						
			if ( !validatePassword() ) { throw new InvalidPasswordException(); }
			
			// The name is reloaded from wpmui.PMInstance in the saved file, so later getID() and
			// paths use the stored name, not the caller's.
			nameM = configDataM.getProperty("wpmui.PMInstance");
			
			String safeDBPassword = configDataM.getProperty("DBPassword");
			if (safeDBPassword != null) { 
				try {
					// Decryption with the wrong configuration password is reported as
					// InvalidPasswordException, even though ConfigPropKey already matched.
					String clearDBPassword = decrypt(safeDBPassword, password);
					configDataM.setProperty("clear.DBPassword", clearDBPassword);		  
				} catch(Exception e) {
					Trace.message("Could not decrypt dbpassword-root password does not appear to be valid",
						Trace.VERBOSE);
					e.printStackTrace();
					throw new InvalidPasswordException();
				}
			}
		} else {
			throw new InstanceDoesNotExistException();
		}		
		Trace.exit("PMInstance", "PMInstance", Trace.MIDDLE);
		return ;
	}
		
	/**
	   Creates the configuration data specified by all property values already set.  Creates the
	   instance directories, the database schema and tables (unless they already exist), adds the
	   admin user and saves the configuration.
	 
	   @throws InstanceCannotBeCreatedException if a fatal error occurs during creation.
	 */
	public void create() 
		throws InstanceCannotBeCreatedException 
	{
		Trace.entry("PMInstance", "create()", Trace.MIDDLE);
		String logsDir_str,serviceDir_str,samplesDir_str;
		try {
			Trace.message("Creating instance directories: " + instanceDirM, Trace.VERBOSE);

			logsDir_str = NameBuilder.getInstanceDirectory("LOG_PATH", nameM);
			serviceDir_str = NameBuilder.getInstanceDirectory("SERVICE_PATH", nameM);
			samplesDir_str = NameBuilder.getInstanceDirectory("SAMPLES_PATH", nameM);
			try {
				File instanceDir = new File(instanceDirM);
				instanceDir.mkdirs();
				File serviceDir = new File(serviceDir_str);
				serviceDir.mkdir();
				File samplesDir = new File(samplesDir_str);
				samplesDir.mkdir();
				configDataM.setProperty("LOG_PATH", logsDir_str);
			} catch (SecurityException se) {
				se.printStackTrace();
				throw new InstanceCannotBeCreatedException();
			}

			// UnattendedRestart always has a value here because loadDefaultValues sets "0".
			if ((configDataM.getProperty("UnattendedRestart")).equals("1")) {
				Trace.message("Enable unattended restart...", Trace.VERBOSE);
				enableUnattendedRestart();
			}

			Trace.message("Creating database and tables...", Trace.VERBOSE);
			// With TablesExist "1", schema and table creation, the ETill config update and the
			// admin user insert are all skipped.
			if ("1".equals(configDataM.getProperty("TablesExist"))) {
				logMessageM = "TablesExist flag indicates the tables already exist.  " 
					+ "Tables will not be created.";
				Trace.message(logMessageM, Trace.MIDDLE);
			} else {
				if (dbmsM.requiresSchema()) {
					Trace.message("Attempting to create collection...", Trace.VERBOSE);
					try {
						dbmsM.createPMSchema();
						Trace.message("Schema created successfully.", Trace.VERBOSE);
					} catch(SchemaCannotBeCreatedException ex) {
						Trace.exception(ex, Trace.BASIC);
						throw new InstanceCannotBeCreatedException();
					}
				}
				Trace.message("Attempting to create tables...", Trace.VERBOSE);
				try {
					dbmsM.createPMTables();
					Trace.message("Tables created successfully.", Trace.VERBOSE);
				} catch(TablesCannotBeCreatedException ex) {
					Trace.exception(ex, Trace.BASIC);
					throw new InstanceCannotBeCreatedException();
				}
			}
			classpathM = NameBuilder.getDefaultClassPath();
			Trace.message("classpath = " + classpathM, Trace.VERBOSE);

			try {
				String tablesExist = configDataM.getProperty("TablesExist", "0");
				if (!tablesExist.equals("1")) {
					dbmsM.updateETillConfig("LOGPATH='" + configDataM.getProperty("LOG_PATH") 
											+ "'");
					dbmsM.updateETillConfig("TILLNAME='" + nameM + "'");
					dbmsM.updateETillConfig("ETILLHOSTNAME='" + 
											configDataM.getProperty("wpmui.PaymentServerHostname") 
											+ "'");
				}
			} catch(DatabaseOperationFailedException ex) {
				Trace.exception(ex, Trace.BASIC);
				throw new InstanceCannotBeCreatedException();
			}

			PlatformCode.platformCreateCode(nameM);
			
			// The following code allows us to add a user to the table if the tables did not exist previously
			addAdminUser();
			
		}catch(InstanceCannotBeCreatedException ex) {
			// Only InstanceCannotBeCreatedException triggers a rollback; directories created
			// earlier are not removed.
			dbmsM.rollback();
			throw ex;
		}
		
		try {
			saveConfiguration();
		} catch(Exception ex) {
			Trace.exception(ex, Trace.BASIC);
			throw new InstanceCannotBeCreatedException();	
		}
		
		// Commit happens after the file is saved, so a failed commit can leave a saved
		// configuration with no committed tables.
		if (!dbmsM.commit()) { 
			throw new InstanceCannotBeCreatedException(); 
		}

		Trace.exit("PMInstance", "create", Trace.MIDDLE);
	
		return ;

	} 
	
	
	/**
	   Deletes all instance's db schema and all it's related resources.
	   @throws InstanceCannotBeDeletedException if the instance can not be deleted.
	   @throws DatabaseConnectionFailedException if the database connection can not be made
	 */
	public void delete() 
		throws InstanceCannotBeDeletedException, DatabaseConnectionFailedException
	{
		
		Trace.entry("PMInstance", "delete()", Trace.MIDDLE);
		
		// Deletion continues past each failure; failed items are collected and reported together
		// in one exception.
		final StringBuffer notDeleted = new StringBuffer();
		
		dbmsM = getDBMS();
		
		//Now the Payments Instance Dir
		File configDataFile = new File(instanceDirM + "PaymentsInstance.properties");
		try {
			if (configDataFile.exists() && !configDataFile.delete()) {
				Trace.message("Could not delete ConfigData.properties.", Trace.MIDDLE);
				notDeleted.append(configDataFile.getAbsolutePath() + System.getProperty("line.separator"));
			}
		} catch (SecurityException se) {
			Trace.exception(se, Trace.BASIC);
			notDeleted.append(configDataFile.getAbsolutePath() + System.getProperty("line.separator"));
		}
		
		// Now the DB
		try {
			dbmsM.deletePMTables();
		} catch (Exception ex) {
			Trace.message("Could not delete at least one database table.", Trace.MIDDLE);
			Trace.exception(ex, Trace.BASIC);
			notDeleted.append(getProperty("DBName") + System.getProperty("line.separator"));
		}
		
		PlatformCode.platformDeleteCode();
		
		if (!dbmsM.commit()) { 
			Trace.message("The database tables were not deleted.", Trace.MIDDLE);
			notDeleted.append(getProperty("DBName") + System.getProperty("line.separator"));
		}
		
		if (notDeleted.length() > 0) {
			Object[] obj = new Object[1];
			obj[0] = notDeleted.toString();
			throw new InstanceCannotBeDeletedException(null, obj);
		}

		Trace.exit("PMInstance", "delete", Trace.MIDDLE);
		
		return ; 
	}

	/**
	   Placeholder for starting the instance; performs no action.
	 */
	public void start()
	{
		Trace.entry("PMInstance", "start()", Trace.MIDDLE);
		
		Trace.exit("PMInstance", "start", Trace.MIDDLE);
		return ;
	}

	/**
	   Placeholder for stopping the instance; performs no action.
	 */
	public void stop() 
	{
		Trace.entry("PMInstance", "stop()", Trace.MIDDLE);
		
		Trace.exit("PMInstance", "stop", Trace.MIDDLE);
		return ;
	}
	
	
	
	
	/**
	   Placeholder for migrating the instance; performs no action.
	 */
	public void migrate(String instanceName, String pmPassword, Properties properties) 
	{
		Trace.entry("PMInstance", "migrate()", Trace.VERBOSE);
		
		Trace.exit("PMInstance", "migrate", Trace.VERBOSE);
		return ;
	}
	
	/**
	   Queries the payment cassettes for this instance.

	   @return the list of configured cassettes.
	 */
	public List getCassettes() 
		throws DatabaseConnectionFailedException
	{
		return getDBMS().queryCassetteCfg();
	}

	// The properties returned are for DB interaction.  
	private Properties getDBProperties()
	{
		Properties dbProperties = new Properties();
		String propName = null;
		String propValue = null;
		
		
		for (int i = 0; i < db_properties_listM.size(); i++ ) {
			propName = (String)db_properties_listM.get(i);
			propValue = configDataM.getProperty(propName);
			if (propValue != null) {
				dbProperties.setProperty(propName, propValue);
			}				
		}	
		
		return dbProperties;
	}
	/**
	   update and configuration in an existing installation
	 
	   @param properties - properties to be updated
	   @param pminstance - the instance whose current configuration is used
	 */

	public void update(Properties properties, IPMInstance pminstance) 
		throws PropertyValueNotValidException, PropertyCanNotBeUpdatedException, 
		InstanceConfigurationFailedException, UpdateHttpException, CreateHttpException
	{
		Trace.entry("PMInstance", "update()", Trace.MIDDLE);

		String propName = null;
		String propValue = null; 

		//create/update HTTP for iSeries

		Properties pmprops = pminstance.getProperties();
		boolean httpProp = false;
		boolean newHttp = false;
		Properties httpProperties = new Properties();
		
		Enumeration e = properties.propertyNames();
		
		// On OS/400 the HTTP properties are applied to the web server first; an exception there
		// stops the update before any configuration change.
		if ("OS/400".equals(OS)) {
			while (e.hasMoreElements()) {
				propName = (String)e.nextElement();
				propValue = properties.getProperty(propName);
				
				if (propName.equals("HttpPort") 
						|| propName.equals("HttpSSLPort") 
						|| propName.equals("wpmui.PaymentServerHostname")
						|| propName.equals("EnableSSL")) {
					Trace.message("property name: " + propName, Trace.MIDDLE);
					Trace.message("old prop value: " + 
						pmprops.getProperty(propName), Trace.MIDDLE);
					httpProperties.setProperty(propName, propValue);
					Trace.message("new prop value: " + 
						httpProperties.getProperty(propName), Trace.MIDDLE);
					httpProp = true;
				}
				if (propName.equals("HttpInstanceName")) {
					httpProperties.setProperty(propName, propValue);
					newHttp = true;
				}
			}  //end while
			
			try {
				if (newHttp && "OS/400".equals(OS)) {
					SysOS400CHFUI.create(httpProperties, pminstance);
				}
				if (httpProp && "OS/400".equals(OS)) {
					SysOS400CHFUI.update(httpProperties, pminstance);
				}
			} catch (CreateHttpException che) {
				throw new CreateHttpException();
			} catch (UpdateHttpException uhe) {
				throw new UpdateHttpException();
			}
		} 
		
		
				
		// Setting properties that are not updateable is not allowed
		e = properties.propertyNames();
		while (e.hasMoreElements()) {
			propName = (String)e.nextElement();
			propValue = properties.getProperty(propName);
			// Properties before the first non-updatable one are already set in memory when the
			// exception is thrown, but they are not saved.
			if (non_update_properties_listM.contains(propName)) {
				throw new PropertyCanNotBeUpdatedException(propName);	 
			}
			setProperty(propName, propValue);
		}	
		
		try {
			saveConfiguration();
		} catch (Exception ex) {
			Trace.exception(ex,Trace.BASIC);
			throw new InstanceConfigurationFailedException(ex); 
	 	}
		logMessageM = "Payment Manger properties updated in ConfigData.";
		Trace.message(logMessageM, Trace.VERBOSE);
	}

	/**
	 Returns all configuration data available for this instance.
	 @returns Properties - the set of properties available
	 */
	public Properties query()
	{
		String propName = null;
		Properties queryProperties = new Properties();
		// The clone is a separate table, so removing the hidden names leaves configDataM intact.
		queryProperties = (Properties)configDataM.clone();
		
		for (int i = 0; i < non_query_properties_listM.size(); i++ ) {
			propName = (String)non_query_properties_listM.get(i);
			queryProperties.remove(propName);			
		}
	
		return queryProperties;
	}


	/**
	 * Returns the WAS40 specific properties
	 */
	public Properties getWAS40Properties()
	{
		Properties keyProperties = new Properties();
		String propName = null;
		
		for (Enumeration e = configDataM.propertyNames(); e.hasMoreElements();) {
			propName = (String)e.nextElement();
			// The prefix "wpm" also matches the wpmui.* keys.
			if (propName.startsWith("wpm")) {
				keyProperties.setProperty(propName,configDataM.getProperty(propName));
			} else if (propName.equalsIgnoreCase("file.encoding")) {
				keyProperties.setProperty(propName,configDataM.getProperty(propName));
			} else if (propName.equalsIgnoreCase("user.language")) {
				keyProperties.setProperty(propName,configDataM.getProperty(propName));
			} else if (propName.equalsIgnoreCase("user.region")) {
				keyProperties.setProperty(propName,configDataM.getProperty(propName));
			}
		}
		return keyProperties;
	}

	/**
	   	Returns all properties available for this instance.
		 
	 	@returns Properties - the set of properties available
		
	 */
	public Properties getProperties(){
		
		// The live table is returned, so callers' changes alter this instance's configuration
		// directly.
		return configDataM;
	}
	
	/**
	 Sets Properties in configDataM based on propertes from WAS
	 * @param props Properties from WebSphere.
	 */
	private void setPropertiesFromWAS(Properties props)
	{
		String propName = null;	
			
		for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
			propName = (String)e.nextElement();
			configDataM.setProperty(propName,props.getProperty(propName));
		}	
	}

	/**
	 Returns a property available for this instance.
	 @param propName property to be returned
	 @returns property value as a String
	 */
	
	public String getProperty(String propName) 
	{
		return configDataM.getProperty(propName);
	}
	
	/**
	   sets the value of Property for the instance.
	   
	   @param name of property
	   @param value of the property
	 */
	
	public void setProperty(String name, String value)
		throws PropertyValueNotValidException 
	{
		Trace.entry("PMInstance", "setProperty(" + name + ")", Trace.MIDDLE);
		
		// The value "DELETE_PROPERTY" removes the property instead; a null value throws
		// NullPointerException.
		if (value.equals("DELETE_PROPERTY")) {
			deleteProperty(name);
		} else if (name.equals("DBPassword")) {
			try {
				configDataM.setProperty("clear.DBPassword", value);
				String safeDBPassword = encrypt(value, passwordM);
				configDataM.setProperty("DBPassword", safeDBPassword);
				configDataM.setProperty("wpm.DBPassword", safeDBPassword);
			} catch(Exception e) {
				Trace.exception(e, Trace.BASIC);
				throw new PropertyValueNotValidException(name, "********");
			}
		} else {
			configDataM.setProperty(name, value);
			if (name.equals("UnattendedRestart")) {
				if (value.equals("1")) {
					enableUnattendedRestart();
				} else {
					disableUnattendedRestart();
				}
			} else if (name.equals("EnableSSL")) {
				if (value.equals("1")) {
					// Recursing through setProperty also recomputes wpmui.PaymentServerPort.
					setProperty("wpmui.DisableSSL", "0");
				} else {
					setProperty("wpmui.DisableSSL", "1");
				}
			} else if (name.equals("wpmui.DisableSSL")) {
				if (value.equals("1")) {
					configDataM.setProperty("wpmui.PaymentServerPort", 
									configDataM.getProperty("HttpPort"));
				} else {
					configDataM.setProperty("wpmui.PaymentServerPort", 
									configDataM.getProperty("HttpSSLPort"));
				}
			} else if (name.equals("HttpPort")) {
				// This throws if wpmui.DisableSSL is unset.
				if ((configDataM.getProperty("wpmui.DisableSSL")).equals("1")) {
					configDataM.setProperty("wpmui.PaymentServerPort", value);
				}
			} else if (name.equals("HttpSSLPort")) {
				if ((configDataM.getProperty("wpmui.DisableSSL")).equals("0")) {
					configDataM.setProperty("wpmui.PaymentServerPort", 
									configDataM.getProperty("HttpSSLPort"));
				}
			} else if (name.equals("wpmui.PaymentServerPort")) {
				// Setting the UI port writes it back into whichever of HttpPort or HttpSSLPort is
				// currently active.
				if ((configDataM.getProperty("wpmui.DisableSSL")).equals("1")) {
					configDataM.setProperty("HttpPort", value);
				} else {
					configDataM.setProperty("HttpSSLPort", value);
				}
			} else if (name.equals("HttpInstanceName")) {
				// No further action for the HTTP instance name
			} else {
				Trace.exit("PMInstance", "setProperty", Trace.MIDDLE);
			}
		}
		
		return ;
	}	


	/**
	   Deletes a propety for the given instance.
	*/
	public void deleteProperty(String propName)
	{
		configDataM.remove(propName);
	}

	/**
	 Synchronize with the latest Websphere configuraton of this instance.
	 * @param wasProps New Properties read from WebSphere.
	 */
	public void syncLatestWASConfig(Properties wasProps)
		throws InstanceConfigurationFailedException
	{
		setPropertiesFromWAS(wasProps);
		
		try {
			saveConfiguration();
			
		} catch(Exception ex) {
			Trace.exception(ex, Trace.BASIC);
			throw new InstanceConfigurationFailedException(ex);
		}
	}

	public ArrayList getClasspathArray() { return (ArrayList)(classpathM); }
	
	/**
	   Adds PM classpath componet to the Payment Manager system.

	   @param classpathString - the classpath component to add
	 */
	public void addClasspathComponent(String classpathString)
	{
		int index = classpathM.indexOf(classpathString);
		if (index == -1) {
			// The component is appended only if no equal string is already present, so the list
			// holds no duplicates.
			classpathM.add(classpathM.size(), classpathString);
		}
	}

	/**
	   Does this instance exist?
	 */
	public boolean exists()
	{
		Trace.entry("PMInstance", "exists()", Trace.MIDDLE);
		
		boolean exists = false;
		File instProps = new File(NameBuilder.getInstancePath("PaymentsInstance.properties",nameM));
		exists = instProps.exists();
		
		Trace.exit("PMInstance", "exists", Trace.MIDDLE);
		return exists;
	}

	

	// Encryption utility methods
	private static String encrypt(String clearString, String encryptionKey) 
		throws Exception
	{
		String safeString = null;
		if (clearString != null) {
			PSNewUtil encrypter = new PSNewUtil(encryptionKey);
			try {
				safeString = encrypter.encrypt(clearString);
			} catch(Exception e) {
				Trace.message("Could not encrypt string.", Trace.VERBOSE);
				e.printStackTrace();
				throw e;
			}
		} else {
			return null;
		}
		
		return safeString;	
	}

	private static String decrypt(String safeString, String encryptionKey) 
		throws Exception
	{
		String clearString = null;
		if (safeString != null) {
			PSNewUtil decrypter = new PSNewUtil(encryptionKey);
			try {
				clearString = decrypter.decrypt(safeString);
			} catch(Exception e) {
				Trace.message("Could not decrypt dbpassword-root password appears to be invalid",
					Trace.VERBOSE);
				e.printStackTrace();
				throw new InvalidPasswordException();
			}
		} else {
			return null;
		}
		
		return clearString;
	}

	
	
	/**
		loads a Property file called ConfigData'.properties'.
	 
	*/
	private void loadConfigData()
	{
		Trace.entry("PMInstance", "loadConfigData()",Trace.VERBOSE);
		
		FileInputStream propFileStream = null;
		try {
			propFileStream = new FileInputStream(NameBuilder.getInstancePath("PaymentsInstance.properties",nameM));
			configDataM.load(propFileStream);
		} catch(FileNotFoundException fnfe) {
			// A missing file leaves configDataM empty; the constructor then fails password
			// validation because ConfigPropKey is absent.
			Trace.message("ConfigData.properties does not exist...recreating....", Trace.BASIC);
			return;
		} catch(IOException ioe) 	{
			ioe.printStackTrace();
		} finally {
			try {
				if (propFileStream != null) { propFileStream.close(); }
			}catch (IOException ioe) {
				Trace.message("Could not close IO stream.", Trace.VERBOSE);
			}
		}
		Trace.exit("PMInstance", "loadConfigData", Trace.VERBOSE);
	}



	/**
	   Save the configuration to the standard property file.
	 
   	   @throws Exception
	 */
	public void saveConfiguration()
		throws Exception
	{
		Properties configDataProps = new Properties();
		
		String propName = null;
		// propertyNames also walks Properties defaults, so the copy flattens any defaults into
		// explicit entries.
		for (Enumeration e = configDataM.propertyNames(); e.hasMoreElements();) {
			propName = (String)e.nextElement();
			configDataProps.setProperty(propName,configDataM.getProperty(propName));
		}	
		// clear.DBPassword and wpm.pip live only in memory and are removed from the copy before it
		// is stored; configDataM itself keeps them.
		configDataProps.remove("clear.DBPassword");
		configDataProps.remove("wpm.pip");
		
		FileOutputStream propFileStream = null;
		try {
			propFileStream = new FileOutputStream(NameBuilder.getInstancePath("PaymentsInstance.properties",nameM));
			configDataProps.store(propFileStream,"  ");
			
		} catch (FileNotFoundException fnfe) {
			
			Trace.exception(fnfe, Trace.BASIC);
			throw fnfe;
			
		} catch (IOException ioe) {
			
			Trace.exception(ioe, Trace.BASIC);
			throw ioe;
			
		} finally {
			
			try {
				if (propFileStream != null) {
					propFileStream.close();
				}
			} catch (IOException ioe) {
				Trace.message("Unable to close IO stream.", Trace.VERBOSE);
			}
		}
		return ;
	}

	/**
	 * Verifies that all required properties are set.
	 * @param createProps the Properties configured for this installation.
	 * @returns true if all of the configuration Properties were found.
	 */
	private boolean verifyRequiredProperties(Properties createProps)
	{
		Trace.entry("PMInstance", "verifyRequiredProperties()",Trace.MIDDLE);
		
//		 Build array with unset required properties and save the list
		String[] missingProps = new String[required_properties_listM.size()];
		int count = -1;	
		
		String propName = null;
		String tablesExist = configDataM.getProperty("TablesExist", "0");
 
		for (int i = 0; i < required_properties_listM.size(); i++ ) {
			propName = (String)required_properties_listM.get(i);
					
			if (createProps.getProperty(propName) == null) {	
				// Off OS/400 the HTTP and WAS instance names may be absent; on OS/400 the DB
				// credentials and JDBC classpath may be absent.
				if (!(System.getProperty("os.name").equals("OS/400")) && 
						((propName.equals("WASInstanceName")) || 
						 (propName.equals("HttpInstanceName")))) {
					//	Do nothing wait for propfile if found
				} else if ((System.getProperty("os.name").equals("OS/400")) && 
							((propName.equals("DBName")) || 
							 (propName.equals("DBUserID")) || 
							 (propName.equals("DBPassword")) || 
							 (propName.equals("WASJDBCClasspath")))) {					
					//			Just ignore these nulls
				} else {
					if (propName.equals("JDBCLibPath")) {
						//			only required for Oracle
						String checkDBType = configDataM.getProperty("DBType");
				
						// DBType may be unset here, because it is derived from the URL only after
						// this check.
						if ("Oracle".equals(checkDBType)) {
							count++;
							missingProps[count] = propName;	
						}						
					} else if (propName.equals("wcsadminID") && tablesExist.equals("1")) { 
						// Don't set missing prop;
					} else {
						count++;
						missingProps[count] = propName;
					}
				} 
			}
		}	
		
		if (count != -1) {
			String propList = " ";
			int temp = count + 1;
			for (int i = 0; i < (temp); i++) {
				propList += missingProps[i] + " ";
			}
			
			Trace.message("Missing the following properties:" + propList, Trace.MIDDLE);

			return false;
		}
		
		Trace.exit("PMInstance", "verifyRequiredProperties", Trace.MIDDLE);
		return true;
	}


	/**
	   Validating Properties file fields
	   1. validates values for the Properties
	 */
	private boolean validatePropertyValues() 
		throws PropertyValueNotValidException
	{
		boolean allValid = true;
		
		List notValid = PropertyValidator.validatePaymentsProps(configDataM);
		if (notValid != null && !notValid.isEmpty()) {
			Object[] list = notValid.toArray();
			StringBuffer sb = new StringBuffer();
			String ls = System.getProperty("line.separator");
			for (int i = 0; i < list.length; i++ ) {
				sb.append(ls + list[i].toString());
			}
			logMessageM = "The following property values do not appear to be valid: ";
			Trace.message(logMessageM + sb.toString(), Trace.BASIC);
			Object[] o = { sb.toString() };
			throw new PropertyValueNotValidException("PROP_NOT_VALID",o);
		}
		
	//	 Adjust the DataBase property to the correct value for the Config Manager, 
	//	 i.e. if it is UDB convert it to DB2
		String propValue = configDataM.getProperty("DBType");
		// UDB is normalized to DB2 only after validation, so the validator must accept "UDB".
		if (propValue.equals("UDB")) {
			configDataM.setProperty("DBType", "DB2");
			} 

		return allValid;
	}



	

	/**
	   Loads appropriate default values for the instance.
	*/
	private void loadDefaultValues()
	{	
		configDataM.setProperty("wpm.RealmClass",
			"com.ibm.commerce.payment.realm.WCSRealm");
		configDataM.setProperty("wpmui.DTDPath",
			NameBuilder.getPath("IBMPaymentServer.dtd"));
		configDataM.setProperty("wpmui.SocksServerHostname", "");
		configDataM.setProperty("wpmui.SocksServerPort", "");
		configDataM.setProperty("wpm.DataSource", NameBuilder.getJNDIName(
			nameM));
		configDataM.setProperty("wpmui.PMInstance", nameM);
		configDataM.setProperty("UnattendedRestart", "0");
		configDataM.setProperty("EnableSSL", "0");
		if ((System.getProperty("os.name")).equals("OS/400")) {
			configDataM.setProperty("WASInstanceName", "default");
			configDataM.setProperty("CCSID", OS400PlatformCode.getUserCcsid());
		}
	}
	

	/**
	   Check the password against the hash value created previusly.
	 */
	private boolean validatePassword()
	{ 
		return validatePassword(passwordM); 
	}
	
	/**
	   Check the password against the hash value created previously.
	   
	   @param password - string password.
	 */
	public boolean validatePassword(String password)
	{
		// Returns false rather than throwing on any failure; only an exact string match with the
		// saved ConfigPropKey passes, which assumes encrypt() gives the same output for the same
		// input every time.
		String builtString = null;
		String savedString = null;
		try {
			builtString = encrypt(getID(), password);
		} catch (Exception e) {
			Trace.message("Could not validate password.  One-way encryption failed.", Trace.BASIC);
			return false;
		}
		
		if (builtString == null) {
			Trace.message("Could not validate password.  Null value returned from encryption.", Trace.BASIC);
			return false;
		}
		savedString = configDataM.getProperty("ConfigPropKey");
		if (savedString == null) {
			Trace.message("Could not validate password.  ConfiguratorPropKey not found.", Trace.BASIC);
			return false;
		}

		return builtString.equals(savedString);
	}

	/**
	   Change the password for the instance: with following order:
	     1) ChangePassword
		 2) set the password
		 3) unattended
		 4) save config 

		 @param currentPassword - the current password
		 @param newPassword - the new password	 
	
		 @throws Exception if the change fails
	 */
	public Properties changePassword(String currentPassword, String newPassword)
		throws Exception
	{
		boolean platformDone = false;
		boolean frameworkDone = false;
		boolean dbEncryptDone = false;
		boolean cpKeyDone = false;
		
		Properties updateProps = new Properties();
		// The clear DB password is captured before passwordM changes, because re-encrypting
		// DBPassword under the new key needs the clear value, and backing out needs it again.
		String clearDBPassword = configDataM.getProperty("clear.DBPassword");

		int rc = -1;
		try {
			// The step flags record which changes succeeded, so the catch block undoes only those;
			// a nonzero return code counts as failure before anything changes.
			rc = ChangePassword.changePassword(getDBProperties(), currentPassword, newPassword);
			
			if (rc == 0) {
				frameworkDone = true;
	
				// passwordM must be updated before setProperty("DBPassword") so the DB password is
				// re-encrypted under the new configuration password.
				passwordM = newPassword;
	
				PlatformCode.changePassword(currentPassword, newPassword);
				platformDone = true;
	
				setProperty("DBPassword", clearDBPassword);
				dbEncryptDone = true;
				updateProps.setProperty("DBPassword", clearDBPassword);
				updateProps.setProperty("wpm.DBPassword", configDataM.getProperty("wpm.DBPassword"));
	
				String st = encrypt(getID(), newPassword);
				setProperty("ConfigPropKey", st);
				cpKeyDone = true;
	
				String unattendedRestart = configDataM.getProperty("UnattendedRestart");
				// The stored wpm.pip holds the old password in encrypted form, so it is
				// regenerated from the new passwordM while unattended restart is on.
				if (unattendedRestart.equals("1")) {
					enableUnattendedRestart();
					updateProps.setProperty("wpm.pip", 
											configDataM.getProperty("wpm.pip"));
					
				}
			} else {
				throw new Exception();
			}

			saveConfiguration();
			
		} catch(Exception e) {
			logMessageM = "An error occured when trying to chage the password. Backing out changes...";
			Trace.message(logMessageM, Trace.BASIC);
			Trace.exception(e, Trace.BASIC);

			try {			
				// passwordM is restored first so the setProperty("DBPassword") below re-encrypts
				// under the old key.
				passwordM = currentPassword;
	
				if (frameworkDone) {
					rc = ChangePassword.changePassword(getDBProperties(), newPassword, currentPassword);
					if (rc != 0) {
						throw new Exception();
					}
					logMessageM = "Framework tables reset to old password.";
					Trace.message(logMessageM, Trace.BASIC);
				}
				if (platformDone) {
					PlatformCode.changePassword(newPassword, currentPassword);
					logMessageM = "Platform reset with old password.";
					Trace.message(logMessageM, Trace.BASIC);
				}
				if (dbEncryptDone) {
					setProperty("DBPassword", clearDBPassword);
					logMessageM = "DBP reset with old password.";
					Trace.message(logMessageM, Trace.BASIC);
				}
				if (cpKeyDone) {
					String st = encrypt(getID(), currentPassword);
					setProperty("ConfigPropKey", st);
					logMessageM = "ConfigPropKey reset.";
					Trace.message(logMessageM, Trace.BASIC);
				}
			} catch (Exception e2) {
				logMessageM = "An error occured when trying to back password out password changes. Database cooruption may have occured.";
				Trace.message(logMessageM, Trace.BASIC);
				Trace.exception(e2, Trace.BASIC);
			}
			
			throw e;
		}
	// updateProps carries the clear DBPassword and, with unattended restart on, wpm.pip, neither
	// of which saveConfiguration writes to disk.
	return updateProps;
	}

	/**
	   Unattended restart has been enables for a change password operation when the
	   user has specified this action.
	 */
	private void enableUnattendedRestart()
	{
		try {
			String pipValue;
			pipValue = findValue();
			setProperty("wpm.pip", pipValue);
		} catch (Exception e) {
			logMessageM = "Warning: An error occured when trying to save the password.  The password was not saved for unattened restart.";
			Trace.message(logMessageM, Trace.BASIC);
			Trace.exception(e,Trace.BASIC);
		}
	}
	
	/**
	   Unattended restart has been disables for a change password operation when the
	   user has specified this action.
	 */
	private void disableUnattendedRestart()
	{
		deleteProperty("wpm.pip");
	}

	// ==================================================================================
	// Utility methods 
	// ==================================================================================
	 
	public IDBMS getDBMS() throws DatabaseConnectionFailedException
	{
		if (dbmsM == null) {
			dbmsM = Factory.getDBMS(getDBProperties());
		}
		return dbmsM;
	}

	public String getName() { return nameM; }

	public String getPassword() { return passwordM; }


	/**
	 * Encrypts the configuration password under the reversed COMPONENT string, then Base64-encodes
	 * it; the result is stored as wpm.pip so a restart can recover the password without prompting.
	 */
	private String findValue() throws Exception
	{	
		char revName[] = new char[COMPONENT.length()];
		for(int i =0; i <COMPONENT.length();i++){
			revName[i]= COMPONENT.charAt(COMPONENT.length() - 1 - i);		
		}
		String platformName = new String(revName);
		String language = encrypt(passwordM, platformName);
		// UTF8 bytes are encoded, and the Base64 output is read back as ISO8859_1, which maps each
		// byte to one char so the encoded text survives unchanged.
		byte[] pipBytes = Base64utils.base64encode(language.getBytes("UTF8"));
		return new String(pipBytes, "ISO8859_1");
	}

	/**
	 * Reverses the instance name, e.g. "abc" becomes "cba"; encrypting this with the configuration
	 * password yields ConfigPropKey, so renaming the instance invalidates the stored key.
	 */
	private String getID(){
		char revName[] = new char[nameM.length()];
		for(int i =0; i <nameM.length();i++){
			revName[i]= nameM.charAt(nameM.length() - 1 - i);		
		}
		return new String(revName);
			
	}

	/**
	   Create a file in the instance directory to indicate that the instance has been redeployed.
	*/
	public void setLastDeployedTime()
	{
		Trace.entry("PMInstance", "setLastDeployedTime()", Trace.VERBOSE);
		try {
			// The file is written at instanceDirM plus ".redeploy", while getLastDeployedTime
			// reads from the INST_LASTDEPLOYED_PATH location.
			PrintWriter output = new PrintWriter(new BufferedWriter(new FileWriter(instanceDirM + ".redeploy")));
								
			String lastDeployedTime = "LastDeployedTime" + "=" + Long.toString(System.currentTimeMillis());
			output.println(lastDeployedTime);

			output.close();
		} catch(IOException ioe) {
			Trace.exception(ioe, Trace.BASIC);	
		}
		Trace.exit("PMInstance", "getLastDeployedTime", Trace.MIDDLE);
	}
	
	/**
	   Returns the last time the instance was redeployed.
	   @return long the last time the instance was redeployed, or 0 if it can not be read.
	*/
	public long getLastDeployedTime()
	{
		Trace.entry("PMInstance", "getLastDeployedTime()", Trace.VERBOSE);
		long lastTimeLong = 0;
		try{
			Properties props = new Properties();
			String fileName =  NameBuilder.getInstancePath("INST_LASTDEPLOYED_PATH",nameM);		
			props.load(new FileInputStream(fileName));
			
			String lastTime = props.getProperty("LastDeployedTime");
			// A missing key gives null, which makes parseLong throw NumberFormatException, so the
			// result stays 0.
			lastTimeLong = Long.parseLong(lastTime);
		} catch (NumberFormatException nfe) {
			Trace.exception(nfe, Trace.BASIC);
		} catch (FileNotFoundException fnfe) {
			Trace.exception(fnfe, Trace.BASIC);
		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.BASIC);
		} catch (Throwable e) {
		
		}
		Trace.exit("PMInstance", "getLastDeployedTime", Trace.MIDDLE);

		return lastTimeLong;

	}

	private void addAdminUser() throws InstanceCannotBeCreatedException
	{
		String tablesExist = configDataM.getProperty("TablesExist", "0");
		if (!tablesExist.equals("1")){
			String wcsadminID = configDataM.getProperty("wcsadminID");
    		try{
    			// User ID must be base 64 encoded
    			byte[] adminUserBytes = Base64utils.base64encode(wcsadminID.getBytes("UTF8"));
	    		String adminUser = new String( adminUserBytes , "ISO8859_1");
	    		// The admin user value is Base64, so it cannot contain a quote that would break
	    		// this SQL literal.
	    		String insertSQLString = "insert into ETUSERPERMISSIONS values('"+adminUser+"',NULL,1,0,0,0,NULL,'Y...............')";
	  			dbmsM.executeSQLUpdate(insertSQLString);
	  		}catch (Exception ex){
	  			dbmsM.rollback();
				throw new InstanceCannotBeCreatedException();
			}
		}
	}
}
