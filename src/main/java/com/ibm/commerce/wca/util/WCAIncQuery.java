/*
 * Runs an insert or update over JDBC in committed slices instead of as one statement. executeSQL
 * selects the key columns (get_pks) of the rows the query's where clause targets and buffers them.
 * It then executes a copy of the statement narrowed to one key tuple per row, committing
 * periodically and once more at the end. When the local commands carry a specialupdate value,
 * executeSQLSpecial instead runs the statement once per remainder of mod(keys, N), committing
 * after each. The select and the parameterised statement are built from the same query text and
 * key list, so select column i always feeds placeholder i.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Collator;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * WCAIncQuery runs an insert or update query incrementally: it first selects
 * the primary keys of the rows the query targets and then runs the statement
 * once per key, committing after the configured number of rows.
 *
 * With the "specialupdate" local command the statement is instead run once
 * per mod() partition of the primary key.
 */
 
public class WCAIncQuery extends WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAQuery";
	private static final String LINE_SEP = System.getProperty("line.separator");
	private static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2001,2003";
/**
* constructor
*
**/
public WCAIncQuery()
{
	super();
}			
/**
* constructor
*
**/
public WCAIncQuery(Connection con,String query,String local_commands,String global_commands,boolean commit)
{
	// All setters run before getLocalParams, so anything it reads from the connection, query or
	// command strings on this object is already in place.
	super();
/* setup first pass at initializing  __parms */
	set_con(con);
	set_query(query);
	set_lcmd(local_commands);
	set_gcmd(global_commands);
	set_commit(commit);
	getLocalParams();
	WCAECTrace.trace(50, CLASSNAME,"constructor","Init WCAIncQuery");


}

public void executeSQL() throws WCARuntimeException {
	WCAECTrace.entry(51, CLASSNAME, "executeSQL");
	//
	// Selects the primary keys of the rows the query targets, then runs
	// the insert/update once per key, committing every commit interval rows.
	//
	
		try {
			// Yields 0, 1 or 2; only 1 and 2 enable the commit interval below, so for other
			// queries c_time stays 0.
			int query_type = getQueryType(get_query());			
			WCAECTrace.trace(50, CLASSNAME,"executeSQL","commit_time: "+get_commitInterval() + " option: " + get_option() + " primarykeys: "+ get_pks()+" selectprimarykeys: "+get_sel_pks() + " queryType: "+ query_type);

			String s_cmd = getCmd(get_lcmd(),"specialupdate");

			int num_rows=0;
			int cmd_count=0;
			int c_time=0;
			if(get_commitInterval()!=null && query_type>0)
			{
				// A non-numeric commit interval makes parseInt throw NumberFormatException, which
				// the SQLException handler below does not catch.
				c_time = Integer.parseInt(get_commitInterval());
			}
			WCAECTrace.trace(50, CLASSNAME,"executeSQL","commit rows: "+ c_time);

			
			// With no specialupdate command the per-key path runs; otherwise its value is the
			// partition count handed to executeSQLSpecial.
			if(s_cmd==null)
			{
				// do selectsql and insert sql
				
				resetTime();
				String sel_sql = getSelectSQL();
				String upd_sql = getUpdateSQL();
				logTime("Get SQLs");
				
				WCAECTrace.trace(50, CLASSNAME,"executeSQL",">>>INSERT/UPDATE SQL->"+ upd_sql); 
					
				Statement stmt = get_con().createStatement();
		
				WCAECTrace.trace(50, CLASSNAME,"executeSQL",">>>SELECT SQL->"+ sel_sql); 
				// run select to extract metadata about the data
				ResultSet rs_sql = stmt.executeQuery(sel_sql);
				logTime("Do Select");
				
				// The column types are kept so each key value is rebound with the same JDBC type
				// it was read with.
				ResultSetMetaData rs_sql_md = rs_sql.getMetaData();
				
				int nr_columns = rs_sql_md.getColumnCount();
				int[] orig_data_type = new int[nr_columns];
				String[] orig_data_name = new String[nr_columns];
				String[] orig_column_names = new String[nr_columns];
				
				for(int i = 0; i < nr_columns; i++ )
				{
					orig_data_type[i]   = rs_sql_md.getColumnType(i+1);
					orig_data_name[i] = rs_sql_md.getColumnTypeName(i + 1);
					orig_column_names[i] = rs_sql_md.getColumnName(i + 1);
					
					WCAECTrace.trace(50, CLASSNAME,"executeSQL","i="+i+"   column_name="+orig_column_names[i]+"   sql_type="+orig_data_type[i]+"   type_name="+orig_data_name[i]);
					 
	    		}
				
				Object[] columnValues=null;
				int nrRowsSelected = 0;
				Vector theRows = new Vector();
				
				// Every key row is read into memory before any update runs, so memory grows with
				// the number of target rows.
				while ( rs_sql.next()) {
					nrRowsSelected++;
	    			columnValues = new Object[nr_columns];
		    		for(int i=0; i<nr_columns; i++) {
		    			columnValues[i] = rs_sql.getObject(i+1);
		    	    }
		    		theRows.add(columnValues);
	    		}
	    		WCAECTrace.trace(50, CLASSNAME,"executeSQL","Row count:" + nrRowsSelected ); 
			    
			    // create prepare and run update a stmt
				PreparedStatement thePrepStmt = get_con().prepareStatement(upd_sql);
				logTime("Prepare SQL");
			    try {
	        			Enumeration enumeration = theRows.elements();
	        			while (enumeration.hasMoreElements() ) {
	            			// columnValues is kept pointing at the current row so the error
	            			// handler can dump the values that failed.
	            			Object rowColumnValues[] = columnValues = (Object[]) enumeration.nextElement();

			    			WCAECTrace.trace(51, CLASSNAME,"executeSQL","Processing row " + (get_rows() + 1) + "."); 

	            			for(int i=0; i< nr_columns; i++) {
	                   			// Parameter i+1 matches column i because both the select list and
	                   			// the where placeholders come from get_pks in the same order.
	                   			thePrepStmt.setObject(i+1, rowColumnValues[i], orig_data_type[i]);
			    				WCAECTrace.trace(51, CLASSNAME,"executeSQL","Setting column "+i+" to '"+ rowColumnValues[i]+"' of sql type '"+ orig_data_type[i] +"'.");
	                  		}

	                  	set_rowsu(get_rowsu() + thePrepStmt.executeUpdate());
	        			// The check runs before num_rows is incremented; with c_time 3 the first
	        			// commit follows row 4, later ones follow rows 7, 10 and so on, and any
	        			// remainder is committed after the loop.
	        			if(num_rows == c_time)
	        			{

	        							        				
	        				get_con().commit();
	        				cmd_count++;
		        			WCAECTrace.trace(51, CLASSNAME,"executeSQL","COMMIT number "+(cmd_count)+ " at row " + (get_rows()+1) + ".");
	        				num_rows=0;		        					
	        			}
	        			num_rows++;
	        			set_rows(get_rows() + 1);

					    WCAECTrace.trace(51, CLASSNAME,"executeSQL","End Processing row " + get_rows() + "."); 

		        		}
		    		    
    			}
	        	catch(SQLException sqlexc) {
	        			StringBuffer msg = new StringBuffer();
	        			// The message carries the processed-row count and each key column with the
	        			// value that was bound when the statement failed.
	        			msg.append("Error in running prepared statement:" + sqlexc.getMessage() + LINE_SEP+"DUMP record: rows="+get_rows());
	        			for(int i=0; i<nr_columns; i++) {
		        			msg.append(LINE_SEP+">>> "+orig_column_names[i] +" = "+ columnValues[i]);	        				
	        			}
				      	throw new WCARuntimeException(CLASSNAME, "executeSQL",msg.toString());	        		            		    	
	  			}
				rs_sql.close();
				stmt.close();
				thePrepStmt.close();
				// Final commit covers rows after the last periodic commit; it is counted, so
				// cmd_count is never below 1 on this path.
				get_con().commit();
				cmd_count++;
				
				logTime("Total number of rows: "+get_rows() + " Total commits executed: " +cmd_count);

				WCAECTrace.trace(51, CLASSNAME,"executeSQL","Number of rows selected = "+ get_rows() + LINE_SEP+"Number of rows updated  = "+ get_rowsu()+LINE_SEP+"Number of commits       = "+(cmd_count));
			}
			else
			{
				 executeSQLSpecial(s_cmd);
			}
							
		} catch (SQLException sqle) {
			throw new WCARuntimeException(CLASSNAME, "executeSQL", sqle);
		}

		WCAECTrace.exit(51, CLASSNAME, "executeSQL");

	}
/**
 * Runs one statement per partition instead of per key: the metadata query returns no rows and only
 * reports column types for the trace, then the update is executed num_c times with mod remainders
 * 0 through num_c-1, committing after each. Because rows is bumped once per partition, the rows
 * count here equals the commit count rather than a number of table rows.
 */
public void executeSQLSpecial(String s_cmd) throws SQLException
{
		WCAECTrace.entry(51, CLASSNAME, "executeSQLSpecial");
		String upd_sql = getUpdateSQLSpecial(s_cmd);
		String sel_sql = getSelectSQLSpecial();
		WCAECTrace.trace(51, CLASSNAME,"executeSQLSpecial",">>>SELECT S SQL->"+ sel_sql ); 
		WCAECTrace.trace(51, CLASSNAME,"executeSQLSpecial",">>>INSERT/UPDATE S SQL->"+ upd_sql ); 
		
		Statement stmt = get_con().createStatement();
		PreparedStatement thePrepStmt = get_con().prepareStatement(upd_sql);
			
		ResultSet rs_sql = stmt.executeQuery(sel_sql);			    				
		ResultSetMetaData rs_sql_md = rs_sql.getMetaData();
		int i=0;
		int nr_columns = rs_sql_md.getColumnCount();
		int[] orig_data_type = new int[nr_columns];
		StringBuffer sb = new StringBuffer();
		
		for(i = 0; i < nr_columns; i++ )
		{
				orig_data_type[i]   = rs_sql_md.getColumnType(i+1);
				sb.append("i="+i+"   sql_type="+orig_data_type[i]);
		}
		WCAECTrace.trace(51, CLASSNAME,"executeSQLSpecial",sb.toString());
		rs_sql.close();
		stmt.close();
		
		// s_cmd must be a plain integer; it is both the mod divisor already written into upd_sql
		// and the loop bound, so the two always agree.
		int num_c = Integer.parseInt(s_cmd);
		WCAECTrace.trace(51, CLASSNAME,"executeSQLSpecial","s_cmd:"+s_cmd+" num_c:"+num_c);
		// one update and commit per partition of the key
		for(i=0;i<num_c;i++)
		{
			thePrepStmt.setInt(1,i);
  			set_rowsu(get_rowsu() + thePrepStmt.executeUpdate());
			get_con().commit();
			
			set_rows(get_rows() + 1);
		}
		thePrepStmt.close();
		WCAECTrace.trace(51, CLASSNAME,"executeSQLSpecial","Number of rows selected = "+ get_rows() + LINE_SEP+"Number of rows updated  = "+ get_rowsu()+LINE_SEP+"Number of commits       = "+get_rows());
		
		WCAECTrace.exit(51, CLASSNAME, "executeSQLSpecial");
	}

public int getQueryType(String the_query)
{
	WCAECTrace.entry(51, CLASSNAME, "getQueryType");
	// Both checks run in order, so a query containing both "insert into " and "update " anywhere
	// in its text comes out as 2.
	int query_type = 0; // 0 = other , 1 = insert, 2 = update
	
	if(the_query.toLowerCase().indexOf("insert into ")>-1)
	{
		query_type=1;
	}
	if(the_query.toLowerCase().indexOf("update ")>-1)
	{
		query_type=2;
	}	
	
	WCAECTrace.exit(51, CLASSNAME, "getQueryType");
	return query_type;
}    
/**
 * Builds a select of the key columns restricted by the query's own where clause, e.g. query
 * "update t set a=1 where b=2" with keys "id" gives "select id from" plus the table text from
 * getTableNameWithAlias plus " where b=2".
 */
public String getSelectSQL()
{
	WCAECTrace.entry(51, CLASSNAME, "getSelectSQL");
	// given a query compose a select of the primary keys of its target rows
	StringBuffer    insSql = new StringBuffer();
	String  tabname = "";
	String  where_clause = "";
	int     i=-1;
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQL","Composing Select SQL.");
 	tabname = getTableNameWithAlias(get_query());
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQL","Target Tablename and Alias are "+tabname);
	// Matches the first occurrence of the letters where in any case; i>0 rather than i>=0 because
	// a query cannot start with its where clause.
	i = get_query().toLowerCase().indexOf("where");
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQL","Looking for keyword WHERE in query.  Index value is "+i);
	if(i>0)
	{
		where_clause = get_query().substring(i);

	}
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQL","Primary Keys are "+get_pks()+LINE_SEP+"Where clause segment follows:"+where_clause);

	
	insSql.append("select ");
	insSql.append(get_pks());

	insSql.append(" from ");
	insSql.append(tabname);
	if(i>0)
	{
		insSql.append(" ");
		insSql.append(where_clause);
	}	

	WCAECTrace.trace(51, CLASSNAME,"getSelectSQL","Composed Select Statement:"+insSql.toString()); 
	WCAECTrace.exit(51, CLASSNAME, "getSelectSQL");

	return insSql.toString();
}
/**
 * Same select as getSelectSQL but with the query's where text replaced by an always-false
 * condition, so the database returns column metadata without reading rows.
 */
public String getSelectSQLSpecial()
{
	WCAECTrace.entry(51, CLASSNAME, "getSelectSQLSpecial");
	// select of the primary keys that returns no rows, used for the metadata only
	StringBuffer    insSql = new StringBuffer();
	String  tabname = "";
	String  where_clause = "";
	int     i=-1;
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQLSpecial","Tracing function getSelectSQLSpecial.");

	tabname = getTableNameWithAlias(get_query());
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQLSpecial","Target Tablename and Alias are "+tabname);

 	i = get_query().toLowerCase().indexOf("where");
 	WCAECTrace.trace(51, CLASSNAME,"getSelectSQLSpecial","Looking for keyword WHERE in query.  Index value is "+i);
	if(i>0)
	{
		where_clause = get_query().substring(i);

	}
	
	WCAECTrace.trace(51, CLASSNAME,"getSelectSQLSpecial","Primary Keys are "+get_pks()+LINE_SEP+"Where clause segment follows:"+where_clause);
	
 	insSql.append("select ");
	insSql.append(get_pks());

	insSql.append(" from ");
	insSql.append(tabname);
	
	insSql.append(" where 1=2");
   	WCAECTrace.trace(51, CLASSNAME,"getSelectSQLSpecial","Composed Select Statement: "+insSql.toString()); 
  	WCAECTrace.exit(51, CLASSNAME, "getSelectSQLSpecial");

  	return insSql.toString();
}

/**
 * Keeps the query text before where and appends one equality placeholder per key column, e.g.
 * "update t set a=1 where b=2" with keys "a,b" gives "update t set a=1 where a=?  and b=?". The
 * original where condition is dropped because the selected keys already satisfy it.
 */
public String getUpdateSQL()
{
	WCAECTrace.entry(51, CLASSNAME, "getUpdateSQL");
	StringBuffer    insSql = new StringBuffer();
	String  where = "";
	int     i=-1;

 	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQL","Tracing function getUpdateSQL.");

	String tabname = getTableName(get_query());
	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQL","Target Tablename and Alias are "+tabname);

 	i = get_query().toLowerCase().indexOf("where");
 	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQL","Looking for keyword WHERE in query.  Index value is "+i);
	if(i>0)
	{
		where = get_query().substring(0,i-1);
	}
	else
		where = get_query();
	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQL","Primary Keys are "+get_pks());

	insSql.append(where);
	insSql.append(" where ");
	insSql.append(getPrepWhereStmt(get_pks()));
   	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQL","Composed Update Statement: "+insSql.toString()); 
  	WCAECTrace.exit(51, CLASSNAME, "getUpdateSQL");

	return insSql.toString();

} 

/**
 * Builds the partitioned statement: "update t set a=1 where b=2" with keys "id" and cmd "4" gives
 * "update t set a=1 where mod(id,4)=?  and ( b=2)". The single placeholder receives the remainder
 * bound in executeSQLSpecial.
 */
public String getUpdateSQLSpecial(String cmd)
{
	WCAECTrace.entry(51, CLASSNAME, "getUpdateSQLSpecial");

	StringBuffer    insSql = new StringBuffer();
	String  where = "";
	String  where2 = null;
	int     i=-1;

 	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQLSpecial","Tracing function getUpdateSQLSpecial.");

	String tabname = getTableName(get_query());
	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQLSpecial","Target Tablename and Alias are "+tabname);

 	i = get_query().toLowerCase().indexOf("where");
 	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQLSpecial","Looking for keyword WHERE in query.  Index value is "+i);
	if(i>0)
	{
		where = get_query().substring(0,i-1);

		// rest of the original where clause, appended after the mod() condition
		where2 = get_query().substring(i+5);
	}
	else
		where = get_query();
	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQLSpecial","Primary Keys are "+get_pks()+LINE_SEP+"Where clause segment follows:"+where2);
	
	insSql.append(where);
	insSql.append(" where ");
	insSql.append("mod(");
	insSql.append(get_pks());
	insSql.append(",");
	insSql.append(cmd);
	insSql.append(")=? ");
	// where2 stays null when the query has no where clause, so only the mod condition is applied.
	if(where2!=null)
	{
		insSql.append(" and (");
		insSql.append(where2);
		insSql.append(")");
	}
   	WCAECTrace.trace(51, CLASSNAME,"getUpdateSQLSpecial","Composed Update Statement: "+insSql.toString()); 
  	WCAECTrace.exit(51, CLASSNAME, "getUpdateSQLSpecial");

	return insSql.toString();

} 

/**
 * Turns a comma-separated key list into ANDed equality placeholders, "a,b,c" giving "a=?  and b=?
 * and c=?". Tokens are not trimmed, so spaces in the list pass through. An empty list makes the
 * first nextToken throw NoSuchElementException.
 */
public String getPrepWhereStmt(String str)
{
	WCAECTrace.entry(51, CLASSNAME, "getPrepWhereStmt");

	String s = "";

	StringTokenizer st = new StringTokenizer(str,",");
	StringBuffer sb = new StringBuffer();
	st.hasMoreTokens();
	s= st.nextToken();
	sb.append(s);
	sb.append("=? ");
    while(st.hasMoreTokens())
    {
    	s= st.nextToken();
	    sb.append(" and ");
    	sb.append(s);
    	sb.append("=?");
    }

	String ss = sb.toString();

	sb=null;
	s=null;


	WCAECTrace.exit(51, CLASSNAME, "getPrepWhereStmt");
	
	return ss;
}    
/**
 * Returns one placeholder per comma-separated token, "a,b,c" giving "?,?,?"; the token text itself
 * is ignored. An empty list makes nextToken throw NoSuchElementException.
 */
public String getPrepInputFormat(String str)
{
	WCAECTrace.entry(51, CLASSNAME, "getPrepInputFormat");

	String s = "";

	StringTokenizer st = new StringTokenizer(str,",");
	StringBuffer sb = new StringBuffer();
	st.hasMoreTokens();
	s= st.nextToken();
	sb.append("?");
    while(st.hasMoreTokens())
    {
    	s= st.nextToken();
    	sb.append(",?");
    }

	String ss = sb.toString();

	sb=null;
	s=null;

	WCAECTrace.exit(51, CLASSNAME, "getPrepInputFormat");
	return ss;
}    
public String getTableName(String the_query)
{
	WCAECTrace.entry(51, CLASSNAME, "getTableName");
	// Tokens split on whitespace of the lowercased query, so the returned name is lowercase.
	StringTokenizer the_qq = new StringTokenizer(the_query.toLowerCase().trim());
	String cmd = the_qq.nextToken();

	String s = null;

	Collator col = Collator.getInstance();
	// For insert the second token (normally into) is skipped and the third taken, e.g. "INSERT
	// INTO sales (a) ..." gives "sales"; for update the second token is taken; any other leading
	// word returns null.
	if (0 == col.compare(cmd.toLowerCase(), "insert"))
	{

		cmd = the_qq.nextToken();
		s = the_qq.nextToken();
	}
	else if (0 == col.compare(cmd.toLowerCase(), "update"))
	{
		s = the_qq.nextToken();
	}

	col = null;
	the_qq=null;
	cmd=null;

	WCAECTrace.exit(51, CLASSNAME, "getTableName");
	return s;
}    
/**
 * Returns I, U or O from the query's leading keyword, except when a PROCESSROWOP local command is
 * present, whose value is returned unchanged without looking at the query.
 */
public String getQueryType() 
{
	WCAECTrace.entry(51, CLASSNAME, "getQueryType");
	String query_type = "O"; // I = insert , U = update, O = other
	
	String the_query = get_query().toLowerCase().trim();
	String s_query_type = getCmd(get_lcmd(),"PROCESSROWOP"); // user can override defaults

	if(s_query_type!=null)
	{
		query_type = s_query_type;
		return query_type;
	}
		
	if(the_query.startsWith("insert"))
	{
		query_type="I";
	}
	else
	if(the_query.startsWith("update"))
	{
		query_type="U";
	}
	WCAECTrace.exit(51, CLASSNAME, "getQueryType");
	
	return query_type;
}  	

  
/**
 * Constant result; it depends on neither the query nor the commands.
 */
public String getLoadType() 
{
	return "C";
}  
} // end WCAIncQuery
