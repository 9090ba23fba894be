package com.ibm.commerce.telesales.core.impl.datasource;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * A class that abstracts the lower-level database calls normally encountered when using an
 * embedded database from within the Telesales client code.
 */
public abstract class TelesalesDatabase {

    /**
     * Unused at runtime. It is only a constant in the class.
     */
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 2000,2006";

    /**
     * Null until init succeeds. If init throws, getConnection uses a null URL.
     */
    private String dbUrl_ = null;
    
    private String location_;
    private String dbName_;
    
    /**
     * Creates an embedded database in the repository under the provided location with the
     * provided name.  A table will be created to hold the meta data for the entry.  The table
     * is dropped first when clearDatabase is set or the database directory is newly created.
     * 
     * @param dbName
     * @param location
     * @param clearDatabase if set to true the underlying database's table will be dropped and recreated creating
	 * a clean empty table.
     */
    public TelesalesDatabase(String dbName, String location, boolean clearDatabase) {
        // A failure in init is only logged. The object is still constructed, and later calls fail
        // when they try to connect.
        try {
            init(dbName, new Path(location), clearDatabase);
        } catch (IOException e) {
            CoreImplPlugin.log(e);
        }
    }
    
    /**
     * A convenience method for closing the provided connection object.  Any resulting
     * exceptions will be printed to the log.
     * 
     * @param con
     */
    protected void close(Connection con) {
        if (con != null) {
            try {
                con.close();
            } catch (Throwable t) {
                CoreImplPlugin.log(t);
            }
        }
    }

    /**
     * A convenience method for closing the provided result set object.  Any resulting
     * exceptions will be printed to the log.
     * 
     * @param rs
     */
    protected void close(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (Throwable t) {
                CoreImplPlugin.log(t);
            }
        }
    }

    /**
     * A convenience method for closing the provided statement object.  Any resulting
     * exceptions will be printed to the log.
     * 
     * @param s
     */
    protected void close(Statement s) {
        if (s != null) {
            try {
                s.close();
            } catch (Throwable t) {
                CoreImplPlugin.log(t);
            }
        }
    }
    
    /**
     * Creates an SQL connection object that links to the embedded database this
     * object represents.
     * 
     * @return
     * @throws SQLException
     */
    protected Connection getConnection() throws SQLException {
    	// Each call opens a new connection, and the caller must close it.
    	return DriverManager.getConnection(getDatabaseUrl());
    }

    /**
     * Initializes the embedded database this object represents by creating the database
     * directory, if needed, under the local repository directory specified by location.
     * The table is then dropped if requested and created again.
     * 
     * @param location
     * @throws IOException
     */
    protected void init(String dbName, IPath location, boolean clearDatabase) throws IOException {

    	// hasTrailingSeparator and addTrailingSeparator are called on an IPath, and the result of
    	// addTrailingSeparator is discarded, so this step leaves location unchanged. The append
    	// below adds the separator anyway.
    	if (!location.hasTrailingSeparator()) {
    		location.addTrailingSeparator();
    	}
    	File dbDir = new File(location.append(dbName).toOSString());
    	if (!dbDir.exists()) {
    		// A directory that has just been created gets clearDatabase forced to true, so the
    		// drop runs on a fresh database and its failure is only logged.
    		if (dbDir.mkdirs()) {
    			// If the database doesn't yet exist then force it to be cleared
    			// before being created.
        		clearDatabase = true;
    		}
    		else {
    			// If mkdirs fails, the URL is never set and no table is created.
    			throw new IOException("Unable to create directory: " + dbDir.getAbsolutePath());
    		}
    	}
    	
        // The trailing separator is part of the URL given to the driver.
        setDatabaseUrl("jdbc:db2e:" + dbDir.getAbsolutePath() + File.separator);
        if (clearDatabase) {
        	// The drop has to come before createTable, otherwise the existing table would make the
        	// CREATE fail and the old rows would be kept.
        	dropTable();
        }
        createTable();
        
        // These are assigned only after the tables are set up, so the getters return null if init
        // threw.
        location_ = location.toOSString();
        dbName_ = dbName;
    }

    /**
     * Returns the URL of the embedded database.
     * 
     * @return
     */
    protected String getDatabaseUrl() {
        return dbUrl_ ;
    }
    
    /**
     * Sets this instance's database URL.
     * 
     * @param dbUrl
     */
    protected void setDatabaseUrl(String dbUrl) {
        // Rejects null and empty URLs, so dbUrl_ is either still null or a non-empty value.
        if ((dbUrl != null) && (dbUrl.length() != 0)) {
            dbUrl_ = dbUrl;
        } else {
            throw new IllegalArgumentException("The database URL cannot be null or have a length of zero.");
        }
    }
    

    /**
     * Creates the necessary database tables, if needed for the underlying database.  Currently,
     * these methods are intended to only be called during object initialization.
     */
    protected abstract void createTable();
    
    /**
     * Returns the name of the main table used in the embedded database.
     */
    protected abstract String getTableName();

    /**
     * Drops the table on the underlying database
     */
    protected void dropTable() {
    	Connection con = null;
    	PreparedStatement pstmt = null;
    	try {
    		con = getConnection();
    		// A failure here, such as the table not existing yet, is logged and does not stop the
    		// createTable call that follows.
    		pstmt = con.prepareStatement("DROP TABLE " + getTableName());
    		pstmt.executeUpdate();
    	} catch (SQLException se) {
    		CoreImplPlugin.log(se);
    	} finally {
    		close(pstmt);
    		close(con);
    	}
    }

    /**
     * Returns the location of the embedded database.
     * 
     * @return
     */
    public String getLocation() {
        return location_;
    }

    /**
     * Returns the name of embedded database.
     * 
     * @return
     */
    public String getDbName() {
        return dbName_;
    }
    
}
