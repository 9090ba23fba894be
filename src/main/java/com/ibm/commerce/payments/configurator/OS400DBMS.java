package com.ibm.commerce.payments.configurator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

public class OS400DBMS extends DBMSAdapter
{

    static String copyright() {
        return "(c) Copyright IBM Corporation 2003";
     }

    OS400DBMS(final Properties props) throws DatabaseConnectionFailedException {
        super(props);

        Trace.entry("OS400DBMS", "OS400DBMS(properties)",  Trace.MIDDLE);

        //read the ccsid property and keep it around, we don't need the rest.
        ccsid = props.getProperty("CCSID");

        //initialize private instance data used when creating and dropping tables.
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        // Naming stays SQL ("." separator) by default; connections add naming=system and subst
        // uses "/" only when this flag is set.
        systemNaming = false;

        
        // The create script is the source of the expected table list; createPMTables compares
        // checkTables() against its size.
        tables = Scripter.processTableScript(scriptsDir+createTablesScript);

        // because we've got to read the table script, process it,
        // we have to remove the $$DB_OWNER$$ constructs
        // from the table names, or else they wont show up 
        // when we attempt to determine if they exist.
        String tmp = null;
        // Table names read from the script carry a leading "$$DB_OWNER$$" marker; stripping it
        // lets checkTables compare bare names. Only a leading marker is removed, so a marker
        // elsewhere in a name is kept.
        final String replace = DELIM + DB_OWNER + DELIM;
        final int ownerLen = replace.length();
        for (int i=0; i< tables.size();i++) {
            tmp = (String)tables.get(i);
            if (tmp.startsWith(replace)) {
                tables.set(i, tmp.substring(ownerLen));
            }
        }//for

        Trace.exit("OS400DBMS", "OS400DBMS", Trace.MIDDLE);
    }//OS400DBMS


    public OS400DBMS(final Connection c,final Properties p)
                throws DatabaseConnectionFailedException
    {
        super(c,p);

        Trace.entry("OS400DBMS", "OS400DBMS(conn, properties)",  Trace.MIDDLE);

        //read the ccsid property and keep it around.

        ccsid = p.getProperty("CCSID");

        //initialize private instance data used when creating and dropping tables.
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        systemNaming = false;

        tables = Scripter.processTableScript(scriptsDir+createTablesScript);

        // because we've got to read the table script, process it,
        // we have to remove the $$DB_OWNER$$ constructs
        // from the table names, or else they wont show up
        // when we attempt to determine if they exist.
        String tmp = null;
        // Same stripping as the properties constructor, so both construction paths leave the
        // tables list in the same form.
        final String replace = DELIM + DB_OWNER + DELIM;
        final int ownerLen = replace.length();
        for (int i=0; i< tables.size();i++) {
            tmp = (String)tables.get(i);
            if (tmp.startsWith(replace)) {
                tables.set(i, tmp.substring(ownerLen));
            }
        }//for

        Trace.exit("OS400DBMS", "OS400DBMS", Trace.MIDDLE);

    }//OS400DBMS

    public boolean supportsDatabaseCreation ()   {
        return false;
    }

    public boolean supportsDatabaseDeletion ()   {
        return false;
    }

    public boolean requiresSchema ()   {
        return true;
    }

   public void createPMSchema () throws SchemaCannotBeCreatedException {
       Trace.entry("OS400DBMS", "createPMSchema()", Trace.MIDDLE);
       try {
           final String sqlCommand = new StringBuffer()
               .append("CREATE COLLECTION ")
               .append(owner).toString();

           executeSQLUpdate(sqlCommand);

           //if above statement didn't execute and throw an exception, then
           //the collection was created on the system as requested.
           OS400PlatformCode.changeCollectionOwner(owner);
       } catch (DatabaseOperationFailedException e) {
           final int errorCode = e.getErrorCode();
           // An existing collection (-601) is treated as success and ownership is still
           // reassigned, so rerunning schema creation does not fail.
           if (errorCode != COLLECTION_ALREADY_EXISTS) {
               Trace.message(new StringBuffer("SQL state = ").append(errorCode).toString(),
                        Trace.VERBOSE);
               Trace.exception(e, Trace.BASIC);
               throw new SchemaCannotBeCreatedException(e);
           }
           Trace.message(new StringBuffer().append("Collection ").append(owner).append(" already exists.").toString(), Trace.BASIC);
           OS400PlatformCode.changeCollectionOwner(owner);
       } finally {
           Trace.exit("OS400DBMS", "createPMSchema", Trace.MIDDLE);
       }
   }

   public void deletePMSchema () throws SchemaCannotBeDeletedException {
       Trace.entry("OS400DBMS", "deletePMSchema()", Trace.MIDDLE );
       final String sqlCommand = new StringBuffer().append("DROP COLLECTION ").append(owner).toString();  
       
       try {
            executeSQLUpdate(sqlCommand);
        }catch (DatabaseOperationFailedException e) {
            Trace.exception(e, Trace.VERBOSE);
            throw new SchemaCannotBeDeletedException(e);
        } finally {
            Trace.exit("OS400DBMS", "deletePMSchema", Trace.MIDDLE);
        }
   }

   public void createPMTables() throws TablesCannotBeCreatedException {
       final String cmd = "createPMTables()";
       Trace.entry("OS400DBMS", cmd, Trace.MIDDLE);
       try		  	{
		  		// before creating a complex arrangement of tables,
        // make sure none are hanging around from a previous
        // failed attempt to wrap things up cleanly.
        internalDeletePMTables();

        try {
            final List sqls =
                Scripter.scriptToStatements(scriptsDir+createTablesScript);
            executeSQLUpdates(subst(sqls));
         } catch (Exception ex) {
              Trace.exception(ex, Trace.BASIC);
              throw new TablesCannotBeCreatedException();
         }

        // test that the tables were all created
        if(checkTables() != tables.size()) {
            Trace.error("Table creation failed.", Trace.BASIC);
            throw new TablesCannotBeCreatedException();
          }
        else{
            Trace.message("Tables created succesfully.", Trace.MIDDLE);
            // commit these changes before the table owner is changed
            commit();
            close();
            init();			
            //put the new tables under the protection of the right owner
            OS400PlatformCode.changeAllTablesOwner(owner);
         }//else
       } catch (DatabaseConnectionFailedException dcfe) {
              Trace.error("Could not get a database connection.", Trace.BASIC);
              throw new TablesCannotBeCreatedException(dcfe);
       } finally {
           Trace.exit("OS400DBMS", "createPMTables", Trace.MIDDLE);
       }
   }//createPMTables

// this method logs exceptions and returns true for success
protected boolean internalDeletePMTables() {
	final String cmd = "internalDeletePMTables()";
 Trace.entry("OS400DBMS", cmd, Trace.MIDDLE);
 boolean rc = true;
// get a count of the tables we're looking for
// they may not exist at all if this is a first-time install.

//turn the drop tables script into a list of sql statements that can be executed.
if(checkTables() != 0)	{
  try {
         List sqls = Scripter.scriptToStatements(
              scriptsDir+dropTablesScript);

         executeSQLUpdates(subst(sqls));
         rc = checkTables() == 0;
     } catch (Exception ex) {
  		  Trace.exception(ex, Trace.BASIC);
           rc = false;
          }
}//if not 0
Trace.exit("OS400DBMS", "internalDeletePMTables", Trace.MIDDLE);
return rc;
}//deletePMTables



// DBMSAdapter method overrides
public Connection getConnection() {
	Trace.entry("OS400DBMS", "getConnection()", Trace.VERBOSE);

        // A connection is opened only once and reused; on SQLException it stays null and null is
        // returned, unlike createConnection which throws.
        if( connection == null ) {
            try {
                final Properties props = new Properties();
                // Unlike createConnection, null user or password are not replaced by "" here.
                props.setProperty("user", user);
                props.setProperty("password", password);
                // The "libraries" property puts the owner collection on the library list so
                // unqualified names resolve there.
                props.setProperty("libraries", owner);
                
                if (systemNaming) {
                    props.setProperty("naming", "system");
                }
                 
                 connection = DriverManager.getConnection(jdbcUrl, props);
                 connection.setAutoCommit (true ) ;
             } catch (SQLException ex) {
                 Trace.exception(ex, Trace.BASIC);
             } finally {
                 Trace.exit("OS400DBMS", "getConnection", Trace.VERBOSE);
             }
        }// connection == null

        return connection;
    }

    protected void createConnection() throws DatabaseConnectionFailedException {
        Trace.entry("OS400DBMS", "createConnection()", Trace.MIDDLE);

        try {
            Properties props = new Properties();

            //we need it not to ever be null
            if (user == null)
                user = "";
            if (password == null)
                password = "";

            props.setProperty("user", user);
            props.setProperty("password", password);
            props.setProperty("libraries", owner);
            
            if (systemNaming) 
                props.setProperty("naming", "system");

             connection = DriverManager.getConnection(jdbcUrl, props);
             connection.setAutoCommit (true ) ;

        } catch (SQLException ex) {
            Trace.exception(ex, Trace.BASIC);
            throw new DatabaseConnectionFailedException( ex);
        } finally {
            Trace.exit("OS400DBMS", "createConnection()", Trace.MIDDLE);
        }
    }//createConnection


    protected String findJDBCDriver () {
        Trace.entry ("OS400DBMS", "findJDBCDriver()", Trace.MIDDLE ) ;
        Trace.exit("OS400DBMS", "findJDBCDriver()", Trace.MIDDLE);
        return "com.ibm.db2.jdbc.app.DB2Driver";
    }
    
    
    /**
     * This method gets the host name on which the database resides,
     * by looking the database up in the relational database directory
     * of the local system.
     * @return the database host name.
    */
    protected String getDBHostName()
    {
        Trace.entry("OS400DBMS", "getDBHostName()", Trace.MIDDLE);
        // The database name is the fallback returned whenever the lookup fails or gives nothing
        // usable.
        String rc = database;
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // connect to the local DBMS with an empty user and password,
            // assuming we're on the same system.
            final Properties props = new Properties();
            // Empty user and password connect to the local database with the current job's
            // credentials.
            props.setProperty("user", "");
            props.setProperty("password", "");
            if (systemNaming) {
            	props.setProperty("naming", "system");                
            }

                
            Class.forName("com.ibm.db2.jdbc.app.DB2Driver");
            conn = DriverManager.getConnection("jdbc:db2:localhost", props);

            conn.setAutoCommit(true);

            final String sqlStr = new StringBuffer(
                               "Select DBXRMTN, DBTXRLC")
                               .append(" from QSYS.QADBXRMTNM")
                               .append(" where DBXRDBN=?")
                               .toString();

        Trace.message(sqlStr, Trace.MIDDLE);
        stmt = conn.prepareStatement(sqlStr);
        stmt.setString(1, database);
        rs = stmt.executeQuery();    
        
        // Each row overwrites rc, so with several rows the last one processed wins.
        while (rs.next())
        {
            String appcHostName = rs.getString("DBXRMTN");
            Trace.message("APPC hostname is "+appcHostName, Trace.MIDDLE);

            if (appcHostName != null)
            {
                appcHostName = appcHostName.trim();
                // A non-blank APPC location other than *LOCAL returns the value found so far,
                // which on the first row is the database name.
                if (!appcHostName.equals("") && !appcHostName.equals("*LOCAL"))
                {
                    // a remote APPC location, keep the host name found so far
                    return rc;
                }
            }

            rc = rs.getString("DBTXRLC");
            Trace.message("Display hostname is "+rc, Trace.MIDDLE);

            // No remote location, or an application-requester program entry, falls back to the
            // database name.
            if (rc == null || rc.equals("*ARDPGM"))
            {
                rc = database;
                return rc;
            }

            // *LOCAL is mapped to this machine's host name, which may be unqualified.
            if (rc.equals("*LOCAL")) {
              // use the local hostname, which is non-qualified
                try {
                    final InetAddress ia = InetAddress.getLocalHost();
                    rc = ia.getHostName();
                } catch (UnknownHostException uhe) {
                    Trace.exception(uhe, Trace.BASIC);
                    rc = database;
                }//catch
            }//if the local system
            
        }//while
        
        
        } catch (SQLException sqle) {
            Trace.exception(sqle, Trace.BASIC);
            rc = database;
        } catch (ClassNotFoundException cnfe) {
            Trace.exception(cnfe, Trace.BASIC);
            rc = database;
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
                if (conn != null)
                    conn.close();
            } catch (SQLException sqle) {
                Trace.exception(sqle, Trace.VERBOSE);
            }
            Trace.exit("OS400DBMS", "getDBHostName()", Trace.MIDDLE);
        }
        return rc;
    }//getDBHostName

    
public List runSQLScriptInRobustMode(final String filename) {
        	Trace.entry("OS400DBMS", new StringBuffer("runSQLScriptInRobustMode(")
                .append(filename).append(")").toString(),
                Trace.MIDDLE);

    List rc = new ArrayList();
    List sqls = null; 
    	
        // first read the entire script into memory
        try	{
            sqls = Scripter.scriptToStatements(filename);
         } catch (Exception ex) {
                   Trace.exception(ex, Trace.BASIC);
                   // Failures are collected as strings instead of thrown; a script that cannot be
                   // read gives a one-element list.
                   rc.add( ex.toString());
                 Trace.exit("DBMSAdapter", "runSQLScriptInRobustMode()", Trace.MIDDLE)	;
                 return (rc);
         }

        // now that the input script has been SPLIT INTO INDIVIDUAL INSTRUCTIONS
        // iterate over it one item at at time, executing each
         String sql = null;
               final int size = sqls.size();
               for(int i = 0; i < size; i++) {	

                  try {
                         sql = (String) sqls.get(i);
                         Trace.message(sql,Trace.VERBOSE);
                       // Each statement runs on its own, so one failure does not stop the rest;
                       // empty statements are not skipped here.
                       statement.executeUpdate(subst(sql));
                   } catch (Exception ex) {
                       Trace.exception(ex, Trace.BASIC);
                       rc.add(ex.toString());
                    }//catch
                }//for
                // Ownership is reassigned after the script even if some statements failed.
                OS400PlatformCode.changeAllTablesOwner(owner);
                Trace.exit("OS400DBMS", "runSQLScriptInRobustMode()", Trace.MIDDLE)	;
                return rc;
     }



	public void runSQLScript(final Statement stmt, final String filename)
                 throws DatabaseOperationFailedException {
        try
        {
        	Trace.entry("OS400DBMS", new StringBuffer("runSQLScript(")
                .append(filename).append(")").toString(),
                Trace.MIDDLE);

        List sqls = null;
             // first read the entire script into memory
               try	{
                    sqls = Scripter.scriptToStatements(filename);
                  } catch (Exception ex) {
                         Trace.exception(ex, Trace.BASIC);
                         //force failure
                         throw new DatabaseOperationFailedException();
                      }
          // now that the input script has been SPLIT INTO INDIVIDUAL INSTRUCTIONS
          // iterate over it one item at at time, executing each
          String sql = null;
          final int size = sqls.size();
          for(int i = 0; i < size; i++) {

          try {
              sql = (String) sqls.get(i);
              Trace.message(sql,Trace.VERBOSE);
              // skip empty statements
              if(sql != null && !sql.equalsIgnoreCase("")) {
                  stmt.executeUpdate(subst(sql));
              }
          }catch (SQLException ex) {
             // 42711 = duplicate column
             if (ex.getSQLState().equals(DUPLICATE_COLUMN)) {
                 Trace.message(new StringBuffer().append("Adding a duplicate column: ").append(sql).toString(), Trace.BASIC);
             // 42704 = column or parameter name does not exist
             } else if (ex.getSQLState().equals(DOES_NOT_EXIST) &&
                        sql.toUpperCase().startsWith("DROP") ) {
                 Trace.message(ex.getMessage(), Trace.BASIC);
             } else {
                 Trace.error(new StringBuffer()
                     .append("SQL State = ")
                     .append(ex.getSQLState()).toString(), Trace.BASIC);
                 Trace.exception(ex, Trace.BASIC);
                 throw new DatabaseOperationFailedException(ex);
             }//else
          }//catch
      }//for
    } finally {
        //make sure all the tables are owned by the owner
        OS400PlatformCode.changeAllTablesOwner(owner);
        Trace.exit("OS400DBMS", "runSQLScript()", Trace.MIDDLE);
    }
	}//runSQLScript

/**
 * Replaces the list elements in place and returns the same list.
 */
private List subst (final List sqls)
{
  	Trace.entry("OS400DBMS", "subst(sqls)", Trace.VERBOSE);

    String replacement = null;
    for (int i = 0; i < sqls.size(); i++) {
        replacement = subst( (String) sqls.get(i));
        sqls.set(i, replacement);
    }
    Trace.exit("OS400DBMS", "subst", Trace.VERBOSE);
    return sqls;
}


private String subst(final String data) {

    final String EMPTY_STRING = "";

    // StringTokenizer treats each character of "$$" as a delimiter and drops empty tokens, so
    // "$$DB_OWNER$$T1" yields "DB_OWNER" and "T1"; every token is rebuilt without the dollars, so
    // literal text containing '$' loses it too.
    final StringTokenizer st = new StringTokenizer(data, DELIM);

    String token = null;
    final StringBuffer sb = new StringBuffer();

        while (st.hasMoreTokens()) {
            token = st.nextToken();

            // Only whole tokens that match a keyword are replaced; any other token, including
            // plain SQL text between markers, is appended unchanged.
            if (DB_OWNER.equals(token)) {
                if (owner != null)
                    // owner is the collection;
                    // qualify the table with the collection
                    token = new StringBuffer().append(owner).append(separator()).toString();
                else
                    token = EMPTY_STRING;
            } else
            if (DB_CCSID.equals(token)) {
                // With a CCSID property the marker becomes "CCSID nnn"; otherwise it is removed.
                if (ccsid != null) {
                    token = new StringBuffer("CCSID ").append(ccsid).toString();
                }
                else
                    token = EMPTY_STRING;
             } else
            if (DB_NAME_STR.equals(token)) {
                 if (password != null) {
                        // Takes the text after the last colon of the URL, so "jdbc:db2:MYDB" gives
                        // "MYDB"; the null check is on password, not on the URL.
                        token = jdbcUrl.substring(jdbcUrl.lastIndexOf(":")+1);
                 } else
                     token = EMPTY_STRING;
            } else
                if (DB_NAME.equals(token)) {
                    // Every ';' in the URL becomes ':' and the whole URL is the replacement, not
                    // just the database name.
                    token = jdbcUrl.replace(';',':');
            } else
                if (DB_OWNER_STR.equals(token)) {
                    if (owner != null)
                        token = owner;
                    else
                        token = EMPTY_STRING;
            } else
                 if (DB_USER_ID.equals(token)) {
                     if (user != null)
                         token = user;
                     else
                         token = EMPTY_STRING;
            } else
                 if (DB_USER_PWD.equals(token)) {
                     if (password != null)
                         token = password;
                     else
                         token = EMPTY_STRING;
            }

            if (token != null)
                sb.append(token);
        }//while

        return sb.toString();
    }//subst


    /**
     * Get the separator for queries qualified by owner/collection.
     */
    private String separator () {
        if ( systemNaming ) {
            return "/";
        } else {
            return ".";
        }
    }


    //Place holder keywords
    private String ccsid = "";
    private boolean systemNaming;
    private static final String CREATE_TABLES_SCRIPT_FILE =
                 "createFrameworkTables.db2";
    private static final String DROP_TABLES_SCRIPT_FILE   =
                 "dropFrameworkTables.db2";

    private static final String DB_OWNER	=
                 "DB_OWNER";
    private static final String DB_NAME  	=
                 "DATABASE_NAME";
    private static final String DB_CCSID 	=
                 "DB_CCSID";
    private static final String DB_OWNER_STR   	=
                 "DB_OWNER_STRING";
    private static final String DB_USER_ID   	=
                 "DB_USER_ID";
    private static final String DB_USER_PWD   	=
                 "DB_USER_PASSWORD";
    private static final String DB_NAME_STR   	=
                 "DB_NAME_STRING";
    private static final String DELIM	= "$$";

    private static final String DUPLICATE_COLUMN = "42711";
    //42704 = column or parameter name does not exist
    private static final String DOES_NOT_EXIST = "42704";

    //sql error codes
    private static final int COLLECTION_ALREADY_EXISTS = -601;

}// This class
