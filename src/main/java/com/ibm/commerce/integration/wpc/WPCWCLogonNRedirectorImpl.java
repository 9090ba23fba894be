/*
 * Logs a user on with credentials from the request, runs one follow-on command while that session
 * is active, and always tries to log off again. setRequestProperties must run first: it reads
 * logonId, logonPassword and WCCmd into fields and adds reLogonURL and URL entries to the request.
 * That same request object is then handed to the logon, follow-on and logoff commands.
 * performExecute builds a fresh response carrying a DocType and, when it completes normally,
 * writes viewTaskName: the status view, or the preview view after a preview. Failures are reported
 * through a ResponseCode entry in that response: 4 for logon failures and 6 for logoff failures.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.commands.LogoffCmd;
import com.ibm.commerce.security.commands.LogonCmd;

/**
 * Implementation for the Logon Redirector command.
 * <br>This command can be called if the user is not logged on.  It logs the user
 * on and then redirects to the correct preview command.
 */

public class WPCWCLogonNRedirectorImpl
	extends ControllerCommandImpl
	implements WPCWCLogonNRedirector
{
    //
	// member Data
	//
    private TypedProperty requestParms;

	/**
	 * Filled from the request in setRequestProperties; used for the logon and in trace messages.
	 */
	private String logonId = null;
	private String logonPwd = null;
	/**
	 * Selects the follow-on command: the preview constant picks WPCPreviewCmd, and any other value
	 * is turned into a command class name.
	 */
	private String wcCmdName = null;

	/**
	 * Default constructor.
	 */
	public WPCWCLogonNRedirectorImpl()
	{
		super();
	}
   
   /**
	* Indicates this command can be run by a generic user.
	*
	*/
	
	public boolean isGeneric()
   {
   		// Lets the command run without an authenticated user, which it needs because it performs
   		// the logon itself.
   		return true;
   }

   /**
    * 
    * Indicates this command is always ready to call execute.
    * 
    */
    public boolean isReadyToCallExecute()
    {
    	return true;
    }
    
       
    /**
    	*
        * This method does specific security check for this command.
    	* In this case, we do not check security
    	* of any roles so we just return true, and we also want this command to run as a 
    	* GUEST
	    * 
	    */
        public boolean performSecurityCheck()
        {
            // No role check is made here; the only credential check is the logon inside
            // performExecute.
            return true;
        }

	/**
	 * This method is called by execute method.
	 * Here is where any of the work in this command is done.
	 * <P>
	 * This method starts the logon if it was successful it runs the supplied command
	 * and then logs off.
	 * 
	 * @exception Throws an ECException that contains the error context.
	 */

	public void performExecute()
	throws ECException
	{
		final String METHODNAME = "performExecute";

		ECTrace.entry(1L,getClass().getName(), METHODNAME);

		super.performExecute();
				
		// Assume success
		String viewName = "WPCWCStatusDisplayView";
		
		// A new response replaces any inherited one, so every outcome below writes into an object
		// that starts with only the DocType entry.
		super.responseProperties = new TypedProperty();
		super.responseProperties.put("DocType", "<!DOCTYPE wcResponse SYSTEM 'wcwpcresponse.dtd'>");
        try {
                ECTrace.trace(1L,
							  this.getClass().getName(),
                              METHODNAME, 
					ECMessageHelper.getSystemMessage(WPCMessages._LOGGING_IN, 
					ECMessageHelper.generateMsgParms(getLogonId())));
                			
				LogonCmd logOnCmd = null;
				try {
					
	                // Created for this command's store and given the same request object, so it
	                // sees the reLogonURL and URL entries added in setRequestProperties.
	                logOnCmd = (LogonCmd) CommandFactory.createCommand(LogonCmd.class.getName(),this.getStoreId() ); 
	                logOnCmd.setCommandContext( this.getCommandContext() );
	                logOnCmd.setLogonId(this.getLogonId());
	               	logOnCmd.setLogonPassword(this.getLogonPwd());
					logOnCmd.setPostLogonURL("noURL");
					logOnCmd.setRequestProperties( this.getRequestParms());
					logOnCmd.execute();
					
	       			logOnCmd.getUserId();
	       			// Check the response
	       			TypedProperty responseProps = logOnCmd.getResponseProperties();
					// Get the Error Code so we can see if anything failed
	       			Object errorCode = responseProps.get("ErrorCode", null);
	   				// The logon reports a rejected password through an ErrorCode response entry
	   				// rather than an exception, so that entry has to be checked here.
	   				if ( errorCode != null )
	   					{      		
		   					this.responseProperties.put("ResponseCode", "4");
							Object[] obj = null;						
							ECTrace.trace(1L, this.getClass().getName(), METHODNAME, ECMessageHelper.getSystemMessage(ECMessage._ERR_PASSWORD_FAILED, obj));
							// This exception is raised inside the try, so the ECException handler
							// below catches it and reissues it as the not-registered system
							// exception; ResponseCode stays 4.
							throw new ECApplicationException(ECMessage._ERR_PASSWORD_FAILED, this.getClass().getName(),METHODNAME, logOnCmd.getResponseProperties().toString(), true); 			  
	   					}
	   				
	   				ECTrace.trace(1L,
	   							  this.getClass().getName(),
	                              METHODNAME, 
	        			ECMessageHelper.getSystemMessage(WPCMessages._LOGGED_IN, 
	        			ECMessageHelper.generateMsgParms(getLogonId())));
                }
				catch (ParameterNotFoundException  pnfe)
				{
   					this.responseProperties.put("ResponseCode", "4");
					Object[] obj = null;						
					ECTrace.trace(1L, this.getClass().getName(), METHODNAME, ECMessageHelper.getSystemMessage(ECMessage._ERR_PASSWORD_FAILED, obj));
					// A missing logon parameter ends the command before any follow-on command
					// runs; the logoff in the finally block below is not reached.
					throw new ECApplicationException(ECMessage._ERR_PASSWORD_FAILED, this.getClass().getName(),METHODNAME,true); 			  

				}            	
				catch (ECException ece)
				{
  					this.responseProperties.put("ResponseCode", "4");
					Object[] obj = ECMessageHelper.generateMsgParms(getLogonId());						
					ECTrace.trace(1L, this.getClass().getName(), METHODNAME, ECMessageHelper.getSystemMessage(ECMessage._ERR_USER_NOT_REGISTERED, obj));
					throw new ECSystemException(ECMessage._ERR_USER_NOT_REGISTERED, this.getClass().getName(),METHODNAME, ece.toString()); 			  
				}	
               

				// The try/finally makes logoff run whether the follow-on command succeeds or
				// fails.
				try {
                // check which command we're supposed to execute afterwards
				if (this.getWcCmdName().equals(MappingConstants.PREVIEWCMD))
	                {
	                	WPCPreviewCmd wpcPreview = null;
	                	try {
		 	                ECTrace.trace(1L,
									  this.getClass().getName(),
		                              METHODNAME,
					ECMessageHelper.getSystemMessage(WPCMessages._REDIRECT_TO, 
					ECMessageHelper.generateMsgParms("Preview")));
		                                	                	
	                		wpcPreview = (WPCPreviewCmd) CommandFactory.createCommand(WPCPreviewCmd.class.getName(),this.getStoreId() ); 
	                		wpcPreview.setCommandContext( this.getCommandContext() );
	                		wpcPreview.setRequestProperties(getRequestParms());
	                		// The preview shares this command's response object, so entries it
	                		// writes end up in this command's response.
	                		wpcPreview.setResponseParams( this.responseProperties );
	                		wpcPreview.execute();
	                		// Reached only if the preview finished without an exception; otherwise
	                		// the status view name stays.
	                		viewName="WPCPreviewDisplayView";
		            	}
	            		catch (ECException e)
	            		{
	            			e.printStackTrace();
	    	                ECTrace.trace(1L,
	    							      this.getClass().getName(),
	                                      METHODNAME,
	            		                  e.getMessage());
	            			throw e;
	            		}
	                }
	                else
	                {
	             	                ECTrace.trace(1L,
									  this.getClass().getName(),
	                                  METHODNAME, 
                        ECMessageHelper.getSystemMessage(WPCMessages._REDIRECT_TO, 
                        ECMessageHelper.generateMsgParms(getWcCmdName())));

	                	ControllerCommand wpcWCCmd = null;						
	   					try{
		                		// Builds the class name from WCCmd: for example, WCCmd Foo
		                		// resolves to com.ibm.commerce.integration.wpc.WPCFooCmd, created
		                		// for this command's store.
		                		wpcWCCmd = (ControllerCommand) CommandFactory.createCommand("com.ibm.commerce.integration.wpc." + "WPC"+ this.getWcCmdName() + "Cmd", this.getStoreId() ); 
		                		wpcWCCmd.setCommandContext( this.getCommandContext() );
		                		wpcWCCmd.setRequestProperties(getRequestParms());
		                		wpcWCCmd.execute();
			   				}
							catch (ECException e) { throw e;	}
			   				catch (Exception e)   { throw e;	}
	                }
	                
                
				} finally {
					// logOff
 	                ECTrace.trace(1L,
								  this.getClass().getName(),
                                  METHODNAME, ECMessageHelper.getSystemMessage(WPCMessages._LOGGING_OFF, 
                        ECMessageHelper.generateMsgParms(getLogonId())));
 	                LogoffCmd logOffCmd = null;
					try {
							logOffCmd = (LogoffCmd) CommandFactory.createCommand(LogoffCmd.class.getName(),this.getStoreId() ); 
                			logOffCmd.setCommandContext( this.getCommandContext() );
               				logOffCmd.setRequestProperties(getRequestParms());
                			logOffCmd.execute();

                		}
						catch (ECException ece)
						{
            				// A logoff failure sets ResponseCode 6, and its exception replaces any
            				// exception already leaving the try block.
            				this.responseProperties.put("ResponseCode", "6");
			                ECTrace.trace(1L,
										  this.getClass().getName(),
                                          METHODNAME,
			                              ece.getMessage());
						throw ece;
						}
				}

                }
                catch (ECException e)
                {
            		// Exceptions from a preview, including a logoff failure after it, propagate to
            		// the caller; for any other follow-on command they are only logged, and
            		// processing continues to the view selection.
            		if (this.getWcCmdName().equals(MappingConstants.PREVIEWCMD))
            		{     		
            			throw e;
            		}
	                ECTrace.trace(1L,
								  this.getClass().getName(),
                                  METHODNAME,
	                              e.getMessage());
                	e.printStackTrace();
                }
            	catch (Exception e1)
            	{
	                ECTrace.trace(1L,
							      this.getClass().getName(),
                                  METHODNAME,
            		              e1.getMessage());
                	// Non-commerce exceptions are logged and swallowed for every WCCmd value,
                	// including preview.
                	e1.printStackTrace();
            	}


   			  // Always coming to this one 
	                ECTrace.trace(1L,
								  this.getClass().getName(),
                                  METHODNAME, 
					ECMessageHelper.getSystemMessage(WPCMessages._LOGGED_OFF, 
					ECMessageHelper.generateMsgParms(getLogonId())));
	                // Reached whenever no exception escaped above; the status view name is used
	                // unless a preview completed.
	                this.responseProperties.put("viewTaskName", viewName);

				ECTrace.exit(1L, this.getClass().getName(), METHODNAME);
	}

	/**
	* set the the request parameters for this command to handle its implementation
	*
	* @param reqParms com.ibm.commerce.datatype.TypedProperty - request parameters of attributes
	*						 collected from the page that called this command.
	*/


	public void setRequestProperties(TypedProperty reqParms)
	throws ECApplicationException
	{
		final String METHODNAME = "setRequestProperties";

		ECTrace.entry(1L,
					  this.getClass().getName(),
                      METHODNAME);

		try
		{
		    // Stored first so performExecute can hand the same request, including the entries
		    // added below, to the logon, follow-on and logoff commands.
		    setRequestParms(reqParms);

			//
	        // Get input parameters
		    //    		
	    	try
	    	{
				setLogonId( reqParms.getString("logonId") );
			}	
			catch(Exception e)
			{
				// The outer catch below reissues this as the generic missing-parameter exception
				// without the parameter name; the name appears only in the printed stack trace.
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms("logonId") );
			}
			
	    	try
	    	{
				setLogonPwd( reqParms.getString("logonPassword") );
			}
			catch(Exception e)
			{
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), METHODNAME,ECMessageHelper.generateMsgParms("logonPassword") );
			}						

	    	try
	    	{				
				setWcCmdName( reqParms.getString("WCCmd") );
			}	
			catch(Exception e)
			{
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms("WCCmd") );
			}	

//			 Create a custom error url for a redirect failure		  
			  reqParms.put("reLogonURL", "GenericApplicationError");
			// catch all for all other errors
			  reqParms.put("URL", "NoUrl");
			  reqParms.put("URL", "NoUrl");
		}
       	catch (Exception e)
        {
			e.printStackTrace();
            // Any failure while reading the parameters ends here with no ResponseCode set, since
            // responseProperties is built only in performExecute.
            throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM,
                                    	this.getClass().getName(),
                                    	METHODNAME);
        }

	    ECTrace.exit(1L,
				     this.getClass().getName(),
		             METHODNAME);
					 
						
	}


    /**
     *  The purpose of this method is to validate the required parameters.
     *
     * @exception ECException Standard WebSphere Commerce exception. Exceptions 
     * from the abstract superclass and command stages are passed through this 
     * method.
     */
    public void validateParameters ()
    throws ECException
    { 
   		// nothing to validate; parameters are read in setRequestProperties
    }
    
    
    /**
     * Returns the request object stored by setRequestProperties; it is null before that call.
     */
    public TypedProperty getRequestParms()
    {
        return requestParms;
    }    
    
    public void setRequestParms(TypedProperty parms)
    {
        requestParms = parms;
    }
    public String getLogonId()
	{
		return logonId;  	
	}    
	
	public String getLogonPwd()
	{
		return logonPwd;  	
	}
    public String getWcCmdName()
	{
		return wcCmdName;  	
	}


	public void setLogonId(String id)
	{
		logonId = id;  	
	}    
	
	public void setLogonPwd(String pwd)
	{
		logonPwd = pwd;  	
	}
	public void setWcCmdName(String cmdName)
	{
		wcCmdName =  cmdName;  	
	}
	
}
