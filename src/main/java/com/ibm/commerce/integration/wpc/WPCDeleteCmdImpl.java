package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.parser.DeleteParser;
import com.ibm.commerce.integration.wpc.parser.ErrorInfoHandlerParser;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.devtools.publish.tasks.massload.MassLoaderTaskCmd;
import com.ibm.commerce.tools.devtools.util.messaging.ECDevtoolsMessage;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * This command assumes that the name of the file to delete is passed
 * in the request properties under the key "deleteFile".
 */
public class WPCDeleteCmdImpl extends ControllerCommandImpl
		implements WPCDeleteCmd
{
	
	private String						wpcPropFile			=	"WPCWCProperties";
	private ResourceBundle				propResource		=	null;
	
	private String				databaseName		=	null;
	private String				databaseUser		=	null;
	private String				databasePwd			=	null;	
	
	private String				idresInfileDir		=	null;
	private String				idresInfile			=	null;
	private String				loadFile        	= 	null;
	private String              massloadInfile		=	null;
	
	private String				mixedMethod			=	null;
	private String				sqlMethod			=	null;
	private String				deleteMethod			=	null;
	private String				optimize			=	null;
	private String				schemaName			=	null;
	private String				propFilename		=	null;
	private String				customizer			=	null;
	
	private boolean				idResolveStatus		=	false;				
	
	/**
	 * Filled by splitFile on every run, primary file path at index 0 and relation file path at
	 * index 1; the same array is handed to DeleteParser and returned to the caller.
	 */
	private String[]			fileNames			=	new String[2];	 										
	private String commitCount;
  
	/**
	 * Resolves the IDs of the delete file, splits the result and runs the
	 * mass loader on the relation and primary data.
	 */
	public void performExecute() throws ECException
	{
		final String METHOD_NAME = "performExecute";
		ECTrace.entry(1L,
				this.getClass().getName(), "performExecute"); 
		
		// invoke super.perform Execute
		super.performExecute();
        
		
        try
        {
			// load paramters from the WPCWCProperties file	
			loadParameters();
            
            ECTrace.trace(1L,this.getClass().getName(), "performExecute",
                                                      ECMessageHelper.getSystemMessage(WPCMessages.
                                                      _CONFIG_LOAD_SUCCESS, null));
            
			// check for idResolverbe file, if existing run resolver
			if(checkifFileExists(idresInfile))
			{
				// Fills massloadInfile; runIdResolver throws when the resolver fails or its output
				// is missing, so the split below never runs on absent input.
				runIdResolver();		
				ECTrace.trace(1L,this.getClass().getName(),
                          "performExecute",ECMessageHelper.getSystemMessage(WPCMessages._IDRES_SUCCESS, null));
			}		
					
            else
            {
           		((Hashtable)super.requestProperties).put("ResponseCode", "3");
            	//Parameter in is invalid - MessageId
           		Object[] obj = {idresInfile};
				ECTrace.trace(1L,this.getClass().getName(), "performExecute",
                          ECMessageHelper.getSystemMessage(ECMessage._ERR_FILE_NOT_FOUND, obj));
				throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND,
                                            this.getClass().getName(), METHOD_NAME, obj);
            }		
			// split the result of idresolver			
			String[] tempFiles = splitFile(massloadInfile);
			// first delete the relation records
			runMassLoader(tempFiles[0], sqlMethod);
			ECTrace.trace(1L,this.getClass().getName(), "performExecute",
                          ECMessageHelper.getSystemMessage(WPCMessages._DELETE_REL_SUCCESS, null)); 
			// delete the other records with the delete flag set.
			runMassLoader(tempFiles[1], deleteMethod);
			ECTrace.trace(1L,this.getClass().getName(), "performExecute",
                          ECMessageHelper.getSystemMessage(WPCMessages._UPDATE_MFD_SUCCESS, null)); 
            //Successful completion
           	((Hashtable)super.requestProperties).put("ResponseCode", "0"); 
            												 
		}catch(ECException ecExcep){
			// Application and system errors are rethrown with the ResponseCode already set by the
			// step that failed.
			throw ecExcep;
		}catch(Exception e){
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHOD_NAME, new Object[] {e.toString()}, e);
		}
		
		ECTrace.exit(15L,
			         this.getClass().getName(), METHOD_NAME);  
	}
	


	/**
	 * 
	 * reqParms - keys: 
	 *     - deleteFile = the file to delete
	 * @param - reqParms
	 * 
	 * @see com.ibm.commerce.command.ECCommand#setRequestProperties(com.ibm.commerce.datatype.TypedProperty)
	 */
	public void setRequestProperties(TypedProperty reqParms)
	   throws ECApplicationException
	{
		final String METHOD_NAME = "setRequestProperties";
		ECTrace.entry(1L,
			this.getClass().getName(), "setRequestProperties");
		
		//store the request properties
		super.requestProperties = reqParms;
		
		//get the deleteFile
		loadFile	 	=	super.requestProperties.getString("deleteFile");
		System.out.println("Inside setRequestParameters: " +loadFile );
		if ( loadFile == null )
		   System.out.println("The file is not passed.");
		   

		ECTrace.exit(15L,
			         this.getClass().getName(), METHOD_NAME);  	
	}

	
	/**
	 * Loads the configuration from the WPCWCProperties resource bundle
	 * and derives the input and output file names.
	 */
	public void loadParameters() throws Exception
	{
		final String METHOD_NAME = "loadParameters";
		ECTrace.entry(1L,
				this.getClass().getName(), "loadParameters");
		
		
		ResourceBundle			propResource	=	null;
		
		try{
			// reading prperties from the file
			propResource = ResourceBundle.getBundle(wpcPropFile);
			// the server's database: the one the wc.database setting names, else dbname
			databaseName	=	System.getProperty("wc.database", propResource.getString("dbname"));
			databaseUser    = 	propResource.getString("dbuser");	
			databasePwd     = 	propResource.getString("dbpwd");
			idresInfileDir	=	propResource.getString("idresinfiledir");
			// Joined with "/" before the directory check; the file is opened by this name only
			// after isInsideDirectory has passed.
			idresInfile		=	idresInfileDir+ "/" +loadFile; 
			
			// Derives the resolver output name, in the input's folder as the publish does, by cutting
			// at the first ".xml", e.g. "items.xml" becomes "itemsout.xml". A name without ".xml"
			// makes indexOf return -1 and substring throw, which the catch below turns into
			// ResponseCode 5.
			massloadInfile 	=  	idresInfile.substring(0, idresInfile.indexOf(".xml")) + "out.xml";
			mixedMethod		=	propResource.getString("mixedmethod");
			deleteMethod    =   propResource.getString("deletemethod");
			sqlMethod       =   propResource.getString("sqlmethod");
			optimize		=	propResource.getString("optimize");
			customizer		=	propResource.getString("customizer");
			
			schemaName		=	propResource.getString("schemaname");		
			propFilename	=	propResource.getString("propfilename");
			commitCount		= 	propResource.getString("commitcount");
			
		}catch(Exception e){
			((Hashtable)super.requestProperties).put("ResponseCode", "5");
		   	e.printStackTrace();
			ECTrace.trace(1L,
				this.getClass().getName(),METHOD_NAME,e.getMessage());
			throw(e);
		}

		// Canonical paths are compared, so a deleteFile value containing ".." or an absolute path
		// that lands outside idresinfiledir is rejected with ResponseCode 3 before any file is
		// read.
		if (!isInsideDirectory(idresInfileDir, loadFile))
		{
			((Hashtable)super.requestProperties).put("ResponseCode", "3");
			Object[] obj = {loadFile};
			ECTrace.trace(1L,this.getClass().getName(), METHOD_NAME,
                          ECMessageHelper.getSystemMessage(ECMessage._ERR_FILE_NOT_FOUND, obj));
			throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND,
                                            this.getClass().getName(), METHOD_NAME, obj);
		}
		

		
		ECTrace.exit(15L,
                     this.getClass().getName(), METHOD_NAME);
	}	
	

	/**
	 * Runs the ID resolver on the input file and records the response code
	 * and error information in the request properties on failure.
	 */
	public void runIdResolver() throws Exception
	{
		final String METHOD_NAME = "resolveId";
		ECTrace.entry(1L, this.getClass().getName(), METHOD_NAME);
		
		// Error file sits next to the input, e.g. "dir/items.xml" gives "dir/items.error.xml";
		// this relies on idresInfile containing ".xml", which loadParameters has already required.
		String errorFileName = idresInfile.substring(0, idresInfile.indexOf(".xml")) +".error.xml";
		
		
		try
		{
			// create the invokeidresolver	
			InvokeIdResolver idResolver = new InvokeIdResolver();
							
			idResolver.setDBname(databaseName);
			idResolver.setUserId(databaseUser);
			idResolver.setPassword(databasePwd);
			idResolver.setSchemaName(schemaName);
			
			idResolver.setInFile(idresInfile);			
			idResolver.setOutFile(massloadInfile);			
			idResolver.setMethod(mixedMethod);			
			idResolver.setCustomizerFile(customizer);			
			idResolver.setPropFile(propFilename);			
			idResolver.setSchemaName(schemaName);			
			idResolver.setOptimize(optimize);				
			idResolver.execute();
			idResolveStatus = idResolver.getIDResolveStatus();
			System.out.println("After resolving Ids, return value is: " + idResolveStatus);
			if(!idResolveStatus){
				// Turns a false resolver status into an exception so that both failure paths share
				// the error-file handling in the catch below.
				throw(new Exception()); // jump to catch block
			}	
			
		} catch(Exception e) {
			e.printStackTrace();
			
			 // ResponseCode 6 means the resolver failed without writing an error file; 1 means an
			 // error file exists and its parsed contents go back under "ErrorFileName".
			 if (!checkifFileExists(errorFileName))
			 ((Hashtable)super.requestProperties).put("ResponseCode", "6");
			 else
			 {	
			 	((Hashtable)super.requestProperties).put("ResponseCode", "1");
			 	ErrorInfoHandlerParser efParser = new ErrorInfoHandlerParser();
			 	String errorXML = efParser.execute(errorFileName);
			 	((Hashtable)super.requestProperties).put("ErrorFileName", errorXML);
			 // put the file contents in the requestinfo			 
			 }
						
			throw new ECSystemException(
				ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,
				this.getClass().getName(),
				METHOD_NAME,
				new String[]{idresInfile},
				e);
					
		}
		 
		
		// Even when the resolver reports success, an error file left beside the input still counts
		// as failure with ResponseCode 1.
		if (checkifFileExists(errorFileName))
		 {	
		 	((Hashtable)super.requestProperties).put("ResponseCode", "1");
		 	ErrorInfoHandlerParser efParser = new ErrorInfoHandlerParser();
		 	String errorXML = efParser.execute(errorFileName);
		 	((Hashtable)super.requestProperties).put("ErrorFileName", errorXML);
			throw new ECSystemException(
				ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,
				this.getClass().getName(),
				METHOD_NAME,
				new String[]{idresInfile});
		 }
		 else if (!checkifFileExists(massloadInfile))
		 {
			  ((Hashtable)super.requestProperties).put("ResponseCode", "6");
			  throw new ECSystemException(
				ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED,
				this.getClass().getName(),
				METHOD_NAME,
				new String[]{idresInfile});	
		}	

		ECTrace.exit(1L,
				this.getClass().getName(), METHOD_NAME);
		
	}

	
	/**
	 * 
	 * @param - themassloadinfilefile - name of the file after resolving IDs 
	 * @param - method - delete or sql method
	 * 
	 */
	public void runMassLoader(String themassloadInfile, String method) throws Exception
	{
		final String METHOD_NAME = "runMassLoader";
		ECTrace.entry(1L,
				this.getClass().getName(), METHOD_NAME);
		
		// create the massloader for executing the job
	   	MassLoaderTaskCmd massLoaderTaskCmd = (MassLoaderTaskCmd)CommandFactory.createCommand("com.ibm.commerce.tools.devtools.publish.tasks.massload.MassLoaderTaskCmd", new Integer(0));

		// Same naming rule as the resolver, e.g. "primary_items.xml" gives
		// "primary_items.error.xml"; the name is built before the try, so an input without ".xml"
		// throws outside the ResponseCode 2 handling.
		String errorFileName = themassloadInfile.substring(0, themassloadInfile.indexOf(".xml")) +".error.xml";
		 
		try
		{
			// set the values on the massloader
	   		massLoaderTaskCmd.setCommandContext( this.getCommandContext());
	   		
	   		massLoaderTaskCmd.setDatabaseName(databaseName);
	   		massLoaderTaskCmd.setDatabaseUser(databaseUser);
	   		massLoaderTaskCmd.setDatabasePassword(databasePwd);
	   	
	   	
	   		massLoaderTaskCmd.setInputFilename(themassloadInfile);
	   		massLoaderTaskCmd.setMethod(method);
	   		massLoaderTaskCmd.setCustomizerFilename(customizer);
	   		massLoaderTaskCmd.setSchemaName(schemaName);
	   		massLoaderTaskCmd.setCommitCount(commitCount);
	   	    		
	   		massLoaderTaskCmd.execute();
	   		 		
		}catch(Exception e){
			// set the response code
			((Hashtable)super.requestProperties).put("ResponseCode", "2");
			// put the file contents in the requestinfo			 
			ErrorInfoHandlerParser efParser = new ErrorInfoHandlerParser();
		 	// Any mass load failure sets ResponseCode 2 and the parsed error file is returned to
		 	// the caller before the wrapped exception is thrown.
		 	String errorXML = efParser.execute(errorFileName);
		 	((Hashtable)super.requestProperties).put("ErrorFileName", errorXML);
			// Throw failed message
			throw new ECSystemException(
				ECDevtoolsMessage._ERR_PUBLISH_MASSLOAD_FAILED,
				this.getClass().getName(),
				METHOD_NAME,
				new String[]{themassloadInfile},
				e);
				
		}
		
		ECTrace.exit(1L,
				this.getClass().getName(), METHOD_NAME);
	}	
	
	
	/**
	 * Validate that all required parameters are available and set.
	 * 
	 * 
	 */
	public void validateParameters() throws ECException
	{
		final String METHOD_NAME = "validateParameters";
		ECTrace.entry(1L,
			this.getClass().getName(), METHOD_NAME);

		// first call super.validateParameters
		super.validateParameters();
		
		// Only prints a message and lets execution go on; idresInfile is set in loadParameters,
		// which runs later inside performExecute.
		if(idresInfile == null){ 
				System.out.println("Please provide the inputfile name...");
				
		} 
		
			
		ECTrace.exit(1L,
			    this.getClass().getName(), METHOD_NAME);		

	}
	
	
    /*
     * This method splits the input xml to primary level data and relation data
     * This methods sets these file names in an array and returns it to the caller 
     * @param 
     * 		   fileName - the xml file to split
     * 		   
     * @return the names of the split files
     */  
     
private String[] splitFile(String  fileName) throws ECException  
{    	
  final String METHOD_NAME = "splitFile";
  ECTrace.entry(1L,
  			   this.getClass().getName(),METHOD_NAME);
  
  DeleteParser dtParser = null;

  // set the file names
	fileNames[0]    = idresInfileDir + "/primary_"  + loadFile;	
	fileNames[1] = idresInfileDir + "/relation_" + loadFile;
		
	System.out.println("First file: " + fileNames[0]);
	System.out.println("Second file: " + fileNames[1]);
	
try 
{
	// DeleteParser is given the output paths and writes its split of fileName into them.
	dtParser = new DeleteParser(fileNames);
	
	dtParser.execute(fileName);
	
} catch (Exception e){
	throw new ECSystemException(
		ECMessage._ERR_GENERIC,
		this.getClass().getName(),
		"performExecute",
        ECMessageHelper.generateMsgParms(e.getMessage()),e);
}

  ECTrace.exit(1L,this.getClass().getName(),
               									   METHOD_NAME);
  return fileNames;   
}

/**
 * This method checks that the named file resolves to a location inside the directory
 *
 * @return boolean
 */
	 private boolean isInsideDirectory(String dir, String name) throws IOException
	 {
		 // The base is made canonical first so that symlinks and relative parts in the configured
		 // directory compare on equal terms with the canonical target.
		 File base = new File(dir).getAbsoluteFile().getCanonicalFile();
		 String basePath = base.getPath();
		 // A trailing separator keeps a sibling such as "/data/in2" from passing as inside
		 // "/data/in" on a plain prefix match.
		 if (!basePath.endsWith(File.separator))
			 basePath = basePath + File.separator;
		 // Resolving against base means an absolute name simply replaces it, and the startsWith
		 // test then rejects it.
		 String target = new File(base, name).getCanonicalPath();
		 return target.startsWith(basePath);
	 }

/** 
 * This method checks if the file exists
 * 
 * @return boolean
 */
 
	 private boolean checkifFileExists(String _file) throws ECApplicationException
	 {
		 String METHOD_NAME = "checkifFileExists";  
		 ECTrace.entry(1L,this.getClass().getName(),
		               METHOD_NAME);
		 
		 File file = new File(_file);
		 // Only existence is checked, so a directory with this name also passes.
		 if (!file.exists())
		 {
				ECTrace.trace(1L,this.getClass().getName(),
		               METHOD_NAME, "File "+ _file + " does not Exist");
						
				return false;
		 }
		
		 ECTrace.exit(13L,this.getClass().getName(),
		               METHOD_NAME);
		return true;
	 }
	 
}
