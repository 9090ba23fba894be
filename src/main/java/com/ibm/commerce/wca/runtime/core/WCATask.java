package com.ibm.commerce.wca.runtime.core;

import com.ibm.commerce.wca.runtime.ras.ECWCAMessage;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;
import com.ibm.commerce.wca.util.WCACrypt;
import com.ibm.commerce.wca.util.WCADBConnectionHelper;
import com.ibm.commerce.wca.util.WCAPropertiesHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * The WCATask class is the abstract class for all WCA tasks
 */
public abstract class WCATask extends Task 
{
    /*** Class name constant*/
    private static final String CLASSNAME = "com.ibm.commerce.wca.runtime.core.WCATask"; //$NON-NLS-1$

    private static final String COPYRIGHT =
    	"(c) Copyright International Business Machines Corporation 2000,2001,2003"; //$NON-NLS-1$

    /*** This field keeps track of what step we are on. */
    protected static int _stepCount = 0;
    
    /*** This field keeps track of the name of the step. */
    private String _strStepName;
    
    /*** This field keeps track of the requested action. */
    private String _strAction = null;
    
    /*** This field keeps track of the DB2 connections. */
    protected WCADBConnectionHelper _connections = null;

    /*** The _strLastTarget field is used for determining whether a new target is being executed. */
    private static String _strLastTarget = null;

    /**
     *
     * This method initializes tracing and the database connections.
     *
     */
    public void init() throws BuildException 
    {
    	// Initialize the Ras utility 
        WCAECTrace.initProj(getProject());
        WCAECTrace.entry(51L,CLASSNAME,"init"); //$NON-NLS-1$
        _connections = WCADBConnectionHelper.getUniqueInstance(getProject());
        
        WCAPropertiesHelper propertiesHelper = 
            new WCAPropertiesHelper(getProject());
        
        try
        {
            String dmPassword = propertiesHelper.getProperty("cfg.dmpswd");
            String dbPassword = propertiesHelper.getProperty("cfg.dbpswd");
            String dbPassword2 = propertiesHelper.getProperty("wsa.prodbpswd", null);
            // Throws NullPointerException if "wsa.used" is not set; the outer catch turns this
            // into a BuildException.
            boolean usingTWSA  = ((String)getProject().getProperties().get("wsa.used")).equals(
                "1");
            
            String fileName = propertiesHelper.getProperty("cfg.keyfile", null);
            if(fileName == null)
            {
                updateWCAStatusToError();
                throw new WCACheckedException(
                    CLASSNAME,
                    "init", //$NON-NLS-1$
                    "The key file entry is missing from the configuration file"); //$NON-NLS-1$
            }
            
            //decrypt passwords
            WCACrypt wcaCrypt = WCACrypt.getUniqueInstance();
            String passPhrase = null;
            
            try
            {
                // The key file holds an encrypted passphrase, which is decrypted first and then
                // used to decrypt each password.
                passPhrase = wcaCrypt.readKey(fileName);
                passPhrase = wcaCrypt.decrypt(passPhrase);
                
                dmPassword = wcaCrypt.decrypt(dmPassword,passPhrase);
                dbPassword = wcaCrypt.decrypt(dbPassword,passPhrase);
                if (usingTWSA)
                {
                    dbPassword2 = wcaCrypt.decrypt(dbPassword2,passPhrase);
                }
            }
	        catch(WCACheckedException e)
	        {
	            //the passwords could not be decrypted, so stop
                updateWCAStatusToError();
                throw new BuildException(e.getMessage());	            
	        }

            // Log in to the database using the user name and password provided.
            _connections.getConnection(
                propertiesHelper.getProperty("cfg.dmname"), 
                propertiesHelper.getProperty("cfg.dmuser"), 
                dmPassword, 0); // Configure META data database connection.
            
            _connections.getConnection(
                propertiesHelper.getProperty("cfg.dbname"),
                propertiesHelper.getProperty("cfg.dbuser"),
                dbPassword, 1); // Configure WCA_DB connection.
            
            if (usingTWSA)
            { // Configure Production database connection.
                _connections.getConnection(
                    propertiesHelper.getProperty("wsa.prodbname"),
                    propertiesHelper.getProperty("wsa.prodbuser"),
                    dbPassword2, 2);
            }
            else
            {
                WCAECTrace.trace(50L,CLASSNAME, "init",  //$NON-NLS-1$
                    "WCATask::init() TWSA is not configured; db connection will not be set up"); //$NON-NLS-1$
            }
        }
        catch(Exception e) // In case an exception does occur.
        {
            updateWCAStatusToError();
            throw new BuildException(e.getMessage());
        }
        WCAECTrace.exit(51L,CLASSNAME,"init"); //$NON-NLS-1$
    }


    /**
     * This method executes the task
     */
    public final void execute() throws BuildException 
    {
   		// Reset happens before the target-change check, so a "start" task always begins counting
   		// from zero.
   		if (getAction() != null && getAction().equals("start"))
    	{
   			resetStepCount();	
    	}
    	
    	if (_strLastTarget == null)
    	{
    		_strLastTarget = getOwningTarget().getName();
    	}
    	else if (!_strLastTarget.equals(getOwningTarget().getName()))
    	{
    		resetStepCount();
    		_strLastTarget = getOwningTarget().getName();
    	}
    	
    	try
    	{
    		// The step is counted even when isToRun skips it.
    		_stepCount++;
    		if (isToRun())
    		{
    			String stepName = getStepName();
    			// LAST_STEP_RUN is recorded and committed before the work runs, so if the step
    			// fails the value stays set and a rerun skips forward to this step.
    			String sqlStatement = 
    				 "UPDATE WCA.PARAMETERS " 					//$NON-NLS-1$
    			  + "SET param_value = '" + stepName + "' " 	//$NON-NLS-1$ //$NON-NLS-2$
    			  + "WHERE PARAM_TYPE='LAST_STEP_RUN'";  		//$NON-NLS-1$

		     	_connections.getConnection(0).createStatement().executeUpdate(sqlStatement);
		     	_connections.getConnection(0).commit();

                int returnCode = performExecute();
                // Only positive codes count as failure; zero and negative codes continue to
                // endExecute.
                if(returnCode > 0)
                {
                    updateWCAStatusToError();
                    throw new WCACheckedException(
                        ECWCAMessage._ERR_WCA_WCATASK_FAIL_WITH_RETURN_CODE,
                        CLASSNAME,
                        "execute", //$NON-NLS-1$
                        new Object[] { new Integer(returnCode)});
                }
        		// Clearing LAST_STEP_RUN lets every later step run again; this update is not
        		// committed here.
        		endExecute();
    		}
    	}
    	catch (Exception e)
    	{
            updateWCAStatusToError();
            throw new WCARuntimeException(CLASSNAME,"execute",e); //$NON-NLS-1$
    	}
    }
    
 
    /**
     * To execute a task that has been identified as valid for the current step. 
     * This method should be overriden by all subclasses.
     * 
     * @return return code for execution
     * @throws WCACheckedException
     */
    public abstract int performExecute() throws WCACheckedException;


    
    /**
     * Resume logic: when LAST_STEP_RUN is blank or missing, every step runs; otherwise only the
     * step with that name runs, so earlier steps are skipped until the failed one is reached.
     */
    private final boolean isToRun() throws WCACheckedException
    {
		int returnCode = 0;
		boolean toReturn = true;
		String sqlStatement = "SELECT param_value " 			//$NON-NLS-1$
						    + "from WCA.PARAMETERS " 			//$NON-NLS-1$
							+ "WHERE PARAM_TYPE='LAST_STEP_RUN'"; //$NON-NLS-1$
		ResultSet rs = null;
		Statement stmt = null;
		try
		{
			 stmt = _connections.getConnection(0).createStatement(); 
			 rs = stmt.executeQuery(sqlStatement);
			 if (rs.next())
			 {
				String lastStep = rs.getString(1);
		        // A NULL param_value throws NullPointerException here, which is rethrown as an
		        // SQL-statement error.
		        if(!lastStep.equals(getStepName()) && !lastStep.equals("")) //$NON-NLS-1$
				{
		            toReturn = false;
		        }
				else {
				  toReturn = true;
				}
			 }
			 else {
			 	WCAECTrace.trace(50L,CLASSNAME,"isToRun", //$NON-NLS-1$
			    "LAST_STEP_RUN not found in WCA.PARAMETERS.  Running current AsnApply"); //$NON-NLS-1$
			    toReturn = true;		
			 }
	
		}
		catch (Exception e)
		{
			updateWCAStatusToError();
			throw new WCACheckedException(
			ECWCAMessage._ERR_WCA_SQL_EXCEPTION_WITH_STATEMENT,
			CLASSNAME,
			"isToRun",  //$NON-NLS-1$
			new Object[] { sqlStatement },
			e);						 	
		}
		finally
		{
		    try
		    {
		        if(stmt != null)
		        {
		    	stmt.close();
		        }
		        if(rs != null)
		        {
		    	rs.close();
		        }
		    }
			catch (SQLException e)
			{
		        // A close failure thrown from finally replaces any exception already in flight.
		        throw new WCARuntimeException(
		            CLASSNAME,"isToRun",e.getMessage()); //$NON-NLS-1$
		    }
		}
		return toReturn;
    }

    
    public String getStepName()
    {
    	return _strStepName;
    }
    
    //final, so subclasses cannot change it
    public final void setStepName(String stepName)
    {
    	_strStepName = stepName;
    }


    /**
     * This method resets the step count.
     */
    protected void resetStepCount()
    {
    	_stepCount = 0; 
    
    }


    /**
     * This method updates LAST_STEP_RUN in WCA.PARAMETERS to be blank
     * after a successful run
     * @throws WCACheckedException 
     */
    private void endExecute() throws WCACheckedException
    {
		String sqlStatement = "UPDATE WCA.PARAMETERS " //$NON-NLS-1$
							+ "SET param_value = ''" //$NON-NLS-1$
							+ " WHERE PARAM_TYPE='LAST_STEP_RUN'"; //$NON-NLS-1$
				
		try
		{
		     	_connections.getConnection(0).createStatement().executeUpdate(sqlStatement);
		}
		catch (Exception e)
		{
            updateWCAStatusToError();
			throw new WCACheckedException(
            ECWCAMessage._ERR_WCA_SQL_EXCEPTION_WITH_STATEMENT,
            CLASSNAME,
            "endExecute", //$NON-NLS-1$
            new Object[] { sqlStatement },
            e);						 	
		}
    }
    
    
	/*
	 * This method increments WCA_STATUS in WCA.PARAMETERS to flag a failed step
	 */
    public void updateWCAStatusToError()
    {
		WCAECTrace.entry(51L,CLASSNAME,"updateExtraction_Status");

		ResultSet rs = null;
		PreparedStatement rpst2 = null;
		try
		{
			String s1 = "SELECT PARAM_VALUE FROM WCA.PARAMETERS where PARAM_TYPE='WCA_STATUS'"; //$NON-NLS-1$
			WCAECTrace.trace(50L,CLASSNAME,"updateExtraction_Status",s1); //$NON-NLS-1$
			rpst2 = _connections.getConnection(0).prepareStatement(s1);  	
			rs = rpst2.executeQuery();
			if (rs != null)
			{
				// The result of next() is ignored, so when the WCA_STATUS row is missing,
				// getString throws.
				rs.next();
				String wcaStatus = rs.getString(1).trim();
				int i = new Integer(wcaStatus).intValue();
				i = i +1;
				// The status is stored as text and incremented by one each time, for example "0"
				// becomes "1"; it is committed at once so the change survives a later rollback.
				String s2 = "UPDATE WCA.PARAMETERS  set param_value='"+i+"'where param_type='WCA_STATUS'";				    //$NON-NLS-1$ //$NON-NLS-2$
				_connections.getConnection(0).createStatement().executeUpdate(s2);
				_connections.getConnection(0).commit();
				WCAECTrace.trace(50L,CLASSNAME,"updateExtraction_Status","WCA_STATUS:"+i);	//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		catch (Exception e)
		{
        	//just wrap exceptions in WCARuntimeException
            throw new WCARuntimeException(CLASSNAME,"updateExtraction_Status", e); //$NON-NLS-1$
		}

		finally
		{
		    try
		    {
		        if(null != rs)
		        {
		    	rs.close();
		        }
		        if(null != rpst2)
		        {
		    	rpst2.close();
		        }
		    }
			catch (SQLException e)
			{
	        	//just wrap exceptions in WCARuntimeException
	            throw new WCARuntimeException(CLASSNAME,"updateExtraction_Status", e); //$NON-NLS-1$
		    }
		}
		WCAECTrace.exit(51L,CLASSNAME,"updateExtraction_Status");
    }

	public String getAction() {
		return _strAction;
	}

	public void setAction(String string) {
		_strAction = string;
	}

}
