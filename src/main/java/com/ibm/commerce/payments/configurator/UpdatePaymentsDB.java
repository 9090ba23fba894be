/*
 * Adds an ENCRYPTFLAG column to the ETBINARYDATA table of a named Payments instance from the
 * command line. main checks the arguments and passes them to update. update first calls
 * getPaymentInstance, which opens the instance and fills the shared dbmsM and isDB2OS400 fields,
 * and then runs the ALTER through dbmsM. When either stage fails, that stage sets logMessageM, and
 * update then prints and traces it.
 */
package com.ibm.commerce.payments.configurator;

/**
  * Updates the database of a Payments instance.
  */

public class UpdatePaymentsDB
{

static String copyright()
{
	return "(c) Copyright Example Corporation 2003";
}

/**
 * Holds the message key or text of the latest outcome; update prints whatever value the failing
 * step left here.
 */
private String logMessageM = "";

IDBMS dbmsM = null;
/**
 * Set only when the DBType property is "DB2" and os.name is exactly "OS/400"; update then skips
 * the ALTER but still commits.
 */
boolean isDB2OS400 = false;

/**
  * This gets the instance information from the Payments instance profile.
  */
private IPMInstance getPaymentInstance(String instanceName, String pw) throws ConfigurationException
{
	Trace.entry("UpdatePaymentDB", "getPaymentInstance()", Trace.MIDDLE); //$NON-NLS-1$
	IPMInstance instance = null;
	Object[] params = null;
	try {

		// dbmsM is assigned right away because update uses it for both the SQL and the rollback;
		// it stays null if this call throws.
		instance = Factory.getPMInstance(instanceName, pw);
		dbmsM = instance.getDBMS();

		// remember if the DB2 dbms is on OS/400.
		String OS = System.getProperty("os.name");
		if (instance.getProperty("DBType").equals("DB2"))
		{
			if( OS.equals("OS/400") )
			{
				isDB2OS400 = true; 
			}
		}
	} 
	catch (InstanceDoesNotExistException idne)
	{
		logMessageM = "PM_NOT_EXIST_ERROR";
		Trace.exception(idne, Trace.BASIC);
		params = new Object[] { instanceName};
		throw new ConfigurationException(idne,
			logMessageM, params);
		}
	catch (InvalidPasswordException ipe)
	{
		logMessageM = "PM_WRONG_PWD_ERROR";
		Trace.exception(ipe, Trace.BASIC);
		params = new Object[] { instanceName };
		throw new ConfigurationException(ipe, logMessageM, params);
	} catch (PropertyValueNotValidException pvnv)
	{
		// update prints logMessageM, so this English sentence is what the user sees, while the
		// thrown exception carries the key PM_PROP_NOT_VALID_ERR.
		logMessageM = "ERROR: Property value to be set in Commerce Payments " + instanceName + " is not valid.";
		Trace.exception(pvnv, Trace.BASIC);
		params = new Object[] { pvnv.getPropNameValue()};
		throw new ConfigurationException(null, "PM_PROP_NOT_VALID_ERR", params);
	} catch (DatabaseConnectionFailedException dcfe)
	{
		Trace.exception(dcfe, Trace.BASIC);
		// Each known error code maps to its own message key; any other code falls through to
		// PM_DB_CONN_ERROR.
		if(dcfe.getError() == DatabaseConnectionFailedException.UID_PWD_ERROR){
			logMessageM = "PM_DB_CONN_PWD_ERROR";
			throw new ConfigurationException(dcfe, logMessageM, null);
		}
		else if (dcfe.getError() ==DatabaseConnectionFailedException.DB_NAME_ERROR){
			logMessageM = "PM_DB_CONN_NAME_ERROR";
			throw new ConfigurationException(dcfe, logMessageM, null);
		}else if (dcfe.getError() == DatabaseConnectionFailedException.JDBC_URL_ERROR){
			logMessageM = "PM_DB_CONN_URL_ERROR";
			throw new ConfigurationException(dcfe, logMessageM, null);
		}
		else if (dcfe.getError() == DatabaseConnectionFailedException.DB_DRIVER_ERROR){
			logMessageM = "PM_DB_DRIVER_ERROR";
			throw new ConfigurationException(dcfe, logMessageM, null);
		}else {
			logMessageM = "PM_DB_CONN_ERROR";
			throw new ConfigurationException(dcfe, logMessageM, null);
		}
	}

	Trace.exit("UpdatePaymentDB", "getPaymentInstance()", Trace.MIDDLE);
	return instance;
}


public void update(String instanceName, String instancePassword)
{
	IPMInstance instance = null;
	try {
		instance = getPaymentInstance(instanceName,instancePassword);
	} catch (ConfigurationException e) {
		Trace.error(logMessageM, Trace.BASIC);
		System.out.println(logMessageM);
		return;
	}

	try
	{
		String strUpdateSql = "ALTER TABLE ETBINARYDATA ADD ENCRYPTFLAG SMALLINT DEFAULT 0";
		if ( ! isDB2OS400){
			dbmsM.executeSQLUpdate(strUpdateSql);
		}
		dbmsM.commit();
	}
	catch (Exception ex)
	{
		// Any failure of the ALTER or the commit is rolled back and reported with a fixed message;
		// the underlying cause is not printed.
		dbmsM.rollback();
		logMessageM = "Update database operation failed.";
		Trace.error(logMessageM, Trace.BASIC);
		System.out.println(logMessageM);
		return;
	}
	logMessageM = "Instance " + instanceName;
	logMessageM = logMessageM + " update database successfully. ";
	Trace.message(logMessageM, Trace.BASIC);
	System.out.println(logMessageM);
}

private static void updateDB(String instanceName,String instancePassword)
{
	UpdatePaymentsDB updateDb = new UpdatePaymentsDB();
	updateDb.update(instanceName,instancePassword);
}

/**
  * Entry point: updates the database of the given instance.
  */
public static void main(String[] arg)
{
	// Check for arguments
	if (arg.length < 2)
	{
		// With fewer than two arguments, only the usage text is printed and the database is never
		// touched; extra arguments are ignored.
		showUsage();
		return;
	}
	updateDB(arg[0], arg[1]);
}

/**
  * Shows usage of this tool.
  */
private static void showUsage()
{
	System.out.println("usage:        UpdatePaymentsDB [ <instanceName> <instancePassword> ]"); // #LOC_EXCLUDE
}

}
