/*
 * Writes the distinct view names registered with devicefmt_id -1, then the distinct command URLs,
 * to StrutsStoreActionsList.txt in the working directory. main checks for the database name, user
 * ID and password and sets up the shared DBConnector. It then calls execute, which runs the two
 * fixed queries in turn and prints one value per line.
 */
package com.ibm.commerce.struts.migration;

import com.ibm.commerce.migration.util.DBConnector;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.ResultSet;

public class CreateStrutsStoreActionsList {

	private static final String SQL_CMDS_QUERY = "select distinct url from urlreg order by url";

	private static final String COL_URL = "url";
	
	private static final String SQL_VIEWS_QUERY =
		"select distinct viewname from viewreg where devicefmt_id = -1 order by viewname";
	private static final String COL_VIEWNAME = "viewname";

	private static final String FILE_NAME = "StrutsStoreActionsList.txt";
	
	private DBConnector dbConnector = null;

	private java.sql.ResultSet rs = null;

	/**
	 * @param args[0] - DB
	 *        args[1] - User ID
	 *        args[2] - Password.
	 */
	public static void main(String[] args) throws Exception {

		System.out.println("Entry: CreateStrutsStoreActionsList...");

		// With fewer than three arguments, main only prints the usage line and returns without
		// touching the database.
		if (args.length < 3) {
			System.out.println(
					"CreateStrutsStoreActionsList Usage: DBName UserID Password");
			return;
		} // end if

		CreateStrutsStoreActionsList ccl = new CreateStrutsStoreActionsList();
		if (args.length == 3) {
			ccl.initDBConnector(args[0], args[1], args[2]);
		} // end if

		ccl.execute();

		System.out.println("Exit: CreateStrutsStoreActionsList...");

	} // end main

	private void initDBConnector(String astrDBName, String astrUserId,
			String astrPassword) throws Exception {

		if (dbConnector == null) {
			dbConnector = DBConnector.getInstance();
		} // end if

		dbConnector.init(astrDBName, astrUserId, astrPassword);

	} // end initDBConnector

	/**
	 * Writes the registered view names and command URLs to the output file.
	 * 
	 */
	public int execute() throws Exception {

		// Views are queried before the file is opened, so if this query fails the output file is
		// left untouched.
		rs = dbConnector.sqlQuery(SQL_VIEWS_QUERY);
		String viewName = "";
		FileOutputStream fos = null;
		PrintWriter out = null;
		try {
			fos = new FileOutputStream(FILE_NAME);
			out = new PrintWriter(fos);
		
			while(rs.next()) {
				viewName =
					rs.getString(
						COL_VIEWNAME);
				out.println(viewName);
			} // end while
			
			// The same rs field and writer are reused, so the URLs follow the view names in one
			// file, and each list is sorted by its own query.
			rs = dbConnector.sqlQuery(SQL_CMDS_QUERY);
			String url = "";
			while(rs.next()) {
				url =
					rs.getString(
						COL_URL);
				out.println(url);
			} // end while
			
		} finally {
			// Closing the writer first flushes its buffer before the underlying stream closes.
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

}
