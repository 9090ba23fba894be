package com.ibm.commerce.tools.optools.user.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.helpers.EJBConstants;
import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.optools.common.helpers.DynamicListData;
import com.ibm.commerce.tools.optools.common.helpers.SearchDataHelper;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * This is the bean implementation class of UserSearchBean bean.
 *
 * An instance of this class offers the "business methods" that implement the
 * business logic of a UserSearchBean bean.
 */
public class UserSearchBean extends BaseJDBCHelper implements SessionBean

{

  public static final String COPYRIGHT =
     "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  /**
   * SessionContext for the Session EJB.
   */
  private SessionContext mySessionCtx = null;

  /**
   * This is the class name passed to ECTrace in every trace call.
   */
  private final String CLASSNAME = "UserSearchBean";

  ///////////////////////////////////////////
  // Private methods used to extract data
  // returned by result set and convert it
  // to Vector structure.
  /////////////////////////////////////////

  /**
   * Convert from result set to a vector of IDs.
   */
  private Vector convertResultSetToIds(ResultSet resultSet,Integer start,Integer maxLength) throws SQLException
  {
    // Every row is read, but only the rows with indexes from start up to start+maxLength are kept.
    // For example, start=20 and maxLength=10 keep rows 20 to 29 and discard the rest.
    Vector result = new Vector();
    // start and maxLength are unboxed here, so a null for either throws NullPointerException.
    for (int j=0,startIndex=start.intValue(),endIndex=startIndex + maxLength.intValue(); resultSet.next(); j++)
    {
      if (j>=startIndex && j<endIndex)
        result.addElement(String.valueOf(resultSet.getLong(1)));
    }
    return result;
  }

  /**
    * javax.ejb.SessionBean.ejbActivate()
    */
  public void ejbActivate() {}

  /**
    * ejbCreate
    */
  public void ejbCreate() throws CreateException

  {
  }

  /**
    * javax.ejb.SessionBean.ejbPassivate()
    */
  public void ejbPassivate() {}

  /**
   * javax.ejb.SessionBean.ejbRemove()
   */
  public void ejbRemove() {}

  /**
   * Returns a list of matching business users.
   * 
   * @param lastName  a <code>String</code> containing the last name of the
   *        user.
   * @param orgId a <code>String</code> containing the business organization. 
   * @param roleId a <code>String</code> containing the role ID. 
   * @param orderby a <code>String</code> containing the order by column.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findBusinessUsers(String lastName, String orgId, String roleId, String orderby, Integer start, Integer maxLength) throws NamingException, SQLException, CreateException
  {
    return this.findBusinessUsers(lastName, orgId, roleId, orderby, start, maxLength, null);
  }

  /**
   * Returns a list of matching business users.
   * 
   * @param lastName  a <code>String</code> containing the last name of the
   *        user.
   * @param orgId a <code>String</code> containing the business organization. 
   * @param roleId a <code>String</code> containing the role ID. 
   * @param orderby a <code>String</code> containing the order by column.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
   * @param strActiveUserId a <code>String</code> containing the member ID of the active user.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findBusinessUsers(String lastName, String orgId, String roleId, String orderby, Integer start, Integer maxLength, String strActiveUserId) throws NamingException, SQLException, CreateException
  {
    final String METHODNAME = "findBusinessUsers";
    // Log the parameters for trace
    StringBuffer sbParams = new StringBuffer();
    sbParams.append("lastName=").append(lastName).append(", orgId=")
      .append(orgId).append(", roleId=").append(roleId).append(", orderby=")
      .append(orderby).append(", start=").append(start).append(", maxLength=")
      .append(maxLength).append(", strActiveUserId=").append(strActiveUserId);
      
    // The trace level is 4, and the message records every argument, including the unparsed IDs.
    ECTrace.trace(4L, CLASSNAME, METHODNAME, "Parameters: " + sbParams.toString());

    String selectUsers = "";
    String uCase = "";
    String limitSize = "";
    if (BaseJDBCHelper.useDB2()) {
        selectUsers = "SELECT USERS.USERS_ID FROM USERS, MBRREL ";
        uCase = "UCASE";
    } else if (BaseJDBCHelper.useOracle()) {
        // The FIRST_ROWS hint and the ROWNUM bound use the same maxLength, so Oracle returns at
        // most maxLength rows.
        selectUsers = "SELECT /*+ FIRST_ROWS("+ maxLength.toString() + ") */ USERS.USERS_ID FROM USERS, MBRREL ";
        uCase = "UPPER";
        // ROWNUM uses a strict less-than, hence the +1. For example, maxLength=25 gives "ROWNUM <
        // 26", which allows 25 rows.
        int maxRows = maxLength.intValue()+1;
        limitSize =  " AND ROWNUM < " + maxRows;
    } else {
        // Other databases
        selectUsers = "SELECT USERS.USERS_ID FROM USERS, MBRREL ";
        uCase = "UCASE";
        // FETCH FIRST must come last, so limitSize is appended after every WHERE condition. The
        // DB2 branch sets no limit at all.
        limitSize =  " FETCH FIRST " + maxLength.toString() + " ROWS ONLY";
    }


    // ADDRESS is joined only when a last name is given, because its join conditions are added only
    // in that case.
    if (lastName != null && lastName.length() > 0)
      selectUsers = selectUsers + ", ADDRESS ";

    String selectUsersWhere = "WHERE USERS.PROFILETYPE='B' AND " + 
                              "USERS.USERS_ID=MBRREL.DESCENDANT_ID ";

    try 
    {

      
      // get the UpperCase function value
      getUpperCaseFunction();

      // Construct the DynamicListData
      DynamicListData result = new DynamicListData();

      // Build where statement
      String theParameters = "";

      // Make the connection
      makeConnection();

      // Add the lastName to where statement
      if (lastName != null && lastName.length() > 0) {
        theParameters = theParameters + " AND USERS.USERS_ID=ADDRESS.MEMBER_ID AND " +
                        "ADDRESS.SELFADDRESS=1 AND ADDRESS.STATUS='P' AND " +
                        uCase + " (ADDRESS.LASTNAME) like " +
                        "'" + lastName.toUpperCase().replace("'", "''") + "%' ";
      }

      // Add the orgId to the where statement
      if (orgId != null && orgId.length() > 0) 
      {
        // The organization ID is parsed to a number. A non-numeric value throws
        // NumberFormatException, which is not caught here.
        theParameters = theParameters + " AND MBRREL.ANCESTOR_ID = " + Long.parseLong(orgId);
      }
      
      // Add the roleId to the where statement
      if (roleId != null && roleId.length() > 0) 
      {
        // The role ID is parsed to a number the same way. A non-numeric value throws
        // NumberFormatException.
        theParameters = theParameters + " AND USERS.USERS_ID IN (SELECT MBRROLE.MEMBER_ID FROM MBRROLE WHERE MBRROLE.MEMBER_ID=USERS.USERS_ID AND MBRROLE.ROLE_ID = " + Long.parseLong(roleId) + ")";
      }

      // Create the SQL string
      StringBuffer theSql = new StringBuffer();
      // Add query
      theSql.append(selectUsers).append(selectUsersWhere).append(theParameters)
      .append(limitSize);

      ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();

      ECTrace.trace(4L, CLASSNAME, METHODNAME, "Executing theSql= " + theSql.toString());
   
      Vector v = helper.executeQuery(theSql.toString()); 
     
      // The total size is whatever the helper counted for this query. With a row limit in effect,
      // the count can be no larger than that limit.
      result.setTotalSize(new Integer(helper.getRowCount()));

      Vector returnList = new Vector(v.size());
      for (int i=0;i<v.size();i++)
      {
        // Only the first column, USERS.USERS_ID, is kept from each row.
        returnList.addElement(((Vector)v.elementAt(i)).elementAt(0));
      }
      result.setSubset(returnList);
      return result;

    } 
    catch (RemoteException ex) 
    {
      // RemoteException is not declared by this method, so it is rethrown wrapped in EJBException.
      throw new EJBException(ex);
    }
    finally 
    {
      // Runs on every path, so the connection is released even when parsing or the query fails.
      closeConnection();
    }     

  }


	 /**
     * Returns a list of matching members for a collaborative workspace.
     * 
     * @param logonId a <code>String</code> containing the logonId of the
     *        member.
     * @param firstName a <code>String</code> containing the first name of the
     *        member.  
     * @param lastName  a <code>String</code> containing the last name of the
     *        member.  
     * @param phone a <code>String</code> containing the phone number of the
     *        member.
     * @param email a <code>String</code> containing the email address of the
     *        member.  
     * @param city  a <code>String</code> containing the city of the member.  
     * @param zip   a <code>String</code> containing the zip code of the member.
     * @param accountId  a <code>String</code> containing the account ID.
     * @param orderby a <code>String</code> containing the order by column.
     * @param storeType a <code>String</code> containing the store type.
     * @param storeMemberId a <code>String</code> containing the store ID.
     * @param start an <code>Integer</code> containing the start index.
     * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
     *        
     * @return a <code>DynamicListData</code>.
     */
    public DynamicListData findCollaborativeMembers(String logonId, String firstName, String lastName, String phone, String email, String city, String zip, String accountId, String orderby, String storeType, String storeMemberId, Integer start, Integer maxLength) 
    throws NamingException, SQLException, CreateException
    {
      return this.findCollaborativeMembers(logonId, firstName, lastName, phone, email, city, zip, accountId, orderby, storeType, storeMemberId, start, maxLength, null);
    }

    /**
     * Returns a list of matching members for a collaborative workspace.
     * 
     * @param logonId a <code>String</code> containing the logonId of the
     *        member.
     * @param firstName a <code>String</code> containing the first name of the
     *        member.  
     * @param lastName  a <code>String</code> containing the last name of the
     *        member.  
     * @param phone a <code>String</code> containing the phone number of the
     *        member.
     * @param email a <code>String</code> containing the email address of the
     *        member.  
     * @param city  a <code>String</code> containing the city of the member.  
     * @param zip   a <code>String</code> containing the zip code of the member.
     * @param accountId  a <code>String</code> containing the account ID.
     * @param orderby a <code>String</code> containing the order by column.
     * @param storeType a <code>String</code> containing the store type.
     * @param storeMemberId a <code>String</code> containing the store ID.
     * @param start an <code>Integer</code> containing the start index.
     * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
     * @param strActiveUserId a <code>String</code> containing the member ID of the active user.
     *        
     * @return a <code>DynamicListData</code>.
     */
    public DynamicListData findCollaborativeMembers(String logonId, String firstName, String lastName, String phone, String email, String city, String zip, String accountId, String orderby, String storeType, String storeMemberId, Integer start, Integer maxLength, String strActiveUserId) 
    throws NamingException, SQLException, CreateException
    {
      final String METHODNAME = "findCollaborativeMembers";
      // Log the parameters for trace
      StringBuffer sbParams = new StringBuffer();
      sbParams.append("logonId=").append(logonId).append(", firstName=")
        .append(firstName).append(", lastName=").append(lastName).append(", phone=")
        .append(phone).append(", email=").append(email).append(", city=")
        .append(city).append(", zip=").append(zip).append(", accountId=")
        .append(accountId).append(", orderby=").append(orderby).append(", storeType=")
        .append(storeType).append(", storeMemberId=").append(storeMemberId).append(", start=")
        .append(start).append(", maxLength=").append(maxLength).append(", strActiveUserId=").append(strActiveUserId);

      ECTrace.trace(4L, CLASSNAME, METHODNAME, "Parameters: " + sbParams.toString());

      // Both halves of the query are limited to one store. storeMemberId is parsed here, before
      // the try block, so a null or non-numeric value throws NumberFormatException before any
      // connection is opened.
      String selectWithoutAccount = "SELECT DISTINCT USERS.USERS_ID, ADDRESS_ID, LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE FROM USERS, MBRROLE, USERREG LEFT OUTER JOIN ADDRESS ON USERREG.USERS_ID = ADDRESS.MEMBER_ID  AND ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 ";
      String selectWithoutAccountWhere = "WHERE USERS.USERS_ID=MBRROLE.MEMBER_ID AND " +
                                         "((MBRROLE.ORGENTITY_ID = " + Long.parseLong(storeMemberId) + ") OR " +
                                         "MBRROLE.ORGENTITY_ID IN (SELECT MBRREL.ANCESTOR_ID FROM MBRREL WHERE " +
                                         "MBRREL.DESCENDANT_ID= " + Long.parseLong(storeMemberId) + ")) AND " +
                                         "USERS.REGISTERTYPE <> 'G' AND " +
                                         "USERS.USERS_ID=USERREG.USERS_ID " ;
      // This role exclusion applies only to the first half of the UNION, and only when an account
      // is given.
      String selectWithoutAccountWhere2 = " AND MBRROLE.ROLE_ID <> -29 ";

      // UNION without DISTINCT still removes duplicate rows between the two halves.
      String selectWithAccount = "UNION SELECT USERS.USERS_ID, ADDRESS_ID, LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE FROM " +
                                 "USERS, USERREG, ADDRESS, ACCOUNT, MBRREL, ORGENTITY, TRADING, PARTICIPNT, MBRROLE ";
      String selectWithAccountWhere = "WHERE USERS.REGISTERTYPE <> 'G' AND USERS.USERS_ID=USERREG.USERS_ID AND USERS.USERS_ID=ADDRESS.MEMBER_ID AND " +
                                      "ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 " +
                                      "AND ORGENTITY.ORGENTITYTYPE = 'O' AND USERS.USERS_ID = MBRREL.DESCENDANT_ID AND " +
                                      "ACCOUNT.ACCOUNT_ID = TRADING.TRADING_ID AND TRADING.TRADING_ID = PARTICIPNT.TRADING_ID " +
                                      "AND PARTICIPNT.PARTROLE_ID = 5 AND PARTICIPNT.MEMBER_ID = MBRREL.ANCESTOR_ID AND " +
                                      "ORGENTITY.ORGENTITY_ID = PARTICIPNT.MEMBER_ID ";

      try 
      {

        // get the UpperCase function value
        getUpperCaseFunction();
        
        // Construct the DynamicListData
        DynamicListData result = new DynamicListData();

        // Build where statement
        String theParameters = "";

        // Make the connection
        makeConnection();

        // Add the logonId to where statement
        if(logonId != null && logonId.length() > 0) 
        {
           // Match either the "uid=" part of a distinguished name up to the
           // first comma, or a logon ID that starts with the value entered
           if(BaseJDBCHelper.useOracle()) 
           {
              // The SUBSTR runs up to and including the first comma, so a distinguished name such
              // as "uid=jsmith,o=shop" yields "uid=jsmith," and the pattern must end in "%,". When
              // LOGONID has no comma, INSTR returns 0 and the SUBSTR is empty, so only the plain
              // prefix match on the OR branch can succeed. The opening parenthesis here is closed
              // at the end of that OR branch.
              theParameters = theParameters + "AND (SUBSTR( LOGONID, 1, INSTR(LOGONID, ',')) like 'uid=" + SearchDataHelper.formatStringNoQuote(logonId) + "%,' escape '\\' ";
           }
           else 
           {
              // This is the same comma-bounded match as the Oracle branch, with LOCATE in place of
              // INSTR. Note that LOCATE takes the search string first and INSTR takes it second,
              // so the arguments cannot simply be swapped between the two forms.
              theParameters = theParameters + "AND (SUBSTR(LOGONID, 1, LOCATE(',', LOGONID)) like 'uid=" + SearchDataHelper.formatStringNoQuote(logonId) + "%,' escape '\\' ";
           }

           // This closes the parenthesis opened by the "uid=" test, so the OR binds only to the
           // two logon tests and not to the other AND conditions.
           theParameters = theParameters + "OR LOGONID like '"  +  SearchDataHelper.formatStringNoQuote(logonId) + "%' escape '\\')";

        }
        
        // Add the firstname to the where statement
        if (firstName != null && firstName.length() > 0) 
        {
          theParameters = theParameters + "AND FIRSTNAME like '"  +  SearchDataHelper.formatStringNoQuote(firstName) + "%' escape '\\' ";
        }

        // Add the lastname to the where statement
        if (lastName != null && lastName.length() > 0) 
        {
          theParameters = theParameters + "AND LASTNAME like '"  +  SearchDataHelper.formatStringNoQuote(lastName) + "%' escape '\\' ";
        }

        // Add the phone to the where statement
        if (phone != null && phone.length() > 0) 
        {
          theParameters = theParameters + "AND PHONE1 like '"  +  SearchDataHelper.formatStringNoQuote(phone) + "%' escape '\\' ";


        }

        // Add the email to the where statement
        if (email != null && email.length() > 0) 
        {
          theParameters = theParameters + "AND EMAIL1 like '"  +  SearchDataHelper.formatStringNoQuote(email) + "%' escape '\\' ";
        }

        // Add the city to the where statement
        if (city != null && city.length() > 0) 
        {
          theParameters = theParameters + "AND CITY like '"  +  SearchDataHelper.formatStringNoQuote(city) + "%' escape '\\' ";
        }

        // Add the zip to the where statement
        if (zip != null && zip.length() > 0) 
        {
          theParameters = theParameters + "AND ZIPCODE like '"  +  SearchDataHelper.formatStringNoQuote(zip) + "%' escape '\\' ";
        }

        // Create the SQL string
        StringBuffer theSql = new StringBuffer();
        
        // Add query with and without account
        if (accountId != null && accountId.length() > 0) 
        {
          // The same filter text is appended to both sides of the UNION because each SELECT needs
          // its own WHERE conditions. The account side adds the parsed account ID, which throws
          // NumberFormatException when the ID is not numeric.
          theSql.append(selectWithoutAccount).append(selectWithoutAccountWhere).append(selectWithoutAccountWhere2).append(theParameters).append(selectWithAccount).append(selectWithAccountWhere).append("AND ACCOUNT.ACCOUNT_ID = ").append(Long.parseLong(accountId)).append(" ").append(theParameters);
        }
        else 
        { 
          // theParameters starts with "AND" and no leading space. It relies on every WHERE string
          // above ending in a space.
          theSql.append(selectWithoutAccount).append(selectWithoutAccountWhere).append(theParameters);
        }

        
        // Add the order by to the statement
        String orderByCol = "LOGONID";
        // Only these column names can reach the ORDER BY, and every one of them is in the select
        // lists. Any other value, or null, falls back to LOGONID.
        if (orderby != null && ( orderby.equalsIgnoreCase("LOGONID") || orderby.equalsIgnoreCase("FIRSTNAME") || orderby.equalsIgnoreCase("LASTNAME") || orderby.equalsIgnoreCase("PHONE1") || orderby.equalsIgnoreCase("EMAIL1") || orderby.equalsIgnoreCase("CITY") || orderby.equalsIgnoreCase("ZIPCODE"))) 
        {
          orderByCol = orderby;
        }
        // When the query is a UNION, this ORDER BY sorts the combined result of both halves.
        theSql.append("ORDER BY ").append(orderByCol);

        // Construct Cursor for retrieving
        Cursor cursor = new Cursor(start.intValue(), maxLength.intValue());

        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();

        // Execute the statement
        ECTrace.trace(4L, CLASSNAME, METHODNAME, "Executing theSql= " + theSql.toString());
        // Only the window of rows described by start and maxLength comes back. getRowCount is read
        // afterwards to fill in the total size.
        Vector v = helper.executeQuery(theSql.toString(), cursor);
        result.setTotalSize(new Integer(helper.getRowCount()));

        Vector returnList = new Vector(v.size());
        for (int i=0;i<v.size();i++)
        {
          // Column 0 is USERS.USERS_ID, because it is the first item in every select list. The
          // order of the select lists must keep it first.
          returnList.addElement(((Vector)v.elementAt(i)).elementAt(0));
        }
        result.setSubset(returnList);
        return result;


      } 
      catch (RemoteException ex) 
      {
        throw new EJBException(ex);
      }
      finally 
      {
        closeConnection();
      }
    }


  /**
   * Returns a list of matching members.
   * 
   * @param logonId a <code>String</code> containing the logonId of the
   *        member.
   * @param firstName a <code>String</code> containing the first name of the
   *        member.  
   * @param lastName  a <code>String</code> containing the last name of the
   *        member.  
   * @param phone a <code>String</code> containing the phone number of the
   *        member.
   * @param email a <code>String</code> containing the email address of the
   *        member.  
   * @param city  a <code>String</code> containing the city of the member.  
   * @param zip   a <code>String</code> containing the zip code of the member.
   * @param accountId  a <code>String</code> containing the account ID.
   * @param orderby a <code>String</code> containing the order by column.
   * @param storeType a <code>String</code> containing the store type.
   * @param storeMemberId a <code>String</code> containing the store ID.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findCustomers(String logonId, String firstName, String lastName, String phone, String email, String city, String zip, String accountId, String orderby, String storeType, String storeMemberId, Integer start, Integer maxLength) throws NamingException, SQLException
  {
    return this.findCustomers(logonId, firstName, lastName, phone, email, city, zip, accountId, orderby, storeType, storeMemberId, start, maxLength, null);
  }

  /**
   * Returns a list of matching members.
   * 
   * @param logonId a <code>String</code> containing the logonId of the
   *        member.
   * @param firstName a <code>String</code> containing the first name of the
   *        member.  
   * @param lastName  a <code>String</code> containing the last name of the
   *        member.  
   * @param phone a <code>String</code> containing the phone number of the
   *        member.
   * @param email a <code>String</code> containing the email address of the
   *        member.  
   * @param city  a <code>String</code> containing the city of the member.  
   * @param zip   a <code>String</code> containing the zip code of the member.
   * @param accountId  a <code>String</code> containing the account ID.
   * @param orderby a <code>String</code> containing the order by column.
   * @param storeType a <code>String</code> containing the store type.
   * @param storeMemberId a <code>String</code> containing the store ID.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
   * @param strActiveUserId a <code>String</code> containing the member ID of the active user.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findCustomers(String logonId, String firstName, String lastName, String phone, String email, String city, String zip, String accountId, String orderby, String storeType, String storeMemberId, Integer start, Integer maxLength, String strActiveUserId) throws NamingException, SQLException
  {
    final String METHODNAME = "findCustomers";
    // Log the parameters for trace
    StringBuffer sbParams = new StringBuffer();
    sbParams.append("logonId=").append(logonId).append(", firstName=")
      .append(firstName).append(", lastName=").append(lastName).append(", phone=")
      .append(phone).append(", email=").append(email).append(", city=")
      .append(city).append(", zip=").append(zip).append(", accountId=")
      .append(accountId).append(", orderby=").append(orderby).append(", storeType=")
      .append(storeType).append(", storeMemberId=").append(storeMemberId).append(", start=")
      .append(start).append(", maxLength=").append(maxLength).append(", strActiveUserId=").append(strActiveUserId);

    ECTrace.trace(4L, CLASSNAME, METHODNAME, "Parameters: " + sbParams.toString());

                          
    // DISTINCT removes duplicate users when one user has more than one row that matches the join.
    String selectWithoutAccount = "SELECT DISTINCT USERS.USERS_ID, LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE FROM USERS, USERREG LEFT OUTER JOIN ADDRESS ON USERREG.USERS_ID = ADDRESS.MEMBER_ID  AND ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 ";
    String selectWithoutAccountWhere = "WHERE USERS.REGISTERTYPE = 'R' AND USERS.USERS_ID=USERREG.USERS_ID ";
    String selectWithoutAccountOracle = "SELECT DISTINCT USERS.USERS_ID, LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE FROM USERS, USERREG, ADDRESS ";
    // This is the Oracle (+) form of the LEFT OUTER JOIN above. Users with no primary self address
    // are still returned, with null address columns.
    String selectWithoutAccountWhereOracle = "WHERE USERREG.USERS_ID = ADDRESS.MEMBER_ID(+) AND ADDRESS.STATUS(+)='P' AND ADDRESS.SELFADDRESS(+) = 1 And USERS.REGISTERTYPE = 'R' AND USERS.USERS_ID=USERREG.USERS_ID ";
    String selectWithAccount = "SELECT DISTINCT USERS.USERS_ID, LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE FROM USERS, USERREG, ADDRESS, ACCOUNT, MBRREL, ORGENTITY, PARTICIPNT ";
    String selectWithAccountWhere = "WHERE USERS.REGISTERTYPE = 'R' AND USERS.USERS_ID=USERREG.USERS_ID AND USERS.USERS_ID=ADDRESS.MEMBER_ID AND " +
                                            "ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 AND ORGENTITY.ORGENTITYTYPE = 'O' AND " +
              "USERS.USERS_ID = MBRREL.DESCENDANT_ID AND " +
                                            "ACCOUNT.ACCOUNT_ID = PARTICIPNT.TRADING_ID AND " +
              "PARTICIPNT.PARTROLE_ID = 5 AND PARTICIPNT.MEMBER_ID = MBRREL.ANCESTOR_ID AND " +
              "ORGENTITY.ORGENTITY_ID = PARTICIPNT.MEMBER_ID ";

    // Sub statements used when searching for logon IDs only
    String selectWithoutAccountByLogonId = "SELECT DISTINCT USERS.USERS_ID, USERREG.LOGONID FROM USERS, USERREG ";
    // The reduced logon query has no ADDRESS join, so only one row is produced for each registered
    // user.
    String selectWithoutAccountWhereByLogonId = "WHERE USERS.USERS_ID = USERREG.USERS_ID AND USERS.REGISTERTYPE = 'R' ";
    String selectWithAccountByLogonId = "SELECT DISTINCT USERS.USERS_ID, USERREG.LOGONID FROM USERS, USERREG, ADDRESS, MBRREL, ORGENTITY, PARTICIPNT ";
    String selectWithAccountWhereByLogonId = "WHERE USERS.USERS_ID = USERREG.USERS_ID AND USERS.REGISTERTYPE = 'R' AND USERS.USERS_ID = MBRREL.DESCENDANT_ID AND " +
                                            "ORGENTITY.ORGENTITYTYPE = 'O' AND ORGENTITY.ORGENTITY_ID = PARTICIPNT.MEMBER_ID AND PARTICIPNT.MEMBER_ID = MBRREL.ANCESTOR_ID AND " +
              "PARTICIPNT.PARTROLE_ID = 5 ";


    try 
    {
                                            
      // get the UpperCase function value
      getUpperCaseFunction();

      // Construct the DynamicListData
      DynamicListData result = new DynamicListData();

      // Build where statement
      StringBuffer theSql = new StringBuffer();

      // Make the connection
      makeConnection();
      
      // Add the orderby to the statement
      String orderByCol = "LOGONID";
      if (orderby != null && ( orderby.equalsIgnoreCase("LOGONID") || orderby.equalsIgnoreCase("FIRSTNAME") || orderby.equalsIgnoreCase("LASTNAME") || orderby.equalsIgnoreCase("PHONE1") || orderby.equalsIgnoreCase("EMAIL1") || orderby.equalsIgnoreCase("CITY") || orderby.equalsIgnoreCase("ZIPCODE"))) 
      {
        orderByCol = orderby;
      }
      
      // Determine whether we are searching by logon ID only, without any
      // other criteria and without an account
      boolean searchLogonIdOnly = false;
      // A search counts as "logon ID only" when the logon ID is the sole non-empty criterion and
      // there is no account.
      if ( (logonId != null && logonId.length() > 0) &&
        (firstName == null || firstName.length() == 0) &&
        (lastName == null || lastName.length() == 0) &&
        (phone == null || phone.length() == 0) &&
        (email == null || email.length() == 0) &&
        (city == null || city.length() == 0) &&
        (zip == null || zip.length() == 0) &&
        (accountId == null || accountId.length() == 0)) 
      {
            
        searchLogonIdOnly = true;
      }

      // Construct the start of the query based on whether we are searching for accounts or not
      if (accountId != null && accountId.length() > 0) 
      {
        // The reduced select lists only USERS_ID and LOGONID. It is chosen only when sorting by
        // LOGONID, because under SELECT DISTINCT the ORDER BY column has to appear in the select
        // list.
        if(orderByCol.equalsIgnoreCase("LOGONID") && searchLogonIdOnly) 
        {    //LogonId search  
          theSql.append(selectWithAccountByLogonId).append(selectWithAccountWhereByLogonId);
        }
        else 
        {    // All other searches
          theSql.append(selectWithAccount).append(selectWithAccountWhere);
         }
      }
      else 
      {
        // The reduced query is used here too. It skips the ADDRESS outer join, which this query
        // has no condition on.
        if(orderByCol.equalsIgnoreCase("LOGONID") && searchLogonIdOnly) 
        {    //LogonId search
          theSql.append(selectWithoutAccountByLogonId).append(selectWithoutAccountWhereByLogonId);
        }
        else 
        {    //All other searches; Oracle uses its own outer join syntax
          if(BaseJDBCHelper.useOracle()) 
          {
            // Oracle gets the (+) outer-join form, which keeps users who have no primary self
            // address in the result.
            theSql.append(selectWithoutAccountOracle).append(selectWithoutAccountWhereOracle);
          }
          else 
          {
            theSql.append(selectWithoutAccount).append(selectWithoutAccountWhere);
          }
        }
        
        // Only retrieve customer profiles for B2C stores
        if (storeType == null || storeType.length() == 0 || storeType.equals("B2C"))
        {
          // The profile type filter applies only to searches without an account, and only when the
          // store type is empty, null or "B2C".
          theSql.append("AND USERS.PROFILETYPE = 'C' ");
        }
      }
  
      // Add the logonId to where statement, with or without the "uid=" prefix
      if(logonId != null && logonId.length() > 0) 
      {
        // A customer matches whether LOGONID starts with the plain value or with "uid=" followed
        // by the value.
        theSql.append("AND ((LOGONID like '").append(SearchDataHelper.formatStringNoQuote(logonId)).append("%' escape '\\') OR (LOGONID like 'uid=").append(SearchDataHelper.formatStringNoQuote(logonId)).append("%' escape '\\')) ");
      }

      
      // Add the firstname to the where statement
      if (firstName != null && firstName.length() > 0) {
          
          theSql.append("AND FIRSTNAME like '").append(SearchDataHelper.formatStringNoQuote(firstName)).append("%' escape '\\'");

      }
  
      // Add the lastname to the where statement
      if (lastName != null && lastName.length() > 0) {
          
          theSql.append("AND LASTNAME like '").append(SearchDataHelper.formatStringNoQuote(lastName)).append("%' escape '\\'");

      }
  
      // Add the phone to the where statement
      if (phone != null && phone.length() > 0) {
        
        theSql.append("AND PHONE1 like '").append(SearchDataHelper.formatStringNoQuote(phone)).append("%' escape '\\'");

      }
  
      // Add the email to the where statement
      if (email != null && email.length() > 0) {
        
        theSql.append("AND EMAIL1 like '").append(SearchDataHelper.formatStringNoQuote(email)).append("%' escape '\\'");

      }
  
      // Add the city to the where statement
      if (city != null && city.length() > 0) {
        
        theSql.append("AND CITY like '").append(SearchDataHelper.formatStringNoQuote(city)).append("%' escape '\\'");

      }
  
      // Add the zip to the where statement
      if (zip != null && zip.length() > 0) {
        
        theSql.append("AND ZIPCODE like '").append(SearchDataHelper.formatStringNoQuote(zip)).append("%' escape '\\'");

      }

      // Add the account to the statement
      if (accountId != null && accountId.length() > 0) 
      {
        // The account condition ties to the ACCOUNT table, which only the with-account select
        // lists contain. It is appended only in that branch.
        theSql.append("AND ACCOUNT.ACCOUNT_ID =").append(Long.parseLong(accountId)).append(" ");
      }

      // Add a check to see if the sub-organization can see the parent organization's registered customer
      if (strActiveUserId != null && strActiveUserId.length() > 0) 
      {
        // This keeps only customers who hold the registered customer role in the store
        // organization or in one of its ancestors. The active user must hold some other role in
        // that same organization or in one of its ancestors. storeMemberId is parsed only when an
        // active user is given.
        theSql.append(" AND EXISTS (SELECT * FROM MBRROLE MBRROLE1, MBRROLE MBRROLE2 WHERE ")
          .append(" MBRROLE1.MEMBER_ID = USERS.USERS_ID ")
          .append(" AND MBRROLE1.ROLE_ID = ")
          .append(EJBConstants.EC_ROLE_ID_REGISTERED_CUSTOMER.toString())
          .append(" AND MBRROLE2.MEMBER_ID = ")
          .append(Long.parseLong(strActiveUserId))
          .append(" AND MBRROLE2.ROLE_ID <> ")
          .append(EJBConstants.EC_ROLE_ID_REGISTERED_CUSTOMER.toString())
          .append(" AND (MBRROLE1.ORGENTITY_ID = ")
          .append(Long.parseLong(storeMemberId))
          .append(" OR EXISTS (SELECT * FROM MBRREL WHERE ANCESTOR_ID = MBRROLE1.ORGENTITY_ID AND DESCENDANT_ID = ")
          .append(Long.parseLong(storeMemberId))
          .append("))")
          .append(" AND (MBRROLE2.ORGENTITY_ID = MBRROLE1.ORGENTITY_ID OR EXISTS (SELECT * FROM MBRREL WHERE ANCESTOR_ID = MBRROLE2.ORGENTITY_ID AND DESCENDANT_ID = MBRROLE1.ORGENTITY_ID))) ");
      }

      // Add the orderby column to the end of the theSql string
      theSql.append("ORDER BY ").append(orderByCol);

      // Construct Cursor for retrieving
      Cursor cursor = new Cursor(start.intValue(), maxLength.intValue());

        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();

        // Execute the statement
        ECTrace.trace(4L, CLASSNAME, METHODNAME, "Executing theSql= " + theSql.toString());
        Vector v = helper.executeQuery(theSql.toString(), cursor);
      
      // Get the total size
      result.setTotalSize(new Integer(helper.getRowCount()));
      
      // Get the subset and place in DynamicListData
      Vector returnList = new Vector(v.size());
      for (int i=0;i<v.size(); i++)
      {
        // Each ID is turned into a String so that the subset holds strings whatever type the
        // helper returns.
        returnList.addElement(((Vector)v.elementAt(i)).elementAt(0).toString());
      }
      result.setSubset(returnList);

      return result;

    }
    catch (RemoteException ex) 
    {
      throw new EJBException(ex);
    }
    catch (CreateException cex) 
    {
      // CreateException is not declared by this method, so it is wrapped in EJBException like the
      // RemoteException.
      throw new EJBException(cex);
    } 
    finally 
    {
      // Runs on success and on every exception, so the connection made above is always released.
      closeConnection();
    }
   
  }

  /**
   * Returns a list of matching members based on the advanced search critieria.
   * 
   * @param logonId a <code>String</code> containing the logonId of the
   *        member.
   * @param logonIdSearchType a <code>String</code> containing the search type of the
   *        logonId.
   * @param firstName a <code>String</code> containing the first name of the
   *        member.  
   * @param firstNameSearchType a <code>String</code> containing the search type of the
   *        firstName.
   * @param lastName  a <code>String</code> containing the last name of the
   *        member.  
   * @param lastNameSearchType a <code>String</code> containing the search type of the
   *        lastName.
   * @param phone a <code>String</code> containing the phone number of the
   *        member.
   * @param phoneSearchType a <code>String</code> containing the search type of the
   *        phone number.
   * @param email a <code>String</code> containing the email address of the
   *        member.  
   * @param emailSearchType a <code>String</code> containing the search type of the
   *        email.
   * @param city  a <code>String</code> containing the city of the member.  
   * @param citySearchType a <code>String</code> containing the search type of the
   *        city.
   * @param zip   a <code>String</code> containing the zip code of the member.
   * @param zipSearchType a <code>String</code> containing the search type of the
   *        zip code.
   * @param accountId  a <code>String</code> containing the account ID.
   * @param orderBy a <code>String</code> containing the order by column.
   * @param storeType a <code>String</code> containing the store type.
   * @param storeMemberId a <code>String</code> containing the store ID.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findCustomersAdvancedSearch(String logonId, 
    String logonIdSearchType, String firstName, String firstNameSearchType, 
    String lastName, String lastNameSearchType, String phone, 
    String phoneSearchType, String email, String emailSearchType, String city,
    String citySearchType, String zip, String zipSearchType,
    String accountId, String orderBy, String storeType, String storeMemberId, 
    Integer start, Integer maxLength) throws NamingException, SQLException
  {
    return this.findCustomersAdvancedSearch(logonId, logonIdSearchType,
      firstName, firstNameSearchType,
      lastName, lastNameSearchType,
      phone, phoneSearchType,
      email, emailSearchType,
      city, citySearchType,
      zip, zipSearchType,
      accountId, orderBy, storeType,
      storeMemberId, start, maxLength, null);
  }


  /**
   * Returns a list of matching members based on the advanced search critieria.
   * 
   * @param logonId a <code>String</code> containing the logonId of the
   *        member.
   * @param logonIdSearchType a <code>String</code> containing the search type of the
   *        logonId.
   * @param firstName a <code>String</code> containing the first name of the
   *        member.  
   * @param firstNameSearchType a <code>String</code> containing the search type of the
   *        firstName.
   * @param lastName  a <code>String</code> containing the last name of the
   *        member.  
   * @param lastNameSearchType a <code>String</code> containing the search type of the
   *        lastName.
   * @param phone a <code>String</code> containing the phone number of the
   *        member.
   * @param phoneSearchType a <code>String</code> containing the search type of the
   *        phone number.
   * @param email a <code>String</code> containing the email address of the
   *        member.  
   * @param emailSearchType a <code>String</code> containing the search type of the
   *        email.
   * @param city  a <code>String</code> containing the city of the member.  
   * @param citySearchType a <code>String</code> containing the search type of the
   *        city.
   * @param zip   a <code>String</code> containing the zip code of the member.
   * @param zipSearchType a <code>String</code> containing the search type of the
   *        zip code.
   * @param accountId  a <code>String</code> containing the account ID.
   * @param orderBy a <code>String</code> containing the order by column.
   * @param storeType a <code>String</code> containing the store type.
   * @param storeMemberId a <code>String</code> containing the store ID.
   * @param start an <code>Integer</code> containing the start index.
   * @param maxLength an <code>Integer</code> containing the maximum number of entries to return.
   * @param strActiveUserId a <code>String</code> containing the member ID of the active user.
          
   * @return a <code>DynamicListData</code>.
   */
  public DynamicListData findCustomersAdvancedSearch(String logonId, 
    String logonIdSearchType, String firstName, String firstNameSearchType, 
    String lastName, String lastNameSearchType, String phone, 
    String phoneSearchType, String email, String emailSearchType, String city,
    String citySearchType, String zip, String zipSearchType,
    String accountId, String orderBy, String storeType, String storeMemberId, 
    Integer start, Integer maxLength, String strActiveUserId) throws NamingException, SQLException
  {
    final String METHODNAME = "findCustomersAdvancedSearch";
    // Log the parameters for trace
    StringBuffer sbParams = new StringBuffer();
    sbParams.append("logonId=").append(logonId)
      .append(", logonIdSearchType=").append(logonIdSearchType)
      .append(", firstName=").append(firstName)
      .append(", firstNameSearchType=").append(firstNameSearchType)
      .append(", lastName=").append(lastName)
      .append(", lastNameSearchType=").append(lastNameSearchType)
      .append(", phone=").append(phone)
      .append(", phoneSearchType=").append(phoneSearchType)
      .append(", email=").append(email)
      .append(", emailSearchType=").append(emailSearchType)
      .append(", city=").append(city)
      .append(", citySearchType=").append(citySearchType)
      .append(", zip=").append(zip)
      .append(", zipSearchType=").append(zipSearchType)
      .append(", accountId=").append(accountId)
      .append(", orderBy=").append(orderBy)
      .append(", storeType=").append(storeType)
      .append(", storeMemberId=").append(storeMemberId)
      .append(", start=").append(start)
      .append(", maxLength=").append(maxLength)
      .append(", strActiveUserId=").append(strActiveUserId);

    ECTrace.trace(4L, CLASSNAME, METHODNAME, "Parameters: " + sbParams.toString());

    // SQL constants
    String selectWithoutAccount = "SELECT DISTINCT USERS.USERS_ID, " +
      "LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE " +
      "FROM USERS, USERREG LEFT OUTER JOIN ADDRESS ON USERREG.USERS_ID = " +
      "ADDRESS.MEMBER_ID  AND ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 ";

    String selectWithoutAccountWhere = "WHERE USERS.REGISTERTYPE = 'R' AND " +
      "USERS.USERS_ID=USERREG.USERS_ID ";

    String selectWithoutAccountOracle =
      "SELECT DISTINCT USERS.USERS_ID, " +
      "LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE " +
      "FROM USERS, USERREG, ADDRESS ";

    // This is the Oracle outer-join equivalent of selectWithoutAccount, so users without an
    // address are kept.
    String selectWithoutAccountWhereOracle = "WHERE USERREG.USERS_ID = " +
      "ADDRESS.MEMBER_ID(+) AND ADDRESS.STATUS(+)='P' AND " +
      "ADDRESS.SELFADDRESS(+) = 1 And USERS.REGISTERTYPE = 'R' AND " +
      "USERS.USERS_ID=USERREG.USERS_ID ";

    String selectWithAccount = "SELECT DISTINCT USERS.USERS_ID, " +
      "LOGONID, FIRSTNAME, LASTNAME, PHONE1, CITY, EMAIL1, ZIPCODE " +
      "FROM USERS, USERREG, ADDRESS, ACCOUNT, MBRREL, ORGENTITY, PARTICIPNT ";

    String selectWithAccountWhere = "WHERE USERS.REGISTERTYPE = 'R' AND " +
      "USERS.USERS_ID=USERREG.USERS_ID AND USERS.USERS_ID=ADDRESS.MEMBER_ID AND " +
      "ADDRESS.STATUS='P' AND ADDRESS.SELFADDRESS = 1 AND " +
      "ORGENTITY.ORGENTITYTYPE = 'O' AND USERS.USERS_ID = MBRREL.DESCENDANT_ID AND " +
      "ACCOUNT.ACCOUNT_ID = PARTICIPNT.TRADING_ID AND " +
      "PARTICIPNT.PARTROLE_ID = 5 AND PARTICIPNT.MEMBER_ID = MBRREL.ANCESTOR_ID AND " +
      "ORGENTITY.ORGENTITY_ID = PARTICIPNT.MEMBER_ID ";

    // Sub statements used when searching for logon IDs only
    String selectWithoutAccountByLogonId =
      "SELECT DISTINCT USERS.USERS_ID, USERREG.LOGONID FROM USERS, USERREG ";

    String selectWithoutAccountWhereByLogonId =
      "WHERE USERS.USERS_ID = USERREG.USERS_ID AND USERS.REGISTERTYPE = 'R' ";

    String selectWithAccountByLogonId =
      "SELECT DISTINCT USERS.USERS_ID, USERREG.LOGONID FROM USERS, USERREG, " +
      "ADDRESS, MBRREL, ORGENTITY, PARTICIPNT ";

    String selectWithAccountWhereByLogonId =
      "WHERE USERS.USERS_ID = USERREG.USERS_ID AND " +
      "USERS.REGISTERTYPE = 'R' AND " +
      "USERS.USERS_ID = MBRREL.DESCENDANT_ID AND " +
      "ORGENTITY.ORGENTITYTYPE = 'O' AND " +
      "ORGENTITY.ORGENTITY_ID = PARTICIPNT.MEMBER_ID AND " +
      "PARTICIPNT.MEMBER_ID = MBRREL.ANCESTOR_ID AND " +
      "PARTICIPNT.PARTROLE_ID = 5 ";

    // Database specific lower case function, used for case insensitive
    // searches
    String toLowerCase = getLowerCaseFunction();

    // Sub strings for the where clause of the search user profiles advanced
    // sql statement.  The case insensitive variants apply toLowerCase to
    // the column.
    String findByUserLogonCaseSensitiveWhereClausePart1 = " AND ((LOGONID LIKE ";
    String findByUserLogonCaseSensitiveWhereClausePart2 = " ESCAPE '\\') OR (LOGONID LIKE ";
    String findByUserLogonCaseInsensitiveWhereClausePart1 = " AND ((" +
      toLowerCase + "(LOGONID) LIKE ";
    String findByUserLogonCaseInsensitiveWhereClausePart2 = " ESCAPE '\\') OR (" +
      toLowerCase + "(LOGONID) LIKE ";
    // This closes both the inner and the outer parenthesis of the two-way logon OR.
    String findByUserLogonWhereClausePart3 = " ESCAPE '\\')) ";

    String findByFirstNameCaseSensitiveWhereClausePart1 = " AND (FIRSTNAME LIKE ";
    String findByFirstNameCaseInsensitiveWhereClausePart1 = " AND (" +
      toLowerCase + "(FIRSTNAME) LIKE ";

    String findByLastNameCaseSensitiveWhereClausePart1 = " AND (LASTNAME LIKE ";
    String findByLastNameCaseInsensitiveWhereClausePart1 = " AND (" +
      toLowerCase + "(LASTNAME) LIKE ";

    String findByPhoneCaseSensitiveWhereClausePart1 = " AND (PHONE1 LIKE ";
    String findByPhoneCaseInsensitiveWhereClausePart1 = " AND (" +
      toLowerCase + "(PHONE1) LIKE ";

    String findByEmailCaseSensitiveWhereClausePart1 = " AND (EMAIL1 LIKE ";
    String findByEmailCaseInsensitiveWhereClausePart1 = " AND (" +
      toLowerCase + "(EMAIL1) LIKE ";

    String findByCityCaseSensitiveWhereClausePart1 = " AND (CITY LIKE ";
    String findByCityCaseInsensitiveWhereClausePart1 = " AND (" + toLowerCase +
      "(CITY) LIKE ";

    String findByZipCodeCaseSensitiveWhereClausePart1 = " AND (" +
      "ZIPCODE LIKE ";
    String findByZipCodeCaseInsensitiveWhereClausePart1 = " AND (" +
      toLowerCase + "(ZIPCODE) LIKE ";
    // Every single-field clause opens with "(" and is closed here together with its ESCAPE.
    String findByWhereClausePart2 = " ESCAPE '\\') ";

    StringBuffer theSql = new StringBuffer();

    // Determine the order by column for the result retrieved
    String orderByCol = "LOGONID";
    if (orderBy != null && (orderBy.equalsIgnoreCase("LOGONID") ||
      orderBy.equalsIgnoreCase("FIRSTNAME") ||
      orderBy.equalsIgnoreCase("LASTNAME") ||
      orderBy.equalsIgnoreCase("PHONE1") ||
      orderBy.equalsIgnoreCase("EMAIL1") ||
      orderBy.equalsIgnoreCase("CITY") ||
      orderBy.equalsIgnoreCase("ZIPCODE"))) 
    {
      orderByCol = orderBy;
    }
            
    // Determine whether we are searching by logon ID only, without any
    // other criteria and without an account
    boolean searchLogonIdOnly = false;
    if ( (logonId != null && logonId.length() > 0) &&
      (firstName == null || firstName.length() == 0) &&
      (lastName == null || lastName.length() == 0) &&
      (phone == null || phone.length() == 0) &&
      (email == null || email.length() == 0) &&
      (city == null || city.length() == 0) &&
      (zip == null || zip.length() == 0) &&
      (accountId == null || accountId.length() == 0)) 
    {
      searchLogonIdOnly = true;
    }

    // Construct the start of the query based on whether we are searching for
    // accounts or not
    if (accountId != null && accountId.length() > 0) {
      if(orderByCol.equalsIgnoreCase("LOGONID") && searchLogonIdOnly) 
      {    
        //LogonId search
        theSql.append(selectWithAccountByLogonId).append(selectWithAccountWhereByLogonId);
      }
      else 
      {    
        // All other searches
        theSql.append(selectWithAccount).append(selectWithAccountWhere);
      }
    }
    else 
    {
      if(orderByCol.equalsIgnoreCase("LOGONID") && searchLogonIdOnly) 
      {    
        //LogonId search
        theSql.append(selectWithoutAccountByLogonId).append(selectWithoutAccountWhereByLogonId);
      }
      else 
      {    
        //All other searches; Oracle uses its own outer join syntax
        if(BaseJDBCHelper.useOracle()) 
        {
          theSql.append(selectWithoutAccountOracle).append(selectWithoutAccountWhereOracle);
        }
        else 
        {
          theSql.append(selectWithoutAccount).append(selectWithoutAccountWhere);
        }
      }
        
      // Only retrieve customer profiles for B2C stores
      if (storeType == null || storeType.length() == 0 || storeType.equals("B2C"))
      {
        theSql.append("AND USERS.PROFILETYPE = 'C' ");
      }
    }

    // Add the logonId to where statement
    if(logonId != null && logonId.length() > 0) 
    {
      // Append where clause based on logon search type
      if (logonIdSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("%'");
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart2);
        theSql.append("'uid=");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("%'");
        theSql.append(findByUserLogonWhereClausePart3);
      }
      else if (logonIdSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("%'");
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart2);
        theSql.append("'uid=%");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("%'");
        theSql.append(findByUserLogonWhereClausePart3);
      }
      else if (logonIdSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByUserLogonCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        // For the case-insensitive types the value is lowercased in Java and the column is
        // lowercased in SQL, so both sides are compared in the same case.
        theSql.append(SearchDataHelper.formatString(logonId.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByUserLogonCaseInsensitiveWhereClausePart2);
        theSql.append("'uid=");
        theSql.append(SearchDataHelper.formatString(logonId.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByUserLogonWhereClausePart3);
      }
      else if (logonIdSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByUserLogonCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(logonId.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByUserLogonCaseInsensitiveWhereClausePart2);
        theSql.append("'uid=%");
        theSql.append(SearchDataHelper.formatString(logonId.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByUserLogonWhereClausePart3);
      }
      else if (logonIdSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart1);
        // Type "5" leaves out the % wildcard, so LIKE behaves as an exact comparison, apart from
        // any LIKE characters inside the value itself.
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("'");
        theSql.append(findByUserLogonCaseSensitiveWhereClausePart2);
        theSql.append("'uid=");
        theSql.append(SearchDataHelper.formatString(logonId));
        theSql.append("'");
        theSql.append(findByUserLogonWhereClausePart3);
      }
    }

    // Add the firstname to the where statement
    if (firstName != null && firstName.length() > 0) 
    {
      // Append where clause based on first name search type
      if (firstNameSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByFirstNameCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(firstName));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (firstNameSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByFirstNameCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(firstName));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (firstNameSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByFirstNameCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(firstName.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (firstNameSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByFirstNameCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(firstName.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (firstNameSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByFirstNameCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(firstName));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }
  
    // Add the lastname to the where statement
    if (lastName != null && lastName.length() > 0) 
    {
      // Append where clause based on last name search type
      if (lastNameSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByLastNameCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(lastName));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (lastNameSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByLastNameCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(lastName));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (lastNameSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByLastNameCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(lastName.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (lastNameSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByLastNameCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(lastName.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (lastNameSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByLastNameCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(lastName));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }

    // Add the phone to the where statement
    if (phone != null && phone.length() > 0) 
    {
      // Append where clause based on phone search type
      if (phoneSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByPhoneCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(phone));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (phoneSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByPhoneCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(phone));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (phoneSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByPhoneCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(phone.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (phoneSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByPhoneCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(phone.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (phoneSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByPhoneCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(phone));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }

    // Add the email to the where statement
    if (email != null && email.length() > 0) 
    {
      // Append where clause based on email search type
      if (emailSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByEmailCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(email));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (emailSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByEmailCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(email));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (emailSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByEmailCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(email.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (emailSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByEmailCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(email.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (emailSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByEmailCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(email));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }

    // Add the city to the where statement
    if (city != null && city.length() > 0) 
    {
      // Append where clause based on city search type
      if (citySearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByCityCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(city));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (citySearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByCityCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(city));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (citySearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByCityCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(city.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (citySearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByCityCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(city.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (citySearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByCityCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(city));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }

    // Add the zip to the where statement
    if (zip != null && zip.length() > 0) 
    {
      // Append where clause based on zip code search type
      if (zipSearchType.equals("1")) 
      {
        //Begins with (case sensitive)
        theSql.append(findByZipCodeCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(zip));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (zipSearchType.equals("2")) 
      {
        //Contains (case sensitive)
        theSql.append(findByZipCodeCaseSensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(zip));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (zipSearchType.equals("3")) 
      {
        //Begins with (case insensitive)
        theSql.append(findByZipCodeCaseInsensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(zip.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (zipSearchType.equals("4")) 
      {
        //Contains (case insensitive)
        theSql.append(findByZipCodeCaseInsensitiveWhereClausePart1);
        theSql.append("'%");
        theSql.append(SearchDataHelper.formatString(zip.toLowerCase()));
        theSql.append("%'");
        theSql.append(findByWhereClausePart2);
      } 
      else if (zipSearchType.equals("5")) 
      {
        //Exact match (case sensitive)
        theSql.append(findByZipCodeCaseSensitiveWhereClausePart1);
        theSql.append("'");
        theSql.append(SearchDataHelper.formatString(zip));
        theSql.append("'");
        theSql.append(findByWhereClausePart2);
      }
    }

    // Add the account to the statement
    if (accountId != null && accountId.length() > 0) 
    {
      // This is valid only with the with-account select lists appended above, which include
      // ACCOUNT.
      theSql.append("AND ACCOUNT.ACCOUNT_ID = ").append(Long.parseLong(accountId)).append(" ");
    }

    // Add a check to see if the sub-organization can see the parent
    // organization's registered customer
    if (strActiveUserId != null && strActiveUserId.length() > 0) {
      // Same visibility check as in findCustomers. The target customer must be registered in the
      // store organization or an ancestor, and the active user must hold a non-customer role over
      // that organization.
      theSql.append(" AND EXISTS (SELECT * FROM MBRROLE MBRROLE1, MBRROLE MBRROLE2 WHERE ")
        .append(" MBRROLE1.MEMBER_ID = USERS.USERS_ID ")
        .append(" AND MBRROLE1.ROLE_ID = ")
        .append(EJBConstants.EC_ROLE_ID_REGISTERED_CUSTOMER.toString())
        .append(" AND MBRROLE2.MEMBER_ID = ")
        .append(Long.parseLong(strActiveUserId))
        .append(" AND MBRROLE2.ROLE_ID <> ")
        .append(EJBConstants.EC_ROLE_ID_REGISTERED_CUSTOMER.toString())
        .append(" AND (MBRROLE1.ORGENTITY_ID = ")
        .append(Long.parseLong(storeMemberId))
        .append(" OR EXISTS (SELECT * FROM MBRREL WHERE ANCESTOR_ID = MBRROLE1.ORGENTITY_ID AND DESCENDANT_ID = ")
        .append(Long.parseLong(storeMemberId))
        .append("))")
        .append(" AND (MBRROLE2.ORGENTITY_ID = MBRROLE1.ORGENTITY_ID OR EXISTS (SELECT * FROM MBRREL WHERE ANCESTOR_ID = MBRROLE2.ORGENTITY_ID AND DESCENDANT_ID = MBRROLE1.ORGENTITY_ID))) ");
    }

    // Must add ORDER BY clause
    theSql.append("ORDER BY ").append(orderByCol);

    // The whole statement is built before this try block. A null search type or a non-numeric ID
    // therefore fails before any connection is made.
    try 
    {
      // Construct the DynamicListData
      DynamicListData result = new DynamicListData();

      // Make the connection
      makeConnection();

      // Construct Cursor for retrieving
      Cursor aCursor = new Cursor(start.intValue(), maxLength.intValue());

      // Create the helper
      ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();

      // Execute the statement
      ECTrace.trace(4L, CLASSNAME, METHODNAME, "Executing theSql= " + theSql);
      // Rows are read before getRowCount, as in the other finders. The total size reflects the
      // executed query, not only the window returned.
      Vector v = helper.executeQuery(theSql.toString(), aCursor);
      Vector returnList = new Vector(v.size());
      for (int i=0;i<v.size(); i++)
      {
        returnList.addElement(((Vector)v.elementAt(i)).elementAt(0).toString());
      }

      // Set the total size to the result
      result.setTotalSize(new Integer(helper.getRowCount()));

      // Set the subset to the result
      result.setSubset(returnList);

      return result;
    }
    catch (RemoteException ex) 
    {
      throw new EJBException(ex);
    }
    catch (CreateException cex) 
    {
      throw new EJBException(cex);
    } 
    finally 
    {
      closeConnection();
    }
  } // end findCustomersAdvancedSearch

  /**
   * Return the SessionContext.
   */
    public SessionContext getSessionContext()
      { return mySessionCtx; }

    /**
     * Return the environment specific UPPER function call
     * 
     */
    public static final String getUpperCaseFunction() 
    {
        // The function name follows the database. Oracle uses UPPER, and everything else is given
        // DB2's UCASE.
        if (BaseJDBCHelper.useDB2())
        {
            return "UCASE";
        }
        else if (BaseJDBCHelper.useOracle())
        {
            return "UPPER";
        }
        else
        {
            //Treat everything else like DB2
            return "UCASE";
        }
    }
    
    /**
     * Return the environment specific LOWER function call
     * 
     */
    protected static final String getLowerCaseFunction() 
    {
        // The lowercase function is chosen to match the database. Oracle spells it LOWER, and DB2
        // and every other database use LCASE.
        if (BaseJDBCHelper.useDB2())
        {
            return "LCASE";
        }
        else if (BaseJDBCHelper.useOracle())
        {
            return "LOWER";
        }
        else
        {
            //Treat everything else like DB2
            return "LCASE";
        }
    }

    /**
     * Set the associated session context.  The container calls this method
     * after the instance creation.
     *
     * The enterprise Bean instance should store the reference to the context
     * object in an instance variable.
     **/
  public void setSessionContext(SessionContext ctx)
                      throws RemoteException
  { 
    // The context is kept so getSessionContext can return it later.
    mySessionCtx = ctx; 
  }


}
