/*
 * Checks Portal configuration inputs, read from system properties, against the Commerce instance
 * and an LDAP server. validateSiteAdminDB reads the database settings and merchant key from the
 * instance XML, either locally or over IFS from an OS/400 system. getSiteAdminID_PWD then loads
 * the site administrator's logon ID, stored password and salt from USERREG into static fields. The
 * entered password is salted, hashed, encrypted with the merchant key and compared in hex form.
 * validateLDAPInputs reads the cached siteAdminID_DB, so it expects validateSiteAdminDB to have
 * run first. The cached password and salt are cleared after each check, while the ID and merchant
 * key stay.
 */
package com.ibm.commerce.config.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.SysOS400CHFUI;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.crypto.provider.IBMJCE;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.Provider;
import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.w3c.dom.Element;

/**
 * This class is for Portal product specific validation
 */
public class PortalValidation
{

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    /**
     * JNDI factory class used for every LDAP context built here, given as the
     * INITIAL_CONTEXT_FACTORY environment entry.
     */
    private static final String INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory"; // ldap context factory

    private static final String ORACLE_DRIVER     = "oracle.jdbc.driver.OracleDriver";
    private static final String DB2_DRIVER        = "COM.ibm.db2.jdbc.app.DB2Driver";
    private static final String OS400_DB2_DRIVER  = "com.ibm.as400.access.AS400JDBCDriver";

    private static final String DEFAULT_ORACLE_JDBCURL_PFX   = "jdbc:oracle:thin:@";

    /**
     * Records the instance XML path given to validateSiteAdminDB.
     */
    private static String instanceXML = null;
    /**
     * Logon ID read from USERREG by getSiteAdminID_PWD; it stays set across calls and is read
     * later by validateLDAPInputs.
     */
    private static String siteAdminID_DB = null;
    /**
     * Upper-cased stored password from USERREG; validateSiteAdminDB copies it and resets it to
     * null before comparing.
     */
    private static String siteAdminPwd_DB = null;
    private static String salt = null;
    /**
     * Encrypted merchant key from the Instance element; hashPassword decrypts it before using it
     * as the encryption key.
     */
    private static String merchantKey = null;

    private static final String OS400_SYS  = "OS400_sys";
    private static final String OS400_PWD  = "OS400_pwd"; 
    private static final String OS400_USR  = "OS400_usr";
    /**
     * System property that, when "true" in any case, selects the remote OS/400 path for reading
     * the instance XML.
     */
    private static final String OS400_DEPCHECK  = "com.ibm.commerce.depchecker.force_iSeries";

    /**
     * Binds to LDAP as the entered admin, then lists user entries under the base DN and matches
     * their first RDN value against the short form of the cached site admin ID. The
     * ldap.sslEnabled and ldap.type properties must be set, because they are dereferenced without
     * a null check.
     */
    public static void validateLDAPInputs()
    throws Exception
    {
        String ldapType = System.getProperty("ldap.type");
        String hostname = System.getProperty("ldap.hostname");
        String port = System.getProperty("ldap.port");
        String adminID = System.getProperty("ldap.adminName");
        String adminPwd = System.getProperty("ldap.adminPassword");
        String sslEnabled = System.getProperty("ldap.sslEnabled");
        String baseDN = System.getProperty("ldap.baseName");

        try
        {
            Hashtable ldapConnection = new Hashtable();

            ldapConnection.put( Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY );
            ldapConnection.put( Context.PROVIDER_URL, new StringBuffer( "ldap://" ).append(hostname).append(":").append(port).toString() );
            ldapConnection.put( Context.SECURITY_AUTHENTICATION, "simple" );
            ldapConnection.put( Context.SECURITY_PRINCIPAL, adminID );
            ldapConnection.put( Context.SECURITY_CREDENTIALS, adminPwd );

            // Any case of "yes" turns on SSL and tells JNDI to ignore referrals; every other value
            // leaves a plain connection.
            if ( sslEnabled.equalsIgnoreCase("yes") ) {
                ldapConnection.put(Context.SECURITY_PROTOCOL, "ssl");  // optional for ssl
                ldapConnection.put(Context.REFERRAL, "ignore");
            }

            // The bind is made here, so wrong credentials or an unreachable host surface at this
            // point as the exceptions caught at the end.
            DirContext ctx = new InitialDirContext( ldapConnection );

            // now search to see if the site admin is in the LDAP server or not
            boolean bLongSiteAdminID_DB = true;
            String shortSiteAdminID_DB = siteAdminID_DB;

            // strip out the uid=, cn= part, we just work with the short name
            if ( siteAdminID_DB.indexOf("=") == -1 ) {
                bLongSiteAdminID_DB = false;
            } else {
                // An ID with '=' must also contain a ',' after it: "uid=wcsadmin,o=root" gives
                // "wcsadmin", and an ID with no comma would make substring throw.
                shortSiteAdminID_DB = siteAdminID_DB.substring( siteAdminID_DB.indexOf("=")+1, siteAdminID_DB.indexOf(","));
            }

            SearchControls searchControls = new SearchControls();

            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setTimeLimit(0);
            searchControls.setReturningObjFlag(false);

            // get nothing, we only wants to get DN of that entry
            String[] obj = new String[0];
            searchControls.setReturningAttributes(obj);

            Vector foundNames = new Vector();
            String name = null;
            SearchResult sr = null;
            // Directory type "2" searches objectclass=user, and any other type searches
            // inetOrgPerson.
            String userFilter = "(&(objectclass=inetOrgPerson))";

            if ( ldapType.equals( "2" ) ) {
                userFilter = "(&(objectclass=user))";

            }

            String shortName = null;
            NamingEnumeration enumeration  = ctx.search( baseDN, userFilter, searchControls );

            while ( enumeration.hasMoreElements() ) {
                sr = (SearchResult)enumeration.next();
                name = sr.getName();
                if ( name.indexOf(",") != -1 ) {
                    // Names come back relative to baseDN, so "cn=wcsadmin,ou=people" gives
                    // "wcsadmin" and "uid=wcsadmin" gives "wcsadmin"; a name with no '=' is kept
                    // whole, since indexOf returns -1 and the start index becomes 0.
                    shortName = name.substring( name.indexOf("=")+1, name.indexOf(","));
                } else {
                    shortName = name.substring( name.indexOf("=")+1 );
                }

                if ( shortName.equals( shortSiteAdminID_DB ) ) {
                    foundNames.add( name );
                }
            }

            // A DN-form ID must exist in LDAP, or the user is told to add it. A bare ID must not
            // match any LDAP entry, or the user is told to remove it.
            if ( foundNames.size() == 0 ) {
                if ( bLongSiteAdminID_DB ) {
                   throw new Exception ( ConfigManagerString.get("CP_ADD_SITEADMIN" ) );
                }
            } else {
                if ( bLongSiteAdminID_DB == false ) {
                   throw new Exception ( ConfigManagerString.get("CP_REMOVE_SITEADMIN" ) );
                }
            }

            ctx.close();


        } catch (CommunicationException ce) {
            // CommunicationException and AuthenticationException are subclasses of
            // NamingException, so they must be caught before it to get their own messages.
            throw new Exception ( ce.getMessage() + ConfigManagerString.get("CP_ERR_LDAP_CONN" ) );
        } catch (AuthenticationException ae ) {
            throw new Exception ( ConfigManagerString.get("CP_ERR_LDAP_AUTH" ) );
        } catch (NamingException ne ) {
            throw new Exception ( ne.getMessage() + ConfigManagerString.get("CP_WRONG_INFO" ) );
        }

    }

    /**
     * Reads the security user and the LDAP connection settings and requires the user to be given
     * in DN form, that is, containing '='. It builds an LDAP environment table for that user.
     */
    public static void validateSecurityInputs()
    throws Exception
    {
        String hostname = System.getProperty("ldap.hostname");
        String port = System.getProperty("ldap.port");
        String sslEnabled = System.getProperty("ldap.sslEnabled");

        String securityID = System.getProperty("wc.security.user");
        String securityPwd = System.getProperty("wc.security.password");
        // A plain name such as "wasadmin" is rejected here, while "uid=wasadmin,o=root" passes on
        // to the environment setup.
        if ( securityID.indexOf("=") == -1 ) {
            throw new Exception ( ConfigManagerString.get("CP_ERR_SEC_USER" ) );
        }

        Hashtable ldapConnection = new Hashtable();
        ldapConnection.put( Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY );
        ldapConnection.put( Context.PROVIDER_URL, new StringBuffer( "ldap://" ).append(hostname).append(":").append(port).toString() );
        ldapConnection.put( Context.SECURITY_AUTHENTICATION, "simple" );
        ldapConnection.put( Context.SECURITY_PRINCIPAL, securityID );
        ldapConnection.put( Context.SECURITY_CREDENTIALS, securityPwd );

        if ( sslEnabled.equalsIgnoreCase("yes") ) {
            ldapConnection.put(Context.SECURITY_PROTOCOL, "ssl");  // optional for ssl
            ldapConnection.put(Context.REFERRAL, "ignore");
        }

    }


    /**
     * Validate the site admin login id and password
     *
     */
    public static void validateSiteAdminDB( String instXML )
    throws Exception
    {
        // The entered ID and password come from system properties, and the password is hashed
        // later in the same way as the stored value.
        String userEnteredSiteAdminID = System.getProperty("wc.siteAdminID");
        String userEnteredSiteAdminPwd = System.getProperty("wc.siteAdmin.password");

        // The JCE provider is registered before CMUtil's hash and encrypt calls run in
        // hashPassword.
        setIBMJCE();

        instanceXML = instXML;

        if ( isOS400Remote() ) {
            getInstanceInfo(instXML);
        } else {


            // check file properties
            if ( !CMUtil.checkFileProperties( instXML, CMUtil.MODE_EXISTS ) ) {
                throw new Exception ( instXML + " " + ConfigManagerString.get("CP_FILE_MISSING" ) );
            }
            if ( !CMUtil.checkFileProperties( instXML, CMUtil.MODE_IS_FILE ) ) {
                throw new Exception ( instXML + " " + ConfigManagerString.get("CP_NOT_FILE" ) );
            }
            if ( !CMUtil.checkFileProperties( instXML, CMUtil.MODE_CAN_READ ) ) {
                throw new Exception ( instXML + " " + ConfigManagerString.get("CP_ERR_FILE_READ" ) );
            }

            CMTreeNode instanceTree = null;

            try
            {
                ConfigXMLFile configXMLFile = new ConfigXMLFile( instXML );
                instanceTree = configXMLFile.getTree();
            } catch (CMSysException cmse) {
               cmse.printStackTrace();
            }

            CMTreeNode dbNode = instanceTree.findSubTree("DB");
            String dbUserID = dbNode.getAttrValue("DBUserID");
            String dbUserPwd = CMUtil.decrypt( dbNode.getAttrValue("DBUserPwd") );
            String dbType = dbNode.getAttrValue("DBMSName");
            String remoteDB = dbNode.getAttrValue("RemoteDB");
            String dbName = dbNode.getAttrValue("name");
            String dbServer = null;
            // For a local database the JDBC host is this machine's name; if it can't be resolved,
            // dbServer stays null.
            if ( remoteDB.equalsIgnoreCase("true") )
               dbServer = dbNode.getAttrValue("DBHost");
            else
            {
               try
               {
                  dbServer = InetAddress.getLocalHost().getHostName();
               } catch (UnknownHostException uhe) {
                  uhe.printStackTrace();
               }
            }
            String dbPort = dbNode.getAttrValue("DBServerPort");

            CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
            merchantKey = instanceNode.getAttrValue("MerchantKey");

            getSiteAdminID_PWD( dbUserID, dbUserPwd, dbType, remoteDB, dbName, dbServer, dbPort );
        }

        // keep local copies and clear the cached password and salt
        String tempSiteAdminID = siteAdminID_DB;
        String tempSiteAdminPwd = siteAdminPwd_DB;
        String tempSalt = salt;
        siteAdminPwd_DB = null;
        salt = null;

        if ( tempSiteAdminID == null ) {
            throw new Exception ( ConfigManagerString.get("CP_ERR_SITEADMIN_DB" ) );
        }

        // if there is , in the siteAdminID_DB, we use the first part only
        if ( tempSiteAdminID.indexOf("=") != -1 ) {
            // A stored DN such as "uid=wcsadmin,o=root" is reduced to "wcsadmin" so it can be
            // compared with a short entered ID.
            tempSiteAdminID = tempSiteAdminID.substring( tempSiteAdminID.indexOf("=")+1, tempSiteAdminID.indexOf(",") );
        }

        // if the userEnteredSiteAdminID starts with uid= or cn=, we get rid of that
        if ( userEnteredSiteAdminID.indexOf("=") != -1 ) {
            if ( userEnteredSiteAdminID.indexOf(",") == -1 ) {
                userEnteredSiteAdminID = userEnteredSiteAdminID.substring( userEnteredSiteAdminID.indexOf("=")+1 );
            } else {
                userEnteredSiteAdminID = userEnteredSiteAdminID.substring( userEnteredSiteAdminID.indexOf("=")+1, userEnteredSiteAdminID.indexOf(",") );
            }
        }

        if ( !tempSiteAdminID.equals( userEnteredSiteAdminID ) ) {
            throw new Exception ( ConfigManagerString.get("CP_SITEADMIN_INVALID" ) );
        }

        if ( tempSiteAdminPwd == null ) {
            throw new Exception ( ConfigManagerString.get("CP_ERR_SITEADMIN_PWD_DB" ) );
        }

        String hashedPassword = hashPassword( userEnteredSiteAdminPwd, merchantKey, tempSalt );
        // Both sides are upper-case hex, because hashPassword upper-cases its result and
        // getSiteAdminID_PWD upper-cases the stored value; the stored value only has to begin with
        // the computed string.
        if ( !tempSiteAdminPwd.startsWith( hashedPassword ) ) {
            throw new Exception ( ConfigManagerString.get("CP_ERR_SITEADMIN_PWD" ) );
        }

    }

    /**
     * Chooses a JDBC driver and URL from the DB type, opens a connection and reads the site admin
     * row into the static fields. Connection and query errors are printed and not thrown, so the
     * statics keep their earlier values, which are null on the first run.
     */
    private static void getSiteAdminID_PWD(String dbUser, String pwd, String dbType, String remoteDB, String dbName, String dbServer, String dbPort)
    {
        String dbURL = "";
        String dbDriver = "";
        Connection conn = null;
        Statement stmt = null;

        if ( dbType.equalsIgnoreCase("DB2") )
        {
            //If the DB is DB2 then check if OS400 exists or not.
            if ( isOS400Remote() || isOS400Local() ) {
               // for OS/400
               dbURL = new StringBuffer( "jdbc:as400://" ).append(dbServer).append("/").append(dbUser).toString();
               dbDriver = OS400_DB2_DRIVER;
 
            } else {
               dbURL = new StringBuffer( "jdbc:db2:" ).append( dbName ).toString();
               dbDriver = DB2_DRIVER;
            }
        } else
        {
            // Every non-DB2 type is treated as Oracle: for example host dbhost, port 1521 and name
            // mall give jdbc:oracle:thin:@dbhost:1521:mall.
            if ( remoteDB.equalsIgnoreCase("true") ) {
               dbURL = new StringBuffer( DEFAULT_ORACLE_JDBCURL_PFX ).append( dbServer ).append(":").append( dbPort ).append(":").append( dbName ).toString();
            }else {
               dbURL = new StringBuffer( DEFAULT_ORACLE_JDBCURL_PFX ).append( dbServer ).append(":").append( dbPort ).append(":").append( dbName ).toString();
            }
            dbDriver = ORACLE_DRIVER;
        }

        try
        {
            Class.forName(dbDriver );
            conn = DriverManager.getConnection( dbURL, dbUser, pwd );
            stmt = conn.createStatement();
        } catch ( ClassNotFoundException nfe )
        {
            nfe.printStackTrace();
        } catch ( SQLException se )
        {
            se.printStackTrace();
        }
        if ( stmt != null )
        {

            // Reads the row for users ID -1000; if several rows came back, the loop would keep the
            // last one.
            String query = "SELECT LOGONID, LOGONPASSWORD, SALT FROM USERREG WHERE USERS_ID=-1000";

            ResultSet rs = null;
            try
            {
                rs = stmt.executeQuery( query );
                while ( rs.next() )
                {
                    siteAdminID_DB = rs.getString("LOGONID");
                    siteAdminPwd_DB = rs.getString("LOGONPASSWORD");
                    // Upper-casing matches the upper-case hex that hashPassword produces.
                    siteAdminPwd_DB = siteAdminPwd_DB.toUpperCase();
                    salt = rs.getString("SALT");
                }
            } catch ( SQLException se )
            {
                se.printStackTrace();
            } finally
            {
                // Resources close in the reverse order of opening, and a close failure is only
                // printed.
                try
                {
                    if ( rs != null )
                    {
                        rs.close();
                    }

                    if ( stmt != null )
                    {
                        stmt.close();
                    }

                    if ( conn != null )
                    {
                        conn.close();
                    }
                } catch ( SQLException se )
                {
                    se.printStackTrace();
                }
            }
        }

    }

    /**
     * Builds the string compared with the stored password: salt plus password, hashed, encrypted
     * with the decrypted merchant key, and turned into hex.
     */
    private static String hashPassword( String pwd, String mKey, String saltValue )
    {
        // prepend the salt, hash it, encrypt the hash with the merchant key and turn the bytes into hex values

        String strPassword = new StringBuffer(String.valueOf(saltValue)).append( pwd ).toString();

        String strHashedPassword = CMUtil.hash( strPassword );

        String strPswd = "";

        byte[] curBytes = CMUtil.encrypt( strHashedPassword, CMUtil.decrypt( mKey ) ).getBytes();

        for ( int i = 0; i < curBytes.length; i ++ ) {
            // Each byte goes through Integer.toHexString without padding, so byte 10 gives "a" and
            // byte -1 is sign-extended to "ffffffff".
            strPswd = new StringBuffer( strPswd ).append(  Integer.toHexString( curBytes[i] ) ).toString();
        }

        // WebSphere Commerce uses upper case for hex values
        return strPswd.toUpperCase();
    }

    /**
     * Remote OS/400 path: it checks and reads the instance XML over IFS with the OS400_*
     * credentials, then loads the same DB attributes as the local branch. DBHost is always used as
     * the server here. Failures after the file checks are printed, not rethrown, so
     * validateSiteAdminDB then works from whatever the statics hold.
     */
    private static void getInstanceInfo( String instXML )
    throws Exception
    {
        String hostname = System.getProperty( OS400_SYS );
        String userid   = System.getProperty( OS400_USR );
        String password = System.getProperty( OS400_PWD );

        // check file properties
        if ( !SysOS400CHFUI.check400FileProperties( instXML, hostname, userid, password, 8 ) ) {
            throw new Exception ( instXML + " " + ConfigManagerString.get("CP_FILE_MISSING" ) );
        }
        if ( !SysOS400CHFUI.check400FileProperties( instXML, hostname, userid, password, 1 ) ) {
            throw new Exception ( instXML + " " + ConfigManagerString.get("CP_NOT_FILE" ) );
        }
        if ( !SysOS400CHFUI.check400FileProperties( instXML, hostname, userid, password, 16 ) ) {
            throw new Exception ( instXML + " " + ConfigManagerString.get("CP_ERR_FILE_READ" ) );
        }

        InputStream inputFile = null;

        try
        {
            AS400             as400  = new AS400( hostname , userid, password );
            IFSFile                file = new IFSFile(as400, instXML);
            inputFile  = new IFSFileInputStream(file);

            Element root = CMUtil.getElementRoot(inputFile);
            String dbUserID = CMUtil.getAttrValue( root, "DB", null, "DBUserID");
            String dbUserPwd = CMUtil.decrypt( CMUtil.getAttrValue( root, "DB", null, "DBUserPwd"));
            String dbType = CMUtil.getAttrValue( root, "DB", null, "DBMSName");
            String remoteDB = CMUtil.getAttrValue( root, "DB", null, "RemoteDB");
            String dbName = CMUtil.getAttrValue( root, "DB", null, "name");
            String dbServer = CMUtil.getAttrValue( root, "DB", null, "DBHost");
            String dbPort  = CMUtil.getAttrValue( root, "DB", null, "DBServerPort");

            merchantKey = CMUtil.getAttrValue( root, "Instance", null, "MerchantKey");

            getSiteAdminID_PWD( dbUserID, dbUserPwd, dbType, remoteDB, dbName, dbServer, dbPort );


        }catch(Exception ex)
        {
            System.out.println(ex.getLocalizedMessage());
            ex.printStackTrace();
        }finally
        {
            try
            {
                // Closing the stream here runs whether or not parsing or the database read
                // succeeded.
                inputFile.close();
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    // this is for when the Commerce WAS is in different machine.
    private static boolean isOS400Remote()
    {
        // The empty default means an unset property reads as false.
        if (System.getProperty(OS400_DEPCHECK, "").equalsIgnoreCase("true"))
            return true;
        else
            return false;
    }

    // This is for when Commerce WAS is local
    private static boolean isOS400Local() {
        // The os.name values "OS/400" and "OS400" are accepted in any case.
        String strOS = System.getProperty("os.name");
        if (strOS.equalsIgnoreCase("OS/400"))
            return true;

        if (strOS.equalsIgnoreCase("OS400"))
            return true;

        return false;
    }

    /**
     * Scans the registered JCE providers by class name and appends an IBMJCE instance only if none
     * is present, so repeated calls never register it twice.
     */
    private static void setIBMJCE()
    {
        boolean bIBMJCEFound = false;
        Provider[] providers = Security.getProviders();
        if ( providers != null )
        {
            for ( int i=0; i < providers.length; i++ )
            {
                if ( providers[i].getClass().getName().equals("com.ibm.crypto.provider.IBMJCE") )
                {
                    bIBMJCEFound = true;
                }
            }
        }

        if ( bIBMJCEFound == false )
        {
            Security.addProvider( new IBMJCE() );
        }
    }



    public static void validateWMMInputs()
    throws Exception
    {
    }

}
