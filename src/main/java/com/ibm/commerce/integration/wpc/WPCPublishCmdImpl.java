/*
 * Publishes a product-data file into the commerce database in two stages: an ID resolver rewrites
 * the input XML into an output file, and a mass loader then loads that output.
 * setRequestProperties must run first to take the bare input file name from the request.
 * loadParameters then reads connection and tool settings from a resource bundle and turns that
 * name into a full path. performExecute runs the existence check, runIdResolver and runMassLoader
 * in that order. All stages share the instance fields and report their outcome through a
 * ResponseCode entry in the request properties: 0 success, 1 and 6 resolver failures, 2 load
 * failure, 3 missing input and 5 configuration failure. When a tool leaves an error file, its
 * parsed content is also stored as an ErrorFileName entry.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.parser.ErrorInfoHandlerParser;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.devtools.publish.tasks.idresolve.IdResolverTaskCmd;
import com.ibm.commerce.tools.devtools.publish.tasks.massload.MassLoaderTaskCmd;
import com.ibm.commerce.tools.devtools.util.messaging.ECDevtoolsMessage;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * This class WPCPublishCmdImpl provides the publish task
 */
public class WPCPublishCmdImpl extends ControllerCommandImpl implements WPCPublishCmd {

/**
 * Base name handed to ResourceBundle.getBundle, so the settings come from a WPCWCProperties
 * bundle, normally WPCWCProperties.properties, found on the class path.
 */
private String wpcPropFile = "WPCWCProperties";

private ResourceBundle propResource = null;
private String databaseName = null;
private String databaseUser = null;
private String databasePwd = null;
private String idresInfileDir = null;
/**
 * Holds the bare file name from the request's loadFile parameter until loadParameters replaces it
 * with idresinfiledir + "/" + that name; calling loadParameters twice would prefix the directory
 * twice.
 */
private String idresInfile = null;
/**
 * Derived in loadParameters; the ID resolver writes this file and the mass loader reads it.
 */
private String massloadInfile = null;
private String mixedMethod = null;
private String sqlMethod = null;
private String customizer = null;
private String schemaName = null;
private String propFilename = null;
/**
 * Kept as the string read from the bundle and passed unchanged to the mass loader.
 */
private String commitCount = null;


	/**
	 * Default Constructor
	 */
	public WPCPublishCmdImpl()
	{		
	}

	/**
	 * Process the publish task
	 * @throws ECException Standard WebSphere Commerce exception.
	 */

	public void performExecute()
	throws ECException
	{
		String methodName = "performExecute";
		ECTrace.entry(1L,
					  this.getClass().getName(),
				   	  "performExecute");
	    
	    super.performExecute();

	    try
	    {

		    // Load the parameters from the properties file
		    
		    loadParameters();
		    ECTrace.trace(1L,
			  		  	  this.getClass().getName(),
				   		  "performExecute",
				   		  ECMessageHelper.getSystemMessage(WPCMessages._CONFIG_LOAD_SUCCESS, null));
		    
		    // Runs after loadParameters, so the check is made on the full path; a missing file
		    // sets ResponseCode 3 and stops before either tool runs.
		    if (checkifFileExists(idresInfile)  == false )	// Check if file exists
		    {
				  ((Hashtable) super.requestProperties).put("ResponseCode", "3");
				  Object[] obj = {idresInfile};						
				  ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(ECMessage._ERR_FILE_NOT_FOUND, obj));				  
				  throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, this.getClass().getName(),methodName, obj);			  
		    }
		    else
		    {	    			    
		    	// Run the ID Resolver
			    runIdResolver();
			    ECTrace.trace(1L,
			  		          this.getClass().getName(),
				   		      "performExecute" ,
				   		      ECMessageHelper.getSystemMessage(WPCMessages._IDRES_SUCCESS, null));
	
			    // Run the Mass Loader
			    runMassLoader();
			   
			    ECTrace.trace(1L,
			  		          this.getClass().getName(),
				   		      "performExecute" ,
				   		      ECMessageHelper.getSystemMessage(WPCMessages._MASS_LOAD_SUCCESS, null));
			    
			    ((Hashtable) super.requestProperties).put("ResponseCode", "0");				    
			    ECTrace.trace(1L,
		  				      this.getClass().getName(), methodName, 
		  				      ECMessageHelper.getSystemMessage(WPCMessages._SUCCESSFUL_PUBLISH, new String[]{idresInfile}));
			    System.out.println("MassLoader completed.");
		    }    
	    }
	    catch (ECException e)
	    {
	    	// Commerce exceptions from the stages pass through unchanged, so the ResponseCode and
	    	// message each stage set are kept.
	    	throw e;
	    }
		catch (Exception e)
		{
		    e.printStackTrace();
		    // Any other failure, such as a runtime exception, is wrapped as a generic system
		    // exception carrying the original text; this path writes no ResponseCode beyond what a
		    // stage already set.
		    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), methodName, new Object[] {e.toString()}, e);
	    }
	    ECTrace.exit(1L,
			  	  	 this.getClass().getName(),
				   	 methodName);
	}
	
	/**
	 * The setRequestProperties method enables the receiving of the name of the 
	 * input file name where the adapter is going to place the input file for the publish.
	 * @param reqParms   The collection of all the name/value pairs from the URL
	 * @throws ECApplicationException
	 */
	
	public void setRequestProperties(TypedProperty reqParms) 
			throws ECApplicationException 
	{
		String methodName = "setRequestProperties";		
		ECTrace.entry(1L,
		   		  	  this.getClass().getName(),
					  "setRequestProperties");
	   		
		// The same object becomes requestProperties, so the ResponseCode and ErrorFileName entries
		// written later are visible to whoever passed the request in.
		this.requestProperties = reqParms;

		// Get input file name from request property
		
		  this.idresInfile = this.requestProperties.getString("loadFile");
		  
		  // At this point idresInfile is still the unqualified name; loadParameters must run
		  // afterwards to place it under the configured directory.
		  System.out.println("Inside setRequestParameters: " + this.idresInfile);
		  ECTrace.exit(1L,
		     		   this.getClass().getName(),		   		   methodName);
	  	}

	/**
	 * loadParameters - To load the file with the Property parameters
	 * @throws Exception to be caught at the calling method and to be thrown
	 */
	
	public void loadParameters() throws Exception {
		String methodName = "loadParameters";	

		ECTrace.entry(1L,
			       this.getClass().getName(),
				   "loadParameters");
	    
		ECTrace.trace(1L,
  					this.getClass().getName(),
  					methodName,	ECMessageHelper.getSystemMessage(WPCMessages._OBTAIN_CONFIG_PARAMS, null));
		
		ResourceBundle propResource = null;
		
		try
		{
			// getBundle throws MissingResourceException if the bundle is absent, and getString
			// does the same for each missing key; both land in the catch below and yield
			// ResponseCode 5.
			propResource = ResourceBundle.getBundle(wpcPropFile);
			// the server's database: the one the wc.database setting names, else dbname
			this.databaseName = System.getProperty("wc.database", propResource.getString("dbname"));
			this.databaseUser = propResource.getString("dbuser");
			this.databasePwd = propResource.getString("dbpwd");
			this.idresInfileDir = propResource.getString("idresinfiledir");
			// Joined with "/" on every platform; for example, directory /data/in and loadFile
			// cat.xml give /data/in/cat.xml.
			this.idresInfile = this.idresInfileDir + "/" + this.idresInfile;
			// Rejects names that leave the configured directory once resolved, such as ../cat.xml;
			// the exception thrown here is caught below like any other, so it also yields
			// ResponseCode 5.
			if (!isInsideDirectory(this.idresInfileDir, this.idresInfile))
			{
				Object[] obj = {this.idresInfile};
				throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, this.getClass().getName(), methodName, obj);
			}
			// Cuts at the first ".xml" and appends "out.xml", so /data/in/cat.xml becomes
			// /data/in/catout.xml; a name without ".xml" makes indexOf return -1, substring
			// throws, and the catch below reports ResponseCode 5.
			this.massloadInfile = this.idresInfile.substring(0,this.idresInfile.indexOf(".xml")) + "out.xml";
			this.mixedMethod = propResource.getString("mixedmethod");
			this.sqlMethod = propResource.getString("sqlmethod");		
			this.customizer = propResource.getString("customizer");
			this.propFilename = propResource.getString("propfilename"); 
			this.schemaName = propResource.getString("schemaname");
			this.commitCount = propResource.getString("commitcount");
		}
		catch (Exception e)
		{
			/*
			 * Although this may not the a WebSphere Commerce properties file in 
			 * type or location, the method still includes and recognizes the
			 * "dbname", "dbuser" and "dbpwd" properties.
			 */
			((Hashtable) super.requestProperties).put("ResponseCode", "5");
			e.printStackTrace();
			ECTrace.trace(1L,
						  this.getClass().getName(),
						  methodName,
						  e.getMessage());
			// Rethrows the original exception; performExecute passes commerce exceptions through
			// and wraps anything else as a generic system exception.
			throw e;		
		}
		ECTrace.exit(1L,
		  			 this.getClass().getName(),
		  			 methodName);
	}

	/**
	 * runIdResolver - run the IdResolverTaskCmd
	 * @throws Exception to be caught at the calling method and to be thrown
	 */
	
	public void runIdResolver() throws Exception {		
		String methodName = "runIdResolver";		
		ECTrace.entry(1L,
			       this.getClass().getName(),
				   methodName);

		// The resolver is created through CommandFactory with 0 as the second argument and is
		// given this command's context below.
		IdResolverTaskCmd idResolverTaskCmd = (IdResolverTaskCmd) CommandFactory.createCommand(IdResolverTaskCmd.class.getName(), new Integer(0));
				
		// Error file expected beside the resolver input: /data/in/cat.xml maps to
		// /data/in/cat.error.xml.
		String errorFileName = this.idresInfile.substring(0,this.idresInfile.indexOf(".xml")) + ".error.xml";		
	
		try
		{
			idResolverTaskCmd.setCommandContext(this.getCommandContext());
			idResolverTaskCmd.setDatabaseName(this.databaseName);
			idResolverTaskCmd.setDatabaseUser(this.databaseUser);
			idResolverTaskCmd.setDatabasePassword(this.databasePwd);
			idResolverTaskCmd.setMethod(this.mixedMethod);
			idResolverTaskCmd.setInputFilename(this.idresInfile);
			idResolverTaskCmd.setOutputFilename(this.massloadInfile);
			idResolverTaskCmd.setCustomizerFilename(this.customizer);
			idResolverTaskCmd.setPropFilename(this.propFilename);
			idResolverTaskCmd.setSchemaName(this.schemaName);	
			idResolverTaskCmd.execute();			
		}
		catch (Exception e)
		{
			ErrorInfoHandlerParser efParser;
			String errorXML;
		
			  // On failure the error file decides the code: if present, the code is 1 and its
			  // parsed content is stored as ErrorFileName; if absent, the code is 6.
			  boolean fileFound = checkifFileExists(errorFileName) ;	
			  
			  if ( fileFound == false ) { 
				
					((Hashtable) super.requestProperties).put("ResponseCode", "6"); 
					
			  } else {
				  
					((Hashtable) super.requestProperties).put("ResponseCode", "1");
				
					efParser = new ErrorInfoHandlerParser();
					errorXML = efParser.execute(errorFileName);
				    ((Hashtable) super.requestProperties).put("ErrorFileName", errorXML);
			  }
			  
		  ECTrace.trace(1L,  
					    this.getClass().getName(),
					    methodName,
					    ECMessageHelper.getSystemMessage(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,new String[] {this.idresInfile}));
		  
		  // The original exception is kept as the cause.
		  throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED, this.getClass().getName(), methodName, new String[] {this.idresInfile}, e);
		}	

		// A normal return from execute is not enough on its own: an error file left beside the
		// input still counts as failure with ResponseCode 1.
		boolean fileFound = checkifFileExists(errorFileName) ;
		
		if ( fileFound == true) {
			
			((Hashtable) super.requestProperties).put("ResponseCode", "1");
		
			ErrorInfoHandlerParser efParser = new ErrorInfoHandlerParser();
			
			String errorXML = efParser.execute(errorFileName);
		    ((Hashtable) super.requestProperties).put("ErrorFileName", errorXML);

			ECTrace.trace(1L,  
						  this.getClass().getName(),
						  methodName,
						  ECMessageHelper.getSystemMessage(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,new String[] {this.idresInfile}));
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED, this.getClass().getName(), methodName, new String[] {this.idresInfile});		
		}
		else
		{
			// Without an error file, success also requires the output file the mass loader will
			// read; if it is missing, ResponseCode 6 is set and the publish stops.
			boolean fileExists = checkifFileExists(this.massloadInfile) ;
			
			if ( fileExists == false) {
				
				((Hashtable) super.requestProperties).put("ResponseCode", "6"); 							

				
				ECTrace.trace(1L,  
							  this.getClass().getName(),
							  methodName,
							  ECMessageHelper.getSystemMessage(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,new String[] {this.idresInfile}));
				throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED, this.getClass().getName(), methodName, new String[] {this.idresInfile});		


			}
			
		}
		
		ECTrace.exit(1L,  
			     	 this.getClass().getName(),		     	 
			     	 methodName);
	}
	
	/**
	 * runMassLoader - run the MassLoaderTaskCmd
	 * @throws Exception to be caught at the calling method and to be thrown
	 */

	public void runMassLoader() throws Exception {		
		// This name, not runMassLoader, is what appears in the trace entries and in the exceptions
		// raised here.
		String methodName = "loadData";	
		
		ECTrace.entry(1L,  
			     	  this.getClass().getName(),		     	 
			     	  methodName);
		
		MassLoaderTaskCmd massLoaderTaskCmd = (MassLoaderTaskCmd) CommandFactory.createCommand(MassLoaderTaskCmd.class.getName(), new Integer(0));
		// Derived from the resolver output, so /data/in/catout.xml gives
		// /data/in/catout.error.xml.
		String errorFileName = this.massloadInfile.substring(0,this.massloadInfile.indexOf(".xml")) + ".error.xml";	
		ErrorInfoHandlerParser efParser;
		String errorXML;
		
		try
		{
			massLoaderTaskCmd.setCommandContext(this.getCommandContext());
			massLoaderTaskCmd.setDatabaseName(this.databaseName);
			massLoaderTaskCmd.setDatabaseUser(this.databaseUser);
			massLoaderTaskCmd.setDatabasePassword(this.databasePwd);
			massLoaderTaskCmd.setInputFilename(this.massloadInfile);
			massLoaderTaskCmd.setMethod(this.sqlMethod);
			massLoaderTaskCmd.setCustomizerFilename(this.customizer);
			massLoaderTaskCmd.setSchemaName(this.schemaName);
			massLoaderTaskCmd.setCommitCount(this.commitCount);
			massLoaderTaskCmd.execute();
        }
		catch (Exception e)
		{
			((Hashtable) super.requestProperties).put("ResponseCode", "2");

			efParser = new ErrorInfoHandlerParser();
			
			// Every mass-loader failure sets ResponseCode 2 and parses this error file without
			// first checking that it exists; any exception the parser throws propagates instead of
			// the system exception below.
			errorXML = efParser.execute(errorFileName);
		    ((Hashtable) super.requestProperties).put("ErrorFileName", errorXML);

			ECTrace.trace(1L,  
						  this.getClass().getName(),
						  methodName,
						  ECMessageHelper.getSystemMessage(ECDevtoolsMessage._ERR_PUBLISH_MASSLOAD_FAILED, new String[] {this.massloadInfile}));
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_MASSLOAD_FAILED, this.getClass().getName(), methodName, new String[] {this.massloadInfile}, e);		
		}
	
		ECTrace.exit(1L,  
			     	 this.getClass().getName(),		     	 
			     	 methodName);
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
 		ECTrace.entry(1L, 
  				      this.getClass().getName(),
  				      "validateParameters");
       
		super.validateParameters ();
		
		// A missing input name is only reported on standard output and nothing is thrown; the path
		// built later then ends in "null", has no ".xml", and loadParameters fails with
		// ResponseCode 5.
		if (idresInfile == null )
		{
			System.out.println("Please provide the inputfile name...");
		}
		
		ECTrace.exit(1L, 
				     this.getClass().getName(),
				     "validateParameters");
	}
	
	
	/**
	 * Checks whether the given file exists.
	 * @param _file A String representing the file name   
	 * @return Boolean True if the file exists, false if otherwise.
	 * @throws ECApplicationException
	 */

	private boolean isInsideDirectory(String dir, String path) throws IOException {
		// Appending "/" before resolving and forcing a trailing separator makes the prefix test
		// match whole directory names: with base /data/in/, /data/inbox/a.xml is rejected while
		// /data/in/sub/a.xml is accepted.
		String base = new File(dir + "/").getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		// Canonical paths resolve ".." and symbolic links, so /data/in/../x.xml becomes
		// /data/x.xml and fails the test; an IOException from getCanonicalPath reaches
		// loadParameters' catch and gives ResponseCode 5.
		return new File(path).getCanonicalPath().startsWith(base);
	}

	private boolean checkifFileExists(String _file) throws ECApplicationException  {
		final String METHOD_NAME = "checkifFileExists";
		
		ECTrace.entry(1L, 
  				      this.getClass().getName(),
  				      "checkifFileExists");
		// Only existence is tested, so a directory with that name also counts as found.
		File file = new File(_file);	
		
		if (!(file.exists())) {
			ECTrace.trace(1L, this.getClass().getName(), "checkifFileExists", "File " + _file + " does not Exist");
			return false;
		}
		ECTrace.exit(13L, 
  					 this.getClass().getName(),
  					 "checkifFileExists");
  		return true;
	}	
}
