/*
 * Builds the prepared statements of two Workspace finders by appending a condition from
 * WorkspaceQueryHelperBase to the shared select list, then binding the single Long argument as
 * BIGINT at index 1. The setObject helper turns a null argument into a typed SQL NULL instead of
 * an untyped object.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the Workspace finders that join the relation tables; the
 * conditions are those of the bean's query helper.
 */
public class WorkspaceBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /** The select list of the Workspace persister, in the order its hydrate reads the columns. */
   public static final String genericFindSqlString = "SELECT T1.CMFWKSPC_ID, T1.IDENTIFIER, T1.MEMBER_ID, T1.PERSISTENTYPE, T1.STATUS, T1.LOCKINGPOLICY, T1.PROMOTIONPOLICY FROM CMFWKSPC T1";

   public PreparedStatement findByMemberIdAndCompleteOrCancelledStatus(java.lang.Long memberId)
      throws Exception
   {
      // Only parameter 1 is bound, so the helper's condition is expected to hold exactly one
      // marker, for the member ID.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + " WHERE " + com.ibm.commerce.contentmanagement.objsrc.WorkspaceQueryHelperBase.FIND_BY_MEMBER_ID_AND_COMPLETE_OR_CANCELLED_STATUS_QUERY_STRING);
      setObject(stmt, 1, memberId, Types.BIGINT);
      return stmt;
   }

   public PreparedStatement findByTaskGroupId(java.lang.Long taskGroupId)
      throws Exception
   {
      // CMFWSTGREL follows the FROM list after a comma, which makes it a join with T1. The
      // helper's condition therefore has to relate the two tables as well as test the task group.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.WorkspaceQueryHelperBase.FIND_BY_TASK_GROUP_ID_QUERY_STRING);
      setObject(stmt, 1, taskGroupId, Types.BIGINT);
      return stmt;
   }

   // A null argument binds as SQL NULL, which matches no rows.
   private static void setObject(PreparedStatement stmt, int index, Object value, int sqlType) throws java.sql.SQLException
   {
      // setNull needs the SQL type, because the driver cannot infer it from a null; setObject is
      // given the same type so both branches bind alike.
      if (value == null)
         stmt.setNull(index, sqlType);
      else
         stmt.setObject(index, value, sqlType);
   }
}
