package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.member.helpers.MemberHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.commands.LogonCmdImpl;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * This class extends 'com.ibm.commerce.security.commands.LogonCmdImpl'.
 * <p>
 * Implements Log on to the Commerce Server.
 * <p>
 * Understands how to use and will generate the following property keys in the 
 * <code>TypedProperty</code> object:
 * <ul>
 *   <li> <b>logonId</b> to specify the user's Logon ID.    
 *   <li> <b>logonPassword</b> to specify the user's password.    
 *   <li> <b>reLogonURL</b> to specify the URL to which the user is taken if they 
 *        need to Logon again.    
 *   <li> <b>postLogonURL</b> to specify the URL to which the user is taken after 
 *        the Logon.    
 *   <li> <b>requestProperties</b> to cache the input request properties.    
 *   <li> <b>ErrorCode</b> to return a specific error code. Such error codes include: 
 *                  <ul>
 *                    <li><b>2000</b>: Missing the required parameter: logonId.
 *                    <li><b>2010</b>: Invalid logonId.
 *                    <li><b>2020</b>: Missing the required parameter: logonPassword.
 *                    <li><b>2120</b>: The password entered is more than 70
 *                  </ul>
 * </ul>
 *
 */

public class BusinessContextServiceLogonCmdImpl extends LogonCmdImpl implements BusinessContextServiceLogonCmd	{
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Set by validateParameters when it writes an ErrorCode; performExecute reads it to skip the
     * logon entirely.
     */
    private boolean ibCheckParametersError = false;




/**
 * Validates the input parameters. Verifies that the logon ID and password are
 * present, that the logon ID exists (unless the member manager is used for
 * authentication) and that the password is not longer than 70 characters.
 * If a parameter is not valid, populate the response properties with the
 * appropriate error code.
 *
 * @exception com.ibm.commerce.exception.ECException Encapsulates any unexpected exception.
 */
public void validateParameters() throws ECException
{
	final String strMethodName = "validateParameters";
	final String MY_CLASS_NAME = this.getClass().getName();

	ECTrace.entry(4L,
	MY_CLASS_NAME, strMethodName);  

   /*
    * To perform a login, the following arguments must exist:
    * logonId - user's ID
    * logonPassword - user's password 
    */

	if (getLogonId() == null ||
		getLogonId().trim().length() == 0)
	{
		// Each failing check replaces responseProperties with a fresh object holding only its
		// ErrorCode, then returns, so at most one code is reported.
		responseProperties = new TypedProperty();
		responseProperties.put( "ErrorCode", "2000" ); 

		ibCheckParametersError = true; 

		ECTrace.trace(4L,
			  MY_CLASS_NAME, strMethodName, "Missing the parameter 2000");

		ECTrace.exit(4L,
					 MY_CLASS_NAME, strMethodName);         

		return;

	}else{

		    // check the log on Id in the database
        if(!MemberHelper.isMemberManagerUsedForAuthentication ()){
		try 
        {
            UserRegistryAccessBean urab = new UserRegistryAccessBean();
            // The access bean may be swapped for a data-cache-backed one, so reassign rather than
            // keep the original reference.
            urab = (UserRegistryAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(urab);
            // Only the lookup's success matters; any exception it throws is reported as error
            // 2010.
            urab.findByUserLogonId(getLogonId());

		}catch (Exception e){
			responseProperties = new TypedProperty();
			responseProperties.put( "ErrorCode", "2010" ); //Invalid logonId 

			ibCheckParametersError = true;

			ECTrace.trace(4L,
				  MY_CLASS_NAME, strMethodName, "Invalid logonId 2010");

			ECTrace.exit(4L,
						 MY_CLASS_NAME, strMethodName);         

			return;
		}
        }
	}

	// The password is checked only after the logon ID passed, so a missing ID always wins over a
	// missing password.
	if (getLogonPassword() == null ||
		getLogonPassword().trim().length() == 0)
	{
		responseProperties = new TypedProperty();
		responseProperties.put( "ErrorCode", "2020" );

		ibCheckParametersError = true; 

		ECTrace.trace(4L,
			  MY_CLASS_NAME, strMethodName, "Missing the parameter 2020");

		ECTrace.exit(4L,
					 MY_CLASS_NAME, strMethodName);         

		return;
	} else if(getLogonPassword().length() > 70){

		// if password is > 70 characters
		responseProperties = new TypedProperty();
		responseProperties.put( "ErrorCode", "2120" );

		ibCheckParametersError = true; 

		ECTrace.trace(4L,
			  MY_CLASS_NAME, strMethodName, "The password entered is more than 70");

		ECTrace.exit(4L,
					 MY_CLASS_NAME, strMethodName);         

		return;
	}

    ECTrace.exit(4L,
                 MY_CLASS_NAME, strMethodName);         
}




/**
 * Continue calling by the super class.
 * If validateParameters() detects errors, don't let the super class continue executing --
 * just return immediately.
 *
 * @exception com.ibm.commerce.exception.ECException When a method or an operation 
 *                encounters an unexpected condition.
 */
@Override
public void performExecute() throws ECException
{
    final String strMethodName = "performExecute()";
    final String MY_CLASS_NAME = this.getClass().getName();

	// If validateParameters() has detected errors, just return immediately.
	if (ibCheckParametersError) 
	{
        ECTrace.exit(4L, 
					 MY_CLASS_NAME, strMethodName);  
		return;
	}

	// Defaults for null request properties and URLs are filled in before the super class runs.
	if (getRequestProperties() == null)
		setRequestProperties(new TypedProperty());

	if (getReLogonURL() == null)
		setReLogonURL(""); //$NON-NLS-1$

	if (getPostLogonURL() == null)
		setPostLogonURL(""); //$NON-NLS-1$

	// Continue calling the super class. 
	super.performExecute();
}

// Intentionally does nothing: user entries are not migrated by this command.
protected void migrateUserEntries() throws ECException
{
}

// Intentionally does nothing: the command context is not updated by this command.
protected void updateCmdContext() throws ECException
{
}

}
