/*
 * Runs a load query by writing a db2 command script that exports the selected rows to an IXF file
 * and imports them into the target table with insert_update, then launching that script as an
 * external process and judging its log, message files and exit code. executeSQL drives the path:
 * it ensures an exception table, generates the script and its export SQL file, clears old message
 * files, runs the script, scans the output, checks integrity of the target and of every table left
 * in check pending, and may then update the source table. The script, log, message and IXF paths
 * are shared fields set by generateLoadScript or generateCheckScript, so a generate step must come
 * before running a script and parsing its log. AIX hosts get a ksh script, and every other host
 * gets a batch file run through db2cmd. The export SELECT and the insert_update clause are both
 * cut from the update query held by the base class.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.apache.tools.ant.BuildException;

/**	
 * Extends the class WCAQuery for handling load query.
 * 
 * The WCALoadQuery class extends the WCAQuery class to handle load types of
 * queries.
 */

public class WCALoadQuery extends WCAQuery {
	
	/**
	 * CLASSNAME is the class tag passed to every trace entry, exit and trace call below.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCALoadQuery";
	private static final String COPYRIGHT = 
		"(c) Copyright Example Software Vendor 2000,2001,2003";

	// Script information
	private String _script_file;
	
	/**
	 * Path of the .sql file holding the export statement; the script runs it with db2 -tvf, which
	 * is why the statement written there ends with ';'.
	 */
	private String _export_sql_file;
	/**
	 * Directory for scripts and the command log, set to the tmp folder under the IWDA data
	 * directory by generateLoadScript and generateCheckScript.
	 */
	private String _script_dir;
	
	/**
	 * IXF file written by the export and read by the import; it lives in the EXTRACTION_TMP
	 * directory, or in the script directory when that parameter has no value.
	 */
	private String _exp_file;
	/**
	 * Log that receives the script's output: on AIX the script itself appends each db2 command's
	 * output, on other hosts the launching command line redirects into it; getLoadLog reads it
	 * afterwards.
	 */
	private String _cmd_log;
	private String _e_msg_file;
	private String _i_msg_file;
	private String _sep = System.getProperty("file.separator");
	private String _os = System.getProperty("os.name"); 
	/**
	 * Any os.name containing "AIX" selects the ksh branches; every other system gets the
	 * batch-file and db2cmd branches.
	 */
	private boolean _isAIX = (_os.indexOf("AIX") > -1);
	/**
	 * _load_option and _load_param are read from the loadoption and loadparam local commands each
	 * time generateLoadScript runs; only _load_param goes into the import command.
	 */
	private String _load_option;
	private String _load_param;
	/**
	 * Set as a side effect of getSelectSQL to the table name with alias taken from the query.
	 */
	private String _table_name;
	
	// flag to indicate if the exception tables should be made
	private boolean _make_ex_tables;
	
	// flag to indicate if the load log should be scanned for the exception table check result
	private boolean _check_for_ex_tables;
	
	/**
	 * Leaves connection, query and command strings unset, so they must be set through the base
	 * class setters before executeSQL, which reads all of them.
	 */
	public WCALoadQuery() { 
		super();
		_make_ex_tables=false;
		_check_for_ex_tables=false;
	}
	
	/**
	 * Stores connection, query, local and global command strings and commit flag in the base
	 * class, then calls getLocalParams last so it sees those values.
	 */
	public WCALoadQuery(Connection  conn_, 
	                           String     query_, 
	                           String     lcmd_string_,
	    					   String     gcmd_string_,
	    					   boolean     commit) { 
		super();
		_make_ex_tables=false;
		_check_for_ex_tables=false;
		WCAECTrace.entry(51L, CLASSNAME, "constructor");
    	WCAECTrace.trace(50L, CLASSNAME, "constructor", "Init WCALoadQuery");	
		this.set_con(conn_);
		this.set_query(query_);
		this.set_lcmd(lcmd_string_);
		this.set_gcmd(gcmd_string_);	
		this.set_commit(commit);
		this.getLocalParams();
		WCAECTrace.exit(51L, CLASSNAME, "constructor");
		}
	
	/**
	 * Like the five-argument constructor, but also stores the IWDA data directory, database name,
	 * user and password before getLocalParams; generateLoadScript builds its paths from the data
	 * directory and the script uses the name, user and password.
	 */
	public WCALoadQuery(Connection  conn_, 
			            String      query_, 
			            String      lcmd_string_,
					    String      gcmd_string_,
					    boolean     commit,
					    String      iwda_data, 
					    String      db_name, 
					    String      db_user, 
					    String      db_passwd) { 
		super();
		_make_ex_tables=false;
		_check_for_ex_tables=false;
		WCAECTrace.entry(51L, CLASSNAME, "constructor");
		WCAECTrace.trace(50L, CLASSNAME, "constructor", "Init WCALoadQuery");
		this.set_con(conn_);
		this.set_query(query_);
		this.set_lcmd(lcmd_string_);
		this.set_gcmd(gcmd_string_);
		this.set_commit(commit);
		this.setIWDADATA(iwda_data);
		this.setDBName(db_name);
		this.setDBUser(db_user);
		this.setDBPassWd(db_passwd);
		this.getLocalParams();
		WCAECTrace.exit(51L, CLASSNAME, "constructor");
	}
	
	/**
	 * execute the load query using db2 commands and a script file
	 */
	
	public void executeSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "executeSQL");
		
		// the db2cmd script to execute the load, export, and impot commands
		String command = null;
		
		// exit code from the launching of the script
		int exitcode_ = 0;
		
		WCAECTrace.trace(50L, CLASSNAME, "executeSQL",
		"ExecuteSQL:  Prepare DB2 Command Script.");

		// Entries {1} and {3} of the query variables serve as schema and target table throughout
		// this class; an empty schema or table makes checkExceptionTable and checkIntegrity return
		// without doing anything.
		Object [] query_var = this.getQueryVariables();

		// make sure the exception table for the target table exists
		checkExceptionTable(WCAUTILS.formatMessage("{1}", query_var),WCAUTILS.formatMessage("{3}", query_var));

		// generateLoadScript must run before cleanFiles and the launch, because it sets the
		// script, log, message and IXF paths those steps use; cleanFiles then deletes old message
		// files so getLogMsgs reports only this run.
		generateLoadScript();
		cleanFiles();
		
		String command2 = "";		
 		
		// The script receives user and password as its first and second arguments ($1 and $2 on
		// AIX, %1 and %2 in the batch file); command2_4myview is the same line with the password
		// masked and is used only for tracing.
		command2 = _script_file+" "+this.get_db_user()+" "+this.get_db_passwd();
        String command2_4myview = _script_file+" "+this.get_db_user()+" ******";
        

	    if ( _isAIX ) {
	    	// change script to 755
	    	String execlCmd = "chmod 755 "+_script_file;
			// The freshly written script has no execute permission, so chmod 755 runs first; its
			// exit code is not checked.
			run_command(execlCmd);
	    	command = command2 ;

	    	WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "command:"+ command2_4myview);
	    	WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "Running Script: "+_script_file +". Log File Available : "+_cmd_log);
	        

	    	// The script is launched directly; its db2 output reaches _cmd_log through the
	    	// redirections written into the script itself.
	    	exitcode_= run_command(command);
	    	WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "ExitCode : "+ exitcode_);
	        
	        
	    } else {
	    	// Runtime.exec starts commands without a shell, so the line is wrapped in cmd /c to
	    	// let cmd handle the > and 2>&1 redirection into _cmd_log; script path and arguments
	    	// go to db2cmd as one quoted string.
	    	command = "cmd /c db2cmd -c -w -i \""+ command2 +"\" > \"" + _cmd_log+"\" 2>&1";
			 	String command2_4print = "cmd /c db2cmd -c -w -i \""+ command2_4myview +"\" > \"" + _cmd_log+"\" 2>&1";
            WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "command:"+ command2_4print);
			WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "Running Script: "+ "db2cmd -c -w -i " +_script_file);
	        
	    	
	    	exitcode_= run_command(command);
	        WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "Log File Available : "+_cmd_log);
	        WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "ExitCode : "+ exitcode_);
	        
	    }
	    
		
		
		// process msg file and log file
		getLoadLog(_cmd_log);
		// getLoadLog has already recorded the first blocking db2 message as exit message with code
		// 3250; each message file is now traced up to about 200 lines.
		getLogMsgs(_e_msg_file , 200);
		getLogMsgs(_i_msg_file , 200);

		// if a target table is given, check its integrity and that of all tables in check pending state
		if (query_var[3]!=null && ((String) query_var[3]).length() > 0) {
			// The target table goes first with displayError false, so it is processed only when in
			// check pending; checkIntegrity() then handles every table still pending. Both run
			// before the exit code test, so they run even after a failed script, and a
			// BuildException from them is raised instead of the script failure.
			checkIntegrity(WCAUTILS.formatMessage("{1}", query_var), WCAUTILS.formatMessage("{3}", query_var), false);
			checkIntegrity();		
		}

		// A nonzero exit code fails the build, naming the script and the log and message files,
		// after the log, message files and integrity checks above have been processed.
		if (exitcode_!=0) {
	   		WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "exitcode: "+exitcode_);
			throw new BuildException("Error:  Script "+_script_file+" failed.  See files "+_cmd_log+", "+_e_msg_file+", "+_i_msg_file+" for more information.");
		}

		/*
		 * If the UPDATESOURCE local command is set, then run the operations necessary to update the 
		 * source table following a successful load.
		 */
		String schema = this.getCmd(this.get_lcmd(),"UPDATESOURCE");
		// The source table update runs only after a zero exit code and only when UPDATESOURCE has
		// a non-empty value; the value itself is not passed on.
		if (schema != null && schema.length() > 0)
			this.updateSourceTable ();

		WCAECTrace.exit(51L, CLASSNAME, "executeSQL");
	}

	/**
	 * determines if the argument table is in CHECK PENDING state
	 */
	private boolean isInCheckPending (String schema_, String table_) {
		WCAECTrace.entry(51L, CLASSNAME, "isInCheckPending");
		// Counts catalog rows for this schema and table whose STATUS is 'C'; any count above 0
		// means the table is in check pending.
		String constraint_query = "select count(*) TABCOUNT from syscat.tables where tabname='{1}' and tabschema='{0}' and STATUS='C'";
		String args[] = new String[5];
		String query = "";
		int query_stmnt_count =0;
		ResultSet result_set;
		PreparedStatement stmnt = null;
		boolean rval = false;

		// if schema or table are null, then we can't check
		if (schema_ == null || table_ == null || schema_.length()== 0|| table_.length()== 0)
		return false;
		
		try {
			WCAECTrace.trace(50L, CLASSNAME, "isInCheckPending", "isInCheckPending ("+schema_+", "+table_+")");	

			args[0]=schema_;
			args[1]=table_;
			args[2]=this.getDefaultExceptionSchema();
			query = WCAUTILS.formatMessage(constraint_query, args); 
			WCAECTrace.trace(50L, CLASSNAME, "isInCheckPending", query);

			stmnt = this.get_con().prepareStatement(query);
			result_set = stmnt.executeQuery();

			// With no result row rval stays false; when a row is read, the read is committed and
			// the statement closed.
			if (result_set.next()) {
				query_stmnt_count = result_set.getInt(1);
				if (query_stmnt_count == 0) {
					// not in check pending
					rval = false;
				}
				else {
					rval = true;
				}
				this.get_con().commit();
				
				result_set.close();
				result_set = null;
				stmnt.close();
				stmnt = null;				
			}
			
		} catch (SQLException sqle) {
			WCAECTrace.trace(50L, CLASSNAME, "isInCheckPending", query);
			WCAECTrace.trace(50L, CLASSNAME, "isInCheckPending", "SQLException in isInCheckPending:  "+
			sqle.getMessage());
			
			// The SQLException is turned into an Ant BuildException carrying only its message,
			// which stops the build.
			throw new BuildException(sqle.getMessage());
		}

		WCAECTrace.exit(51L, CLASSNAME, "isInCheckPending");
		return rval;
	}

	/**
	 * checks for the existence of a parallel exception table.  If one does not exist, it will be made based 
	 * on the argument schema and table.
	 */
	private void checkExceptionTable (String schema_, String table_ ) {
		WCAECTrace.entry(51L, CLASSNAME, "checkExceptionTable");
		// The exception table has the target table's name in the default exception schema: schema
		// WCA, table SALES and exception schema X check for X.SALES and, when absent, run "create
		// table X.SALES like WCA.SALES".
		String constraint_query = "select count(*) TABCOUNT from syscat.tables where tabname='{1}' and tabschema='{2}'";
		String ex_query = "create table {2}.{1} like {0}.{1}";
		// The TS and MSG columns are added only right after the table is created, so an existing
		// exception table keeps whatever columns it has.
		String add_col = "alter table {2}.{1} add column TS timestamp add column MSG clob (32k)";
		
		String args[] = new String[5];
		String query = "";

		// if schema or table are null, then we can't check
		if (schema_ == null || table_ == null || schema_.length()== 0|| table_.length()== 0)
		return;
		
		try {
			WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", "Checking if exception table exists.");	

			args[0]=schema_;
			args[1]=table_;
			args[2]=this.getDefaultExceptionSchema();		
	
			query = WCAUTILS.formatMessage(constraint_query, args); 
			WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", query);
			
			ResultSet result_set = this.get_con().prepareStatement(query).executeQuery(); 
			PreparedStatement stmnt = null;
			
			// create the exception table and its extra columns if it does not exist yet
			if (result_set.next() && result_set.getInt(1) == 0) {
				query = WCAUTILS.formatMessage(ex_query, args); 
				WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", query);
				stmnt = this.get_con().prepareStatement(query);
				stmnt.executeUpdate();
				stmnt.close();
				stmnt = null;
				
				 
				query = WCAUTILS.formatMessage(add_col, args); 
				WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", query);				
				stmnt = this.get_con().prepareStatement(query);
				stmnt.executeUpdate();
				stmnt.close();
				stmnt = null;
			}
			result_set.close();
			result_set = null;
			// Commits after the DDL, or after the read alone, so later statements on the
			// connection see the new table.
			this.get_con().commit();
			
		} catch (SQLException sqle) {
			WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", query);
			WCAECTrace.trace(50L, CLASSNAME, "checkExceptionTable", "SQLException in checkExceptionTable:  "+
			sqle.getMessage());
			
			throw new BuildException(sqle.getMessage());
		}
		WCAECTrace.exit(51L, CLASSNAME, "checkExceptionTable");
	}
	
	/**
	 * Moves rows of schema_.table_ that break its constraints into the exception table and fails
	 * when that table then holds any rows. Steps run in order: ensure the exception table, run set
	 * integrity, count the exception rows; the count covers every row in the exception table,
	 * including any left there from an earlier run.
	 */
	private void checkIntegrity (String schema_, String table_, boolean displayError_ ) {
		WCAECTrace.entry(51L, CLASSNAME, "checkIntegrity");
		String query = "set integrity for {0}.{1} immediate checked for exception in {0}.{1} use {2}.{1}";
		String disp_error = "select count(*) from {2}.{1}";

		PreparedStatement stmnt = null;
		String statement = "";
		String args[] = new String[5];
		
		if (schema_ == null || table_ == null || schema_.length()== 0|| table_.length()== 0)
			return;
		WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity","Checking Integrity Of Target Table.("+schema_+"."+table_+")");
		
		try {
			
			// if we're not processing the partition tables, then make sure the table is in 
			// set integrity pending
			if (!displayError_ && !(false != this.isInCheckPending(schema_, table_)) ) return;

			// check to see if the exception table needs to be created.  
			this.checkExceptionTable(schema_, table_);
			
			args[0]=schema_;
			args[1]=table_;
		    args[2]=this.getDefaultExceptionSchema();		
		    
			// build sql statement
			statement = WCAUTILS.formatMessage(query, args);			
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity", statement);
			stmnt = this.get_con().prepareStatement(statement);	
				
			//run the 'set integrity' command
			stmnt.executeUpdate();
			stmnt.close();
			stmnt = null;
				
			statement = WCAUTILS.formatMessage(disp_error, args);			
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity", statement);
			stmnt = this.get_con().prepareStatement(statement);
			ResultSet result_set = stmnt.executeQuery();			
			if (result_set.next()) {
			if (result_set.getInt(1) > 0) {
				// For WCA.SALES with exception schema X the message names X.SALES and WCA.SALES;
				// commit and close happen before the throw.
				String err_msg = WCAUTILS.formatMessage("The exception table {2}.{1} contains rows not inserted into the table {0}.{1}.  Determine the reason before starting again.", args);

				this.get_con().commit();
				result_set.close();
				result_set = null;
				stmnt.close();
				stmnt = null;
				WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity", "WCAException:  "+err_msg);
				throw new BuildException(err_msg);
			}
			}
			this.get_con().commit();
	 		
		} catch (SQLException sqle) {
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity", statement);
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity",
				"SQLException:  "+sqle.getMessage());
			throw new BuildException(sqle.getMessage());
		} 
		
		WCAECTrace.exit(51L, CLASSNAME, "checkIntegrity");
	}
	
	/**
	 * gets the list of partitions tables that are in set integrity pending
	 */
	private void checkIntegrity () throws WCAException {
		WCAECTrace.entry(51L, CLASSNAME, "checkIntegrity");
		WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity","Checking Integrity Of Target Tables.");
		
		// sysibm.systables gives creator and name for each table, and status 'C' selects those in
		// check pending; each goes in with displayError true, so none is skipped by the pending
		// test, and the first whose exception table holds rows ends the loop with a
		// BuildException.
		String query = "select creator, name from sysibm.systables where status='C'";
		ResultSet result_set = null;
		String args[] = new String[5];
		
		try {
			// build sql statement
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity", query);
			result_set = this.get_con().prepareStatement(query).executeQuery();
								
			while (result_set.next()) {
				args[0]=result_set.getString(1);
				args[1]=result_set.getString(2);
				args[2]=this.getDefaultExceptionSchema();
				checkIntegrity (args[0],args[1],true);	
			}
			
			result_set.close();
			result_set = null;
			this.get_con().commit();
		} catch (SQLException sqle) {
			WCAECTrace.trace(50L, CLASSNAME, "checkIntegrity",
				"SQLException:  "+sqle.getMessage());
			throw new BuildException(sqle.getMessage());
		} 
		WCAECTrace.exit(51L, CLASSNAME, "checkIntegrity");
	}
	
	/**
	 * sets the LAST_UPDATED column of the target table to the current timestamp, if the column exists
	 */
	private void updateTargetTableLastUpdated() {
		WCAECTrace.entry(51L, CLASSNAME, "updateTargetTableLastUpdated");
		// {6} lists the columns whose values are bound, in order, to the parameter markers of the
		// {12} where clause, so both placeholders must name the same columns in the same order; a
		// table without LAST_UPDATED is left alone.
		final String cmd_select =  "SELECT {6} FROM {1}.{3}";
		final String cmd_update = "UPDATE {1}.{3} SET LAST_UPDATED=CURRENT TIMESTAMP WHERE ({12})";
		ResultSet result=null;
		PreparedStatement update=null;
		PreparedStatement select=null;
		int i = 0;
		final String SCHEMA = "{1}";
		final String TABLE = "{3}";
		final String COLUMN = "LAST_UPDATED";
		int rows_updated = 0;
		String sel_cmd = null;
		String upd_cmd = null;

		Object [] query_var = this.getQueryVariables();
		
		try {
			// nothing to do unless the LAST_UPDATED column exists
			if (!WCATableStats.columnExists(this.get_con(), WCAUTILS.formatMessage(SCHEMA, query_var), WCAUTILS.formatMessage(TABLE, query_var), COLUMN))
				return;

			WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "Setting selectClause and update clause.");

			sel_cmd = WCAUTILS.formatMessage(cmd_select, query_var);
			upd_cmd = WCAUTILS.formatMessage(cmd_update, query_var);  
						
		 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "LAST_UPDATED SECTION: select clause = "+ sel_cmd);			 	
		 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "LAST_UPDATED SECTION: update clause = "+ upd_cmd);
						
	
			select = this.get_con().prepareStatement(sel_cmd);
			update = this.get_con().prepareStatement(upd_cmd);	
			result=select.executeQuery();
			
			/*
			 * The result class knows how many rows it has so use that to set values
			 */
			ResultSetMetaData rsmd=result.getMetaData();
			i=rsmd.getColumnCount();
			
			String lcmd_count_string = this.getCmd(
                    this.get_lcmd(),
                    "commitrows");

			// The 1000 is always replaced, by the commitrows local command when set or else by
			// getDefaultCommitCount; a non-numeric commitrows throws NumberFormatException, which
			// the SQLException handler does not catch.
			int lcmd_count=1000;
			if (lcmd_count_string == null) 
				lcmd_count=this.getDefaultCommitCount();
			else
				lcmd_count=Integer.parseInt(lcmd_count_string);

			
			int row_count=0;				
			while(result.next()) {
				for(int ii=1;ii<=i;ii++){
					// setObject with the column's JDBC type keeps each key value's type when it is
					// bound into the update.
					update.setObject(ii,result.getObject(ii),rsmd.getColumnType(ii));
				 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "ColKey i "+ii+" : "+result.getObject(ii));
				}
				rows_updated += update.executeUpdate(); 
			 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "Rows Updated: "+rows_updated);
				row_count++;
				// commit every lcmd_count rows
				if ((row_count%lcmd_count)==0) {
				 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", "Commit Row"+row_count);
					this.get_con().commit();
				}
			}
			 	WCAECTrace.trace(51L, CLASSNAME, "updateTargetTableLastUpdated", 
					"Commit Interval: "+lcmd_count +". Rows Selected  : " +row_count +". Rows Updated   : "+ rows_updated);
		} catch (SQLException sqle) {
	 		WCAECTrace.trace(50L, CLASSNAME, "updateTargetTableLastUpdated",
		 	"Could not update LAST_UPDATED Timestamp after load on target table."+sqle.toString());
			throw new BuildException(sqle.getMessage());
		}
		WCAECTrace.exit(51L, CLASSNAME, "updateTargetTableLastUpdated");
	}
	
	
	
	/**
	 * updateSourceTable
	 *  Performs the necessary query to set source table's load_status column.
	 * post-resolution.
	 */
	private void updateSourceTable() {
		WCAECTrace.entry(51L, CLASSNAME, "updateSourceTable");

		PreparedStatement update = null;
		PreparedStatement select2= null; 

		int rows_updated = 0;
		int i = 0;

		Object [] query_var = this.getQueryVariables();
		
		WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Updating load_status on source table.");
		String select = "";
		String update_string = "";
		
		// commitrows is parsed outside the try, so a non-numeric value leaves this method as
		// NumberFormatException rather than BuildException.
		String lcmd_count_string=this.getCmd(this.get_lcmd(),"commitrows");


		
		int lcmd_count=1000;
		
		if (lcmd_count_string == null)
			lcmd_count=this.getDefaultCommitCount();
		else
			lcmd_count=Integer.parseInt(lcmd_count_string);


		// Select and update text come from the base class defaults filled with the query
		// variables; as in updateTargetTableLastUpdated, each selected column binds in order to
		// one parameter marker of the update.
		select = WCAUTILS.formatMessage(this.getDefaultUpdateSourceSelectStatement(), query_var);
		update_string = WCAUTILS.formatMessage(this.getDefaultUpdateSourceUpdateStatement(), query_var);

		WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "SELECT QUERY: "+select);
		WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "UPDATE QUERY: "+update_string);

		
		try {
			WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Preparing select statements.");
			select2 = this.get_con().prepareStatement(select);
			WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Preparing update statements.");
			update = this.get_con().prepareStatement(update_string);
			WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Executing Select Query.");


			ResultSet result = select2.executeQuery(); 
			
			//
			// result class knows how many rows it has so use that to set values
			ResultSetMetaData rsmd=result.getMetaData();
			i=rsmd.getColumnCount();
			
			int row_count=0;
			int rows_updated2=0;
			while(result.next()) {

				for(int ii=1;ii<=i;ii++){
					update.setObject(ii,result.getObject(ii),rsmd.getColumnType(ii));
				}

				// executeUpdate gives the rows changed for one selected row; the running total is
				// traced after the loop.
				rows_updated2 = update.executeUpdate();

				rows_updated += rows_updated2;
				row_count++;
				// commit every lcmd_count rows
				if ((row_count%lcmd_count)==0) {
				 	WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Commit Row"+row_count);
					this.get_con().commit();
				}
			}

		 	WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Rows Selected  :  " +row_count +". Rows Updated   :  "+ rows_updated+"Commit Count   :  "+lcmd_count);		
	
		} catch (SQLException sqle) {
			WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "SQLException in load_status update clauses. "+sqle.toString());
			throw new BuildException(sqle.getMessage());
		} catch (Exception e) {
			WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "Exception in load_status update clauses. "+e.toString());
			throw new BuildException(e.getMessage());
		}
	 	
	 	// with a negative commit count, also prepare the select of the loaded rows
	 	if (lcmd_count >= 0)
	 		return;

		// Preparing getSelectSQL and calling getMetaData describes the export query's columns
		// without running it, and any failure there becomes a BuildException; the exit trace is
		// written only on this path, as a non-negative count returns earlier.
		String select5 = this.getSelectSQL();
		try {
			PreparedStatement select6 = this.get_con().prepareStatement(select5);

			ResultSetMetaData rsmd2=select6.getMetaData();
			i=rsmd2.getColumnCount();
		} catch (SQLException sqle2) {
				WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "updateSourceTable:  SQLException : "+ sqle2.toString());
				throw new BuildException(sqle2.getMessage());
		} catch (Exception e) {
				WCAECTrace.trace(50L, CLASSNAME, "updateSourceTable", "updateSourceTable:  SQLException : "+ e.toString());
				throw new BuildException(e.getMessage());
		}
	 	
		WCAECTrace.exit(51L, CLASSNAME, "updateSourceTable");
	}
	
	

	/**
	 * Prepare the script that exports the selected rows to an ixf file and
	 * imports them into the target table, and the sql file used for the export.
	 *       On AIX a ksh script is generated, on Windows a batch file.
	 *       The script takes the db user as first and the db password as
	 *       second argument.
	 *       On AIX the output of the db2 commands is appended to the log file.
	 */     
	void generateLoadScript () {
		WCAECTrace.entry(51L, CLASSNAME, "generateLoadScript");

		//Prepare the load script
		WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript", "Prepare Load/Extract/Set Integrity Script.");

		// Paths are rebuilt on each call from the IWDA data directory: data directory /d gives
		// /d/tmp/wca_load.sh on AIX, /d/tmp/wca_load.sql and /d/tmp/wca_load.log.
		this._script_dir = this.get_iwda_data() + this._sep+"tmp";

		if (_isAIX)
			this._script_file = this._script_dir+this._sep+"wca_load.sh";
		else 
			this._script_file = this._script_dir+_sep+"wca_load.bat";
		WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript", "Script File:  "+this._script_file);

		_export_sql_file = this._script_dir+_sep+"wca_load.sql";
		WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
		"DB2 Export Script File:  "+this._export_sql_file+". Script_dir: "+this._script_dir);
		
		
		// Log file
		this._cmd_log = this._script_dir+_sep+"wca_load.log";
		WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript","Log File:  "+this._cmd_log);

		// msg files
		String exp_dir = null;
		try {
			// EXTRACTION_TMP comes from getParamValue; with no value the IXF and both message
			// files go to the script directory, otherwise all three go under that directory.
			exp_dir=this.getParamValue("EXTRACTION_TMP");
		} catch (SQLException e) {
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
			"fail to get EXTRACTION_TMP"+e.toString());
			throw new BuildException(e.getMessage());
		}
		
		if (exp_dir==null) {
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
			"Param value EXTRACTION_TMP do not defined.  Use IWDA_DATA/tmp as default exp_dir.");
			exp_dir = this._script_dir;
		} else {
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
			"Use exp_dir: "+exp_dir);
		}

		this._exp_file = exp_dir+_sep+"wca_load.ixf";
		this._e_msg_file= exp_dir+_sep+"wca_export.msg";
		this._i_msg_file=exp_dir+_sep+"wca_loadimp.msg";
		WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
		"exp_msg_file: "+this._e_msg_file+"imp_msg_file: "+this._i_msg_file);

		// Read here so getLoadCmd, called further down, sees the current loadparam.
		_load_option = getCmd(this.get_lcmd(),"loadoption");	
		_load_param = getCmd(this.get_lcmd(),"loadparam");	


		FileOutputStream fos = null;
		FileOutputStream fos2 = null;

		/* 
		 * Write out the script file and the export sql file
		 */	
		OutputStreamWriter osw=null;
		BufferedWriter bw = null;
		OutputStreamWriter osw2=null;
		BufferedWriter bw2 = null;
   
		 // This select runs between steps so the script output carries the current time after
		 // connect, export and import.
		 String stmp0 = "db2 \"select current timestamp from wca.hour where hour_id=1\"";
		try {
			// Both files are truncated and rewritten on each call; a failure to open or write them
			// becomes a BuildException.
			fos = new FileOutputStream (this._script_file);
			osw = new OutputStreamWriter (fos);
			bw = new BufferedWriter (osw);
			
			fos2 = new FileOutputStream (this._export_sql_file);
			osw2 = new OutputStreamWriter (fos2);
			bw2 = new BufferedWriter (osw2);			
			
			
			String cmd = "";
			String stmp1 = "";
			String exec_cmd="";
			
			if (_isAIX) {
				
				writeScript (bw, "#! /usr/bin/ksh");
				writeScript (bw, ". "+this.get_iwda_dir ()+"/lib/wcaenv.properties");
			}


			// set up the log file and error handler
			writeScript(bw, getScriptText(0,0));
			
			
			// On AIX user and password come from script arguments $1 and $2; the batch file uses
			// %1 and %2, and the leading @ keeps cmd from echoing the line. When get_db_user is
			// null the connect carries no credentials.
			stmp1= "db2 connect to "+this.get_db_name();
			String stmp2;
			if (this.get_db_user()!=null) {
				if (_isAIX) {
					stmp1 = stmp1 +" user $1 using $2 ";
				}
				else {
					stmp2 = "@"+stmp1;
					stmp1 = stmp2 +" user %1 using %2";
				}
			}

			writeScript2 (bw, stmp1);
			// The check after connect uses n 0, so any nonzero return code jumps to the error
			// exit.
			writeScript(bw, getScriptText(1,0));
	
			writeScript2 (bw, stmp0); // call select timestamp

			
			// The export statement goes into the .sql file, not the script, using the select from
			// getSelectSQL, as in "export to /x/wca_load.ixf of ixf messages /x/wca_export.msg
			// select K,A,B from WCA.SALES S where ...;".
			String stmp3 ="export to "+this._exp_file +" of ixf messages "+this._e_msg_file+" "+ getSelectSQL() + ";";
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript", stmp3);
			writeScript (bw2, stmp3);
			String stmp_export = "db2 -tvf "+this._export_sql_file;
			writeScript2 (bw, stmp_export);
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript", ">>>EXPORT CMD->"	+ stmp_export);			
			// After export, and again after import, the check uses n 3, so return codes 1 to 3 let
			// the script go on and 4 or more stop it.
			writeScript(bw, getScriptText(1,3));

			writeScript2 (bw, stmp0); // call select timestamp

			if (_isAIX) {
				// chmod on the IXF file runs without a return code check of its own.
				exec_cmd="chmod 755 "+this._exp_file ;
				writeScript2 (bw, exec_cmd);
			
			}
			// import statement
			String stmp_load_cmd = getLoadCmd (this._exp_file,this._i_msg_file );
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
			">>>LOAD/IMPORT CMD->"	+ stmp_load_cmd);
			writeScript2 (bw, stmp_load_cmd);
			writeScript(bw, getScriptText(1,3));


			writeScript2 (bw, stmp0); // call select timestamp
			
			cmd = "db2 connect reset";
			writeScript2 (bw, cmd);

			// Keys 2 and 3 give the batch file its jump past the error block and the error block
			// itself; on AIX both keys yield null, which writeScript skips.
			writeScript(bw, getScriptText(2,0));
			writeScript(bw, getScriptText(3,0));
	
			// Closing the writers flushes the buffered text; the script and SQL file are complete
			// on disk only after this.
			bw.close();
			osw.close();
			fos.close();

			bw2.close();
			osw2.close();
			fos2.close();
		} catch (IOException e) {			
			WCAECTrace.trace(50L, CLASSNAME, "generateLoadScript",
			"Fail to generate script file"+e.toString());
			throw new BuildException(e.getMessage());
		} 
		WCAECTrace.exit(51L, CLASSNAME, "generateLoadScript");
	}
	
	/*
	 * Script text keys: 0 sets up the log file (AIX), 1 checks the return code
	 * of the last command against n, 2 jumps to the end (Windows), 3 is the
	 * error exit (Windows), 6 checks the return code for being equal to n.
	 */
	String getScriptText(int key, int n) {

		// Picks the ksh or batch text for the key by _isAIX; a key with no text on that system
		// yields null.
		String rval = null;
		
		if (this._isAIX) {
			rval = getAIXScriptText (key, n);
		}
		else {
			rval = getWinScriptText (key, n);
		}
		
		return rval;
	}
	
	
	String getWinScriptText(int key, int n) {
		String rval= null;
 		switch (key) {
 		case 1:
 			 // "if errorlevel N" holds for any errorlevel of N or more, so N is n+1 to match the
 			 // AIX "greater than n" test: n 3 gives "if errorlevel 4".
 			 rval = "if errorlevel "+(n+1)+" goto exit_error";
                         break;
                case 2:
                        rval = "goto exit";
                        break;
                case 3:
                         // The error block echoes and saves the errorlevel, resets the connection
                         // and exits with it; the trailing :exit label is where key 2 jumps on
                         // success. Key 0 has no case here and yields null.
                         rval = ":exit_error\n@echo wca_exit=%errorlevel% \nset WCA_EXIT=%ERRORLEVEL%\n" +
                         		
                         "db2 connect reset \nexit %WCA_EXIT% \n:exit";
                         
                         break;
                case 6:                        
                         // Key 6 stops only on an exact match: n 2 stops on errorlevel 2 but not
                         // on 4.
                         rval = "if %errorlevel% EQU "+n+" goto exit_error";
                         break;
                default:
                	break;
 		}
 		return rval;
 	}

	
	/**
	 * generate ksh script text for AIX; the script logs to the command log file
	 * and includes the failure check for a db2 command 
	 */
 	String getAIXScriptText(int key, int n) {

 		String rval = null;
 		switch (key) {
        case 0:      
        		// LOG is set to _cmd_log as it is when the text is built, so the log path must
        		// already be set; the echo uses > and so empties the log at the start of each run,
        		// while later commands append with >>. LogError prints rc, resets the connection
        		// and exits with that code.
        		rval = "LOG="+this._cmd_log+"\n"+
                "function LogError { \n"+
                "  echo \"rc=$rc\" \n"+
                "  db2 connect reset \n"+
                "  exit $rc \n"+
                "}\n"+
                "echo \"LOG=$LOG\" > $LOG";
                break;

 		case 1:
 			// rc is taken from $? of the command just before; with n 3, rc 4 calls LogError and rc
 			// 2 goes on. Keys 2 and 3 fall to the default and yield null on AIX.
 			rval = "rc=$? \nif [ \"$rc\" -gt "+n + " ] \n" +
         		"  then LogError \"$rc\" \n" +
         		"fi";
 			break;

 		case 6:                        
 			rval = "rc=$? \nif [ \"$rc\" -eq "+n + " ] \n" +
     		"  then LogError \"$rc\" \n" +
     		"fi";
 			break;
 		default:
 			break;
 		}
 		return rval;
 	}
	
 	void cleanFiles() {
 		
 		// Before the first generateLoadScript call both paths are null and cleanFile does nothing.
 		cleanFile(this._i_msg_file);
 		cleanFile(this._e_msg_file);
 		
 	}
	
	void cleanFile(String fname_) {
		// A null path is ignored, a missing file is skipped, and the result of delete is not
		// checked.
		if (fname_==null)
			return;
		File f = new File(fname_);
		if (f.exists())
			f.delete();
	}
	
	public String getLoadCmd(String fpath_, String msgfile_) {
		// Builds e.g. db2 "import  from /x/wca_load.ixf of ixf <loadparam> messages
		// /x/wca_loadimp.msg insert_update into WCA.SALES (K,A,B)"; loadparam text goes in
		// verbatim and is left out when null, and the outer quotes keep the whole statement one
		// argument to db2.
		StringBuffer rval = new StringBuffer();
		rval.append("db2 ");
		rval.append("\"");
		rval.append("import ");
		rval.append(" from ");
		rval.append(fpath_);
		rval.append(" of ixf ");

		if (this._load_param != null)
			rval.append(this._load_param);
		rval.append(" messages ");
		rval.append(msgfile_);
		rval.append(" ");
		rval.append(this.getUpdateSQL());
		rval.append("\"");
		
		String temp = rval.toString();
		rval = null;
		return temp;
	}
        
        void writeScript (BufferedWriter bw_, String str_) throws IOException {

        	// Null text writes nothing, which is how script keys without text for the current
        	// system are skipped.
        	if (str_ != null) {
				bw_.write(str_, 0, str_.length());
				bw_.newLine();
			}

        }

        void writeScript2 (BufferedWriter bw_, String str_) throws IOException {
        	if (str_ != null) {
				// On AIX each db2 command gets " 2>&1 >> $LOG" so its output is appended to the
				// log; batch lines stay as they are, since output there is redirected by the
				// launching command line.
				if (_isAIX)
					str_ = str_+" 2>&1 >> $LOG";
				bw_.write(str_, 0, str_.length());
				bw_.newLine();
			}
        }	

	public String getSelectSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "getSelectSQL");

		// From "update WCA.SALES set (A,B) = (X.A,X.B) where S.K=X.K" the where clause is "where
		// S.K=X.K", the text up to the first "=" is dropped leaving " (X.A,X.B) ", trimB gives
		// "X.A,X.B", and the result is "select <pks>,X.A,X.B from <table with alias> where
		// S.K=X.K"; "where" is matched case-insensitively at its first occurrence.
		StringBuffer rval = new StringBuffer();
		String tmp_value=null;
		int index_whr=-1;
		
		this._table_name = this.getTableNameWithAlias(this.get_query());
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL","Target Table="+_table_name);


		index_whr=this.get_query().toLowerCase().indexOf("where");
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL","Index of where clause="+index_whr);
		
		String where_clause="";
		if (index_whr>0) {
			// has where clause
			where_clause=this.get_query().substring(index_whr);
			tmp_value = this.get_query().substring(0,index_whr);
		}
		else {
			tmp_value = this.get_query();
		}
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL","1-index="+index_whr+" tmp_value="+tmp_value);
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL","Where clause="+where_clause);
		
		int equalsIndex=tmp_value.toLowerCase().indexOf("=");			
		tmp_value = tmp_value.substring(equalsIndex+1);
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL","2-index="+equalsIndex+" tmp_value="+tmp_value);
		
		rval.append("select ");
		rval.append(this.get_pks());
		rval.append(",");
 
		rval.append(this.trimB(tmp_value));
		rval.append(" from ");
		rval.append(this._table_name);
		// The where clause is appended only when an "=" was found; with no "=", equalsIndex is -1 and
		// any where clause is dropped.
		if (equalsIndex > 0) { 
			rval.append(" ");
			rval.append(where_clause);
		}
		
		WCAECTrace.trace(50L, CLASSNAME, "getSelectSQL",rval.toString());	

		WCAECTrace.exit(51L, CLASSNAME, "getSelectSQL");		
		return rval.toString();
	}

	public String getUpdateSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "getUpdateSQL");

		// Cuts the column list between "set" and the first "=": for "update WCA.SALES set (A,B) =
		// (X.A,X.B) where ..." that is " (A,B) ", trimB gives "A,B", and the result is
		// "insert_update into <table> (<pks>,A,B)", whose column order matches the export select
		// from getSelectSQL.
		StringBuffer rval = new StringBuffer();
		String table_name=null;
		String tmp_value=null;
		int index_whr=-1;
		
			table_name=this.getTableName(this.get_query());
		WCAECTrace.trace(50L, CLASSNAME, "getUpdateSQL","Target Table Name = "+table_name);

	 
		index_whr=this.get_query().toLowerCase().indexOf("where"); 
		WCAECTrace.trace(50L, CLASSNAME, "getUpdateSQL","Index of where clause = "+index_whr);
		
		if (index_whr>0) {
			// has where clause
			tmp_value = this.get_query().substring(0,index_whr-1);
		}
		else {
			tmp_value = this.get_query();
		}
		WCAECTrace.trace(50L, CLASSNAME, "getUpdateSQL","1-index="+index_whr+" tmp_stmt="+tmp_value);
		
		int index1=tmp_value.toLowerCase().indexOf("=");				
		int index2=tmp_value.toLowerCase().indexOf("set");
		// If the text has no "=", or "=" comes before "set", substring throws
		// StringIndexOutOfBoundsException.
		tmp_value = tmp_value.substring(index2+3,index1);
		WCAECTrace.trace(50L, CLASSNAME, "getUpdateSQL","2-index="+index1+" index2="+index2+" tmp_stmt="+tmp_value);
		
		
		rval.append("insert_update into ");
		rval.append(table_name);
		rval.append(" (");
		rval.append(this.get_pks());
		rval.append(",");

		rval.append(this.trimB(tmp_value));
		rval.append(")");

		WCAECTrace.trace(50L, CLASSNAME, "getUpdateSQL",rval.toString());	

		WCAECTrace.exit(51L, CLASSNAME, "getUpdateSQL");		
		return rval.toString();
	}

	String trimB(String str_) {
		// Trims and, when the text starts with "(", drops its first and last character: " (A,B) "
		// gives "A,B"; text without a leading "(" is only trimmed.
		String rval = str_.trim();
		if (rval.startsWith("(")) {
			rval = rval.substring(1,rval.length()-1);
		}
		return rval;
	}	
	
	public int run_command(String command) {
		WCAECTrace.entry(51L, CLASSNAME, "run_command");
		
		int rval = 0;
		int exit_code = 0;
		
		try {
			// Runtime.exec(String) splits the command on whitespace and starts it without a shell;
			// the error and output streams are handed to StdErrThread and StdOutThread, both
			// started before waitFor. The exit value is returned, and an IOException or
			// interruption becomes a BuildException.
			Runtime rt = Runtime.getRuntime();
			Process p = rt.exec(command);
			StdErrThread stde = new StdErrThread(p.getErrorStream(),true);
			stde.start();
			StdOutThread stdo = new StdOutThread(p.getInputStream(),true);
			stdo.start();
			
			p.waitFor();
			
			exit_code = p.exitValue();
			rval = exit_code;
			
			WCAECTrace.trace(50L, CLASSNAME, "run_command", "exit code="+exit_code);
		
		} catch (IOException ioe) {
			exit_code = 100000;	
			WCAECTrace.trace(50L, CLASSNAME, "run_command",
			"IOException: "+ ioe.getMessage());
			throw new BuildException(ioe.getMessage());
		} catch (InterruptedException ie) {
			exit_code = 100001;
			WCAECTrace.trace(50L, CLASSNAME, "run_command",
			"InterruptedException: "+ ie.getMessage());					
			throw new BuildException(ie.getMessage());
		}
		
		WCAECTrace.exit(51L, CLASSNAME, "run_command");
		return rval;
	}
	
	/**
	 * get the argument log file name and display out the queries
	 */
	public void getLogMsgs (String filename_, int max) {
		WCAECTrace.entry(51L, CLASSNAME, "getLogMsgs");
		
		File fileLog = null;
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		
		String record = null;
		int nline = 0;
		boolean show_lines = true;
		
		StringBuffer outbuf = new StringBuffer("");
		
		// nothing to do if filename is null
		if (filename_!=null) {
			WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs", "---> Msg from "+filename_+"<---");

			fileLog= new File(filename_);
			if(fileLog!=null && fileLog.exists()) {
				try{
					fis = new FileInputStream (filename_);
					isr = new InputStreamReader (fis);
					br = new BufferedReader (isr);
					record=null;
					
					nline = 0;
					show_lines = true;
					
					while (((record = br.readLine())!=null) && show_lines) {
						outbuf.append(record);
						if (nline > max) {
							show_lines = false;
							WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs",
							"!!!! The msg file is only logged for first "+ max +" lines");
						}
						nline ++;
					}
					WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs", outbuf.toString());

				} catch (FileNotFoundException fnfex) {
					WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs",
					"Error 3201E: can not find SQL input file: "+ filename_ + ". Exception: "+fnfex.toString());
					throw new BuildException(fnfex.getMessage());
				} catch (IOException ioex){
					WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs",
					"Error 3202E: IO problem with file "+filename_+". Exception: "+ioex.toString());
					throw new BuildException(ioex.getMessage());								
				} finally {
					try{
						if (br != null) br.close();	
						if (isr != null) isr.close();
						if (fis != null) fis.close();
					} catch (IOException ioex){
						WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs",
						"Error 3202E: IO problem with file "+filename_+". Exception: "+ioex.toString());
						throw new BuildException(ioex.getMessage());								
					} 
				}
			} else
				WCAECTrace.trace(50L, CLASSNAME, "getLogMsgs", "message file "+ filename_ + " does not exist");
		}
		
		WCAECTrace.exit(51L, CLASSNAME, "getLogMsgs");				
	}

	
	public void getLoadLog (String filename_) {
		// Scans every line of the script log, trace each, and check it for the exception table
		// count and for db2 errors; db2 errors found here set the exit message and code but never
		// throw.
		WCAECTrace.entry(51L, CLASSNAME, "getLoadLog");
		
		File fileLog = null;
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		
		String record = null; 
		int nline = 0;

		boolean errors = true;

		if (filename_!=null) {
			WCAECTrace.trace(50L, CLASSNAME, "getLoadLog","Output file "+filename_);

			fileLog= new File(filename_);
			if(fileLog!=null && fileLog.exists()) {
				try{
					fis = new FileInputStream (filename_);
					isr = new InputStreamReader (fis);
					br = new BufferedReader (isr);
					record=null;

					nline = 0;
					while( ((record = br.readLine())!=null) ) {
						WCAECTrace.trace(50L, CLASSNAME, "getLoadLog", "LINE "+nline+" : "+record);
						
						if ((_check_for_ex_tables == true) &&
						      (record.trim().startsWith("-----------"))) {
						      	// The dashed line is taken as the underline of the count(*)
						      	// output; the next line, after at most one blank line, is the
						      	// count: "0" sets _make_ex_tables, anything else clears it, and
						      	// both clear _check_for_ex_tables so only the first count is used.
						      	String count_record = br.readLine();
						      	if ((count_record !=null) && (count_record.trim().length() == 0)) {
						      		count_record = br.readLine();
						      	}
						      	
								if (count_record !=null) {
						      		if (count_record.trim().equals("0")) {
						      			// the exception table does not exist
						      			_make_ex_tables=true;
						      			_check_for_ex_tables=false;
						      		}
						      		else {
						      			// the exception table exists
						      			_make_ex_tables=false;
						      			_check_for_ex_tables=false;
						      		}
								}
						}
						
						// Only the first line that checkSQLError rejects sets the exit message and
						// code 3250; later errors are only traced. Count lines read just above are
						// not checked.
						if (errors == true && !checkSQLError(record)) {
							this.set_exit_msg(record);	
							this.set_wca_exit(3250);										
							errors = false;
						}
					}

				} catch (FileNotFoundException fnfex) {
					WCAECTrace.trace(50L, CLASSNAME, "getLoadLog",
					"Can not find the MSG input file "+ filename_ + ". Exception: "+fnfex.toString());
					throw new BuildException(fnfex.getMessage());
				} catch (IOException ioex){
					WCAECTrace.trace(50L, CLASSNAME, "getLoadLog",
					"IO Problem while loading file "+filename_+". Exception: "+ioex.toString());
					throw new BuildException(ioex.getMessage());								
				} finally {
					try{
						if (br != null) br.close();	
						if (isr != null) isr.close();
						if (fis != null) fis.close();
					} catch (IOException ioex){
						WCAECTrace.trace(50L, CLASSNAME, "getLoadLog",
						"Error 3202E: IO problem with file "+filename_+". Exception: "+ioex.toString());
						throw new BuildException(ioex.getMessage());								
					} 
				}
			}
			else 
				WCAECTrace.trace(50L, CLASSNAME, "getLoadLog", "message file "+ filename_ + " does not exist");
		}
		
		WCAECTrace.exit(51L, CLASSNAME, "getLoadLog");			
	}
	
	/*
	 * checkSQLError
	 * Process errors from SQL execution and determine whether process
	 * should be terminated.
	 * The line will carry the error code.  If the error is not an 'ignore'
	 * error, i.e permission denied, then return false.
	 */
	boolean checkSQLError(String record_) {		
		WCAECTrace.entry(51L, CLASSNAME, "checkSQLError");
				
		boolean rval=true;
		String line_ = record_.trim();
		
		if(line_.startsWith("DB2") || line_.startsWith("SQL")) {
		
			// check return code to see if it is an error
			int index=line_.indexOf(" ");
			//index could be -1, need to validate index
		
			if (index>0) {
				// The code is the text before the first space: "SQL0204N  ..." ends in N and
				// returns false, "SQL3107W ..." ends in W and returns true. Lines not starting
				// with uppercase DB2 or SQL, or without a space after the code, return true.
				String codeid = line_.substring(0,index).trim();
				int len = codeid.length();
			
				// DB21034E and SQL3600N are always accepted, since they come from set integrity.
				if (codeid.equals("DB21034E") || codeid.equals("SQL3600N")) {
					rval = true;
					WCAECTrace.trace(50L, CLASSNAME, "checkSQLError",  
				 		codeid+" -  ignore error from set integrity");		
				}
				else if (codeid != null && len >0) {			
					String c = codeid.substring(len-1);
			
					if (c.equals("E") || c.equals("N")) {
						WCAECTrace.trace(50L, CLASSNAME, "checkSQLError",  
					 		codeid+" "+"-"+" "+c);		
						rval=false;
					}
				}
			}
		}
		WCAECTrace.exit(51L, CLASSNAME, "checkSQLError");
		return rval;
	}
	
	/*
	 * The query type is taken from the PROCESSROWOP local command if set;
	 * otherwise insert and update queries are typed by their statement.
	 */
	public String getQueryType() {
	 
	 	String rval;
	 	
	 	rval = "O";
		String lc = null;
		String query=get_query().toLowerCase().trim();
		// A PROCESSROWOP value wins as given; otherwise insert gives "I", update gives "U", and
		// any other statement gives null.
		String op = getCmd(this.get_lcmd(),"PROCESSROWOP");
	    
	    if (op!=null) {
	    	lc=op;
	    }
	    else if (query.startsWith("insert")){
	    	lc="I";
	    }
	    else if (query.startsWith("update")){
	        lc="U";
	    }
		return lc;
	}
	
	
	public String getLoadType() {
		// Returns the constant "L".
		return "L";
	}
	
	/*
	 * runs a script that checks whether the exception table for the target table
	 * exists and evaluates its output.
	 */
	public void checkForExTables() {
		// generateCheckScript sets _check_for_ex_tables and points _script_file and _cmd_log at
		// the check files, runScript runs that script, and getLoadLog reads its log and sets
		// _make_ex_tables; an error line there also sets the exit message and code 3250. A later
		// generateLoadScript sets the shared paths again.
		this.generateCheckScript();
		this.runScript();
		this.getLoadLog(this._cmd_log);		
	}

	/*
	 * generates the script that checks for the exception table that accompanies the target table.
	 */
	public void generateCheckScript () {
		WCAECTrace.entry(51L, CLASSNAME, "runScript");
			
		WCAECTrace.trace(50L, CLASSNAME, "runScript", "Prepare Exception Table.");
			
		// flag indicates that the script output should be checked
		// for the exception table count
		_check_for_ex_tables=true;
				
		//Prepare the check script
		this._script_dir = this.get_iwda_data() + this._sep+"tmp";
			
		if (_isAIX)
			this._script_file = this._script_dir+this._sep+"wca_check_ex.sh";
		else
			this._script_file = this._script_dir+_sep+"wca_check_ex.bat";
			
		// Log file
		this._cmd_log = this._script_dir+_sep+"wca_check_ex.log";
			
		WCAECTrace.trace(50L, CLASSNAME, "runScript","Script filename is "+this._script_file+"Log filename is "+this._cmd_log+"script_dir: "+this._script_dir);
				
		// create script
		FileOutputStream fos = null;
		OutputStreamWriter osw=null;
		BufferedWriter bw = null;
		try {
			fos = new FileOutputStream (this._script_file);
			osw = new OutputStreamWriter (fos);
			bw = new BufferedWriter (osw);
				
			String cmd = "";
			String stmp1 = "";
			String stmp3 = "";
				
			if (this._isAIX) {
				writeScript (bw, "#! /usr/bin/ksh");
				writeScript (bw, ". "+this.get_iwda_data ()+"/wcaenv");
			}
				
			// set up the log file and error handler
			writeScript(bw, getScriptText(0,0));
				
			stmp1= "db2 connect to "+this.get_db_name();
			String stmp2;
			if (this.get_db_user()!=null) {
				if (_isAIX) {
					stmp1 = stmp1 +" user $1 using $2 ";
				}
				else {
					stmp2 = "@"+stmp1;
					stmp1 = stmp2 +" user %1 using %2";
				}
			}
				
			writeScript2 (bw, stmp1);
			writeScript(bw, getScriptText(1,0));
	
			// determines exception table
			int s2i = get_query().indexOf(".");
			int s2e = get_query().indexOf("(");
			// The table name is the query text between the first "." and the first "(",
			// uppercased: "insert into wca.sales (a,b) ..." gives SALES; a query with no "(" or
			// with "(" before the "." throws StringIndexOutOfBoundsException.
			String et = get_query().substring(s2i+1,s2e).trim().toUpperCase();

			// The schema here is the fixed WCAEXCPT rather than getDefaultExceptionSchema;
			// getLoadLog finds the dashed line of this select's output and reads the count after
			// it.
			stmp3 ="db2 \"select count(*) from syscat.tables where tabschema='WCAEXCPT' and tabname='"+et+"'\" ";
				
			writeScript2 (bw, stmp3);
			WCAECTrace.trace(50L, CLASSNAME, "runScript", ">>>CHECK FOR EXCEP TABLE  CMD->" + stmp3);
			// The check after the select also uses n 0, so any nonzero return code ends the script
			// through the error exit.
			writeScript(bw, getScriptText(1,0));
				
			cmd = "db2 connect reset";
			writeScript2 (bw, cmd);
			writeScript(bw, getScriptText(2,0));
			writeScript(bw, getScriptText(3,0));
			
			bw.close();
			osw.close();
			fos.close();
		} catch (IOException e) {
			WCAECTrace.trace(50L, CLASSNAME, "runScript",
				"Fail to generate check for excep table  file: "+e.toString());
			throw new BuildException (e.getMessage());
		} 
		WCAECTrace.exit(51L, CLASSNAME, "runScript");
	}
	
	public void runScript() {
		WCAECTrace.entry(51L, CLASSNAME, "runScript");
		String command = null;
		
		WCAECTrace.trace(50L, CLASSNAME, "runScript", "Running Exception Table Check Script.");
				
	    // The script gets user and password as its two arguments, as in executeSQL; the exit codes
	    // of both run_command calls are ignored, so results come only from the log through
	    // getLoadLog.
	    String command2 = this._script_file+" "+this.get_db_user()+" "+this.get_db_passwd();
	    String command2_4myview = this._script_file+" "+this.get_db_user()+" ******";

		if ( _isAIX ) {
			// change script to 755
			String execlCmd = "chmod 755 "+this._script_file;
			run_command(execlCmd);
			command = command2 ;

			WCAECTrace.trace(50L, CLASSNAME, "runScript", "command:"+ command2_4myview);
			run_command(command);
		} else {
			command = "db2cmd -c -w -i "+ command2 + " > " + this._cmd_log+" 2>&1";

			WCAECTrace.trace(50L, CLASSNAME, "runScript", "command:"+ "db2cmd -c -w -i "+ command2_4myview + " > " + this._cmd_log+" 2>&1");
			run_command(command);
		}
		
		WCAECTrace.exit(51L, CLASSNAME, "runScript");
	}
	
	/*
	 * Getters and Setters for access to local data.
	 */
	public String get_cmd_log() {
		return _cmd_log;
	}
	
	public String get_script_dir() {
		return _script_dir;
	}
	/**
	 * @return Returns the _script_file.
	 */
	public String get_script_file() {
		return _script_file;
	}
	/**
	 * @return Returns the _sep.
	 */
	public String get_sep() {
		return _sep;
	}
	/**
	 * @param _cmd_log The _cmd_log to set.
	 */
	public void set_cmd_log(String _cmd_log) {
		// generateLoadScript and generateCheckScript overwrite _cmd_log, _script_dir and
		// _script_file, so values set through these setters last only until the next generate
		// call.
		this._cmd_log = _cmd_log;
	}
	/**
	 * @param _script_dir The _script_dir to set.
	 */
	public void set_script_dir(String _script_dir) {
		this._script_dir = _script_dir;
	}
	/**
	 * @param _script_file The _script_file to set.
	 */
	public void set_script_file(String _script_file) {
		this._script_file = _script_file;
	}
	/**
	 * @param _sep The _sep to set.
	 */
	public void set_sep(String _sep) {
		// Affects only paths built after the call; AIX or batch handling is still chosen from
		// os.name.
		this._sep = _sep;
	}
	
	public String get_load_option() {
		return _load_option;
	}
	
	/**
	 * @param _load_option The _load_option to set.
	 */
	public void set_load_option(String _load_option) {
		this._load_option = _load_option;
	}
	
	public String get_load_param() {
		return _load_param;
	}
	
	/**
	 * @param _load_param The _load_param to set.
	 */
	public void set_load_param(String _load_param) {
		// generateLoadScript reassigns _load_param from loadparam just before it calls getLoadCmd,
		// so a value set here reaches only direct getLoadCmd calls.
		this._load_param = _load_param;
	}	
}
