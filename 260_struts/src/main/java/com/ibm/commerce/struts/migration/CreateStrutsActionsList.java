/*
 * Exports a list of view names followed by command URLs to a text file. The two SQL queries and
 * the output path come from a properties file. main gets the shared DBConnector, loads the
 * properties, passes the three values to the setters and then calls execute. execute runs the view
 * query, writes one name per line, then runs the command query and appends its URLs to the same
 * file. The setters and initDBConnector must run before execute, because it uses the fields and
 * connector they set.
 */
package com.ibm.commerce.struts.migration;

import com.ibm.commerce.migration.util.DBConnector;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.util.Properties;

public class CreateStrutsActionsList {

	private static final String PROP_SQL_CMDS_QUERY = "SQL_CMDS_QUERY";

	private static final String COL_URL = "url";
	
	private static final String PROP_SQL_VIEWS_QUERY = "SQL_VIEWS_QUERY";
		
	private static final String COL_VIEWNAME = "viewname";

	private static final String PROP_FILE_NAME = "FILE_NAME";

	private DBConnector dbConnector = null;

	private java.sql.ResultSet rs = null;

	private String cmdsQrySql = "";
	
	private String viewsQrySql = "";

	private String outputFileName = "";
	
	/**
	 * @param args[0] - DB
	 *        args[1] - User ID
	 *        args[2] - Password
	 *        args[3] - Properties file name.
	 */
	public static void main(String[] args) throws Exception {

		System.out.println("Entry: CreateStrutsActionsList...");

		if (args.length < 4) {
			System.out.println(
					"CreateStrutsStoreActionsList Usage: DBName UserID Password PropertiesFileName");
			return;
		} // end if

		CreateStrutsActionsList ccl = new CreateStrutsActionsList();
		if (args.length == 4) {
			ccl.initDBConnector(args[0], args[1], args[2]);
			// Get file name for SQL query strings
			Properties props = new Properties();
			// The keys SQL_CMDS_QUERY, SQL_VIEWS_QUERY and FILE_NAME are read here; a missing key
			// makes getProperty return null, which the setter stores as is.
			props.load(new FileInputStream(args[3].trim()));
			ccl.setCmdsQrySql(props.getProperty(PROP_SQL_CMDS_QUERY));
			ccl.setViewsQrySql(props.getProperty(PROP_SQL_VIEWS_QUERY));
			ccl.setOutputFileName(props.getProperty(PROP_FILE_NAME));
		} // end if

		ccl.execute();

		System.out.println("Exit: CreateStrutsActionsList...");

	} // end main

	private void initDBConnector(String astrDBName, String astrUserId,
			String astrPassword) throws Exception {

		if (dbConnector == null) {
			dbConnector = DBConnector.getInstance();
		} // end if

		dbConnector.init(astrDBName, astrUserId, astrPassword);

	} // end initDBConnector

	/**
	 * Writes the view names and command URLs returned by the queries to the output file.
	 * 
	 */
	public int execute() throws Exception {

		System.out.println("viewsQrySql: " + viewsQrySql);
		System.out.println("cmdsQrySql: " + cmdsQrySql);
		
		System.out.println("outputFileName: " + outputFileName);
		
		// The view query runs before the output file is opened, so a failing query leaves no file
		// created or truncated.
		rs = dbConnector.sqlQuery(viewsQrySql);
		String viewName = "";
		FileOutputStream fos = null;
		PrintWriter out = null;
		try {
			fos = new FileOutputStream(outputFileName);
			out = new PrintWriter(fos);
		
			// View names are written first, one per line in query order, and the command URLs
			// follow in the same file.
			while(rs.next()) {
				viewName =
					rs.getString(
						COL_VIEWNAME);
				out.println(viewName);
			} // end while
			
			rs = dbConnector.sqlQuery(cmdsQrySql);
			String url = "";
			while(rs.next()) {
				url =
					rs.getString(
						COL_URL);
				out.println(url);
			} // end while
			
		} finally {
			// The writer is closed before the stream so its buffered lines are flushed to the file
			// first.
			if (out != null) {
				out.close();
			}
			if (fos != null) {
				fos.close();
			}
			dbConnector.free(rs);
		}

		return 0;

	} // end execute
	
	/**
	 * @param cmdsQrySql
	 */
	public void setCmdsQrySql(String cmdsQrySql)
	{
		this.cmdsQrySql = cmdsQrySql;
	}

	/**
	 * @param outputFileName
	 */
	public void setOutputFileName(String outputFileName)
	{
		this.outputFileName = outputFileName;
	}

	/**
	 * @param viewsQrySql
	 */
	public void setViewsQrySql(String viewsQrySql)
	{
		this.viewsQrySql = viewsQrySql;
	}

}
