/*
 * An Ant task that checks its database and site-administrator attributes, then rewrites the site
 * administrator's logon data over JDBC. execute calls checkProperties first and calls
 * updateSiteAdminPassword only if every checked attribute passes. updateSiteAdminPassword salts,
 * hashes and encrypts the password with the merchant key, then updates one row each in userreg,
 * users and address, all keyed by the same fixed user id. A false result from either step makes
 * execute throw BuildException, which fails the Ant build; Ant fills the attributes through the
 * setters before execute runs.
 */
package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.InstanceProperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class updates site admin password.  The password will be encrypted with merchant key and
 * be randomized before stored into database.
 */
public class UpdateSiteAdminPassword extends Task 
{	
	public static final String COPYRIGHT           = "(c) Copyright International Business Machines Corporation 1996,2006";
	/**
	 * Appended directly into the WHERE clause of all three updates, so the userreg, users and
	 * address rows changed are always the ones with this id.
	 */
	private static final String DEFAULT_UID        = "-1000";
	/**
	 * Length requested from CMUtil.getRandomNumber for the salt. The salt is prepended to the
	 * password before hashing and is also stored as text in the SALT column.
	 */
	private static final int    RANDOM_LENGTH      = 12;


	private String dbUserName;
	private String dbUserPassword;
	private String dbSchemaName;
	private String dbType;
	private String siteAdminId;
	private String siteAdminPassword;
	private String merchantKey;
	private String jdbcDriver;
	private String jdbcURL;
	
	/**
	 * This method updates site administration user's password in database tables and also updates salt
	 */
	public void execute() throws BuildException 
	{
        // checkProperties reports every failing attribute before it returns, so the user sees all
        // problems in one run.
        if (checkProperties())
        {	
           	// A false result means the driver failed to load, a SQL call failed, or an update did
           	// not change exactly one row. The success message prints only when none of these
           	// happened.
           	if (!updateSiteAdminPassword(getMerchantKey(), getSiteAdminId(), getSiteAdminPassword())) throw new BuildException();
			System.out.println(ConfigManagerString.get("DB_STATUS_SITEADMIN_UPDATED"));
        }
        else
        {
			System.out.println(ConfigManagerString.get("DB_ERR_SITEADMIN_CHECKPROP"));
			throw new BuildException();
        }
	}

	/**
	 * This method update site administration user's password using the following steps
	 *    1. Create the salt (the random number) 
	 *    2. Append the salt to Password
	 *    3. Hash the appended password
	 *    4. Encrypt the hashed password with the merchant key
	 *    5. Store the encrypted password in byte into USERREG table
	 *    6. Store the salt in text format into USERREG table    
	 */
	private boolean updateSiteAdminPassword(String strMerchantKey, String strSiteAdminID, String strSiteAdminPassword)
	{
        // Holds the text of the most recently built statement, so the SQLException handler can
        // print the statement that failed.
        String updateString = "";
        Connection conn = null;
        // Starts false, so any exception leaves the result false. Only a one-row userreg update
        // sets it true; the later &= steps can keep it or clear it but never set it again. For
        // example, with row counts 1, 0 and 1 the result is false.
        boolean bRet = false;
        Statement stmt = null;
        try 
        {
			Class.forName(getJdbcDriver());
			conn = DriverManager.getConnection(getJdbcURL(), getDbUserName(), getDbUserPassword());	
				 
             // Create random number
             String strSalt = CMUtil.getRandomNumber( RANDOM_LENGTH );

             // Append the salt to password
             String strPassword = new StringBuffer(String.valueOf(strSalt)).append(strSiteAdminPassword).toString();

             // Hash the appended password
             String strHashedPassword = CMUtil.hash(strPassword);

             // Encrypt the hashed password with the merchant key and get its byte format
             byte[] curBytes = CMUtil.encrypt(strHashedPassword, strMerchantKey).getBytes();
		     
			// set current SQL ID if in a DB2/390 scope.
			stmt = conn.createStatement();
			// dbType is non-empty here because checkProperties rejects null or empty values. On
			// DB2/390, the upper-cased schema name becomes the current SQLID, which qualifies the
			// unqualified table names in the updates that follow.
			if (getDbType().equalsIgnoreCase("DB2/390"))
			{
				updateString = new StringBuffer("set current sqlid = '")
						 .append(getDbSchemaName().toUpperCase()).append("'").toString();
				stmt.executeUpdate(updateString);
			}

             // Besides the logon id, encrypted password bytes and salt, this update also sets
             // passwordexpired to 0 for the fixed user.
             updateString = new StringBuffer("update userreg set logonid = ?, logonpassword = ?, SALT = ?, passwordexpired=0 WHERE users_id=")
                         .append(DEFAULT_UID).toString();
		       PreparedStatement pstmt = conn.prepareStatement(updateString);
			pstmt.setString(1, strSiteAdminID);
			pstmt.setBytes(2, curBytes);	
			pstmt.setString(3, strSalt);
			int nResult = pstmt.executeUpdate();
			// Exactly one changed row counts as success; zero rows means no userreg record exists
			// for the fixed id.
			if (nResult == 1)
			{
				bRet = true;
			} else {
				System.err.println(ConfigManagerString.get("CP_ERR_SQL") + updateString);	
				bRet &= false;
			}
		
			// The DN uses the lower-cased admin id. For example, "Admin" gives "uid=admin,o=root
			// organization".
			updateString = new StringBuffer("update users set dn=? ")
								.append("where users_id=").append(DEFAULT_UID).toString();		
			pstmt = conn.prepareStatement(updateString);
			pstmt.setString(1, new StringBuffer("uid=").append(getSiteAdminId().toLowerCase()).append(",o=root organization").toString());
			nResult = pstmt.executeUpdate();
			if (nResult == 1)
			{
				bRet &= true;
			} else {
				System.err.println(ConfigManagerString.get("CP_ERR_SQL") + updateString);	
				bRet &= false;
			}
		
			updateString = new StringBuffer("update address set lastname=?,")
								.append("nickname=? ")
								.append("where address_id=").append(DEFAULT_UID).toString();
			pstmt = conn.prepareStatement(updateString);
			// The address lastname and nickname both get the admin id as given, without
			// lower-casing.
			pstmt.setString(1, strSiteAdminID);
			pstmt.setString(2, strSiteAdminID);
			nResult = pstmt.executeUpdate();
			if (nResult == 1)
			{
				bRet &= true;
			} else {
				System.err.println(ConfigManagerString.get("CP_ERR_SQL") + updateString);	
				bRet &= false;
			}			

			conn.close();
		} catch (ClassNotFoundException nfe) {
			System.err.println(ConfigManagerString.get("DB_ERR_SITEADMIN_JDBCDRIVER_NOTFOUND",getJdbcDriver()));
			System.err.println(nfe);
		}catch (SQLException se) {
        		System.err.println(ConfigManagerString.get("CP_ERR_SQL") + updateString);
			System.err.println(se);
		} finally {
			// Errors while closing are swallowed and bRet is returned unchanged, so a close
			// failure never changes the outcome.
			try {
				if (conn != null)
		               		conn.close();
				if (stmt != null)
					stmt.close();	
			} catch (Exception e) {
				return bRet;
			}
		}	
	return bRet;
	}

   /**
    * Treats null and empty values alike. Of the nine attributes, only dbSchemaName is not checked.
    * Every failure prints its own message and clears bRet, and checking continues to the end.
    */
   private boolean checkProperties()
   {
      boolean bRet = true;
	  if ((getDbUserName() == null) || (getDbUserName().length() ==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","dbUserName"));
			bRet &= false;
	  }
	  if ((getDbUserPassword() == null) || (getDbUserPassword().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","dbUserPassword"));
			bRet &= false;
	  }
	  if ((getDbType() == null) || (getDbType().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","dbType"));
			bRet &= false;
	  }
	  if ((getSiteAdminId() == null) || (getSiteAdminId().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","siteAdminId"));
			bRet &= false;
	  }
	  // The checks are nested. A missing password reports only the null message. A password
	  // shorter than 8 characters reports only the length message; for example, 7 characters never
	  // reaches the strength check. Only a password of 8 or more characters goes to
	  // CMUtil.checkPasswordStrength.
	  if ((getSiteAdminPassword() == null) || (getSiteAdminPassword().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","siteAdminPassword"));
			bRet &= false;
	  }
	  else
	  {
		 // check length of the admin password
		 if (getSiteAdminPassword().length() < 8)
		 {
			 System.err.println(ConfigManagerString.get("err_SiteAdminPasswordLength"));
			 bRet &= false;
		 }
		 else
		 {
		     if (CMUtil.checkPasswordStrength(getSiteAdminPassword()) == false)
		     {
				 System.err.println(ConfigManagerString.get("err_SiteAdminPasswordWeak"));
				 bRet &= false;
		     }
		 }
	  }

	  if ((getMerchantKey() == null) || (getMerchantKey().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","merchantKey"));
			bRet &= false;
	  }
	  else
	  {
		 // check length of the merchant key
		 if (getMerchantKey().length() != InstanceProperties.MERCHANT_KEY_LENGTH)
		 {
			 System.err.println(ConfigManagerString.get("err_MerchantKeyLength"));
			 bRet &= false;
		 }
		 else
		 {
		     if (CMUtil.checkPasswordStrength(getMerchantKey()) == false)
		     {
				 System.err.println(ConfigManagerString.get("err_MerchantKeyWeak"));
				 bRet &= false;
		     }
		 }
	  }
	  if ((getJdbcDriver() == null) || (getJdbcDriver().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","jdbcDriver"));
			bRet &= false;
	  }
	  if ((getJdbcURL() == null) || (getJdbcURL().length()==0))
	  {
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","jdbcURL"));
			bRet &= false;
	  }

	  return bRet;
  }

	public String getDbType()
 	{
		 return dbType;
	}

  	public String getDbUserName()
  	{
		 return dbUserName;
	}
  
 	public String getDbUserPassword()
	{
		 return dbUserPassword;
	}
 
	public String getJdbcDriver()
 	{
		 return jdbcDriver;
	}
	
 	public String getJdbcURL()
	{
		 return jdbcURL;
	}
	
 	public String getMerchantKey()
 	{
		 return merchantKey;
	}
 	
 	public String getSiteAdminId()
 	{
		 return siteAdminId;
	}

  	public String getSiteAdminPassword()
  	{
		 return siteAdminPassword;
  	}

  	public void setDbType(String type)
  	{
		 dbType = type;
	}

	public void setDbUserName(String userName)
	{
		 dbUserName = userName;
	}
  
	public void setDbUserPassword(String userPassword)
	{
		 dbUserPassword = userPassword;
	}

  	public void setJdbcDriver(String driver)
	{
		 jdbcDriver = driver;
	}
	
	public void setJdbcURL(String url)
	{
		 jdbcURL = url;
	}
	
	public void setMerchantKey(String key)
	{
		 merchantKey = key;
	}
	
	public void setSiteAdminId(String adminId)
	{
		 siteAdminId = adminId;
	}

	public void setSiteAdminPassword(String password)
	{
		 siteAdminPassword = password;
	}
	
	/**
	 * Read only on the DB2/390 path, where it is upper-cased into the set current sqlid statement.
	 */
	public String getDbSchemaName()
	{
		 return dbSchemaName;
	}

	public void setDbSchemaName(String schemaName)
	{
		 dbSchemaName = schemaName;
	}

}
