/*
 * Runs a build-verification pass against PaymentsConfigurator and counts passed and failed checks.
 * main stores the properties directory from its first argument, and the constructor turns on
 * logging. setUp obtains the configurator and loads the three property files. runTests then runs
 * each test whose name appears as a key in configbvt.properties. Most tests reset the shared
 * props, counter and instanceNames fields, name an instance wpmbvtN, call create, exercise start,
 * stop, query, cassette or password calls on it, and then delete every recorded name. setUp must
 * run before runTests or any test, because the tests read props, backupProps and testProps.
 */
package com.ibm.commerce.payments.configurator.bvt;

import com.ibm.commerce.payments.configurator.ConfigurationException;
import com.ibm.commerce.payments.configurator.Factory;
import com.ibm.commerce.payments.configurator.MessageResourceBundle;
import com.ibm.commerce.payments.configurator.PaymentsConfigurator;

import java.io.FileInputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Tests report a boolean instead of throwing; the fields below are shared between tests and the
 * private helpers, so tests run one at a time.
 */
public class ConfigCreateTest
{
	/**
	 * Obtained once in setUp; every helper calls through this object.
	 */
	private PaymentsConfigurator paymentsConfigurator;
	/**
	 * Supplies the properties handed to create; read from the wcpConfigPropsPath directory.
	 */
	private final String configPropsFile = "create.properties";
	/**
	 * Keys listed here are skipped by testMissingPropertiesCreate.
	 */
	private final String notRequiredPropsFile = "notrequired.properties";
	/**
	 * Keys name the tests to run; values feed the two cassette tests.
	 */
	private final String testPropsFile = "configbvt.properties";
	private final String instanceName = "wpmbvt";
	private final String dbName = "bvt";
	private final String defaultCassetteName = "OfflineCard";
	/**
	 * Suffix for database names set by changeDatabaseName; never reset, so successive calls across
	 * the whole run yield bvt0, bvt1, and so on.
	 */
	private int dbcounter = 0;
	/**
	 * Name of the instance under test; the helpers also pass it as its password.
	 */
	private String instance;
	private String propFilesPath;
	private Properties props;
	/**
	 * Copy of the create properties taken in setUp; tests clone it so that one test's edits never
	 * leak into the next.
	 */
	private Properties backupProps = new Properties();
	private Properties notRequiredProps;
	private Properties testProps;
	/**
	 * Suffix for the next instance name; reset to 0 per test and incremented by every
	 * createConfigurator call, success or not, so a second create in one test gets wpmbvt1.
	 */
	private int counter = 0;
	/**
	 * Every name handed to create, including failed attempts; deleteInstances walks this list.
	 */
	private List instanceNames = null;
	/**
	 * Shared result flag written by tests and also by deleteInstances.
	 */
	private boolean rc = false;

	public ConfigCreateTest()
	{
		//
		// turn on logging 
		//
		Log.start("Config BVT Start - " + new Date(System.currentTimeMillis()).toString(), 2);
		// A bvt_trace system property of "1" adds standard output tracing; verbose and file
		// tracing are switched on in any case, and any exception is logged without stopping
		// construction.
		try
		{
			String printToSO = System.getProperty("bvt_trace");
			if((printToSO != null) && printToSO.equals("1"))
			{
				Log.setStandardOutputTracing(true);
			}
			Log.setVerboseLevel();
			Log.setFileTracing(true);
		}
		catch (Exception e)
		{
			Log.exception(e, Log.BASIC);
		}
	}

	protected void setUp()
	{

		try
		{
			// A ConfigurationException here ends the process with status 1, since no test can run
			// without the configurator.
			paymentsConfigurator = PaymentsConfigurator.getPaymentsConfigurator();
			MessageResourceBundle.init("com.ibm.commerce.payments.configurator.ConfiguratorMessages");
		}
		catch (ConfigurationException wce)
		{
			System.out.println(wce.getMessage());
			ConfigurationException.printFullStackTrace();
			System.exit(1);
		}
		
		instanceNames = new Vector(5);
		// setUpProperties assigns props, so it must come before the clone below.
		setUpProperties();
		backupProps = (Properties)props.clone();
	}
	
	
	
	/********** CREATE testcases **********/
	
	
	/**
	 * ConfigCreateTest.testMissingPropertiesCreate
	 * 
	 * Purpose: test what happens when we do not pass all of the required
	 * properties to the "create" API.  Removes each of the properties from the 
	 * set one at a time.
	 *
	 * @return - boolean - success(true) or failed(false)-
	 * 
	 */
	public boolean testMissingPropertiesCreate()
	{	
		Log.entry("Test CREATE API - failure scenarios - missing properties", Log.MIDDLE);
		setUpForEachTest();
		// The enumeration is taken over the props object set up above; the loop then swaps props
		// for fresh clones, so removing a key from a clone leaves this iteration undisturbed.
		Enumeration enumeration = props.propertyNames();
		String propRemovalString = "";
				
		
		
		while (enumeration.hasMoreElements())
		{
			// Restoring from the backup before each removal means exactly one key is missing per
			// create call.
			props = (Properties)backupProps.clone();
			propRemovalString = (String)enumeration.nextElement();
			// Keys present in the not-required file are skipped, because create should succeed
			// without them.
			if (notRequiredProps.getProperty(propRemovalString) == null)
			{
				Log.message("", Log.MIDDLE);
				Log.message("Property to remove is: <" + propRemovalString + ">",Log.VERBOSE);
				props.remove(propRemovalString);
				// counter was advanced by the previous createConfigurator, so each attempt targets
				// a new name such as wpmbvt1, then wpmbvt2.
				setupInstanceAndDBNames();
				// A false return from createConfigurator means create threw, which is the expected
				// outcome for a missing required property. The test therefore stops and reports
				// failure at the first key whose removal was accepted.
				if (createConfigurator()==true)
					return false;	
			}
		}
		Log.exit("", Log.MIDDLE);
		// Also true when every key in the props file is listed as not required, since no create is
		// then attempted.
		return true;
	}
	
	
	
	/**
	 * ConfigCreateTest.testSuccessful2InstanceDifferentDBNameCreate
	 * 
	 * Purpose: Test 2 successful calls to the "create" API.  This call creates two instances.
	 * 	Note: each instance will have it's own separate database
	 *
	 * @return - boolean - success(true) or failed(false)
	 * 
	 */
	public boolean testSuccessful2InstanceDifferentDBNameCreate()
	{		
		Log.entry("Test CREATE API - successful 2 instance w/h different DB Name scenario", Log.MIDDLE);
		boolean rc1 = false;
		setUpForEachTest();
		// Runs after setupInstanceAndDBNames, so the bvtN database name overrides the wpmbvtN one
		// set there.
		changeDatabaseName();
		rc = createConfigurator();
		if (rc)
		{
			if (startInstance(""))
				stopInstance("");
		}
		// counter is now 1, so the second instance is wpmbvt1; its database then gets the next
		// bvtN name from dbcounter.
		setupInstanceAndDBNames();
		changeDatabaseName();
		rc1 = createConfigurator();
		if (rc1)
		{
			if (startInstance(""))
				stopInstance("");
		}
		// deleteInstances rewrites rc with its own result, so the final check combines the
		// deletion outcome with rc1.
		deleteInstances();
		Log.exit("", Log.MIDDLE);
		if (rc && rc1)
			return true;
		return false;
	}	
	
	
   /**
    * ConfigCreateTest.testSuccessful2InstanceCreate
    *
    * Purpose: Test 2 successful calls to the "create" API.  This call creates two instances.
    *
    * @return - boolean - success(true) or failed(false)
    *
    */
	public boolean testSuccessful2InstanceCreate()
	{		
		Log.entry("Test CREATE API - successful 2 instance scenario", Log.MIDDLE);
		boolean rc1 = false;
		setUpForEachTest();
		rc = createConfigurator();
		if (rc)
		{
			if (startInstance(""))
				stopInstance("");
		}
		// With no changeDatabaseName call, each database is named after its instance: wpmbvt0 and
		// wpmbvt1.
		setupInstanceAndDBNames();
		rc1 = createConfigurator();
		if (rc1)
		{
			if (startInstance(""))
				stopInstance("");
		}
		// Only logs whether the configurator reports as many instances as this test created; its
		// result does not affect the test.
		listInstances();
		deleteInstances();
		
		Log.exit("", Log.MIDDLE);
		if (rc && rc1)
			return true;
		return false;
	}
	

	/**
	 * ConfigCreateTest.testSuccessful1InstanceDifferentDBNameCreate
	 * 
	 * Purpose: Test successful call on the "create API.  Runs create on 1 
	 * 	instance with a new database name.
	 *
	 * @return - boolean - success(true) or failed(false)
	 * 
	 */
	public boolean testSuccessful1InstanceDifferentDBNameCreate()
	{
		Log.entry("Test CREATE API - successful 1 instance w/h different DB Name scenario", Log.MIDDLE);
		setUpForEachTest();
		changeDatabaseName();
		rc = createConfigurator();
		if (rc)
		{
			if (startInstance(""))
				stopInstance("");
		}
		// Deletion runs even when create failed, because the name was already recorded; it also
		// rewrites rc, so the value returned is the deletion outcome.
		deleteInstances();
		Log.exit("", Log.MIDDLE);
		return rc;	
	}
	

	
	/**
	 * ConfigCreateTest.testSuccessful1InstanceCreate
	 * 
	 * Purpose: Test successful call on the "create API.  Runs create on 1 
	 * 	instance, then starts, stops and deletes it.
	 *
	 * @return - boolean - success(true) or failed(false)
	 * 
	 */
	public boolean testSuccessful1InstanceCreate()
	{
		Log.entry("Test CREATE API - successful 1 instance scenario", Log.MIDDLE);
		setUpForEachTest();
		rc = createConfigurator();
		if (rc)
		{
			boolean okToDelete = false;
			// Deletion happens only if start succeeded; otherwise the instance stays and the test
			// fails. The stop result is not checked.
			if (startInstance(""))
			{
				okToDelete = true;
				stopInstance("");
			}
			if (okToDelete)
				rc = deleteInstances();
			else
				rc = false;
		}
		Log.exit("", Log.MIDDLE);
		return rc;
	}
	
	
	// Not implemented; always reports success.
	public boolean testInstanceWithInUseDBNameCreate()
	{
		Log.entry("Test CREATE API - failure instance with an inUse DB Name scenario",Log.MIDDLE);
		Log.exit("", Log.MIDDLE);
		return true;	
	}

	
	// Not implemented; always reports success.
	public boolean testIncorrectPropertiesCreate()
	{
		return true;
	}
	
	
	public boolean testSuccessfulChangePassword()
	{
		Log.entry("Test CHANGEPASSWORD API - successful scenario", Log.MIDDLE);
		setUpForEachTest();
		rc = createConfigurator();
		if (rc)
		{
			// Deletion runs only when the whole password sequence succeeded, and its result is not
			// returned.
			rc = changePassword(true);
			if (rc)
				deleteInstances();
		}
		Log.exit("", Log.MIDDLE);
		return rc;
	}
	
	
	public boolean testFailureChangePassword()
	{
		Log.entry("Test CHANGEPASSWORD API - failure scenarios", Log.MIDDLE);
		// Unlike setUpForEachTest, this does not clear instanceNames, so deleteInstances below
		// also tries names recorded by earlier tests.
		props = (Properties)backupProps.clone();
		counter = 0;
		setupInstanceAndDBNames();
		rc = createConfigurator();
		if (rc)
		{
			Factory.removePMInstance(instance);
			boolean passwordResult = changePassword(false);
			// The password result was saved first because deleteInstances rewrites rc.
			deleteInstances();
			rc = passwordResult;
		}
		Log.exit("", Log.MIDDLE);
		// Success here means changePassword(false) returned true, i.e. both bad calls were
		// rejected.
		return rc;
	}
	
	/**
	 * Records the name before calling create, so deleteInstances also attempts names whose create
	 * threw; returns false and logs the message id when create throws.
	 */
	private boolean createConfigurator()
	{
		boolean returnValue = true;
		try
		{
			instanceNames.add(instance);
		  paymentsConfigurator.create(instance, instance, props);
		}
		catch (ConfigurationException wce)
		{
			returnValue = false;
			Log.message(wce.getMessageId(),Log.MIDDLE);
		}
		// Runs on success and failure alike, so the next setupInstanceAndDBNames always moves to a
		// new suffix.
		counter++;
		return returnValue;
	}
	
	
	/**
	 * Keeps DBjdbcURL up to and including its last colon and appends the new name; e.g. with
	 * dbcounter 2, "jdbc:x:old" becomes "jdbc:x:bvt2". DBjdbcURL must be present, or substring
	 * throws NullPointerException; a URL with no colon becomes the bare name, since lastIndexOf
	 * gives -1 and the prefix is empty.
	 */
	private void changeDatabaseName()
	{
		String oldDBjdbcURL = props.getProperty("DBjdbcURL");	
		props.setProperty("DBName",new StringBuffer("bvt").append(dbcounter).toString());
		props.setProperty("DBjdbcURL", new StringBuffer(oldDBjdbcURL.substring(0,oldDBjdbcURL.lastIndexOf(":") + 1)).append("bvt").append(dbcounter).toString());
		dbcounter++;
	}

		
	/**
	 * Uses wpmbvt plus counter as both instance and DBName, rewriting the URL the same way; e.g.
	 * counter 0 turns "jdbc:x:old" into "jdbc:x:wpmbvt0". A missing DBjdbcURL is left absent
	 * instead of failing, which lets testMissingPropertiesCreate remove that key.
	 */
	private void setupInstanceAndDBNames()
	{
		instance = new StringBuffer("wpmbvt").append(counter).toString();
		String oldDBjdbcURL = props.getProperty("DBjdbcURL");
		props.setProperty("DBName",instance);
		if (oldDBjdbcURL != null)
			props.setProperty("DBjdbcURL", new StringBuffer(oldDBjdbcURL.substring(0,oldDBjdbcURL.lastIndexOf(":") + 1)).append(instance).toString());
	}
	
	
	/**
	 * Tries every recorded name and continues past failures; the result is false if any delete
	 * threw. The list is not cleared here; setUpForEachTest does that.
	 */
	private boolean deleteInstances()
	{
		String instanceToDelete = "";
		// Assigns the shared rc field, so any caller reading rc after this call sees the delete
		// result.
		rc = true;
		int size = instanceNames.size();
		for (int i=0; i<size; i++)
		{
			instanceToDelete = (String)instanceNames.get(i);
			try
			{
				  paymentsConfigurator.delete(instanceToDelete, instanceToDelete);
			}
			catch (ConfigurationException wce)
			{
				Log.message(wce.getMessageId(),Log.MIDDLE);
				rc = false;
			}
		}
		return rc;
	}
	
	
	/**
	 * An empty password means the instance name is passed in its place, as create and the other
	 * helpers do.
	 */
	private boolean startInstance(String password)
	{
		boolean returnValue = true;
			try
			{
				if (password.length() == 0)
				  paymentsConfigurator.start(instance, instance);
				else
				  paymentsConfigurator.start(instance, password);
			}
			catch (ConfigurationException wce)
			{
				returnValue = false;
				Log.message(wce.getMessageId(),Log.MIDDLE);
			}
		return returnValue;
	}
	
	
	/**
	 * Same password rule as startInstance; returns false and logs the message id if stop throws.
	 */
	private boolean stopInstance(String password)
	{
		boolean returnValue = true;
		try
		{
			if (password.length() == 0)
			  paymentsConfigurator.stop(instance, instance);
			else
			  paymentsConfigurator.stop(instance, password);
		}
		catch (ConfigurationException wce)
		{
			returnValue = false;
			Log.message(wce.getMessageId(),Log.MIDDLE);
		}
	  return returnValue;
	}
	
	
	/**
	 * The Properties argument is replaced by the query result inside this method, so the object
	 * passed in, null included, is never read. Each returned key and value is logged, and the
	 * result is false only when query throws.
	 */
	private boolean queryInstance(Properties instanceProperties, String instanceToQuery)
	{
		boolean returnValue = true;		
		try
		{
			instanceProperties = (Properties)paymentsConfigurator.query(instanceToQuery, instanceToQuery);
			Enumeration enumeration = instanceProperties.propertyNames();
			String prop = "";
				while (enumeration.hasMoreElements())
				{
					prop = (String)enumeration.nextElement();
					Log.message("Property: <" + prop + ">, " + "Value: <" + instanceProperties.getProperty(prop) + ">",Log.MIDDLE);
				}
		}
		catch (ConfigurationException wce)
		{
			returnValue = false;
			Log.message(wce.getMessageId(),Log.MIDDLE);
		}
  	return returnValue;
	}	

	
	
 /**
  * A count mismatch with instanceNames is only logged; the method returns true in every case,
  * including when listInstances returns null.
  */
 private boolean listInstances()
 {
 	boolean returnValue = true;
 	List instanceList = null;
    instanceList =  paymentsConfigurator.listInstances();
    if (instanceList != null)
    {
    	if (instanceList.size() != instanceNames.size())
    	{
    		Log.message("listInstances did not return the correct number of instances.",Log.MIDDLE);
    		Log.message("Expected # of instances: " + instanceNames.size(),Log.MIDDLE);
    		Log.message("Actual # of instances: " + instanceList.size(),Log.MIDDLE);
    	}
    	else
    		Log.message("listInstances returned correct number of instances.",Log.MIDDLE);
    }
    return returnValue;
 }

 /**
  * With success true, runs a chain in which each step needs the previous one to succeed: add the
  * default cassette, change the password to newpassword, start and stop with it, remove the
  * cassette with it, then change the password back. With success false, returns true only if both
  * invalid changes are rejected.
  */
 private boolean changePassword(boolean success)
 {
 	boolean returnValue = true;
 	String newPassword = "newpassword";
 	
 	if (success)
 	{
 		returnValue = addCassette(defaultCassetteName);
 		if (returnValue)
 		{
 			try
		  {
		   	  paymentsConfigurator.changePassword(instance, instance, newPassword);
		  }
		  catch (ConfigurationException wce)
		  {
		  	  returnValue = false;
		  	  Log.message(wce.getMessageId(),Log.MIDDLE);
		  }
 			
 			if (returnValue)
 			{
 				returnValue = startInstance(newPassword);
 				if (returnValue)
 				{
 				  returnValue = stopInstance(newPassword);
 				  if (returnValue)
 				  {
 				      returnValue = removeCassette(defaultCassetteName, newPassword);
 				      if (returnValue)
 				      {
 				      	  try
 				      	  {
 				      	     // Restores the instance name as password, which deleteInstances
 				      	     // passes as the second argument.
 				      	     paymentsConfigurator.changePassword(instance, newPassword, instance);
 				      	  }
 				      	  catch (ConfigurationException wce)
		  				  {
		  	  					returnValue = false;
		  	  					Log.message(wce.getMessageId(),Log.MIDDLE);
		  				  }
 				      }
 				  }
 				}
 			}
 		}
 	}	
 	else
 	{
 		try
 	  {
 		  // instance + 1 concatenates, so the supplied current password is e.g. "wpmbvt01" for
 		  // "wpmbvt0". If this call succeeds, the result is false and the empty-password case is
 		  // skipped.
 		  paymentsConfigurator.changePassword(instance, instance + 1, newPassword);
 		  returnValue = false;
 	  }
 	  catch (ConfigurationException wce)
 	  {
 	    try
 	    {
 	      // Reached only after the wrong-password call threw; an empty new password must also be
 	      // rejected for the result to be true.
 	      paymentsConfigurator.changePassword(instance, instance, "");
 	      returnValue = false;
 	    }
 	    catch(ConfigurationException wcex)
 	    {
 	    	returnValue = true;
 	    }
 	  }
 	}
 	return returnValue;
 }
 
 
 
 /**
  * Per-test reset: fresh props from the backup, counter 0, an empty name list, and instance
  * wpmbvt0 with matching database settings; it must precede createConfigurator in each test.
  */
 private void setUpForEachTest()
 {
 	props = (Properties)backupProps.clone();
	counter = 0;
	instanceNames.clear();
	setupInstanceAndDBNames();
 }
 
 
 /**
  * The last argument to addCassette is null here and in the multi-cassette test.
  */
 private boolean addCassette(String cassetteName)
 {
 	boolean returnValue = true;
 	try
 	{
 	  paymentsConfigurator.addCassette(instance, instance, cassetteName, null);
 	}
 	catch (ConfigurationException wce)
 	{
 		 returnValue = false;
 		 Log.message(wce.getMessageId(),Log.MIDDLE);
 	}
  return returnValue;	
 }
 
 /**
  * Unlike addCassette, the caller supplies the password, so removal still works after
  * changePassword switched it.
  */
 private boolean removeCassette(String cassetteName, String password)
 {
 	boolean returnValue = true;
 	try
 	{
 		paymentsConfigurator.removeCassette(instance, password, cassetteName);
 	}
 	catch (ConfigurationException wce)
 	{
 		returnValue = false;
 		Log.message(wce.getMessageId(),Log.MIDDLE);
 	}
 	return returnValue;
 }
 
 
 /********** CREATE testcases END **********/
 
 
 
 
 /********** QUERY testcases **********/
 
 
 /**
 * ConfigCreateTest.testSuccessful1InstanceQuery()
 * 
 * Purpose: Test successful call on the "query" API.  Runs create on 1 
 * 	instance, then calls query on the instance and prints out the 
 * 	properties that were returned.
 *
 * @return - boolean - success(true) or failed(false)
 * 
 */
public boolean testSuccessful1InstanceQuery()
{
	Log.entry("Test QUERY API - successful 1 instance scenario", Log.MIDDLE);
	boolean returnValue = false;
	setUpForEachTest();
	rc = createConfigurator();
	if (rc)
	{
		Properties instanceProperties = new Properties();
		returnValue = queryInstance(instanceProperties, instance);
		// The returned value reflects only the query; the deletion result is ignored.
		deleteInstances();
	}
	Log.exit("", Log.MIDDLE);
	return returnValue;
}


/**
* ConfigCreateTest.testSuccessful2InstanceQuery()
* 
* Purpose: Test 2 successful calls on the "query" API.  Runs query on 2 
* 	instances.  Query is called once per instance.
*
* @return - boolean - success(true) or failed(false)
* 
*/
public boolean testSuccessful2InstanceQuery()
{
	Log.entry("Test QUERY API - successful 2 instance scenario", Log.MIDDLE);
	boolean returnValue = false;
	boolean rc1 = false;
	setUpForEachTest();
	rc = createConfigurator();
	if (rc)
	{
		// The second instance is created only if the first succeeded; both are then queried by
		// their recorded names, index 0 first, then index 1.
		setupInstanceAndDBNames();
		rc1 = createConfigurator();
		if (rc1)
		{
			Properties instanceProperties = new Properties();
			returnValue = queryInstance(instanceProperties, (String)instanceNames.get(0));
			if (returnValue)
			{
				instanceProperties = null;
				instanceProperties = new Properties();
				returnValue = queryInstance(instanceProperties, (String)instanceNames.get(1));
			}
		}
		// Runs whenever the first create succeeded, covering the second name even if its create
		// failed.
		deleteInstances();
	}
	Log.exit("", Log.MIDDLE);
	return returnValue;
}

	/**
	* ConfigCreateTest.testMissingPropertyObjectQuery
	* 
	* Purpose: test what happens when we pass null for the properties object
	*
	* @return - boolean - success(true) or failed(false)-
	* 
	*/
public boolean testMissingPropertyObjectQuery()
{
	Log.entry("Test QUERY API - failure missing properties object scenario", Log.MIDDLE);
	boolean returnValue = false;
	setUpForEachTest();
	rc = createConfigurator();
	if (rc)
	{
		// Since queryInstance replaces its Properties argument, passing null still yields true
		// whenever query itself succeeds.
		returnValue = queryInstance(null, instance);
		deleteInstances();
	}
	Log.exit("", Log.MIDDLE);
	return returnValue;
}


/**
* ConfigCreateTest.testMissingInstanceNameQuery
* 
* Purpose: test what happens when we pass "" for the instance name
* 
* Note: instance name is 'required'
*
* @return - boolean - success(true) or failed(false)-
* 
*/
public boolean testMissingInstanceNameQuery()
{
	Log.entry("Test QUERY API - failure missing instance name scenario", Log.MIDDLE);
	// Starts true so that, once negated, a failed create makes the test fail.
	boolean returnValue = true;
	setUpForEachTest();
	rc = createConfigurator();
	if (rc)
	{
		Properties instanceProperties = new Properties();
		returnValue = queryInstance(instanceProperties, "");
	  deleteInstances();
	}
	Log.exit("", Log.MIDDLE);
	// Success means query threw for the empty instance name.
	return !returnValue;
}

 /********** QUERY testcases END **********/
 
 /********** Add/Remove Cassette testcases **********/
 
	 //
   // testSuccessful1AddQueryCassette (String cassetteToAdd)
   //
   // cassette to add will be passed in from the properties file
   //
 	public boolean testSuccessful1AddQueryCassette (String cassetteToAdd)
 	{
 		// The cassette name is the value of this test's key in configbvt.properties.
 		Log.entry("Test Add/Remove/Query Cassette APIs - successful add 1 cassette scenario", Log.MIDDLE);
 		boolean returnValue = true;
 		boolean queryValue = false;
 		setUpForEachTest();
 		rc = createConfigurator();
 		if (rc)
 		{
 			returnValue = addCassette(cassetteToAdd);
 			if (returnValue)
 			{
 				try
 			  {
 					// Only the first returned entry's cassette.Name is compared with the added
 					// name; a null or empty list leaves queryValue false.
 					List queryCassettesList = paymentsConfigurator.queryCassettes(instance, instance);
 					if (queryCassettesList != null)
 				  {
 					    if (queryCassettesList.isEmpty())
 					    {
 					    	Log.message("Error - the query cassette list came back empty.  There should have been 1 returned", Log.MIDDLE);
 					    }
 					    else
 					    {
 					    	queryValue = true;
 					    	Properties cassetteProp = (Properties)queryCassettesList.get(0);
 		 		        Log.message("queryCassettes returned: " + cassetteProp.getProperty("cassette.Name"), Log.MIDDLE);
 		 		        if (!cassetteToAdd.equals(cassetteProp.getProperty("cassette.Name")))
 		 		        {
 		 		        	Log.message("Error - queryCassettes returned a cassette name that we did not add to the instance", Log.MIDDLE);
 					        queryValue = false;
 		 		        }
 					    }
 				  }
 				}
 				catch (ConfigurationException wce)
 				{
 					queryValue = false;
 	 			  Log.message(wce.getMessageId(),Log.MIDDLE);
 	 		  }
 			}
 			if (returnValue)
 			{
   		  // Removal passes the instance name as password, since this test never changes it.
   		  returnValue = removeCassette(cassetteToAdd, instance);
 			}
 			deleteInstances();
 		}
 		Log.exit("", Log.MIDDLE);
 		if (rc && queryValue && returnValue)
 			return true;
 		return false;
 	}
	
	
 /********** Add/Remove Cassette testcases **********/
 	public boolean testSuccessfulMultipuleAddQueryCassette (String cassettesToAdd)
 	{
 		Log.entry("Test Add/Remove/Query Cassette APIs - successful add multipule cassette scenario: " + cassettesToAdd, Log.MIDDLE);
 	  // Splits on semicolons; StringTokenizer drops empty tokens, so "A;;B" yields A and B.
 	  StringTokenizer st = new StringTokenizer(cassettesToAdd,";");
 	  List cassettes = new Vector(5);
 	  while(st.hasMoreTokens())
 	  {	
 		  cassettes.add(st.nextToken());
 	  }
 	  boolean returnValue = true;
 		boolean queryValue = false;
 		setUpForEachTest();
 		rc = createConfigurator();
 		if (rc)
 		{
 			for (int i=0; i<cassettes.size(); i++)
 			{
 				try
 				{
 				  // Adding continues after a failure, but any failure sets returnValue false,
 				  // which skips both the query check and removal.
 				  paymentsConfigurator.addCassette(instance, instance, (String)cassettes.get(i), null);
 				}
        catch (ConfigurationException wce)
 		    {
 			     returnValue = false;
 			     Log.message(wce.getMessageId(),Log.MIDDLE);
 		    }
 			}
 			if (returnValue)
 			{
 				try
 			  {
 					List queryCassettesList = paymentsConfigurator.queryCassettes(instance, instance);
 					if (queryCassettesList != null)
 				  {
 					    if (queryCassettesList.isEmpty())
 					    {
 					    	Log.message("Error - the query cassette list came back empty.  There should have been " + cassettes.size() + " returned", Log.MIDDLE);
 					    }
 					    else
 					    {
 					    	Properties cassetteProp = null;
 					    	String cassetteName = "";
 					    	queryValue = true;
 					    	
 					    	for (int k=0; k<queryCassettesList.size(); k++)
 					    	{
 					    		cassetteProp = (Properties)queryCassettesList.get(k);
 	 		  	        cassetteName = cassetteProp.getProperty("cassette.Name");
 	 		            Log.message("queryCassettes returned: " + cassetteName, Log.MIDDLE);
 	 		            // Each returned name must be one that was requested; a requested cassette
 	 		            // missing from the result is not detected here.
 	 		            if (!cassettes.contains(cassetteName))
	 		              {
 	 		   	          Log.message("Error - queryCassettes returned a cassette name that we did not add to the instance", Log.MIDDLE);
 					            queryValue = false;
 	 		              }
 					    	}
 					    }
 				  }
 				}
 				catch (ConfigurationException wce)
 				{
 					queryValue = false;
 	 			  Log.message(wce.getMessageId(),Log.MIDDLE);
 	 		  }
 			}
 			if (returnValue)
 			{
 				for (int j=0; j<cassettes.size(); j++)
 				{
 					try
 					{
 					  paymentsConfigurator.removeCassette(instance, instance, (String)cassettes.get(j));
 					}
 					catch (ConfigurationException wce)
 	 		 	  {
 	 		 		  returnValue = false;
 	 		 		  Log.message(wce.getMessageId(),Log.MIDDLE);
 	 		 	  }
 				}
 			}
 			deleteInstances();
 		}
 		Log.exit("", Log.MIDDLE);
 		if (rc && queryValue && returnValue)
 			return true;
 		return false;
 	}
 	
 	
 	public boolean testSuccessfulListCassettes()
 	{
 		Log.entry("Test ListCassette API - successful scenario", Log.MIDDLE);
 		setUpForEachTest();
 		// No instance is created; the method returns true whenever the listing completes, logging
 		// each entry's cassette.Name.
 		List installedCassettes = paymentsConfigurator.listInstalledCassettes();
 		for (int k=0; k<installedCassettes.size(); k++)
 			Log.message("Installed cassettes: " + ((Properties)installedCassettes.get(k)).getProperty("cassette.Name"), Log.MIDDLE);
 		return true;
 	}

 
 //
 // setUpProperties will be called once
 //
  private void setUpProperties()
  {
      // Set by main from args[0]; each file path joins this directory, the platform separator and
      // the file name.
      propFilesPath = System.getProperty("wcpConfigPropsPath");
      try
		  {
          	props = new Properties();
          	props.load(new FileInputStream(new StringBuffer(propFilesPath)
          			                               .append(System.getProperty("file.separator"))
          			                               .append(configPropsFile).toString()));
          	notRequiredProps = new Properties();
          	notRequiredProps.load(new FileInputStream(new StringBuffer(propFilesPath)
          			                                            .append(System.getProperty("file.separator"))
          			                                            .append(notRequiredPropsFile).toString()));
          	testProps = new Properties();
          	testProps.load(new FileInputStream(new StringBuffer(propFilesPath)
                                                      .append(System.getProperty("file.separator"))
                                                      .append(testPropsFile).toString()));
		  }
		  catch (Exception e)
		  {
          	// Any unreadable file ends the process with status 1.
          	e.printStackTrace();
          	props = null;
          	System.exit(1);
		  }
     
  }
 
  public static void main(String[] args)
  {
  	// Requires one argument, the directory that holds the property files.
  	System.setProperty("wcpConfigPropsPath", args[0]);
  	
    ConfigCreateTest cct = new ConfigCreateTest(); 
    cct.setUp();
    cct.runTests();
    System.exit(0);
  }
  
  public void runTests()
  {
    int testCounter = 0;
    int successfulTestCounter = 0;
    
    // Test order follows the Properties hash table's enumeration, not the order in the file. Names
    // are matched ignoring case; a key that matches no test is neither run nor counted.
    Enumeration enumeration = testProps.propertyNames();
		String testName = "";
				
		while (enumeration.hasMoreElements())
		{
			testName = (String)enumeration.nextElement();
			
			if ("testSuccessful1InstanceCreate".equalsIgnoreCase(testName))
			{
				if (testSuccessful1InstanceCreate())
					{
						Log.message("SUCCESS - testSuccessful1InstanceCreate", Log.MIDDLE);
						successfulTestCounter++;
					}
					else
						Log.message("FAILURE - testSuccessful1InstanceCreate", Log.MIDDLE);
				testCounter++;
			}			
		
		
		  if ("testSuccessful1InstanceDifferentDBNameCreate".equalsIgnoreCase(testName))
		 	 {
				if (testSuccessful1InstanceDifferentDBNameCreate())
						{
							Log.message("SUCCESS - testSuccessful1InstanceDifferentDBNameCreate", Log.MIDDLE);
							successfulTestCounter++;
						}
				  else
							Log.message("FAILURE - testSuccessful1InstanceDifferentDBNameCreate", Log.MIDDLE);
          testCounter++;
		 	 }
	
		   if ("testSuccessful2InstanceCreate".equalsIgnoreCase(testName))
			 {
				 if (testSuccessful2InstanceCreate())
				 {
					   Log.message("SUCCESS - testSuccessful2InstanceCreate", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessful2InstanceCreate", Log.MIDDLE);
			testCounter++;
			 }		
   
		 	 if ("testSuccessful2InstanceDifferentDBNameCreate".equalsIgnoreCase(testName))
		 	 {
				 if (testSuccessful2InstanceDifferentDBNameCreate())
				 {
					 	Log.message("SUCCESS - testSuccessful2InstanceDifferentDBNameCreate", Log.MIDDLE);
					 	successfulTestCounter++;
				 }
         else
					 Log.message("FAILURE - testSuccessful2InstanceDifferentDBNameCreate", Log.MIDDLE);
			 testCounter++;
		 	 }
		
		   if ("testMissingPropertiesCreate".equalsIgnoreCase(testName))
			 {
				 if (testMissingPropertiesCreate())
				 {
					   Log.message("SUCCESS - testMissingPropertiesCreate", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testMissingPropertiesCreate", Log.MIDDLE);
        testCounter++;
			 }
			
	
		 	 if ("testInstanceWithInUseDBNameCreate".equalsIgnoreCase(testName))
		 	 {
		 		  if (testInstanceWithInUseDBNameCreate())
		 		  {
		 		   		Log.message("SUCCESS - testInstanceWithInUseDBNameCreate", Log.MIDDLE);
		 		   		successfulTestCounter++;
		 		  }
		 		  else
		 		    	 Log.message("FAILURE - testInstanceWithInUseDBNameCreate", Log.MIDDLE);
         testCounter++;
		 	 }
	
		 	 if ("testIncorrectPropertiesCreate".equalsIgnoreCase(testName))
		 	 {
		 		  if (testIncorrectPropertiesCreate())
		 		  {
			 		  	Log.message("SUCCESS - testIncorrectPropertiesCreate", Log.MIDDLE);
			 		  	successfulTestCounter++;
		 		  }
		 		  else
			 		  	Log.message("FAILURE - testIncorrectPropertiesCreate", Log.MIDDLE);
         testCounter++;
		 	 }
		 	 
		 	 
	 	   if ("testSuccessfulChangePassword".equalsIgnoreCase(testName))
			 {
				 if (testSuccessfulChangePassword())
				 {
					   Log.message("SUCCESS - testSuccessfulChangePassword", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessfulChangePassword", Log.MIDDLE);
         testCounter++;
			 }
			
	
		 	 if ("testFailureChangePassword".equalsIgnoreCase(testName))
		 	 {
		 		  if (testFailureChangePassword())
		 		  {
		 		   		Log.message("SUCCESS - testFailureChangePassword", Log.MIDDLE);
		 		   		successfulTestCounter++;
		 		  }
		 		  else
		 		    	 Log.message("FAILURE - testFailureChangePassword", Log.MIDDLE);
         testCounter++;
		 	 }
			
			
			//QueryInstance tests
			if ("testSuccessful1InstanceQuery".equalsIgnoreCase(testName))
			{
				if (testSuccessful1InstanceQuery())
					{
						Log.message("SUCCESS - testSuccessful1InstanceQuery", Log.MIDDLE);
						successfulTestCounter++;
					}
					else
						Log.message("FAILURE - testSuccessful1InstanceQuery", Log.MIDDLE);
				testCounter++;
			}			
		

		   if ("testSuccessful2InstanceQuery".equalsIgnoreCase(testName))
			 {
				 if (testSuccessful2InstanceQuery())
				 {
					   Log.message("SUCCESS - testSuccessful2InstanceQuery", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessful2InstanceQuery", Log.MIDDLE);
			   testCounter++;
			 }		

			 if ("testMissingPropertyObjectQuery".equalsIgnoreCase(testName))
			 {
				 if (testMissingPropertyObjectQuery())
				 {
					   Log.message("SUCCESS - testMissingPropertyObjectQuery", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testMissingPropertyObjectQuery", Log.MIDDLE);
				testCounter++;
			 }		

		 	 if ("testMissingInstanceNameQuery".equalsIgnoreCase(testName))
		 	 {
		 		  if (testMissingInstanceNameQuery())
		 		  {
			 		  	Log.message("SUCCESS - testMissingInstanceNameQuery", Log.MIDDLE);
			 		  	successfulTestCounter++;
		 		  }
		 		  else
			 		  	Log.message("FAILURE - testMissingInstanceNameQuery", Log.MIDDLE);
			 		 testCounter++;
		 	 }		
			 	 
			//Cassette Add, Remove and Query tests
			 if ("testSuccessful1AddQueryCassette".equalsIgnoreCase(testName))
			 {
				 // Only the two cassette tests use the key's value, as their argument.
				 if (testSuccessful1AddQueryCassette(testProps.getProperty(testName)))
				 {
					   Log.message("SUCCESS - testSuccessful1AddQueryCassette", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessful1AddQueryCassette", Log.MIDDLE);
			   testCounter++;
			 }	
			 
			 if ("testSuccessfulMultipuleAddQueryCassette".equalsIgnoreCase(testName))
			 {
				 if (testSuccessfulMultipuleAddQueryCassette(testProps.getProperty(testName)))
				 {
					   Log.message("SUCCESS - testSuccessfulMultipuleAddQueryCassette", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessfulMultipuleAddQueryCassette", Log.MIDDLE);
				 testCounter++;
			 }	
			 
			 if ("testSuccessfulListCassettes".equalsIgnoreCase(testName))
			 {
				 if (testSuccessfulListCassettes())
				 {
					   Log.message("SUCCESS - testSuccessfulListCassettes", Log.MIDDLE);
					   successfulTestCounter++;
				 }
				 else
					   Log.message("FAILURE - testSuccessfulListCassettes", Log.MIDDLE);
			   testCounter++;
			 }	
		}
		
		Log.message("", Log.MIDDLE);
		Log.message("Number of tests run: " + testCounter,Log.MIDDLE);
		Log.message("Number of successful tests: " + successfulTestCounter,Log.MIDDLE);
		// Failures are derived as tests run minus successful tests.
		Log.message("Number of failed tests: " + (testCounter - successfulTestCounter),Log.MIDDLE);
	}
}
