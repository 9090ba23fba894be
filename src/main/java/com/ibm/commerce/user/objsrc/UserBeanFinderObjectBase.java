/*
 * Prepares JDBC statements that find user rows by a distinguished name or by a unique identifier.
 * Both finders reject blank input with ObjectNotFoundException. Input holding both '=' and ',' is
 * treated as a DN and normalized by formatDN before binding. For unique identifiers, the static
 * authentication mode chooses whether the whole DN or only its first RDN value, taken by
 * getRDNValue, is bound as the logon ID.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.JDBCFinderObject;
import com.ibm.commerce.ejb.helpers.WcsAppEJB;

import java.sql.PreparedStatement;

import javax.ejb.ObjectNotFoundException;

/**
 * Builds the JDBC statements used to locate user beans.
 */
public class UserBeanFinderObjectBase extends JDBCFinderObject
{
   // DB2 for z/OS compares the DN with like instead of =
   public static final String findByDNQueryString = BaseJDBCHelper.useDB2_390() ? "(DN like ?)" : "(DN = ?)";

   /**
    * Prepares the statement finding a user by distinguished name.
    *
    * @param argDN java.lang.String
    */
   public PreparedStatement findByDN(
      String argDN
   ) throws java.lang.Exception
   {
	   
		// Blank or whitespace-only input fails as not found before any statement is prepared.
		if ( argDN == null || argDN.trim().length() == 0 ){
				throw new ObjectNotFoundException("DN is null or empty.");
		}
	   
       java.sql.PreparedStatement stmt = null;
	   // For example, "CN = Bob , O=X" becomes "cn=Bob,o=X".
	   if(argDN.indexOf("=") != -1 && argDN.indexOf(",") != -1)
	   		argDN = formatDN(argDN);

       // Create a prepared statement for the find
       stmt = getPreparedStatement(getFindSqlString("", findByDNQueryString));
	   // Lowercases the values as well, not only the attribute names that formatDN already
	   // lowercased.
	   stmt.setString(1, argDN.toLowerCase());
       return stmt;
   }
   
	/**
	 * Find a UserBean which has the given uniqueIdentifier
	 */
	public static final String findByLogonIdQueryString = "MEMBER_ID = USERREG.USERS_ID AND USERREG.LOGONID = ?";
	public PreparedStatement findByUniqueIdentifier(String argUniqueIdentifier)
		throws java.lang.Exception {
		if ( argUniqueIdentifier == null || argUniqueIdentifier.trim().length() == 0 ){
				throw new ObjectNotFoundException("UniqueIdentifier is null or empty.");
		}
	
		String strDN = null;
		String strLogonId = null;
		String strAuthenticationMode = WcsAppEJB.authenticationMode;
		java.sql.PreparedStatement stmt = null;
		if(argUniqueIdentifier.indexOf("=") != -1 && argUniqueIdentifier.indexOf(",") != -1) {
			strDN = formatDN(argUniqueIdentifier);			
			// In LDAP mode the whole normalized DN is bound as the logon ID, cut to its first 254
			// characters and lowercased.
			if (strAuthenticationMode != null && strAuthenticationMode.equalsIgnoreCase("LDAP")) {
				if(strDN.length() > 254)
					strDN = strDN.substring(0, 254);
				stmt = getPreparedStatement(getFindSqlString(" USERREG ", findByLogonIdQueryString));
				stmt.setString(1, strDN.toLowerCase());
				return stmt;
			}
			else {
				// Outside LDAP mode only the first RDN value is bound, so "cn=Bob,o=X" binds "Bob"
				// with its case kept.
				strLogonId = getRDNValue(strDN);
				if (strLogonId == null || strLogonId.trim().length() == 0){
						throw new ObjectNotFoundException("The format of the specified unique identifier '"+argUniqueIdentifier+"' is incorrect.");
				}
				stmt = getPreparedStatement(getFindSqlString(" USERREG ", findByLogonIdQueryString));
		        stmt.setString(1, strLogonId);
				return stmt;
			}
		}
		else {
			// Input without both '=' and ',' is bound as a plain logon ID, trimmed and with its
			// case kept.
			strLogonId = argUniqueIdentifier.trim();
			stmt = getPreparedStatement(getFindSqlString(" USERREG ", findByLogonIdQueryString));
	        stmt.setString(1, strLogonId);
			return stmt;
		}

	}
	
	/**
	 * Removes spaces around '=' and ',' and lowercases the attribute names of the DN.
	 */
	public String formatDN(String astrDN) {
		if( astrDN != null ) {
			astrDN = astrDN.trim();
			String strSpace = " ";
			int i = 0;
                        int j = 0;
			i = astrDN.indexOf(strSpace, i);
			while(i > -1) {
				// A space is kept only between two ordinary characters. Otherwise it is deleted
				// and i stays put, so the character that shifts into place is checked next.
				if(astrDN.charAt(i-1) != '=' && astrDN.charAt(i-1) != ',' && astrDN.charAt(i+1)!= ' ' && astrDN.charAt(i+1) != '=' && astrDN.charAt(i+1) != ',') {
					i = i+1;
				}
				else
					astrDN = astrDN.substring(0,i)+astrDN.substring(i+1);
				i = astrDN.indexOf(strSpace, i);
			}
			i = 0;
			j = 0;
			// Lowercases each attribute name, from i up to the next '='. Then it jumps to the next
			// ',' and stops when none is left.
			while(i > -1) {
			  j = astrDN.indexOf("=", i);
			  if(j == -1)
			  {
				return astrDN;
			  }
			  astrDN = astrDN.substring(0, i) + astrDN.substring(i,j).toLowerCase() + astrDN.substring(j);
			  i = astrDN.indexOf(",", j);
			}
		}

		return astrDN;
	}
	
	/**
	 * Returns the value of the first RDN of the DN, or null if there is none.
	 */
	public String getRDNValue(String astrDN) {
		if( astrDN == null || astrDN.trim().length() == 0 )
			return null;
			astrDN = astrDN.trim();
			int pos1 = 0;
			// A DN with no comma, such as "cn=Bob", returns null, so the caller reports a bad
			// format.
			pos1 = astrDN.indexOf(",");
			if(pos1 > -1)
				astrDN = astrDN.substring(0,pos1).trim();
			else
				return null;
			int pos2 = 0;
			pos2 = astrDN.indexOf("=");
			if(pos2 > -1)
				astrDN = astrDN.substring(pos2+1).trim();
			else
				return null;

		return astrDN;				 
	}		
}
