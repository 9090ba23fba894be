/*
 * Decides who owns a content-management task and whether a member stands in a named relation to
 * it, by going from the task to its task group and from there to the owning workspace with direct
 * SQL. getOwner and the two manager relations both call getWorkspaceOwnerIdByTaskId. The approver
 * and contributor relations scan the member rows of CMFTSKMBREL for a match. Every query runs
 * through a looked-up ServerJDBCHelperBean, binds the task id as its only parameter, and gets the
 * DB2 read-only clause appended when the database is DB2.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.contentmanagement.objects.Task;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Vector;

/**
 * Access helper for Tasks. Ownership and relationships are resolved through
 * the workspace and task group that the task belongs to.
 */
public class TaskAccessHelper extends AccessHelper {
	/**
	 * This is the copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //relations to verify access to tasks
    private static final String RELATION_WORKSPACE_MANAGER = "WorkspaceManager";
    /**
     * fulfills matches relation names case-insensitively, and any name other than these four
     * yields false.
     */
    private static final String RELATION_SAME_ORG_WORKSPACE_MANAGER = "SameOrganizationWorkspaceManager";
    private static final String RELATION_WORKSPACE_TASKGROUP_APPROVER = "WorkspaceTaskgroupApprover";
    private static final String RELATION_WORKSPACE_CONTENT_CONTRIBUTOR = "WorkspaceContentContributor";

    /**
     * The leading and trailing spaces let this be concatenated straight onto a query. It asks DB2
     * for a read-only cursor with uncommitted-read isolation and is added only when
     * BaseJDBCHelper.useDB2() is true.
     */
    private static final String DB2_READ_ONLY_WITH_UR = " for read only with ur ";


	/**
	 * This method returns the owner of the passed-in task,
	 * which is the owner of the workspace the task belongs to.
     * @param 	anObject
     *					The object to obtain the owner for.
     */
	public Long getOwner(Object anObject) throws Exception {
	    Task abTask = (Task) anObject;
	    Long lTaskId = abTask.getTaskId();	
	    
	    // The cast above throws ClassCastException if anObject is not a Task. The result is null
	    // when the task's group is linked to no workspace.
	    return getWorkspaceOwnerIdByTaskId(lTaskId);
	}
	
	
    /**
     * Implements the method specified in the AccessHelper interface.
     * @param 	inputObject
     *					The object against which the relationship will be checked.
     * @param 	memberId
     *					The member id of the person with whom the relationship will be checked.
     * @param 	relationId
     *					The relation object specifying the type of relationship which will be checked.
     */
	@Override
	public boolean fulfills(Object inputObject, Long memberId, String relationId) throws Exception {   
	        Task abTask         = (Task)inputObject;
	        Long lTaskId = abTask.getTaskId();	
	        

    	    // The check is true only when memberId equals the workspace owner by value, and it
    	    // passes for every member when no workspace owner can be resolved.
    	    if ( RELATION_WORKSPACE_MANAGER.equalsIgnoreCase(relationId) ) {
    	        Long lWorkspaceOwnerId = this.getWorkspaceOwnerIdByTaskId(lTaskId);
    	        if ( lWorkspaceOwnerId != null ) {
    	            return ( lWorkspaceOwnerId.equals(memberId) );
    	        } else {
    	            return true;
    	        }
    	    }
    	    
            // Loads user beans for the owner and the requester and compares their
            // getParentMemberId values. For example, owner parent 500 and member parent 500 gives
            // true, while member parent 600 gives false. A null owner passes, and a null memberId
            // throws NullPointerException at toString.
            if ( RELATION_SAME_ORG_WORKSPACE_MANAGER.equalsIgnoreCase(relationId) ) {
                Long lWorkspaceOwnerId = this.getWorkspaceOwnerIdByTaskId(lTaskId);
                if ( lWorkspaceOwnerId != null ) {         
                    UserAccessBean abOwner = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserAccessBean.class);
                    abOwner.setInitKey_memberId(lWorkspaceOwnerId.toString()); 
                    
                    UserAccessBean abMember = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserAccessBean.class);                    
                    abMember.setInitKey_memberId(memberId.toString());
                    
                    //compare the org of the member with the org of the workspace owner
                    return abMember.getParentMemberId().equals(abOwner.getParentMemberId());
 
                } else {
                    return true;
                }
            }    	    

            // Both delegate to SQL scans that turn any exception into false.
            if ( RELATION_WORKSPACE_TASKGROUP_APPROVER.equalsIgnoreCase(relationId) ) {
                return this.isValidApprover(lTaskId, memberId);
            }	 
         
            if ( RELATION_WORKSPACE_CONTENT_CONTRIBUTOR.equalsIgnoreCase(relationId) ) {
                return this.isValidContributor(lTaskId, memberId);
            }

        // A null or unrecognized relationId ends up here, since equalsIgnoreCase on the constants
        // accepts null.
        return false;
	    
	}
	
	/**
	 * The innermost subquery finds the task's groups, the middle one collects the TYPE 2 tasks in
	 * those groups, and the outer one lists their members. The scan returns true on the first
	 * matching member. No rows, or any exception including a failed bean lookup, gives false, so a
	 * database error denies rather than grants.
	 */
	private boolean isValidApprover(Long lTaskId, Long memberId) {      
        String strSQL         = "select MEMBER_ID from CMFTSKMBREL where CMFTASK_ID in ( select CMFTASK.CMFTASK_ID from CMFTASK, CMFTGTSKREL where CMFTASK.TYPE = 2 and CMFTGTSKREL.CMFTASKGRP_ID in ( select CMFTASKGRP_ID from CMFTGTSKREL where CMFTASK_ID = ? ) and CMFTASK.CMFTASK_ID = CMFTGTSKREL.CMFTASK_ID )";
        try {
            ServerJDBCHelperBean abJDBCHelper = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
            //on DB2, append the read only "with ur" clause
            Object[] param = {lTaskId};
            Vector vResltSet = abJDBCHelper.executeParameterizedQuery((BaseJDBCHelper.useDB2())?(strSQL + DB2_READ_ONLY_WITH_UR):strSQL, param);
            for ( int i = 0 ; i < vResltSet.size() ; i++ ) {
                Vector vRow = (Vector) vResltSet.elementAt(i);
                // MEMBER_ID comes back as an untyped column value, so it is parsed through its
                // string form, and Long.equals then compares by value.
                Long lMemberId = new Long(vRow.elementAt(0).toString());
                if ( lMemberId.equals(memberId) ) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            return false;
        }	    
	}
	
    /**
     * Unlike isValidApprover, this looks only at members linked directly to the given task, with
     * no task-group or type filter; exceptions here also map to false.
     */
    private boolean isValidContributor(Long lTaskId, Long memberId) {      
        String strSQL         = "select MEMBER_ID from CMFTSKMBREL where CMFTASK_ID = ? ";
        try {
            ServerJDBCHelperBean abJDBCHelper = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
            //on DB2, append the read only "with ur" clause
            Object[] param = {lTaskId};
            Vector vResltSet = abJDBCHelper.executeParameterizedQuery((BaseJDBCHelper.useDB2())?(strSQL + DB2_READ_ONLY_WITH_UR):strSQL, param);
            for ( int i = 0 ; i < vResltSet.size() ; i++ ) {
                Vector vRow = (Vector) vResltSet.elementAt(i);
                Long lMemberId = new Long(vRow.elementAt(0).toString());
                if ( lMemberId.equals(memberId) ) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            return false;
        }       
    }
    
    
    /**
     * The owner is the MEMBER_ID of a workspace linked through CMFWSTGREL to any task group that
     * contains the task. Only the first row is used, so if the groups lead to several workspaces,
     * database row order decides which owner wins. No rows gives null. Failures are rethrown
     * wrapped in RuntimeException, so getOwner and fulfills propagate them instead of returning
     * false.
     */
    private Long getWorkspaceOwnerIdByTaskId(Long lTaskId) {
        try{
            ServerJDBCHelperBean abJDBCHelper = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
            String strSQL = "select MEMBER_ID from CMFWKSPC, CMFWSTGREL where CMFWKSPC.CMFWKSPC_ID = CMFWSTGREL.CMFWKSPC_ID and CMFWSTGREL.CMFTASKGRP_ID in ( select CMFTASKGRP_ID from CMFTGTSKREL where CMFTASK_ID = ? ) ";
            
            //get the member at workspace level
            //on DB2, append the read only "with ur" clause
            Object[] param = {lTaskId};
            Vector vResltSet = abJDBCHelper.executeParameterizedQuery((BaseJDBCHelper.useDB2())?(strSQL + DB2_READ_ONLY_WITH_UR):strSQL, param);
            if ( vResltSet.size() > 0 ) {
                Vector vRow = (Vector)vResltSet.elementAt(0);
                return new Long(vRow.elementAt(0).toString());
            }
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }    
        return null;
    }
	

}
