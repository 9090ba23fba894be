package com.ibm.commerce.struts.migration;

import com.ibm.commerce.migration.util.DBConnector;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * CreateStrutsActionsList command-line utility obtains the views and commands names of
 * the given store from the database and output the list as a plain text file.
 *
 *  It writes the view names followed by the command names, one per line.
 *
 *  The plain text file has the following format:
 *
 *  view-name1
 *  view-name2
 *  ...
 *  command-name1
 *  command-name2
 *  ...
 *
 */
public class CreateStrutsActionsList {
    /**
     * Copyright
     */
    private static final String COPYRIGHT =
            "(c) Copyright Example Software Company 1996,2008";

    /**
     * Property key of the query that retrieves the commands
     */
    private static final String PROP_SQL_CMDS_QUERY = "SQL_CMDS_QUERY";
    
    /** Column names */
    private static final String COL_URL = "url";
        
     /**
     * Property key of the query that retrieves the views
     */
    private static final String PROP_SQL_VIEWS_QUERY = "SQL_VIEWS_QUERY";
    
    /** Column names */
    private static final String COL_VIEWNAME = "viewname";
    
   
    /** Property key of the output file name */
    private static final String PROP_FILE_NAME = "FILE_NAME";
    
    private DBConnector dbConnector = null;
    private ResultSet rs = null;
    
    private String cmdsQrySql = "";
    private String viewsQrySql = "";
    
    private String outputFileName = "";
    
    public static void main(String args[]) throws Exception {
        System.out.println("Entry: CreateStrutsActionsList...");
        // Anything fewer than four arguments prints usage; more than four skips loading the
        // properties, leaving the queries and output name empty.
        if (args.length < 4) {
            System.out.println("CreateStrutsStoreActionsList Usage: DBName UserID Password PropertiesFileName");
            return;
        }
        CreateStrutsActionsList ccl = new CreateStrutsActionsList();
        if (args.length == 4) {
            ccl.initDBConnector(args[0], args[1], args[2]);
            Properties props = new Properties();
            // This stream is never closed before the program ends.
            props.load(new FileInputStream(args[3].trim()));

            // A key missing from the properties file leaves that setting null.
            ccl.setCmdsQrySql(props.getProperty(PROP_SQL_CMDS_QUERY));
            ccl.setViewsQrySql(props.getProperty(PROP_SQL_VIEWS_QUERY));
            ccl.setOutputFileName(props.getProperty(PROP_FILE_NAME));
        }
        ccl.execute();
        System.out.println("Exit: CreateStrutsActionsList...");
    }
    
    
    private void initDBConnector(String astrDBName, String astrUserId, 
            String astrPassword)
    throws Exception{
        // The connector is created once and then initialised again with each set of credentials.
        if (dbConnector == null) {
            // Creates the default connector
            dbConnector = DBConnector.getInstance();
        }
        // dbname, user id, password
        dbConnector.init(astrDBName, astrUserId, astrPassword);
    }
    
    public int execute() throws Exception {
        String viewName = "";
        String url      = "";
        
        // Initialize streams
        FileOutputStream fos = null;
        PrintWriter out = null;
        
        System.out.println("viewsQrySql: " + this.viewsQrySql);
        System.out.println("cmdsQrySql: " + this.cmdsQrySql);
        System.out.println("outputFileName: " + this.outputFileName);
        
        // The views query runs before the output file is opened, so a query failure leaves no file
        // behind.
        rs = dbConnector.sqlQuery(this.viewsQrySql);
        
        try {
            
            fos = new FileOutputStream(outputFileName);
            out = new PrintWriter(fos);
            
            // populate view names
            while (rs.next()) {
                viewName = rs.getString(COL_VIEWNAME);
                // append view to output file
                out.println(viewName);
            }
            
            // rs is replaced without freeing the views result set; only the last one is freed in
            // the finally block.
            rs = dbConnector.sqlQuery(this.cmdsQrySql);
              
            // populate command names
            while (rs.next()) {
                url = rs.getString(COL_URL);
                // append command to output file
                out.println(url);
            }
           
            return 0;
            
        } finally {
            if (out != null) {
                out.close();
            }
            if (fos != null) {
                fos.close();
            }
            // Only the commands result set reaches this free when both queries ran; if the views
            // loop fails, the views result set is freed here instead.
            dbConnector.free(rs);
        }
    }
    public void setCmdsQrySql(String sql)
    {
        this.cmdsQrySql = sql;
    }
    public void setOutputFileName(String fileName)
    {
        this.outputFileName = fileName;
    }
    public void setViewsQrySql(String sql)
    {
        this.viewsQrySql = sql;
    }

}
