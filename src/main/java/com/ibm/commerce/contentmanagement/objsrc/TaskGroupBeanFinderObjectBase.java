/*
 * Builds, and does not run, the prepared statements of the TaskGroup finders, joining CMFTASKGRP
 * with CMFWSTGREL for workspace lookups or with CMFTGTSKREL for task lookups. Conditions come from
 * TaskGroupQueryHelperBase. The multiple-status finders append an IN list with one placeholder per
 * array element to the end of that condition. Each method binds its arguments in parameter order
 * and returns the statement for the caller to execute.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the TaskGroup finders that join the relation tables; the
 * conditions are those of the bean's query helper.
 */
public class TaskGroupBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /** The select list of the TaskGroup persister, in the order its hydrate reads the columns. */
   public static final String genericFindSqlString = "SELECT T1.CMFTASKGRP_ID, T1.IDENTIFIER, T1.STATUS, T1.TEMPLATETYPE, T1.QUICKPUBLISHTYPE, T1.DUEDATE, T1.APPROVEDATE, T1.COMMITDATE, T1.PERSISTENTYPE, T1.PROMOTIONDATE FROM CMFTASKGRP T1";

   public PreparedStatement findByWorkspaceIdAndMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status)
      throws Exception
   {
      // One placeholder per status: for {1, 3, 5} the loop gives "IN (?, ?, ?)". A null array
      // throws NullPointerException here, before any statement is borrowed.
      StringBuffer in = new StringBuffer("IN (");
      for (int i = 0; i < status.length; i++)
         in.append(i == 0 ? "?" : ", ?");
      in.append(")");
      // The IN list is appended right after the helper condition, so that condition must end where
      // the list belongs.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING + in);
      setObject(stmt, 1, workspaceId, Types.BIGINT);
      // The workspace id takes parameter 1, so statuses start at 2; for {1, 3, 5} they land at 2,
      // 3 and 4, and a null element is bound as SQL NULL.
      for (int i = 0; i < status.length; i++)
         setObject(stmt, 2 + i, status[i], Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByWorkspaceIdAndNotMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status)
      throws Exception
   {
      StringBuffer in = new StringBuffer("IN (");
      for (int i = 0; i < status.length; i++)
         in.append(i == 0 ? "?" : ", ?");
      in.append(")");
      // Same layout as the method above, but with the helper's negated condition string in front
      // of the IN list.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_NOT_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING + in);
      setObject(stmt, 1, workspaceId, Types.BIGINT);
      for (int i = 0; i < status.length; i++)
         setObject(stmt, 2 + i, status[i], Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByMultipleStatus(java.lang.Integer[] status)
      throws Exception
   {
      StringBuffer in = new StringBuffer("IN (");
      for (int i = 0; i < status.length; i++)
         in.append(i == 0 ? "?" : ", ?");
      in.append(")");
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + " WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_MULTIPLE_STATUS_QUERY_STRING + in);
      // With no join and no workspace id, the statuses take parameters from 1: for {1, 3, 5},
      // positions 1, 2 and 3.
      for (int i = 0; i < status.length; i++)
         setObject(stmt, 1 + i, status[i], Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByTaskId(java.lang.Long taskId)
      throws Exception
   {
      // Joins through CMFTGTSKREL, so the task id is matched on the relation table by the helper
      // condition.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTGTSKREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_TASK_ID_QUERY_STRING);
      setObject(stmt, 1, taskId, Types.BIGINT);
      return stmt;
   }

   public PreparedStatement findByWorkspaceIdAndTaskGroupId(java.lang.Long workspaceId, java.lang.Long taskGroupId)
      throws Exception
   {
      // The workspace id is parameter 1 and the task group id parameter 2, matching the helper
      // condition's placeholder order.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_WORKSPACE_ID_AND_TASK_GROUP_ID_QUERY_STRING);
      setObject(stmt, 1, workspaceId, Types.BIGINT);
      setObject(stmt, 2, taskGroupId, Types.BIGINT);
      return stmt;
   }

   public PreparedStatement findByWorkspaceId(java.lang.Long workspaceId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_WORKSPACE_ID_QUERY_STRING);
      setObject(stmt, 1, workspaceId, Types.BIGINT);
      return stmt;
   }

   public PreparedStatement findByNotMultipleStatus(java.lang.Integer[] status)
      throws Exception
   {
      StringBuffer in = new StringBuffer("IN (");
      for (int i = 0; i < status.length; i++)
         in.append(i == 0 ? "?" : ", ?");
      in.append(")");
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + " WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_NOT_MULTIPLE_STATUS_QUERY_STRING + in);
      // Same binding from parameter 1 as findByMultipleStatus, with the negated condition in front
      // of the list.
      for (int i = 0; i < status.length; i++)
         setObject(stmt, 1 + i, status[i], Types.INTEGER);
      return stmt;
   }

   public PreparedStatement findByWorkspaceIdAndStatus(java.lang.Long workspaceId, java.lang.Integer status)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFWSTGREL WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskGroupQueryHelperBase.FIND_BY_WORKSPACE_ID_AND_STATUS_QUERY_STRING);
      // The workspace id is parameter 1 and the single status parameter 2.
      setObject(stmt, 1, workspaceId, Types.BIGINT);
      setObject(stmt, 2, status, Types.INTEGER);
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
