/*
 * Checks that source columns hold only values present in their reference tables and adds a row to
 * the reference table for each value that is missing. execute builds the path of a properties file
 * of source/target column pairs, and loadCheckList turns it into the parallel arrays _sourceList
 * and _targetList and the count _list_size. checkRefTables then walks those pairs, queries the
 * missing values and inserts one default-filled row per value, building each insert from the
 * target table's columns in syscat.columns. It also collects the missing values in _errors and in
 * a message read through getRefCheckMsg. loadCheckList must run before checkRefTables, because the
 * check loop only reads what the loader stored.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This task checks source columns against their reference tables and inserts
 * missing reference rows with default values.
 *  
 */
public class WCACheckRef extends ETLTaskImplementation {
	private static final String CLASSNAME ="com.ibm.commerce.wca.util.WCACheckRef";	
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2001,2003";
	
	/**
	 * Connection 0 from the helper; every query and insert in this class runs on it.
	 */
	private Connection _con = null;
	/**
	 * Gets one entry per checked pair that had missing values: those values joined with ", ".
	 */
	private Vector _errors = new Vector();
	/**
	 * Parallel to _targetList: index i holds the source "table.column" whose values must exist in
	 * target column i.
	 */
	private String[] _sourceList = null;
	private String[] _targetList = null;
	/**
	 * Number of filled pairs; the arrays can be longer, and slots past this count stay null.
	 */
	private int _list_size = 0;
	/**
	 * Grows by one line-separated message per pair with missing values.
	 */
	private String _ref_check_msg="";
	/**
	 * Message bundle looked up by tag in getMessage; it is loaded when the object is constructed.
	 */
	private final PropertyResourceBundle _iwdRes= (PropertyResourceBundle) ResourceBundle.getBundle("nls.Tag");
	
	
	public WCACheckRef( WCADBConnectionHelper helper, Hashtable properties){
		super(helper, properties);
		WCAECTrace.entry(51L,CLASSNAME,"constructor");
		_con = helper.getConnection( 0 );
		WCAECTrace.exit(51L,CLASSNAME,"constructor");
	}
	

	public int execute() throws WCACheckedException {
		WCAECTrace.entry(51L,CLASSNAME,"execute");
		String iwd_data =(String )getProperties().get("env.iwddata");
		String iwd_path = (String )getProperties().get("env.iwdpath");
		String pathsep = System.getProperty("file.separator");
		
		// env.iwddata serves as the base directory when env.iwdpath is not set.
		if(iwd_path == null) {
			iwd_path = iwd_data;
		}

		
		// With iwd_path "/opt/iwd" and separator "/", this reads "/opt/iwd/lib/checkRef.lst".
		loadCheckList(iwd_path + pathsep + "lib" + pathsep + "checkRef.lst");
		
		checkRefTables();
		WCAECTrace.exit(51L,CLASSNAME,"execute");
	 	// Returns 0 whenever it completes; failures leave as WCARuntimeException.
	 	return 0;
	}
	
	public void loadCheckList(String fileName){
		WCAECTrace.entry(51L,CLASSNAME,"loadCheckList");
		String wcs_source ="";
		
		try{
			// If this lookup fails, wcs_source stays "", and the fallback source key becomes
			// "ref_source." followed by the target suffix.
			wcs_source =getParamValue("WCS_SOURCE");
		}catch(SQLException e){
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Can not get Parameter Value for WCS_SOURCE: " + e.toString() );			
			
		}
		Properties props = new Properties();
		WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Pref File: " + fileName);
		FileInputStream prefFileIn = null;

		try {
			prefFileIn = new FileInputStream(fileName);
			props.load(prefFileIn);
			// Array size assumes half of the keys are targets, one source for each; _list_size
			// below records how many slots were actually filled.
			int size = props.size()/2;
			_sourceList = new String[size];
			_targetList = new String[size];
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","list_size: "+ size);
			Enumeration all = props.keys();
			int i = 0;
			
			while(all.hasMoreElements()){
				String key =(String) all.nextElement();
				// A target key must contain a '.', which marks the start of its suffix; for
				// example, "ref_target.1" gives ".1" and looks up "ref_source.1".
				if(key.indexOf("ref_target") > -1) {
					String srcKey = "ref_source" + key.substring(key.indexOf("."));
					String srcValue = props.getProperty(srcKey);
					
					if( srcValue != null ) {
						_sourceList[i] = srcValue;
						_targetList[i] = props.getProperty(key);
						WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","ALL: src="+ srcKey + " " + _sourceList[i] + " tgt="+ key + " " + _targetList[i]);
						i++;
					}else {
						// Fallback to a source-specific key: with wcs_source "S" and suffix ".1",
						// the key is "ref_source.S.1". A target with neither source key is skipped
						// and not counted.
						srcKey = "ref_source." + wcs_source + key.substring(key.indexOf("."));
						srcValue = props.getProperty(srcKey);
						if(srcValue != null ) {
							_sourceList[i] = srcValue;
							_targetList[i] = props.getProperty(key);
							WCAECTrace.trace(50L,CLASSNAME,"loadCheckList",wcs_source + ": src="+ srcKey + " " + _sourceList[i] + " tgt="+ key + " " + _targetList[i]);
							i++;
						}
					}	
				}
			}
			
			_list_size = i;
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","list_size: "+ size);
		} catch (FileNotFoundException fnfe) {
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Can not load the configuration property file. File " + fileName + " not found." + fnfe.toString());
			throw new WCARuntimeException(CLASSNAME,"loadCheckList",fnfe);
		} catch (IOException ioe) {
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Can not load the configuration property file. Load Parameters from " + fileName +": " + ioe.toString());
			throw new WCARuntimeException(CLASSNAME,"loadCheckList",ioe);
		} finally {
			try {
				if (prefFileIn != null)
					prefFileIn.close();
			} catch (IOException ex) {
				throw new WCARuntimeException(CLASSNAME,"loadCheckList",ex);
			}

		} 
		WCAECTrace.exit(51L,CLASSNAME,"loadCheckList");
		
		
	}

	/**
	 * Builds the query for values that are missing from the reference column. For example,
	 * ("IWH.T","C","WCA.R","K") gives "select distinct C from IWH.T where C not in (select K from
	 * WCA.R) and C IS NOT NULL". Because of the NOT NULL filter, the values returned are non-null.
	 */
	public String getQuery(String table, String col_name, String ref_table, String ref_col){
				
		StringBuffer buf = new StringBuffer();
		
		buf.append("select distinct ");
		buf.append(col_name);
		buf.append(" from ");
		buf.append(table);		
		buf.append(" where ");
		buf.append(col_name);
		buf.append(" not in (select ");
		buf.append(ref_col);
		buf.append(" from ");		
		buf.append(ref_table);
		buf.append(") and ");
		buf.append(col_name);
		buf.append(" IS NOT NULL");
		
		return buf.toString();
				
	}
	
	public void checkRefTables(){
		WCAECTrace.entry(51L,CLASSNAME,"loadCheckList");
		// Fallback returned by getMessage when tag IWD3230E is missing from the bundle.
		String pattern ="Parameter value(s) {0} are not registered in Reference table {1}";
		
		for(int i = 0; i < _list_size; i++){
			// Source names default to schema IWH and targets to WCA; for example, "ORDERS.STATUS"
			// gives table "IWH.ORDERS" and column "STATUS".
			String source_table = getTableName(_sourceList[i], "IWH");
			String source_col = getColumnName(_sourceList[i]);
			String target_table = getTableName(_targetList[i], "WCA");
			String target_col = getColumnName(_targetList[i]);
			
			String query = getQuery(source_table, source_col, target_table, target_col);
			WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","QUERY: "+ query);		
			String value_list = "";
			try{
				Statement stmt = _con.createStatement();
				ResultSet rs = stmt.executeQuery(query);

				// Each missing value gets its own insert into the target table, so n missing
				// values add n rows.
				while (rs.next()) {
					String value = rs.getString(1);
					ResultSet targetRS = null;
					PreparedStatement insertStmt = null;
					PreparedStatement colStmt = null;
					try {
						
						// The column list and column types come from the DB2 catalog and are
						// fetched again for every missing value.
						final String querystatement 
							= "select colname, typename from syscat.columns where tabschema=? and tabname=?"; 

			            // target_table always carries a schema here because getTableName adds one,
			            // so the tokens are the schema and the bare table name used by syscat.columns.
			            StringTokenizer st = new StringTokenizer(target_table,".");
			            final String tabschema=st.nextToken();
			            final String tabname=st.nextToken();

			            colStmt = _con.prepareStatement(querystatement);
			            colStmt.setString(1, tabschema);
			            colStmt.setString(2, tabname);
			            targetRS = colStmt.executeQuery();

			            // Maps each target column to the SQL text placed in VALUES: either "?" or
			            // an expression the database evaluates.
			            Hashtable valuesPairs = new Hashtable();
			            // values bound to the insert parameters, keyed by column
			            Hashtable bindValues = new Hashtable();
			            
			            WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Missing data from table: " + target_table + System.getProperty("line.separator") + "Now attempting to insert missing value " + value + " with default descriptions:");
			            // collect a default value for every column of the target table
			            while(targetRS.next()){
			            	String targetCol = targetRS.getString(1);
			                String targetColType = targetRS.getString(2);
			               
			                String valueStr = null;
			                WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","                    " + targetCol + " : " + targetColType);		
			                // The reference column gets the missing value itself. String columns
			                // bind it as text; other types bind an Integer when it parses as one.
			                if (targetCol.equalsIgnoreCase(target_col)){
			                	valueStr = "?";
			                	if (targetColType.equalsIgnoreCase("VARCHAR") || targetColType.equalsIgnoreCase("CHARACTER")) {
			                		bindValues.put(targetCol, value);
			                	} else {
			                		bindValues.put(targetCol, toBindValue(value));
			                	}
			                   
			                }else if (targetCol.equalsIgnoreCase("last_updated")){
			                	// last_updated is filled by the database at insert time.
			                	valueStr = "current timestamp";
			                }else if (targetCol.equalsIgnoreCase("last_updated_id")){
			                	valueStr = "0";
			                } else if (targetCol.equalsIgnoreCase("language_id")){
			                	// language_id is taken from WCA.PARAM_VALUE('REPORT_LANGUAGE') and
			                	// cast to INT.
			                	valueStr = "INT(WCA.PARAM_VALUE('REPORT_LANGUAGE'))";
			                } else if(targetCol.endsWith("_desc") || targetColType.equalsIgnoreCase("VARCHAR") || targetColType.equalsIgnoreCase("CHARACTER") ) {
			                	// string type
			                	valueStr = "?";
			                	// Columns ending in "_desc" (matched case-sensitively) or typed as
			                	// strings get the missing value as their text. Columns ending in
			                	// "_ID" get the table's max plus 1, or 1 when the table is empty.
			                	bindValues.put(targetCol, value);
			                } else if(targetCol.endsWith("_ID")) {
			                	// numeric type
			                	valueStr = "coalesce((select max(" + targetCol + ")+1 from "+ target_table +"), 1)";                	
			                } else {
			                	// Any other column gets the value bound as an Integer when it
			                	// parses, otherwise as a string.
			                	valueStr = "?";
			                	bindValues.put(targetCol, toBindValue(value));
			                }    
			                  
			                valuesPairs.put(targetCol, valueStr);
			                
			            }
			            
			            // Hashtable order is unspecified, so names and expressions are copied into
			            // valPairs once; the column list, the VALUES list and the binding loop all
			            // read this same order.
			            Enumeration enu = valuesPairs.keys();
			            String valPairs[][] = new String[valuesPairs.size()][2];
			            int cnt = 0;
			            while(enu.hasMoreElements()){
			            	valPairs[cnt][0]=(String) enu.nextElement();
			            	valPairs[cnt][1]=(String) valuesPairs.get(valPairs[cnt][0]);
			            	cnt++;
			            }			            
			            			           
			            // valPairs[0] exists only when syscat.columns returned at least one column
			            // for the target table.
			            StringBuffer sbufInsert = new StringBuffer( "insert into " + target_table + " (" + valPairs[0][0]);
			            for (int lp=1;lp< valPairs.length;lp++)			              
							   sbufInsert.append(", "+valPairs[lp][0]);
						sbufInsert.append(") values ("+valPairs[0][1]);
						for (int lp=1;lp< valPairs.length;lp++)
							sbufInsert.append(", "+valPairs[lp][1]);
						sbufInsert.append(")");					
						
						WCAECTrace.trace(50L,CLASSNAME,"loadCheckList",sbufInsert.toString());	
						
						// For example, the result may be "insert into WCA.R (K, LAST_UPDATED)
						// values (?, current timestamp)", with column order following valPairs.
						insertStmt= _con.prepareStatement(sbufInsert.toString());
						int paramIdx = 0;
						// paramIdx advances only for columns that have a bind value. Every "?"
						// column got one, so the indexes match the placeholders in order.
						for (int lp=0;lp< valPairs.length;lp++) {
							Object bind = bindValues.get(valPairs[lp][0]);
							if (bind instanceof Integer) {
								insertStmt.setInt(++paramIdx, ((Integer) bind).intValue());
							} else if (bind != null) {
								insertStmt.setString(++paramIdx, (String) bind);
							}
						}
						insertStmt.executeUpdate();						
					} catch (SQLException e) {
						WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","IWD3231E: SQL Exception occurred while running the reference table checkerror in execute SQL");
						// A failed insert or catalog query aborts the whole check; the pairs after
						// it are not processed.
						throw new WCARuntimeException(CLASSNAME,"loadCheckList",e);
					} finally {
						// Closes this value's catalog and insert resources before the next value.
						try {
							if(targetRS != null) {
								targetRS.close();
							}
							if((insertStmt != null)) {
								insertStmt.close();
							}
							if(colStmt != null) {
								colStmt.close();
							}
						} catch (SQLException e) {
							throw new WCARuntimeException(CLASSNAME,"loadCheckList",e);
						}
					}
						
					// For values A and B, value_list becomes "A, B, ".
					if(value != null) {
						value_list = value_list + value.trim() + ", ";
					} else {
						value_list = value_list + "null" + ", ";
					}
				}
				
				WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","value_list: " + value_list);
				if(value_list.length() > 0) {
					// Drops the trailing ", ", so "A, B, " becomes "A, B".
					String params = value_list.substring(0, value_list.length()-2);
					_errors.addElement(params);
					// For params "A, B" and table "WCA.R", the fallback pattern reads "Parameter
					// value(s) A, B are not registered in Reference table WCA.R".
					_ref_check_msg = _ref_check_msg + getMessage("IWD3230E", params, target_table, pattern) + System.getProperty("line.separator");
					WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","Error in Check Reference" + genMessage(pattern,params,target_table));							
				}		
				rs.close();
				stmt.close();
			}catch(SQLException sql_ex){
				WCAECTrace.trace(50L,CLASSNAME,"loadCheckList","IWD3231E: SQL Exception occurred while running the reference table checkerror in execute SQL" + sql_ex.toString());
				throw new WCARuntimeException(CLASSNAME,"loadCheckList",sql_ex);
			}
		}		
		
		
		WCAECTrace.exit(51L,CLASSNAME,"loadCheckList");
	}
	
	/**
	 * Drops the text after the last '.' and prefixes default_schema when what remains has no '.'
	 * or starts with one; for example, "R.K" gives "WCA.R" and "X.R.K" gives "X.R". attr_name must
	 * contain a '.'.
	 */
	public String getTableName(String attr_name, String default_schema) {
		String tbname = attr_name.substring(0, attr_name.lastIndexOf("."));
		// prefix the default schema when the name has none
		if(tbname.indexOf(".") <= 0) {
			tbname = default_schema + "." + tbname;
		}		
		
		return tbname;
	}
	
	/**
	 * Returns the text after the last '.', or the whole string when there is none.
	 */
	public String getColumnName(String attr_name) {
		return attr_name.substring(attr_name.lastIndexOf(".")+1);
	}
	
	/**
	 * "42" becomes Integer 42, while "4a" or "99999999999", which overflows int, is returned
	 * unchanged as a String.
	 */
	private Object toBindValue(String value) {
		try{
			// numbers are bound as integers
			return new Integer(Integer.parseInt(value));
		}catch (NumberFormatException nfe){
			// otherwise bound as string
			return value;
		}
	}
	
	void writeMsg(BufferedWriter w, String str) throws IOException {
		w.write(str, 0, str.length());
		w.newLine();
	}	
	
	String genMessage(String pattern, String arg){
		// replaceFirst reads '$' and '\' in arg as replacement syntax, so such characters do not
		// pass through literally.
		return pattern.replaceFirst("\\{0\\}",arg);
	}

	String genMessage(String pattern, String arg,String arg1){
		return pattern.replaceFirst("\\{0\\}",arg).replaceFirst("\\{1\\}",arg1);
	}
	
	/**
	 * The bundle pattern is used when the tag is found; when it is missing, defval is returned as
	 * given, without substitution.
	 */
	String getMessage(String tag, String arg0, String defval) {
		String value = defval;
		try{
			String msg_pattern=_iwdRes.getString(tag);
			
			// With a null argument, the bundle pattern is returned without substitution.
			if(arg0!=null) {
				value = genMessage(msg_pattern,arg0);
			}else {
				value =msg_pattern; 
			}
		}catch(MissingResourceException re){
			WCAECTrace.trace(50L,CLASSNAME,"getMessage","connot find resource for "+ tag + re.toString());
		}
		
		return value; 
	}
	
	String getMessage(String tag, String arg0,String arg1, String defval) {
		String value = defval;
		try{
			String msg_pattern=_iwdRes.getString(tag);
			
			if(arg0!=null) {
				value = genMessage(msg_pattern,arg0,arg1);
			}else {
				value =msg_pattern; 
			}
		}catch(MissingResourceException re){
			WCAECTrace.trace(50L,CLASSNAME,"getMessage","connot find resource for "+ tag + re.toString());
		}
		
		return value; 
	}
	
	/**
	 * Stays "" until checkRefTables finds at least one pair with missing values.
	 */
	public String getRefCheckMsg(){
		return this._ref_check_msg;
	}
	public String getParamValue(String pType) throws SQLException
	{
		// Reads the first row of the parameter; because rs.next() is not checked, a row with this
		// param_type and row_num 1 must exist.
		PreparedStatement st=_con.prepareStatement("select param_value from wca.parameters where param_type=? and row_num=1");
		st.setString(1, pType);
		ResultSet rs=null;
		rs=st.executeQuery();
		rs.next();
		
		String ret=rs.getString(1);
		rs.close();
		st.close();
		return ret;
	}
}
