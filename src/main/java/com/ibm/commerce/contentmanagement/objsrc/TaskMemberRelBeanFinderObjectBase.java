/*
 * Builds, and does not run, the prepared statement that finds TaskMemberRel rows of CMFTSKMBREL
 * for one task group and task type. It joins CMFTGTSKREL and CMFTASK with a condition from
 * TaskMemberRelQueryHelperBase, binds the arguments in parameter order and returns the statement
 * for the caller to execute.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the TaskMemberRel finders that join the relation tables; the
 * conditions are those of the bean's query helper.
 */
public class TaskMemberRelBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /** The select list of the TaskMemberRel persister, in the order its hydrate reads the columns. */
   public static final String genericFindSqlString = "SELECT T1.CMFTASK_ID, T1.MEMBER_ID FROM CMFTSKMBREL T1";

   public PreparedStatement findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type)
      throws Exception
   {
      // Two tables are added with bare commas, so both joins back to T1 must come from the
      // helper's condition string; taskGroupId binds at 1 and type at 2.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + ", CMFTGTSKREL, CMFTASK WHERE " + com.ibm.commerce.contentmanagement.objsrc.TaskMemberRelQueryHelperBase.FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING);
      setObject(stmt, 1, taskGroupId, Types.BIGINT);
      setObject(stmt, 2, type, Types.INTEGER);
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
