package com.ibm.commerce.wca.config.act;

import com.ibm.commerce.wca.config.cutil.WCACfgUtils;
import com.ibm.commerce.wca.config.cutil.WCALog;
import com.ibm.commerce.wca.config.cutil.WCAProperties;
import com.ibm.commerce.wca.config.cutil.WCASysProp;
import com.ibm.commerce.wca.util.DBManager;
import com.ibm.commerce.wca.util.WCAException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *
 * Action class to validate database and set data source
 *
 */
public class DataSourceAct extends WCACfgAction 
{
    static final String NO_SOURCE = "no_source";
    boolean  win = false;
    boolean  unix = false;
    boolean  getSchemas = true;
    DBManager dbMgr;
    String schemaList = "";
    Vector   theSchemas = new Vector();
    Vector   theSources = new Vector();

    public DataSourceAct(ResourceBundle alogMsgs, ResourceBundle msgs, WCAProperties prefs,
                        WCASysProp sysProps, int id, WCALog alog) 
    {
        super(alogMsgs, msgs, prefs, sysProps, id, alog);
        // put blank schema and no source placeholders in lists
        theSchemas.add("");
        // Starts with one blank schema paired with NO_SOURCE so the lists line up before any
        // lookup has run; findSourceTypes clears both lists.
        theSources.add(NO_SOURCE);
    }

    /*********************
     * Validate info provided by user
     *********************/
    public int checkFields()
    {
        // Return codes used here are 0 for success, 1 for a validation or connection failure, and
        // 2 when the user must answer a question or an unexpected error was hit.
        result = 1;
        dbexists = false;

        String  theDB   = prefs.getDbName();

        //is db name valid
        if (cutils.isArgInvalid(theDB, "no_database")) 
        {
            message = msgs.getString("stepx.dbname.error");
            // Only an invalid database name resets the connection-success flag and the nickname
            // flag; the other field errors leave both as they were.
            prefs.setWcsConnSuccess(1);
            prefs.setNickNames(false);
            return 1;
        }

        //is db user valid
        if (cutils.isArgInvalid(prefs.getDbUser(),"no_username")) 
        {
            message = msgs.getString("stepx.dbuser.error");
            return 1;
        }

        //is db password valid
        if (cutils.isArgInvalid(prefs.getDbPswd(),"no_password")) 
        {
            message = msgs.getString("stepx.dbpswd.error");
            return 1;
        }

        // The database must not share its name with the one from getDmName, so the two are checked
        // for a clash before any connection is made.
        if (theDB.equals(prefs.getDmName()))
        {
            message = msgs.getString("stepx.dbnmconflict.error").replaceFirst("\\{0\\}", prefs.getDmName());
            return 1;
        }

        //oracle specific - make sure name, schema, username, password entered
        if (prefs.getDbType().equals("Oracle"))
        {
            //Make sure that oracle specific info entered is valid
            if (cutils.isArgInvalid(prefs.getOraDbName(), "no_name")) 
            {
                message = msgs.getString("step1.oraname.error");
                return 1;
            }
            if (cutils.isArgInvalid(prefs.getOraDbSchema(), "no_schema")) 
            {
                message = msgs.getString("step1.oraschema.error");
                return 1;
            }
            if (cutils.isArgInvalid(prefs.getOraUser(), "no_username")) 
            {
                message = msgs.getString("step1.orauser.error");
                return 1;
            }
            if (cutils.isArgInvalid(prefs.getOraPswd(), "no_password")) 
            {
                message = msgs.getString("step1.orapswd.error");
                return 1;
            }
            
            // For Oracle, the database must be overwriteable before the federated database is
            // created inside findSchemas.
            if (! cutils.dbOverwriteable(prefs.getDbName(), prefs.getDbUser(), prefs.getDbPswd()))
            {
                message = cutils.getMessage();
                return 1;
            }    
            // The user is asked whether to reuse the existing database; result 2 stops here, so
            // schemas are not looked up until the user answers.
            if (cutils.getAskUser())
            {
                message = msgs.getString("step2.dmexists.question").replaceFirst("\\{0\\}", prefs.getDbName());
                dbexists = true;
                result = 2;
                return result;
            }
        }    

        //get schemas for matching userid and password
        result = findSchemas(theDB, prefs.getDbUser(), prefs.getDbPswd());
        return result;
    }


    /**********************
    * get schemas in this db that match supplied userID
    **********************/
    public int findSchemas(String dbName, String dbUser, String dbPswd)
    {
        if (sysProps.isDebug())
        {
            System.out.println("DataSourceAct: findSchema");
        }
        
        // create federated db if oracle
        if (prefs.getDbType().equals("Oracle"))
        {
            // Return codes 0 and 4 from the federated-db command both count as success; any other
            // value aborts with 1.
            result = createFederatedDB();
            if (result != 4 && result != 0)
            {
                return 1;
            }
        }

        try
        {
            dbMgr = new DBManager();
            //open connection with the wca database and check for connection
            if (dbMgr.connectDB(dbName, dbUser, dbPswd))
            {
                // When no schemas are found, the tables may not yet be visible through nicknames,
                // so nicknames are created once and the schema lookup is run again.
                schemaList = dbMgr.getSchemaList(null, "STORE");
                if (sysProps.isDebug())
                {
                    System.out.println("DataSourceAct: getSchemas: " + schemaList);
                }
                if (!prefs.nickNamesAvailable() && (schemaList == null || schemaList.length() == 0 || schemaList.equals("no_schema")))
                {
                    //if db is oracle, and nick names not already created, try creating them
                    result = createNickNames();
                    if (result != 0)
                    {
                        return 1;
                    }
                    //now re-run schemas check
                    schemaList = dbMgr.getSchemaList(null, "STORE");
                }
                
                //validate schemalist
                if (schemaList == null || schemaList.length() == 0 || schemaList.equals("no_schema"))
                {
                    // An empty list or the "no_schema" marker both become an empty string, so
                    // findSourceTypes then sees no schemas.
                    schemaList="";
                }
                //now find source type for each schema
                result = 0;
                findSourceTypes(dbMgr);
                return result;
            }
            else
            {
                // A failed connection is thrown as error -1, which falls through to the generic
                // return code 2.
                throw new WCAException(-1);
            }
        } 
        catch (WCAException e)
        {
            alog.logError("general.error.prefix", e.getErrorCode()+e.getMessage());
            // handle errors thrown by DB globally
            if (e.getErrorCode() == -30082)
            {
                cutils.handleConnectError(msgs, -30082, dbName,"stepx.testconn");
                message = cutils.getMessage();
                return 1;
            }
            return 2;
        }
        catch(Exception e) {}
        
        finally {
            try{  
                // dbMgr is set at the start of the try, so it is non-null here even when the
                // connect fails.
                dbMgr.closeConnection();
            } 
            catch(Exception we)
            {}
        }
        //reached only when an unexpected exception was ignored
        return 2;
     }


    public int runSpecial()
    {
        result = findSchemas(prefs.getDbName(), prefs.getDbUser(), prefs.getDbPswd());
        return result;
    }

    /****************************
    * Create nick names for Oracle
    ****************************/
    private int createNickNames()
    {
        String cmd = sysProps.getWCAPref("wcacfg.properties").getProperty("cmd.oraclenick", "nicknames"); //$NON-NLS-1$ //$NON-NLS-2$
        String oracleCmd = sysProps.getOracleCmd2(cmd);
        cmdName = "step1.nickname";
        String[] args = new String[6];
        String pswd = prefs.getDbPswd();
        // On non-Windows platforms the password is passed through simpleScrambler and scramblePW
        // tells runCommand it is scrambled; on Windows it is passed as entered.
        if (sysProps.isWindows())
        {
            scramblePW = false;
        }
        else
        {
            scramblePW = true;
            pswd = WCACfgUtils.simpleScrambler(pswd);
        }
        args[0] = prefs.getDbName();
        args[1] = prefs.getDbUser();
        args[2] = pswd;
        args[3] = prefs.getOraDbName();
        args[4] = prefs.getOraDbSchema();
        args[5] = prefs.getWcsSourceFolder();
        result = runCommand(cmdName, oracleCmd, args);
        if (result != 0)
        {
            message = msgs.getString("step1.nickname.error");
        }
        return result;
    }

    /*******************************
    * Get wcs version and product combination in the db for each schema found
    *******************************/
    private void findSourceTypes(DBManager dbMgr)
    {
        //put all schemas and sources on lists
        String theSchema;
        // Appends one source per schema, keeping the two lists aligned even when a schema's query
        // fails.
        String sq = "";
        theSchemas.clear();
        theSources.clear();
        // schemaList is comma-separated; an empty string yields no tokens, so both lists stay
        // empty and notfound stays true.
        StringTokenizer schemas = new StringTokenizer(schemaList, ",");
        while (schemas.hasMoreTokens())
        {
            theSchema = schemas.nextToken();
            theSchemas.addElement(theSchema);
        }

        // existingProgram is reset for each schema, so a schema whose query returns no rows
        // gets "".
        String existingProgram = ""; //$NON-NLS-1$
        boolean notfound = true;
        for (int x=0; x< theSchemas.size(); ++x)
        {
            try
            {
                theSchema = (String)theSchemas.elementAt(x);
                existingProgram = ""; //$NON-NLS-1$
                //blank or no_schema entries have no source
                if (theSchema.length() == 0 || theSchema.equalsIgnoreCase("no_schema")) //$NON-NLS-1$
                {
                    theSources.addElement(NO_SOURCE);
                }
                else
                {
                    // The value is VERSION, RELEASE and EDITION joined together; for example
                    // VERSION 6, RELEASE 0 and EDITION 'PRO' give "60PRO". Only the last matching
                    // row is kept.
                    String query = "select rtrim(ltrim(char(int(VERSION))))||rtrim(ltrim(char(int(RELEASE))))||varchar(EDITION)"+
                            " from "+theSchema+".SITE "+
                            "where VERSION = 6 and " +
                                "DATABASEVENDOR = 'IBM' and  EDITION in ('ENT','EXP','PRO')"; //$NON-NLS-1$ //$NON-NLS-2$
                    Statement stmt = dbMgr.getAStatement();
                    ResultSet results = null;
                    //now run for each schema listed
                    results = stmt.executeQuery(query);
                    if (results != null)
                    {
                        while (results.next())
                        {
                            existingProgram = results.getString(1);
                            notfound = false;
                            if (sysProps.isDebug())
                            {
                                System.out.println("datasource=" +existingProgram);//$NON-NLS-1$
                            }
                        }
                        theSources.addElement(existingProgram);
                        results.close();
                    } 
                    else
                    {
                        theSources.addElement(NO_SOURCE);
                    }
                }
            } 
            catch(SQLException e) 
            {
                theSources.addElement(NO_SOURCE);
                message = e.getMessage();
                if (sysProps.isDebug())
                {
                    alog.logError("mstep.getdata.error",message, e); //$NON-NLS-1$
                }
                else 
                {
                    alog.logError("mstep.getdata.error",message); //$NON-NLS-1$
                }
            }
        }
        //if version/product not found for any schema, give error
        if (notfound)
        {
            result = 1;
        }
    }

    /******************
    * Based on schema selected, set source to match
    *******************/
    public String setSourceType(String theSchema)
    {
        //get index of selected schema from schema list
        String source;
        int indx = theSchemas.indexOf(theSchema);
        //this should not happen.  If it does, set source to no_source
        if (indx < 0)
        {
            source = "no_source";
        }
        else
        {
            // Lookup by the index from theSchemas relies on the two lists being aligned.
            source = (String)theSources.elementAt(indx);
            prefs.setWcsConnSuccess(0);
        }
        prefs.setWcsSource(source);
        // The folder is read from the "<source>.folder" config key, for example "60PRO.folder"; it
        // defaults to "" when the key is absent.
        String sourcePrefx = prefs.getWcsSource() + ".folder";
        String sourceFolder = sysProps.getWCAcfgPref(sourcePrefx, "");

        prefs.setWcsSourceFolder(sourceFolder);

        if (sysProps.isDebug())
        {
            System.out.println("gotSource: " + source + ", pref= " + prefs.getWcsSource());//$NON-NLS-1$ //$NON-NLS-2$
        }
        return source;
    }

    /********************
     * get list of schemas found
     ********************/
    public String getSchemaList() { return schemaList;}

    /*******************
    * Prep logging info for DB connection attempt
    *******************/
    public String[] getLogArgsConn()
    {
        String[] args = prepConn();
        // Only the log copy masks the password in slot 7; prepAction returns it in clear or
        // scrambled form.
        args[7] = "********";
        return args;
    }

    public String[]prepAction()
    {
        return prepConn();
    }

    /*******************
    * Set up elements needed for connecting to db names.
    *******************/
    private String[] prepConn()
    {
        // Slot 9 is never filled, and slot 8 stays null when the platform is not in the getWcsOs
        // table.
        String[] args = new String[10];

        String pswd = prefs.getDbPswd(); //$NON-NLS-1$
        //don't scramble pswd if on windows, do if on other platforms
        if (sysProps.isWindows())
        {
            scramblePW = false;
        }
        else
        {
            scramblePW = true;
            pswd = WCACfgUtils.simpleScrambler(pswd);
        }
        args[0] = prefs.getProperty("env.iwddata"); //$NON-NLS-1$
        args[1] = prefs.getDbName(); //$NON-NLS-1$
        args[2] = prefs.getHostName(); //$NON-NLS-1$
        //assumes instance and db for db2 are same
        args[3] = prefs.getDbName(); //$NON-NLS-1$
        args[4] = prefs.getDbAlias(); //$NON-NLS-1$
        args[5] = prefs.getPortNumber(); //$NON-NLS-1$
        args[6] = prefs.getDbUser();
        args[7] = pswd;
        String wcsOsArray[][] = WCASysProp.getWcsOs();
        for (int x = 0; x < WCASysProp.getWcsOsNo(); ++x)
        {
            if (prefs.getDbPlatform().equals(wcsOsArray[x][0]))
            {
                args[8] = wcsOsArray[x][1];
                break;
            }
        }
        return args;
    }
    
    /**************************
     * Create a federated database to access oracle data base
     **************************/
    private int createFederatedDB()
    {
        String cmd = sysProps.getWCAPref("wcacfg.properties").getProperty("cmd.oraclefeddb", "create_federated_db"); //$NON-NLS-1$ //$NON-NLS-2$
        String oracleCmd = sysProps.getOracleCmd2(cmd);
        cmdName = "step1.feddb";
        String[] args = new String[6];
        //don't scramble pswd if on windows, do if on other platforms 
        String pswd = prefs.getOraPswd(); //$NON-NLS-1$
        if (sysProps.isWindows())
        {
            scramblePW = false;
        }
        else
        {
            scramblePW = true;
            pswd = WCACfgUtils.simpleScrambler(pswd);
        }
        //args are <fed.db> <oracle.db> <oracle.db> <orauser> <password> <OracleVersion>
        args[0] = prefs.getDbName();
        args[1] = prefs.getOraDbName();
        args[2] = prefs.getOraDbName();
        args[3] = prefs.getOraUser();
        args[4] = pswd;
        args[5] = prefs.getOraVersion();
        result = runCommand(cmdName, oracleCmd, args);
        if (result != 4 && result != 0)
        {
            message = msgs.getString("step1.feddb.error");
        }
        return result;
    }

}
