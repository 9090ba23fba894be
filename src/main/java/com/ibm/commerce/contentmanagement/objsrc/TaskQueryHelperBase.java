package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.base.objects.QueryHelper;

import javax.persistence.Query;

public class TaskQueryHelperBase extends QueryHelper
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Each clause joins the relation table to the task table aliased T1. Positional parameters are
	 * bound in order, so the group id must be bound first and the type second.
	 */
	public static final String FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING = "CMFTGTSKREL.CMFTASKGRP_ID=? AND CMFTGTSKREL.CMFTASK_ID=T1.CMFTASK_ID AND T1.TYPE=?";
	public static final String FIND_BY_TASK_GROUP_ID_AND_TYPE_AND_STATUS_QUERY_STRING = "CMFTGTSKREL.CMFTASKGRP_ID=? AND CMFTGTSKREL.CMFTASK_ID=T1.CMFTASK_ID AND T1.TYPE=? AND T1.STATUS=?";
	public static final String FIND_BY_TASK_GROUP_ID_QUERY_STRING = "CMFTGTSKREL.CMFTASKGRP_ID=? AND CMFTGTSKREL.CMFTASK_ID=T1.CMFTASK_ID";
	/**
	 * Here the member id is parameter 1 and the status is parameter 2, even though the join
	 * condition comes last in the string.
	 */
	public static final String FIND_BY_MEMBER_ID_AND_STATUS_QUERY_STRING = "CMFTSKMBREL.MEMBER_ID=? AND T1.STATUS=? AND CMFTSKMBREL.CMFTASK_ID=T1.CMFTASK_ID";
	public static final String FIND_BY_MEMBER_ID_QUERY_STRING = "CMFTSKMBREL.MEMBER_ID=? AND CMFTSKMBREL.CMFTASK_ID=T1.CMFTASK_ID";

	/**
	 * Creates, populates, and returns the query finding tasks by task group.
	 */
	public Query findByTaskGroupId( Long taskGroupId )
	{

		// The relation table name passes to getFindSqlString so that the CMFTGTSKREL columns in
		// the clause can be resolved.
		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFTGTSKREL",
						FIND_BY_TASK_GROUP_ID_QUERY_STRING ) );
		// A null taskGroupId throws NullPointerException when it is unboxed here, before the query
		// runs.
		ps.setParameter( 1, taskGroupId.longValue() );
		return ps;
	}

	/**
	 * Creates, populates, and returns the query finding tasks by task group and type.
	 */
	public Query findByTaskGroupIdAndType( Long taskGroupId, Integer type )
	{

		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFTGTSKREL",
						FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING ) );
		ps.setParameter( 1, taskGroupId.longValue() );
		// Parameter positions follow the placeholder order in
		// FIND_BY_TASK_GROUP_ID_AND_TYPE_QUERY_STRING, with 1 for the group and 2 for the type.
		ps.setParameter( 2, type.intValue() );
		return ps;
	}

	/**
	 * Creates, populates, and returns the query finding tasks by task group, type and status.
	 */
	public Query findByTaskGroupIdAndTypeAndStatus( Long tgId, Integer type, Integer status )
	{

		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFTGTSKREL",
						FIND_BY_TASK_GROUP_ID_AND_TYPE_AND_STATUS_QUERY_STRING ) );
		ps.setParameter( 1, tgId.longValue() );
		ps.setParameter( 2, type.intValue() );
		ps.setParameter( 3, status.intValue() );
		return ps;
	}

	/**
	 * Creates, populates, and returns the query finding tasks by member and status.
	 */
	public Query findByMemberIdAndStatus( Long memberId, Integer status )
	{

		// This uses CMFTSKMBREL because the member clauses filter on that relation table rather
		// than on the task group table.
		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFTSKMBREL",
						FIND_BY_MEMBER_ID_AND_STATUS_QUERY_STRING ) );
		ps.setParameter( 1, memberId.longValue() );
		ps.setParameter( 2, status.intValue() );
		return ps;
	}

	/**
	 * Creates, populates, and returns the query finding tasks by member.
	 */
	public Query findByMemberId( Long memberId )
	{

		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFTSKMBREL",
						FIND_BY_MEMBER_ID_QUERY_STRING ) );
		ps.setParameter( 1, memberId.longValue() );
		return ps;
	}

}
