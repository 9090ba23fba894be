/*
 * Prepares a finder query matching a registry row by logon id, binding the upper-cased argument to
 * the clause's single placeholder.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.base.objects.JDBCFinderObject;
import com.ibm.commerce.ejb.helpers.StringHelper;

import java.sql.PreparedStatement;

import javax.ejb.ObjectNotFoundException;

public class UserRegistryBeanFinderObjectBase extends JDBCFinderObject
{
  /** 
   *  The java.lang.String construct for the QueryString in an EJB findByCISLogonId method.
   */
  public static final String findByCISLogonIdQueryString = new StringBuffer("(")
  .append(StringHelper.toUpper("LOGONID"))
  .append(" = ?)")
  .toString(); 

  public PreparedStatement findByCISLogonId(String argLogonId) throws Exception
  {
    // Null or all-blank ids throw not found before a statement is prepared.
    if(argLogonId == null || argLogonId.trim().length() == 0) {
		throw new ObjectNotFoundException("LogonId is null or empty.");
	}
    PreparedStatement ps = null;
    ps = getPreparedStatement(new StringBuffer(getFindSqlString("", findByCISLogonIdQueryString)).toString());
    // Upper-cased but untrimmed, so surrounding spaces stay in the bound value.
    ps.setString(1,argLogonId.toUpperCase());
    return ps;
    
  }
}
