/*
 * Looks up users: one by ID through a fresh access bean, or the IDs of users sharing a
 * personalization ID through direct JDBC on the helper's data source. Both ID finders share one
 * private query routine that differs only in the SQL passed in, and nothing is kept between calls.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of users for the server's read paths: a user by its ID through a new user access
 * bean, and the IDs of the users that share a personalization ID (USERS.PERSONALIZATIONID).
 */
public class UserCache
{

  /**
   * Sorting by USERS_ID makes the IDs come back in ascending order.
   */
  private static final String SQL_USERS_BY_PERSONALIZATION_ID =
    "SELECT USERS_ID FROM USERS WHERE PERSONALIZATIONID = ? ORDER BY USERS_ID";

  /** Registered users are the ones that registered (R) and the administrators (A, S); guests are G. */
  private static final String SQL_REGISTERED_USERS_BY_PERSONALIZATION_ID =
    "SELECT USERS_ID FROM USERS WHERE PERSONALIZATIONID = ? AND REGISTERTYPE IN ('R', 'A', 'S') ORDER BY USERS_ID";

  /** The user of the ID; ObjectNotFoundException when there is none. */
  public static UserAccessBean findByPrimaryKey(String userId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    UserAccessBean abUser = new UserAccessBean();
    // The key is set first because instantiateEntity reads it to run the lookup.
    abUser.setInitKey_MemberId(userId);
    abUser.instantiateEntity();
    return abUser;
  }

  /**
   * The IDs (Long) of all users, guests or registered, of the personalization ID. Declares the
   * exceptions of the other finders; a failed query is a FinderException.
   */
  public static Collection findUserIdsByPersonalizationId(String personalizationId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The result is the List built by findUserIds, typed here as Collection.
    return findUserIds(SQL_USERS_BY_PERSONALIZATION_ID, personalizationId);
  }

  /** The IDs (Long) of the registered users of the personalization ID; as findUserIdsByPersonalizationId. */
  public static List findRegisteredUserIdsByPersonalizationId(String personalizationId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return findUserIds(SQL_REGISTERED_USERS_BY_PERSONALIZATION_ID, personalizationId);
  }

  /**
   * Binds the personalization ID to the single marker of the given SQL and collects column 1 of
   * each row as a Long.
   */
  private static List findUserIds(String sql, String personalizationId)
    throws FinderException, NamingException
  {
    List userIds = new ArrayList();
    try {
      // Each resource sits in its own try/finally, so the result set, statement and connection
      // close in reverse order even when a later step throws.
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
          statement.setString(1, personalizationId);
          ResultSet resultSet = statement.executeQuery();
          try {
            while (resultSet.next()) {
              // Every matching row adds one Long; no matches give an empty list, not null.
              userIds.add(Long.valueOf(resultSet.getLong(1)));
            }
          } finally {
            resultSet.close();
          }
        } finally {
          statement.close();
        }
      } finally {
        connection.close();
      }
    } catch (SQLException e) {
      // initCause keeps the SQLException as the cause, since this FinderException constructor
      // takes only a message.
      FinderException finderException = new FinderException(e.toString());
      finderException.initCause(e);
      throw finderException;
    }
    return userIds;
  }
}
