/*
 * Builds, and does not run, the prepared statements of the Task finders that join CMFTASK with a
 * relation table: CMFTGTSKREL for task group lookups and CMFTSKMBREL for member lookups. Each
 * method adds the relation table after the Task select list, appends the matching condition string
 * from TaskQueryHelperBase, binds its arguments in parameter order and returns the statement for
 * the caller to execute.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the Task finders that join the relation tables; the
 * conditions are those of the bean's query helper.
 */
public class TaskBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /** The select list of the Task persister, in the order its hydrate reads the columns. */
   public static final String genericFindSqlString = "SELECT T1.CMFTASK_ID, T1.IDENTIFIER, T1.STATUS, T1.USAGE, T1.TYPE, T1.TEMPLATETYPE, T1.DUEDATE, T1.COMPLETEDATE FROM CMFTASK T1";

   /**
    * Binds taskGroupId at 1, type at 2 and status at 3, so the helper condition's placeholders
    * must appear in that order.
    */
   public PreparedStatement findByTaskGroupIdAndTypeAndStatus(java.lang.Long taskGroupId, java.lang.Integer type, java.lang.Integer status)
      throws Exception
   {
      // Only a comma is added to the FROM list, so the join between T1 and CMFTGTSKREL must come
      // from the helper's condition string.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTGTSKREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase.FIND_BY_TASK_GROUP_ID_AND_TYPE_AND_STATUS_QUERY_STRING);
      setObject(stmt, 1, taskGroupId, Types.BIGINT);
      setObject(stmt, 2, type, Types.INTEGER);
      setObject(stmt, 3, status, Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByMemberIdAndStatus(java.lang.Long memberId, java.lang.Integer status)
      throws Exception
   {
      // The member finders join CMFTSKMBREL in the same way; memberId is parameter 1 and status
      // parameter 2.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTSKMBREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase.FIND_BY_MEMBER_ID_AND_STATUS_QUERY_STRING);
      setObject(stmt, 1, memberId, Types.BIGINT);
      setObject(stmt, 2, status, Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByTaskGroupId(java.lang.Long taskGroupId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTGTSKREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase.FIND_BY_TASK_GROUP_ID_QUERY_STRING);
      setObject(stmt, 1, taskGroupId, Types.BIGINT);
      return stmt;
   }

   public PreparedStatement findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTGTSKREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase.FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING);
      setObject(stmt, 1, taskGroupId, Types.BIGINT);
      setObject(stmt, 2, type, Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByMemberId(java.lang.Long memberId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTSKMBREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase.FIND_BY_MEMBER_ID_QUERY_STRING);
      setObject(stmt, 1, memberId, Types.BIGINT);
      return stmt;
   }

   // A null argument binds as SQL NULL, which matches no rows.
   private static void setObject(PreparedStatement stmt, int index, Object value, int sqlType) throws java.sql.SQLException
   {
      if (value == null)
         stmt.setNull(index, sqlType);
      else
         stmt.setObject(index, value, sqlType);
   }
}
