/*
 * Prepares finder statements for organizations. Each method picks a WHERE condition from the
 * constants, lets the inherited getFindSqlString join it to the base find SQL, prepares it through
 * getPreparedStatement and binds the arguments by position. The entitlement conditions build on
 * one another, so the broader ones repeat the user and role markers and share one binding helper.
 * Callers run the returned statement; these methods never execute it.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.JDBCFinderObject;

import java.sql.PreparedStatement;

import javax.ejb.ObjectNotFoundException;

/**
 * Builds the JDBC statements used to locate organization beans. The persister's generic find
 * statement selects MEMBER as T1 and ORGENTITY as T2; the conditions below are added to it.
 * An entitlement is a role (MBRROLE.ROLE_ID): a user is entitled to the organizations in which
 * he holds the role, and to the organizations under them (MBRREL).
 */
public class OrganizationBeanFinderObjectBase extends JDBCFinderObject
{
   // DB2 for z/OS compares the DN with like instead of =
   public static final String findByDNQueryString = BaseJDBCHelper.useDB2_390() ? "(T2.DN like ?)" : "(T2.DN = ?)";

   /** The organizations in which the user holds the role. Parameters: user, role. */
   public static final String findExplicitEntitledOrganizationsForUserQueryString =
      "T1.MEMBER_ID IN (SELECT MBRROLE.ORGENTITY_ID FROM MBRROLE WHERE MBRROLE.MEMBER_ID = ? AND MBRROLE.ROLE_ID = ?)";

   /**
    * The organizations in which the user holds the role, and the organizations under them.
    * Parameters: user, role, user, role.
    */
   public static final String findEntitledOrganizationsForUserQueryString =
      "(" + findExplicitEntitledOrganizationsForUserQueryString
      + " OR EXISTS (SELECT 1 FROM MBRROLE, MBRREL WHERE MBRROLE.MEMBER_ID = ? AND MBRROLE.ROLE_ID = ?"
      + " AND MBRREL.ANCESTOR_ID = MBRROLE.ORGENTITY_ID AND MBRREL.DESCENDANT_ID = T1.MEMBER_ID))";

   /** Of the entitled organizations, those that have an account not marked for delete. */
   public static final String findEntitledOrganizationsForUserWithAcctChkQueryString =
      findEntitledOrganizationsForUserQueryString
      + " AND EXISTS (SELECT 1 FROM ACCOUNT WHERE ACCOUNT.MEMBER_ID = T1.MEMBER_ID AND ACCOUNT.MARKFORDELETE = 0)";

   /**
    * Prepares the statement finding an organization by distinguished name; the DN is compared
    * in lower case.
    */
   public PreparedStatement findByDN(String argDN) throws java.lang.Exception
   {
      // A null or blank DN fails at once with ObjectNotFoundException, the same exception a finder
      // gives for no match, and no statement is prepared.
      if (argDN == null || argDN.trim().length() == 0) {
         throw new ObjectNotFoundException("DN is null or empty.");
      }
      PreparedStatement stmt = getPreparedStatement(getFindSqlString("", findByDNQueryString));
      // The DN is trimmed and lower-cased before binding, so the argument " O=Acme,O=Root " is
      // bound as "o=acme,o=root".
      stmt.setString(1, argDN.trim().toLowerCase());
      return stmt;
   }

   /** Prepares the statement finding the organizations in which the user holds the role. */
   public PreparedStatement findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement)
      throws java.lang.Exception
   {
      PreparedStatement stmt = getPreparedStatement(
         getFindSqlString("", findExplicitEntitledOrganizationsForUserQueryString));
      // Markers 1 and 2 are the user and the role in the MBRROLE subquery.
      stmt.setLong(1, userId.longValue());
      stmt.setInt(2, entitlement.intValue());
      return stmt;
   }

   /**
    * Prepares the statement finding the organizations in which the user holds the role, and those
    * under them.
    */
   public PreparedStatement findEntitledOrganizationsForUser(Long userId, Integer entitlement)
      throws java.lang.Exception
   {
      PreparedStatement stmt = getPreparedStatement(
         getFindSqlString("", findEntitledOrganizationsForUserQueryString));
      // This condition has four markers: user and role for the direct subquery, then user and role
      // again for the MBRREL subquery, so both pairs are bound.
      bindUserAndRoleTwice(stmt, userId, entitlement);
      return stmt;
   }

   /**
    * Prepares the statement finding the entitled organizations that have an account.
    */
   public PreparedStatement findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement)
      throws java.lang.Exception
   {
      PreparedStatement stmt = getPreparedStatement(
         getFindSqlString("", findEntitledOrganizationsForUserWithAcctChkQueryString));
      // The account check adds no markers, so the same four bindings fit; user 42 and role 3 bind
      // as 42, 3, 42, 3.
      bindUserAndRoleTwice(stmt, userId, entitlement);
      return stmt;
   }

   /**
    * Binds positions 1 to 4 as user, role, user, role, so it fits only conditions whose markers
    * come in that order. Both arguments must be non-null, since they are unboxed.
    */
   private static void bindUserAndRoleTwice(PreparedStatement stmt, Long userId, Integer entitlement)
      throws java.sql.SQLException
   {
      stmt.setLong(1, userId.longValue());
      stmt.setInt(2, entitlement.intValue());
      stmt.setLong(3, userId.longValue());
      stmt.setInt(4, entitlement.intValue());
   }
}
