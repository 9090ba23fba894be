/*
 * Reads a SQL script, splits it into statements, and runs each one inside a single transaction on
 * the task's first connection. Each statement goes through a handler object picked from the
 * statement's leading keyword and the tag commands attached to it. execute resolves the script
 * directory, lets checkSchedule decide whether to run, and then runUpd calls getFullFilePath,
 * loadSQL and runUpdate in that order. loadSQL fills the shared _queries, _cmds and _globle_cmd
 * state that runUpdate consumes. runUpdate appends one timing record per statement to _logInfo,
 * which runUpd formats into a summary trace. The file name must be set through setFileName before
 * execute, because checkSchedule and getFullFilePath read it.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.Collator;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class WCARunUpd extends ETLTaskImplementation {
    private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCARunUpd";
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    /**
     * Statements in file order, each with its trailing semicolon removed; element k lines up with
     * element k of _cmds, and loadSQL appends without clearing, so a second load adds to the
     * first.
     */
    private Vector _queries = new Vector();
    /**
     * Local command text gathered from the --L-- lines that came before each statement, or an
     * empty string when there were none.
     */
    private Vector _cmds = new Vector();
    /**
     * Concatenation of every --G-- line in the file with no separator between them; getCmd returns
     * the first match of a tag, so an earlier global line wins over a later one.
     */
    private String _globle_cmd = "";
    private Connection _conn = null;

    private String _file_path = null;
    private String _file_name = null;
    private String _dbname = null;
    private String _dbuser = null;
    private String _dbpasswd = null;
    private long _curTime;
    /**
     * Stays false unless setCommitFlag receives "Y"; runUpdate can also force commit on for a run
     * through the global commitstatement tag.
     */
    private boolean _commitFlag = false;
    private String _iwda_data;
    private String _iwda_dir = "";
    /**
     * Pipe-delimited records "index|loadType|queryType|elapsed", added by runUpdate and laid out
     * by formatInfo in the summary.
     */
    private Vector _logInfo = new Vector();

    private PropertyResourceBundle _iwdRes;

    /**
     * Equality tests throughout use compare(...) == 0 with this default-locale collator rather
     * than String.equals.
     */
    private final Collator _collator = Collator.getInstance();
    private final String _lineSep = System.getProperty("line.separator");
        
    public WCARunUpd(WCADBConnectionHelper conhelper, Hashtable registry)    
    throws WCACheckedException {
	super(conhelper, registry);
        WCAECTrace.entry(51L, CLASSNAME, "constructor");
	
	// Uses connection 0 of the helper for every query, command and the final commit.
	setConnection(conhelper.getConnection(0));
       
        _dbname   = (String) registry.get("cfg.dmname");
        _dbuser   = (String) registry.get("cfg.dmuser");
        _dbpasswd = (String) registry.get("cfg.dmpswd");
        // The registry value is replaced by its decrypted form, which is later handed to the load
        // and command handlers together with the database name and user.
        _dbpasswd = WCAUTILS.getDecryptedPassword(_dbpasswd, registry);
	
	WCAECTrace.exit(51L, CLASSNAME, "constructor");
    }

    /*
     *  Main entry point to the etl task
     * 
     */
    public int execute ()    throws WCACheckedException {

	WCAECTrace.entry(51L, CLASSNAME, "execute");

        // Both values come from the task properties; a missing env.iwdpath falls back to
        // env.iwddata below.
        _iwda_data   = (String) this.getProperties().get("env.iwddata");
        _iwda_dir    = (String) this.getProperties().get("env.iwdpath");
	
	String sep = System.getProperty("file.separator");
	if (_iwda_dir == null) {
	    _iwda_dir = _iwda_data;
	}
	
        // Scripts are resolved under <dir>/bin/db2/, and the path keeps its trailing separator so
        // getFullFilePath can append the source directory straight onto it.
        setDefFilePath(_iwda_dir+sep+"bin"+sep+"db2"+sep);
        WCAECTrace.trace(50L, CLASSNAME, "execute",
	   "Processing: "+_iwda_dir+sep+"bin"+sep+"db2"+sep+getFileName());
        // The bundle is only stored in _iwdRes; none of the code shown here reads it.
        setMsgCat((PropertyResourceBundle) PropertyResourceBundle.getBundle ("nls.Tag"));
        if (checkSchedule()) {
            runUpd();
        }
        WCAECTrace.trace(50L, CLASSNAME, "execute", "End of Program");
	WCAECTrace.exit(51L, CLASSNAME, "execute");

	// Always returns 0; failures reach the caller as WCACheckedException, and a schedule that is
	// not due just skips runUpd.
	return 0;
    }


    public void setDefFilePath(String value){
        _file_path  = value;
    }

    public void setFileName(String value){
        _file_name  = value;
    }

    public String getDefFilePath(){
        return _file_path ;
    }

    public String getFileName(){
        return _file_name;
    }


    public void setCommitFlag(String str) {
        // Only an exact collator match on "Y" turns the flag on; any other value leaves the
        // current setting as it is, so this cannot switch it off.
        if (_collator.compare(str, "Y") == 0) {
            _commitFlag = true;
        }
    }

    public void setMsgCat(PropertyResourceBundle res) {
        _iwdRes = res;
    }


    /***********************************************************
     * Description:
     *   Get the current time in millisecond from the system clock
     *
     * Technique:
     *   get current time in milliseconds from the system
     *
     * Input Parameters:
     *   None
     *
     *********************************************************/
    public long getNumTime()
    {
        return System.currentTimeMillis();
    }     

    
    /***********************************************************
     * Description:
     *   Convert time stamp in milliseconds into String
     * 
     * Technique:
     *   Convert to java.sql.timestamps and use toString() method
     *
     * Input Parameters:
     *   millisec: time stamp in milliseconds
     *
     *********************************************************/
    public String toTimestamp (long millisec) {
        Timestamp ts = new Timestamp(millisec);
        return ts.toString();
    }


    /***********************************************************
     * Description:
     *   Convert time in milliseconds into String
     *
     * Technique:
     *   Convert milliseconds into String of hh:mm:ss.sss
     *
     * Input Parameters:
     *   millisec: elapsed time in milliseconds
     *
     *********************************************************/
    public String toTime (long millisec) {

        // Example: 3723456 ms gives sst 3723, ss 3, mst 62, mm 2, hh 1 and ms 456, so the result
        // is "1:2:3.456"; fields are not zero-padded, so 2015 ms prints as "0:0:2.15".
        long sst = (millisec/1000);
        int ss = (int)(sst%60);
        long mst = (sst/60);
        int mm = (int)(mst%60);
        int hh = (int)(mst/60);
        int ms = (int)millisec%1000;
        return hh+":"+mm+":"+ss+"."+ms;
    }


    private String formatInfo(String info) {
        // Expects at least four pipe-separated tokens; with fewer, nextToken throws
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(info, "|");
        String result = "";

        String s = " ";
        String temp = st.nextToken();
        // Widths 9, 11, 10 and 15 after a leading space line the columns up under the summary
        // header that runUpd builds.
        s += formatStr(temp, 9);
        temp = st.nextToken();
        s += formatStr(temp, 11);
        temp = st.nextToken();
        s += formatStr(temp, 10);
        temp = st.nextToken();
        s += formatStr(temp, 15);
        return s;
    }

    /**
     * Returns exactly length characters: formatStr("abc", 5) gives "abc  " and formatStr("abcdef",
     * 3) gives "abc".
     */
    public String formatStr(String s, int length) {
        String result = "";
        int sl = s.length();
        if (sl < length) {
            result = s;
            for (int i=0; i<length-sl; i++) {
                result += " ";
            }
        } else {
            result = s.substring(0, length);
        }
        return result;
    }


    /***********************************************************
     * Description:
     *   Access the query vector
     * 
     *********************************************************/
    public Vector getQueries() {
        return _queries;
    }


    public Vector getCmds() {
        return _cmds;
    }


    public String getGlobleCmd() {
        return _globle_cmd;
    }


    public void setConnection(Connection conn) {
        _conn = conn;
    }


    /***********************************************************
     * Description:
     *   Get the value of a parameter from the WCA.PARAMETERS table
     * 
     * Technique:
     *   Query the parameters table to get the parameter value
     * 
     * Input Parameters:
     *   param_type: parameter type
     * 
     *********************************************************/
    public String getParamValue(String param_type)
    throws SQLException{

	String methodName = "getParamValue";
	
        ResultSet rs = null;

	// Only the row_num=1 row of the parameter is read; the returned value can be null when the
	// column is SQL NULL.
	String sql = "select param_value from wca.parameters where param_type=? and row_num=1";
	
	WCAECTrace.trace(50L, CLASSNAME, methodName, sql);
	
        PreparedStatement ps = _conn.prepareStatement(sql);
        ps.setString(1, param_type);
        rs = ps.executeQuery();
        rs.next();

        String value = rs.getString(1);
	
        rs.close();
        ps.close();
        return value;
    }


    /***********************************************************
     * Description:
     *   Obtain parameter values for schedule interval and last mining time
     *   When the value of mining_training/apply_time plus mining_training/
     *   apply_interval are smaller than time_cut_off_local time, there
     *   should be a recall of mining execution.
     *
     * Technique:
     *   Get parameter values for MINING_TRAINING/APPLY_TIME and 
     *   MINING_TRAINING/APPLY_INTERVAL, then compare curr_time and last_time
     * 
     * Location in Logic Flow:
     *   checkSchedule()
     * 
     * Input Parameters:
     *   param_intv: parameter type of MINING_TRAINING/APPLY_INTERVAL
     *   param_last: parameter type of MINING_TRAINING/APPLY_TIME
     *   param_curr: parameter type of TIME_CUT_OFF_LOCAL
     * 
     *********************************************************/
    public int getSchedule(String param_last, String param_curr, String param_intv)
        throws SQLException{

        int flag = 0;
        ResultSet rs = null;

	WCAECTrace.trace(50L, CLASSNAME, "getSchedule",
	  "Get Schedule for last="+param_last+" curr="+param_curr+" intv="+param_intv);
	
        // Cross-joins three single-valued subqueries, so the result has one row per combination.
        // The flag is 1 when last_time plus interval days is earlier than curr_time. For example,
        // a last run 10 days before the cutoff gives 1 with a 7-day interval and 0 with a 14-day
        // interval.
        PreparedStatement ps = _conn.prepareStatement("select case when last_time + interval days < curr_time then 1 else 0 end, "+
	   "last_time, curr_time, interval from  "+
	   "(select timestamp(param_value) as curr_time from wca.parameters where param_type=? ) as CURR ,"+
	   "(select timestamp(param_value) as last_time from wca.parameters "+
	   " where param_type=? ) as LAST, "+
	   "(select int(param_value) as interval from wca.parameters "+
	   " where param_type=? ) as INTV");
        // Placeholders are bound in the order the subqueries appear, current time first, which
        // differs from the order of the method's own arguments.
        ps.setString(1, param_curr);
        ps.setString(2, param_last);
        ps.setString(3, param_intv);

        rs = ps.executeQuery();

        rs.next();

        flag = rs.getInt(1);

	Timestamp last = rs.getTimestamp(2);
	Timestamp curr = rs.getTimestamp(3);
	int interval = rs.getInt(4);

	WCAECTrace.trace(50L, CLASSNAME, "getSchedule",
	   "flag: "+flag+" interval: "+interval+" last: "+last.toString()+" curr: "+curr.toString());
	
        rs.close();
        ps.close();

        return flag;
    }


    /***********************************************************
     * Description:
     *   This is to ensure the extraction script will be executed at
     *   the pre-defined schedule. Only loadmngtabs.sql is checked;
     *   any other script always runs.
     *   Whether to run mining is controlled by the parameter of
     *   mining_apply/training_interval.
     *   If mining_interval = -1 which means the execution is turned off
     *   If mining_interval = 0, the mining execution should be run,
     *      everytime data warehouse automation is invoked.
     * 
     * Location in Logic Flow:
     *   execute()
     * 
     *********************************************************/
    public boolean checkSchedule()
    throws WCACheckedException{

	WCAECTrace.entry(51L, CLASSNAME, "checkSchedule");
	
        int training_interval = 0;
        int apply_interval = 0;
        int flag = 0;
        int extract_flag = 0;
        int extract_count = 0;
        boolean run = false;

        // Only loadmngtabs.sql is gated by the schedule; every other script falls through to run =
        // true.
        if (_collator.compare(getFileName(), "loadmngtabs.sql") == 0) {
            try {
                // A non-numeric parameter value raises NumberFormatException, which is not
                // wrapped, unlike the SQLException below.
                training_interval = Integer.parseInt(
                    getParamValue("MINING_TRAINING_INTERVAL"));
                apply_interval = Integer.parseInt(
                    getParamValue("MINING_APPLY_INTERVAL"));
                flag = getSchedule("MINING_TRAINING_TIME",
                    "TIME_CUT_OFF_LOCAL", "MINING_TRAINING_INTERVAL");
                extract_flag = getSchedule("MINING_APPLY_TIME",
                    "TIME_CUT_OFF_LOCAL", "MINING_APPLY_INTERVAL");
                extract_count = Integer.parseInt(getParamValue("EXTRACTION_COUNT"));
                // An interval of -1 on either training or apply turns off the whole run.
                if (apply_interval != -1 && training_interval != -1) {
                    // An extraction count of 0 or 1 counts as initial set-up and leaves run false.
                    if (extract_count <= 1) {
			WCAECTrace.trace(50L, CLASSNAME, "checkSchedule",
			   "Initial Extraction Set-up");
                    } else if (extract_flag == 1 || flag == 1
                        || apply_interval == 0 || training_interval == 0) {
                        run = true;
                    } else {
			WCAECTrace.trace(50L, CLASSNAME, "checkSchedule",
			   "The last successfull mining execution is within the pre-defined schedule interval.");
                    }
                } else {
		    WCAECTrace.trace(50L, CLASSNAME, "checkSchedule",
		      "MINING_TRANING_INTERVAL="+training_interval+
		       "MINING_APPLY_INTERVAL="+apply_interval+_lineSep+
		       "The Mining Execution is TURNED OFF!!!");
                }
            } catch (SQLException sqle) {
                throw new WCACheckedException(CLASSNAME, "checkSchedule", sqle);
            }
        } else {
	    WCAECTrace.trace(50L, CLASSNAME, "checkSchedule", "Skipping checkSchedule()");
            run = true;
        }
	WCAECTrace.exit(51L, CLASSNAME, "checkSchedule");
        return run;
    }
    
    public String getFullFilePath(){
        String filepath = _file_path;
        String seperator = System.getProperty("file.separator");
        
        // Kept when the parameter lookup throws; ext_count then stays 0, and the plain path branch
        // is taken.
        String wcs_source = "56be";
	int ext_count = 0;
	// If WCS_SOURCE is read but EXTRACTION_COUNT fails, the value read from the table is still
	// used for wcs_source.
	try {
	    wcs_source = getParamValue("WCS_SOURCE");
	    ext_count = Integer.parseInt(getParamValue("EXTRACTION_COUNT"));
	} catch (SQLException sqle) {
	    WCAECTrace.trace(50L, CLASSNAME, "getFullFilePath",
	      "Fail to get WCS_SOURCE and EXTRACTION_COUNT, using defalt value");
	}
	
	StringBuffer dbg = new StringBuffer("wcs_source: "+wcs_source);
	String lineSep = System.getProperty("line.separator");
        String fullpath = "";
	
        // An extraction count of exactly 2 prefers an initial-load copy of the script, found by
        // inserting "_i" before the first dot. For example, "loadmngtabs.sql" becomes
        // "loadmngtabs_i.sql", and a name with no dot becomes "name_i".
        if (ext_count == 2) {
	    String suffix = null;
	    
	    dbg.append(lineSep).append("Initial Load. ext_count="+ext_count);
	    // The split is at the first dot, so "a.b.sql" becomes "a_i.b.sql".
	    int pos = _file_name.indexOf(".");
	    String fname = null;
	    if (pos < 0) {
		fname = _file_name;
	    } else {
		fname = _file_name.substring(0, pos);
		suffix = _file_name.substring(pos);
	    }
            fullpath = _file_path + wcs_source+seperator+fname+"_i";
	    if (suffix != null) {
		fullpath = fullpath+suffix;
	    }

	    dbg.append(lineSep).append("new path="+fullpath);
	    // Falls back to the ordinary script in the same source directory when no initial-load copy
	    // exists on disk.
	    if (new File(fullpath).exists()) {
		dbg.append(lineSep).append("initial version of the script existed. use the initial version");
	    } else {
		fullpath = _file_path + wcs_source+seperator+_file_name;
		dbg.append(lineSep).append("initial version of the script does not exist. use original version at: "+fullpath);
	    }
        } else {
            fullpath = filepath+ wcs_source+seperator+_file_name;
	    dbg.append(lineSep).append("ext_count: "+ext_count+"   script input file: "+fullpath);
        }
	WCAECTrace.trace(50L, CLASSNAME, "getFullFilePath", dbg.toString());
        return fullpath;
    }

    public void loadSQL(String filename)  throws WCACheckedException {
        String commandstring = "";
	StringBuffer sb = new StringBuffer();	

	String command = "";

	BufferedReader twe = null;
	InputStreamReader fio = null;
	FileInputStream fis = null;

	try {
	    fis = new FileInputStream(filename);
	    fio = new InputStreamReader(fis);
	    twe = new BufferedReader(fio);

	    String line = null;
	    int numEntries = 1;
	    // Every line is trimmed first. Lines starting with "--" never become SQL: --G-- text goes
	    // to the global command, --L-- text goes to the pending local command, and other comment
	    // lines are dropped.
	    while ((line = twe.readLine()) != null) {
		// trim
		if (line != null) {
		    line = line.trim();
		}
		if (line.startsWith("--")) {
		    if (line.startsWith("--G--")) {
			_globle_cmd += line.substring(5);
		    }
		    if (line.startsWith("--L--")) {	
			command += line.substring(5);
		    }
		} else {
		    // Lines are joined with a single space until a line ends in ";". For example, "insert
		    // into t" followed by "select * from s;" yields "insert into t select * from s". A
		    // semicolon in the middle of a line does not split, and text after the last terminated
		    // statement is discarded at end of file.
		    if (!line.endsWith(";")) {
			// append 
			sb.append(line).append(" ");
		    } else {
                        // remove trailing ;
                        sb.append(line.substring(0,line.length()-1));
		        // set the entry
                        String sqlstr = sb.toString();
                        WCAECTrace.trace(50L, CLASSNAME, "loadSQL", "Read Query: "+sqlstr);
			_queries.addElement(sqlstr);
			// Storing the pending local command together with the query keeps _cmds index-aligned
			// with _queries; resetting command afterwards stops --L-- text from carrying over to
			// the next statement.
			_cmds.addElement(command);
			sb = null;
			sb = new StringBuffer();
			commandstring = "";
			command = "";
			numEntries++;
		    }
		}
	    }

	    twe.close();
            fio.close();
	    fis.close();
	    // numEntries starts at 1, so the number of statements loaded is numEntries - 1.
	    WCAECTrace.trace(50L, CLASSNAME, "loadSQL", "Number of SQL loaded: "
	       +(numEntries-1));
	} catch (FileNotFoundException e) {
            throw new WCACheckedException (CLASSNAME, "loadSQL", e);
	} catch (IOException e) {
	    throw new WCACheckedException (CLASSNAME, "loadSQL", e);
	} finally {
	    // Closes the streams again on every path, so a failure while reading still releases the
	    // file.
	    try {
		if (fis != null){
		    fis.close();
		}
		if (twe != null) {
		    twe.close();
		}
		if (fio != null) {
		    fio.close();
		}
	    } catch (IOException e) {
		throw new WCACheckedException (CLASSNAME, "loadSQL", e);
	    }
	}
    }

    public void runUpd () throws WCACheckedException {

        WCAECTrace.entry(51L, CLASSNAME, "runUpd");

        // Timing starts before the script is read, so the total elapse time includes loading and
        // path resolution.
        _curTime = getNumTime();
        loadSQL(getFullFilePath());
        // runUpdate takes the queries and global command as arguments but reads the local commands
        // straight from _cmds, so it relies on loadSQL having filled both in step.
        runUpdate(_queries, _globle_cmd, _conn, _commitFlag);
        long _endTime = getNumTime();
        String lineSep = System.getProperty("line.separator");
        
        StringBuffer sb = new StringBuffer("%%SUMMARY%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        sb.append(lineSep);
        sb.append("Query  LoadType  QueryType     Elapse Time ");
        sb.append(lineSep);
        sb.append("----- ---------- ---------- ------------------");

        // Only the file's statements appear here; runstats commands run by runCommand write their
        // own trace line and add nothing to _logInfo.
        for (int i=0; i<_logInfo.size(); i++) {
            String fmtInfo = formatInfo((String)_logInfo.elementAt(i));
            sb.append(lineSep);
            sb.append(fmtInfo);
        }

        sb.append(lineSep);
        sb.append("%%Total%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        sb.append(lineSep).append("Extraction Start: ").append(toTimestamp(_curTime));
        sb.append(lineSep).append("Extraction End:   ").append(toTimestamp(_endTime));
        sb.append(lineSep).append("Elapse Time:      ").append(toTime(_endTime -  _curTime));
        sb.append(lineSep);
        sb.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");

	WCAECTrace.trace(50L, CLASSNAME, "runUpd", sb.toString());
    }

    public void runUpdate (Vector sqls, String g_cmd, Connection conn
        ,boolean commitFlag) throws WCACheckedException {

	WCAECTrace.entry(51L, CLASSNAME, "runUpdate");

	try {

	    WCAECTrace.trace(50L, CLASSNAME, "runUpdate",
	      "runUpdate with "+sqls.size()+" queries");
	    WCAECTrace.trace(50L, CLASSNAME, "runUpdate",
	      "g_cmd:" + g_cmd);

	    // global commit option
	    String temp = null;
	    // A global <commitstatement>true</commitstatement> forces commitFlag on for every handler
	    // created in this run; otherwise the caller's value is kept.
	    if ((temp = getCmd(g_cmd, "commitstatement")) != null
		  && _collator.compare(temp, "true") == 0) {
		
		WCAECTrace.trace(50L, CLASSNAME, "runUpdate",
		  "cmd=" + temp + " --- set commit to true");
		commitFlag = true;
	    } else {
		WCAECTrace.trace(50L, CLASSNAME, "runUpdate",
		  "cmd=" + temp + " --- set commit to true");
	    }

	    WCAQuery sql = null;
	    // With auto-commit off, all statements share one transaction that is committed only after
	    // every statement and any after-position runstats command succeed.
	    conn.setAutoCommit(false);
	    boolean runstats = false;
	    boolean runstats_after = false;

	    // The runstats tag's content is searched again for a nested runposition. For example,
	    // "<runstats><runposition>after</runposition></runstats>" runs the command after the loop;
	    // any other value, or no runposition at all, runs it before.
	    temp = getCmd(g_cmd, "runstats");
	    if (temp != null) {
		runstats = true;
		temp = getCmd(temp, "runposition");
		if (temp != null && _collator.compare(temp, "after") == 0) {
		    runstats_after = true;
		}
	    }

	    int i = 0;
	    String q = "";
	    WCATableStats tStats = new WCATableStats();
	    tStats.setConnection(conn);

	    // countRows survives across iterations: it stays -1 until the first count, and an insert
	    // whose target table cannot be parsed reuses the last count taken.
	    long countRows = -1;
	    String tablename = "";

	    // run command before inserting
	    // make use of the WCACommand class
	    if (runstats == true && runstats_after == false) {
		// Passes null statement text and a null local command, so the command handler is driven
		// only by the global command string.
		runCommand(sql, conn, null, null, g_cmd, commitFlag);
	    }
	    // The index is 1-based for tracing and logging; elementAt(i-1) reads the matching entries
	    // of sqls and _cmds.
	    for (i = 1; i <= sqls.size(); i++) {
		String idx = "";
		long _s = getNumTime();
		q = (String) sqls.elementAt(i-1);
		String l_cmd = (String) _cmds.elementAt(i-1);
		
		WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "Query "+i+": "+q);
		WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "CMD: "+l_cmd);
		
		// identify the type of the command
		int tp = getQueryType(q);
		Object osql = null;
		// With no local tags, only runstats and reorg get the command handler; inserts and updates
		// then go to WCARegQuery like any other statement.
		if (l_cmd.trim().length() == 0) {
		    if (tp == 3){
			WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCACommand: "+q);
			osql = new WCACommand(conn, q, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
		    } else {
			WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCARegQuery: "+q);
			osql = new WCARegQuery(conn, q, l_cmd, g_cmd, commitFlag);
		    }
		} else {
		    String updatetype = getCmd(l_cmd, "updatetype");
		    String loadoption = getCmd(l_cmd, "loadoption");
		    switch (tp) {
		    case 1:
			tablename = tStats.getTargetTablenameFromSQL(q);
			WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "TABLENAME = "+tablename);
			if (!(tablename.equalsIgnoreCase(""))) {
			    tStats.setTableName(tablename);
			    countRows = tStats.countRows();
			    WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "Number of rows in table: "+countRows);
			}
			// Example: an empty target table with no loadoption picks WCAInsLoad; a table of 500
			// rows with no loadoption picks WCAInsQuery; loadoption load, import or loadclient
			// always picks WCAInsLoad.
			if (countRows == 0 || (loadoption != null
			    && (_collator.compare(loadoption, "load") == 0
			    || _collator.compare(loadoption, "import") == 0
			    || _collator.compare(loadoption, "loadclient") == 0))) {
			    WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCAInsLoad: "+q);
			    osql = new WCAInsLoad(conn, q, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
			} else {
			    WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCAInsQuery: "+q);
			    osql = new WCAInsQuery(conn, q, l_cmd, g_cmd, commitFlag);
			}
			break;

		    case 2:
			// For updates, loadoption import selects a load-based handler; updatetype simple then
			// chooses between the plain and the incremental or update variants.
			if (loadoption != null && _collator.compare(loadoption, "import") == 0) {
			    if (_collator.compare(updatetype, "simple") == 0) {
				WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCALoadQuery: "+q);
				osql = new WCALoadQuery(conn, q, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
			    } else {
				WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCAUpdLoad: "+q);
				osql = new WCAUpdLoad(conn, q, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
			    }
			} else {
			    if (_collator.compare(updatetype, "simple") == 0) {
				WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCAIncQuery: "+q);
				osql = new WCAIncQuery(conn, q, l_cmd, g_cmd, commitFlag);
			    } else {
				WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCAUpdQuery: "+q);
				osql = new WCAUpdQuery(conn, q, l_cmd, g_cmd, commitFlag);
			    }
			}
			break;
		    case 3:
			WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCACommand: "+q);
			osql = new WCACommand(conn, q, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
			break;

		    default: // 0
			WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "WCARegQuery: "+q);
			osql = new WCARegQuery(conn, q, l_cmd, g_cmd, commitFlag);
			break;
		    }
		}
		WCAQuery sql2run = (WCAQuery)osql;
		sql2run.setIWDADIR(_iwda_dir);
		sql2run.executeSQL();
		// Any positive exit code stops the run at this statement, so later statements are not
		// executed and the commit at the end is never reached.
		if (sql2run.getExitCode() > 0) {
		    throw new WCACheckedException(CLASSNAME, "runUpdate", sql2run.getExitMsg());
		}
		// idx is always empty, so a record looks like "3|loadType|queryType|0:0:2.15".
		String tmpstr = idx+i+"|"
		    +sql2run.getLoadType()+"|"+sql2run.getQueryType();
		sql = null;
		long _e = getNumTime();
		String tmpstr2 = tmpstr+"|"+toTime(_e - _s);
		_logInfo.addElement(tmpstr2);
			
		WCAECTrace.trace(50L, CLASSNAME, "runUpdate", "("+i+")"+" Start: "+toTimestamp(_s)+
		  "  End: "+toTimestamp(_e)+"   Elapse Time: "+toTime(_e - _s));
	    }
	    // run command after inserting
	    // make use of the WCACommand class
	    if (runstats == true && runstats_after == true) {
		runCommand(sql, conn, null, null, g_cmd, commitFlag);
	    }
	    // Auto-commit is restored only on success; a thrown SQLException is wrapped and leaves the
	    // connection as the failing step left it.
	    conn.commit();
	    conn.setAutoCommit(true);
	} catch (SQLException sqle) {
	    throw new WCACheckedException(CLASSNAME, "runUpdate", sqle);
	}
                   
	WCAECTrace.exit(51L, CLASSNAME, "runUpdate");
    }
    
    
    private void runCommand(WCAQuery sql, Connection conn, String tmpstr
        ,String l_cmd, String g_cmd, boolean commitFlag)
        throws WCACheckedException {

	WCAECTrace.entry(51L, CLASSNAME, "runCommand");

        // The sql argument is overwritten here, so the caller's value has no effect; tmpstr
        // becomes the command text handed to WCACommand.
        sql = new WCACommand(conn, tmpstr, l_cmd, g_cmd, commitFlag, _iwda_data, _dbname, _dbuser, _dbpasswd);
      	sql.setIWDADIR(_iwda_dir);
        sql.executeSQL();
        if (sql.getExitCode() > 0) {
            throw new WCACheckedException(CLASSNAME, "runCommand", sql.getExitMsg());
        } else {
            WCAECTrace.trace(50L, CLASSNAME, "runCommand",
              "M|"+sql.getLoadType()+"|"+sql.getQueryType());
            sql = null;
        }
	WCAECTrace.exit(51L, CLASSNAME, "runCommand");
    }
    
    
    /***********************************************************
     * Description:
     *   parse the query statement and retrieve the query type
     *   it is used to determine load type and used for logging purpose
     * 
     * Location in Logic Flow:
     *   runUpdate()
     * 
     * Input Parameters:
     *   String q: query statement
     * 
     *********************************************************/
    public int getQueryType(String q)
    {
        int tp = 0; //default 0 ==> regular query
	// Leading whitespace and case are ignored. Examples: "  INSERT into t" gives 1, "reorg table
	// t" gives 3, and "select" or "delete" gives 0. The match is on the prefix only, so
	// "updates_x" also gives 2.
	String lq = q.toLowerCase().trim();
	
        if (lq.toLowerCase().startsWith("insert")) {
	    tp =1;  //simple insert
	}
            
        if (lq.toLowerCase().startsWith("update")) {
	    tp = 2;  //simple update
	}
	    
        if (lq.toLowerCase().startsWith("runstats") || lq.toLowerCase().startsWith("reorg")) {
	     tp = 3;  //runstats or reorg command
	}
            
        return tp;
    }
    
    
    /***********************************************************
     * Description:
     *   parse the command tag and retrieve the command value
     *   it is used as input parameters for etl target type
     *   and control the etl execution
     *   if the tag is missing, this is traced and null is returned
     * 
     * Input Parameters:
     *   String src  : the string which carries the value and tag
     *   String name : the name of the tag
     * 
     *********************************************************/
    // To get command from the command string
    public String getCmd(String src, String name) {
        String result = null;
        // Tags match without regard to case, and the value is cut from the lowercased source, so
        // getCmd("<LoadOption> Import </LoadOption>", "loadoption") returns "import". Only the
        // first opening tag is used, and the value is trimmed.
        String s_match = "<"+name.toLowerCase()+">";
        String e_match = "</"+name.toLowerCase()+">";
        int s = -1;
        int e = -1;
        String src1 = "";
        String s_src = src.toLowerCase();
        // Returns null, after tracing, when either the opening or the closing tag is missing.
        if ((s = s_src.indexOf(s_match)) > -1) {
            src1 = s_src.substring(s+s_match.length());
            if ((e = src1.indexOf(e_match)) > -1) {
                result = src1.substring(0, e).trim();
            } else {
                WCAECTrace.trace(50L, CLASSNAME, "getCmd",
                  "Can not locate "+s_match+" src:"+s_src+" cmd_name:"+name);
            }
        } else {
            WCAECTrace.trace(50L, CLASSNAME, "getCmd",
              "Can not locate "+s_match+" src:"+s_src+" cmd_name:"+name);
        }
        return result;
    }

    public void runSP () throws WCACheckedException {

	WCAECTrace.entry(51L, CLASSNAME, "runSP");

	// execute does not call this; it is a separate path that runs the script through a stored
	// procedure instead of the handler classes.
	String procName = "WCA.WCAUPD";
	String sql = "";
	sql = "CALL "+procName+"(?,?,?,?)";

	String file_path = getDefFilePath();
	String file_name = getFileName();
	String Seperator = System.getProperty("file.separator");
	
	String f_name=file_path+Seperator+file_name;
	String cmtf;
	if (_commitFlag) {
	    cmtf = "Y";
	} else {
	    cmtf = "N";
	}
	// The option string is the commit flag letter followed directly by the database name; for
	// example, commit on and database WCADB give "YWCADB".
	String opt = cmtf + _dbname;
	
	try {

	    CallableStatement cs = _conn.prepareCall(sql);
	    cs.setString(1,f_name);
	    cs.setString(2,_iwda_data);
	    cs.setString(3,opt);
	    cs.registerOutParameter(4, java.sql.Types.INTEGER);

	    WCAECTrace.trace(50L, CLASSNAME, "runSP", "Call stored procedure"+procName+" ("+f_name+", "+
	      _iwda_data+", "+opt+", "+java.sql.Types.INTEGER + ")");

	    cs.execute();

	    // Output parameter 4 carries the procedure's return code; any nonzero value raises an
	    // exception whose message is "WCA.WCAUPD:" followed by the code.
	    int rc = cs.getInt(4);

	    if ( rc != 0 ) {

		WCAECTrace.trace(50L, CLASSNAME, "runSP", "Stored procedure"+procName+
		  " failed with return code "+rc);
		
		throw new WCACheckedException(CLASSNAME, "runSP", procName+":"+rc);
	    }

	    WCAECTrace.trace(50L, CLASSNAME, "runSP", "Stored procedure"+procName+
	      " completed successfully with return code "+rc);
	    
	} catch (SQLException sqle) {
	    throw new WCACheckedException(CLASSNAME, "runSP", sqle);
	}

	WCAECTrace.exit(51L, CLASSNAME, "runSP");
    }
}
