package com.ibm.commerce.config.ant.tasks;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.tools.ant.BuildException;

/**
 * Ant task that sets its property to the JDBC driver's major version; only Oracle is queried,
 * every other database type yields "0".
 */
public class GetJDBCDriverVersion extends AbstractPropertySetterTask
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";

    private static final String ORACLE = "oracle";

    private static final String DEFAULT = "0";

    private String dbType;

    private String jdbcURL;

    private String user;

    private String password;

    /**
     * constructor to create the GetJDBCDriverVersion task which is a subclass of
     * AbstractPropertySetterTask this task returns the major version number of
     * the JDBC driver
     */
    public GetJDBCDriverVersion()
    {
        super();
    }

    /**
     * Execute the task.
     * 
     * This task sets the property to the major version of the JDBC
     * driver. Currently, it's implemented only for oracle. The property will be
     * always 0 for other types of database.
     * 
     * @exception BuildException
     *                if an error occurs
     */
    public void execute() throws BuildException
    {

        // Check if the type of database is Oracle
        if (dbType.equalsIgnoreCase(ORACLE))
        {
            Connection conn = null;

            try
            {
                // Loads the Oracle driver class so DriverManager can resolve the Oracle JDBC URL;
                // a ClassNotFoundException becomes a BuildException.
                Class.forName(ORACLE_DRIVER);
                conn = DriverManager.getConnection(jdbcURL, user, password);
                DatabaseMetaData dmd = conn.getMetaData();
                // The major version is taken from the driver metadata, not from the database
                // server, so a driver of version 10 gives "10".
                Integer it = new Integer(dmd.getDriverMajorVersion());

                setPropertyValue(it.toString());
            }
            catch (ClassNotFoundException nfe)
            {
                nfe.printStackTrace();
                throw new BuildException();
            }
            catch (SQLException sql)
            {
                sql.printStackTrace();
                throw new BuildException();
            }
            finally
            {
                // The connection is closed even when reading the metadata failed; a failed close
                // also ends the build.
                try
                {
                    if (conn != null)
                    {
                        conn.close();
                    }
                }
                catch (SQLException sql)
                {
                    sql.printStackTrace();
                    throw new BuildException();
                }
            }
        }
        else
        {
            setPropertyValue(DEFAULT);
        }

    }

    /**
     * @return Returns the database password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * @param i_password
     *            The database password to set.
     */
    public void setPassword(String i_password)
    {
        this.password = i_password;
    }

    /**
     * @return Returns the user.
     */
    public String getUser()
    {
        return user;
    }

    /**
     * @param i_user
     *            The user to set.
     */
    public void setUser(String i_user)
    {
        this.user = i_user;
    }

    /**
     * @return Returns the jdbc db URL.
     */
    public String getJdbcURL()
    {
        return jdbcURL;
    }

    /**
     * @param i_jdbcURL
     *            The jdbc db URL to set.
     */
    public void setJdbcURL(String i_jdbcURL)
    {
        this.jdbcURL = i_jdbcURL;
    }

    /**
     * @return Returns the name of Database
     */
    public String getDbType()
    {
        return dbType;
    }

    /**
     * @param i_dbType
     *            The name of the database ( Oracle/DB2 )
     */
    public void setDbType(String i_dbType)
    {
        this.dbType = i_dbType;
    }

}
