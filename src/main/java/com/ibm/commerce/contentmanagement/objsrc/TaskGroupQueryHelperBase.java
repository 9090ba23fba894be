/*
 * Builds JPA Query objects that find task groups by workspace, task, status, or combinations of
 * these. Each finder passes an extra table name and a WHERE fragment to the inherited
 * getFindSqlString, wraps the result with getQuery, and binds the fragment's ? placeholders in
 * order starting at index 1. The fragments call the task-group table T1 and join it to CMFWSTGREL
 * or CMFTGTSKREL. The multi-status fragments end open on "T1.STATUS " or "T1.STATUS NOT " and are
 * completed by appending getInPredicate(status).
 */
package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.base.objects.QueryHelper;

import javax.persistence.Query;

public class TaskGroupQueryHelperBase
extends QueryHelper
{
   /**
    * This is the copyright statement
    */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Its two placeholders are bound in order: the workspace id at 1 and the status at 2.
    */
   public static final String FIND_BY_WORKSPACE_ID_AND_STATUS_QUERY_STRING = 
	   "CMFWSTGREL.CMFWKSPC_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID=T1.CMFTASKGRP_ID AND T1.STATUS=?";
   public static final String FIND_BY_WORKSPACE_ID_AND_TASK_GROUP_ID_QUERY_STRING = 
	   "CMFWSTGREL.CMFWKSPC_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID=T1.CMFTASKGRP_ID AND T1.CMFTASKGRP_ID=?";
   public static final String FIND_BY_WORKSPACE_ID_QUERY_STRING = 
	   "CMFWSTGREL.CMFWKSPC_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID=T1.CMFTASKGRP_ID";
   public static final String FIND_BY_TASK_ID_QUERY_STRING = 
	   "CMFTGTSKREL.CMFTASKGRP_ID = T1.CMFTASKGRP_ID AND CMFTGTSKREL.CMFTASK_ID=?";
   /**
    * Ends with a space and no operator so that the text from getInPredicate can be appended
    * directly; in the NOT variant the prefix negates whatever predicate follows.
    */
   public static final String FIND_BY_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING =
	   "CMFWSTGREL.CMFWKSPC_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID=T1.CMFTASKGRP_ID AND T1.STATUS ";
   public static final String FIND_BY_NOT_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING =
	   "CMFWSTGREL.CMFWKSPC_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID=T1.CMFTASKGRP_ID AND T1.STATUS NOT ";
   /**
    * These fragments join nothing, so the status-only finders pass null as the extra table name.
    */
   public static final String FIND_BY_MULTIPLE_STATUS_QUERY_STRING = "T1.STATUS ";
   public static final String FIND_BY_NOT_MULTIPLE_STATUS_QUERY_STRING = "T1.STATUS NOT ";

   /**
    * This method gets all task group associated with a workspace.
    * @return javax.persistence.Query
    * @param     wkspcId        The workspace id associated with this task group
    */
   public Query findByWorkspaceId(
			Long       wkspcId)
   {

	  // Positional indices start at 1, and i++ keeps the binding order aligned with the order of
	  // the ? marks in the fragment. A null wkspcId throws NullPointerException at longValue.
	  Query ps=getQuery(getFindSqlString("CMFWSTGREL",FIND_BY_WORKSPACE_ID_QUERY_STRING));
      int i=1;

      //bind the query parameter
      ps.setParameter(i++,wkspcId.longValue());
      return ps;
   }

   /**
    * This method gets all task group associated with a workspace and status.
    * @return javax.persistence.Query
    * @param     wkspcId The workspace id associated with this task group
    * @param     status  The status of this task group.
    */
   public Query findByWorkspaceIdAndStatus(
			Long      wkspcId,
			Integer        status)
   {

	  Query ps=getQuery(getFindSqlString("CMFWSTGREL",FIND_BY_WORKSPACE_ID_AND_STATUS_QUERY_STRING));
      int i=1;

      //bind the query parameters
      ps.setParameter(i++,wkspcId.longValue());
      ps.setParameter(i++,status.intValue());

      return ps;
   }

   /**
    * This method gets all task group associated with a workspace and multiple status.
    * @return javax.persistence.Query
    * @param     wkspcId The workspace id associated with this task group
    * @param     status  The statuses of this task group.
    */
   public Query findByWorkspaceIdAndMultipleStatus (
			Long      wkspcId,
			Integer[]        status)
   {

	  // Only the workspace id is bound here; the status values enter solely through the text that
	  // getInPredicate returns.
	  Query ps=getQuery(getFindSqlString("CMFWSTGREL",FIND_BY_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING+ getInPredicate(status)));
      int i=1;

      //bind the query parameter
      ps.setParameter(i++,wkspcId.longValue());

      return ps;
   }
   
    /**
    * This method gets all task group associated with a workspace and not multiple status.
    * @return javax.persistence.Query
    * @param     wkspcId The workspace id associated with this task group
    * @param     status  The statuses to exclude.
    */
   public Query findByWorkspaceIdAndNotMultipleStatus (
			Long      wkspcId,
			Integer[]        status)
   {

	  // Same as the multiple-status finder, except the NOT prefix turns the appended predicate
	  // into an exclusion.
	  Query ps=getQuery(getFindSqlString("CMFWSTGREL",FIND_BY_NOT_MULTIPLE_STATUS_AND_WORKSPACE_ID_QUERY_STRING+ getInPredicate(status)));
      int i=1;

      //bind the query parameter
      ps.setParameter(i++,wkspcId.longValue());

      return ps;
   }
   
   /**
    * This method gets all task group associated with multiple status.
    * @return javax.persistence.Query
    * @param     status  The statuses of the task groups.
    */
   public Query findByMultipleStatus (
			Integer[]        status)
   {

	  // No parameter is bound, so the returned query carries its statuses entirely in the SQL
	  // text.
	  return getQuery(getFindSqlString(null,FIND_BY_MULTIPLE_STATUS_QUERY_STRING+ getInPredicate(status)));
   }
   
   /**
    * This method gets all task group associated not multiple status.
    * @return javax.persistence.Query
    * @param     status  The statuses to exclude.
    */
   public Query findByNotMultipleStatus (
			Integer[]        status)
   {

	  // The exclusion form of findByMultipleStatus, also with no bound parameters.
	  return getQuery(getFindSqlString(null,FIND_BY_NOT_MULTIPLE_STATUS_QUERY_STRING+ getInPredicate(status)));
   }

   /**
    * This method gets all task groups associated with a task
    * @return javax.persistence.Query
    * @param     taskId      the task id associated with this task group
    */
   public Query findByTaskId (
			Long      taskId)
   {

	  // Joins through CMFTGTSKREL and matches groups whose relation rows name the given task id.
	  Query ps=getQuery(getFindSqlString("CMFTGTSKREL",FIND_BY_TASK_ID_QUERY_STRING));
      int i=1;

      //bind the query parameter
      ps.setParameter(i++,taskId.longValue());

      return ps;
   }
   
   /**
    * This method gets all task group associated with a workspace and task group.
    * @return javax.persistence.Query
    * @param     wkspcId The workspace id associated with this task group
    * @param     taskGroupId  The task group id of this task group.
    */
   public Query findByWorkspaceIdAndTaskGroupId(
			Long      wkspcId,
			Long        taskGroupId)
   {

	  // Binds the workspace id at 1 and the task group id at 2. A group is returned only if it is
	  // linked to that workspace, so an empty result means the pairing does not exist.
	  Query ps=getQuery(getFindSqlString("CMFWSTGREL",FIND_BY_WORKSPACE_ID_AND_TASK_GROUP_ID_QUERY_STRING));
      int i=1;

      //bind the query parameters
      ps.setParameter(i++,wkspcId.longValue());
      ps.setParameter(i++,taskGroupId.longValue());

      return ps;
   }



}
