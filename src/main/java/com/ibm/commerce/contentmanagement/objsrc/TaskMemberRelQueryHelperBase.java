/*
 * Builds a JPA query for task-member relation rows (T1) whose task is in a given task group and
 * has a given type. It joins CMFTGTSKREL and CMFTASK on the task id and binds the group id and the
 * type as positional parameters 1 and 2.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.base.objects.QueryHelper;

import javax.persistence.Query;

public class TaskMemberRelQueryHelperBase
extends QueryHelper
{
   /**
    * This is the copyright statement
    */
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   public static final String FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING = 
	   "CMFTGTSKREL.CMFTASKGRP_ID = ? AND CMFTGTSKREL.CMFTASK_ID=T1.CMFTASK_ID AND CMFTASK.CMFTASK_ID=T1.CMFTASK_ID AND CMFTASK.TYPE=?";

   /**
    * This method gets all task-member relationships associated with a task group and type
    * @return javax.persistence.Query
    * @param     tgId      	       the task group id associated with this task member relationship
    * @param     type              the task type associated with this task member relationship
    */
   public Query findByTaskGroupIdAndType (
			Long     tgId, 
			Integer             type)
   {

	  // Both join tables are passed as one comma-separated string. Both arguments are unboxed, so
	  // a null argument throws NullPointerException.
	  Query ps=getQuery(getFindSqlString("CMFTGTSKREL, CMFTASK",FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING));
      int i=1;

      //bind the query parameters
      ps.setParameter(i++,tgId.longValue());
      ps.setParameter(i++,type.intValue());
      
      return ps;
   }



}
