/*
 * Updates one named table across the existing workspace schemas as an Ant task, by overriding the
 * initialize, performTask and deinitialize hooks of CreateWorkspaceTask. initialize checks the DBA
 * credentials and the optional resource type. performTask passes the table to
 * ContentSchemaUtility.updateTableForExistingSchemas and then commits or rolls back. deinitialize
 * flushes the cached schema information for that table. In generate-only mode the SQL is written
 * to a file or standard output instead of being executed.
 */
package com.ibm.commerce.context.content.ant.tasks;

import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.runtime.ras.WcRuntimeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.apache.tools.ant.BuildException;

public class UpdateWorkspacesTableTask extends CreateWorkspaceTask {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = UpdateWorkspacesTableTask.class.getName();

	/**
	 * Set to the empty string when the Ant property arrived as the unresolved literal placeholder,
	 * otherwise stored after passing through uc; an empty value sends performTask to the usage
	 * error.
	 */
	private String iTableName = null;
	
	private String iTableResourceType = null;

	/**
	 * Constructor UpdateWorkspacesTableTask.java
	 */
	public UpdateWorkspacesTableTask() {
		super();
	}

	/**
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		final String METHODNAME = "execute()";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		// Adds only entry and exit tracing around the parent's execute.
		super.execute();
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		

	}

	/**
	 * @see com.ibm.commerce.context.content.ant.tasks.CreateWorkspaceTask#initialize()
	 */
	protected void initialize() throws Exception {
		final String METHODNAME = "initialize()";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		
		// Missing or empty credentials fail here, before super.initialize() runs.
		if(getUserId() == null || getUserId().equals("")){
			throw new Exception("dbaUser is null.  Please check the createinstance.properties file.");
		}
		
		if(getPassword() == null || getPassword().equals("")){
			throw new Exception("dbaPassword is null.  Please check the createinstance.properties file.");
		}
		
		
		String tableResouceType = getTableResourceType();
		// The type is checked only when non-empty, so an unresolved placeholder (stored as "")
		// skips the check. A valid type disables the resource container initialization, and this
		// must happen before super.initialize().
		if(tableResouceType != null && !tableResouceType.equals("")){
			if(!"CONTENT_MANAGED".equals(tableResouceType) && 
				!"OPERATIONAL".equals(tableResouceType) &&
				!"NON_MANAGED".equals(tableResouceType)){
				throw new BuildException(MessageFormat.format("The table resource type of {0} is not valid.  Valid resource types are {1}, {2} or {3}.", 
						tableResouceType, "CONTENT_MANAGED", "OPERATIONAL", "NON_MANAGED"));
			}
			disableInitializeResourceContainer();
		}		
		
		super.initialize();
		
		// Boolean.valueOf treats only "true" (any case) as true, so null or any other text counts
		// as false and auto-commit is switched off.
		if(!Boolean.valueOf(this.getGenerateSQLStatementsOnly()).booleanValue()){
			//turn off auto commit so the update can be committed or rolled back as a whole.
			getConnection().setAutoCommit(false);
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		

	}
	
	protected void deinitialize() throws Exception {
		final String METHODNAME = "deinitialize()";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
	
		// Only null skips the flush; an empty name is still passed to flushCache.
		if(getTableName() != null){
			ContentSchemaUtility.flushCache(getTableName());
		}
		
		super.deinitialize();
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		

	}

	/**
	 * @see com.ibm.commerce.context.content.ant.tasks.CreateWorkspaceTask#performTask()
	 */
	protected void performTask() throws Exception {
		final String METHODNAME = "performTask()";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}		
		
		OutputStream outputStream = null;
		// A named output file receives the SQL in both modes, so in normal mode the statements are
		// executed and also written to the file.
		if(getGenerateSQLStatementsOutputFile() != null && !"".equals(getGenerateSQLStatementsOutputFile())){
			outputStream = new FileOutputStream(getGenerateSQLStatementsOutputFile());
		}
		boolean executeStatement = true;
		// Standard output is used only in generate-only mode when no file is named, and nothing is
		// executed then.
		if(Boolean.valueOf(getGenerateSQLStatementsOnly()).booleanValue()){
			if(getGenerateSQLStatementsOutputFile() == null){
				outputStream = System.out;
			}
			executeStatement = false;
		}
						
		// A null or empty table name, including the unresolved placeholder, takes the else branch
		// and fails with the usage message.
		if(getTableName() != null && !getTableName().equals("")){
			try{
				if(getConnection() != null)
					super.log(CLASSNAME + " " + METHODNAME + " autoCommit: " + getConnection().getAutoCommit());
				
				
				ContentSchemaUtility.updateTableForExistingSchemas(getConnection(), getTableName(), getTableResourceType(), outputStream, executeStatement);
				// Commits only in execute mode, because auto-commit was switched off in initialize
				// in that mode only.
				if(executeStatement){
					getConnection().commit();
				}
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Execution of Update Workspace Schema Table Successful Completed.");
				}	
			
			}catch (Throwable t){
				// Any Throwable rolls back the whole update when statements were executed, then is
				// wrapped as the cause of the usage BuildException after its stack trace is
				// logged.
				if(executeStatement){
					getConnection().rollback();
				}
				BuildException buildEx = usage(t);
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Execution of Update Workspace Schema Table Failed.");
				}
				if (ECMessageLog.isLoggingEnabled()) {
					ECMessageLog.out(WcRuntimeMessage._ERR_RUNTIME_GENERIC_SYSTEM_EXCEPTION, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(t));
				}
				throw buildEx;
				

				
			}finally{
				// Only a file stream is closed here; System.out is never closed because the output
				// file name is null in that case. A file of zero bytes, for example when no SQL
				// was generated, is deleted.
				if(outputStream != null && getGenerateSQLStatementsOutputFile() != null){
					outputStream.close();
					File file = new File(getGenerateSQLStatementsOutputFile());
					if(file.length() == 0){
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "No SQL is generated. The SQL statement output file will be deleted.");
						}	
						file.delete();
					}
				}
			}
			
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}				
			return;
		}
		else{
			BuildException buildEx = usage(null);
			if (ECMessageLog.isLoggingEnabled()) {
				ECMessageLog.out(WcRuntimeMessage._ERR_RUNTIME_GENERIC_SYSTEM_EXCEPTION, CLASSNAME, METHODNAME, buildEx.toString());
			}
			throw buildEx;
		}

		
	}

	/**
	 * Returns the tableName.
	 * @return String
	 */
	public String getTableName() {
		return iTableName;
	}

	public String getTableResourceType() {
		return iTableResourceType;
	}
	

	/**
	 * Sets the tableName.
	 * @param tableName The tableName to set
	 */
	public void setTableName(String tableName) {
		// The placeholder comparison ignores case; a null argument throws NullPointerException
		// here.
		if(tableName.equalsIgnoreCase("${tableName}")){
			iTableName = "";
		}
		else{
			iTableName = uc(tableName);
		}
	}

	public void setTableResourceType(String tableResourceType) {
		if(tableResourceType.equalsIgnoreCase("${tableResourceType}")){
			iTableResourceType = "";
		}
		else{
			iTableResourceType = uc(tableResourceType);
		}
	}
	
	/**
	 * This method will create a usage message to be displayed
	 * 
	 * @return BuildException
	 */
	private static BuildException usage(Throwable thowable) {
		// Builds four lines (the usage header, the parameters header and two lines of options)
		// joined with the platform line separator, and attaches the throwable as the cause; the
		// throwable is null when no error occurred.
		final String LINE_SEPERATOR = System.getProperty("line.separator", "\n");
		final String usage = "Usage:";
		final String parameters = "Parameters:";		
		final String usageString1 = "-DinstanceName <instanceName> -DtableName <tableName> [-DresourceXMLLocation <resourceXMLLocation> | -DtableResourceType <tableResourceType>] ";
		final String usageString2 = "[-DgenerateSQLStatementsOnly true|false] [-DgenerateSQLStatementsOutputFile <outputFileLocation>]";

		StringBuffer usageBuffer = new StringBuffer();
		usageBuffer.append(usage);
		usageBuffer.append(LINE_SEPERATOR);
		usageBuffer.append("  ");
		usageBuffer.append(parameters);
		usageBuffer.append(LINE_SEPERATOR);		
		usageBuffer.append("  ");
		usageBuffer.append(usageString1);
		usageBuffer.append(LINE_SEPERATOR);
		usageBuffer.append("  ");
		usageBuffer.append(usageString2);
		
		return new BuildException(usageBuffer.toString(), thowable);

	}

}
