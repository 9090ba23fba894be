/*
 * Reads workflow tasks and adds task group comments by building business object documents and
 * passing them to the inherited getTask and changeTaskGroup calls. Each read fills a GetTaskType
 * whose Get verb holds one _wcf:XPath expression from a getExp helper. Every such expression
 * starts with an access profile prefix of the form {_wcf.ap=profile}, followed by a path that
 * selects tasks by status or by unique ID. Paging values given as non-empty strings are parsed
 * into the verb's maximum item count and starting record number. The three by-status shortcuts
 * only fix the access profile and leave paging unset.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.GetTaskType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * A Content facade client for interacting with the	
 * Content Facades.	
 *	
 */
public class ContentFacadeClient extends AbstractContentFacadeClient {

	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * Used in the entering and exiting trace records of the query and change methods, which are
	 * written only when entry/exit tracing is enabled.
	 */
	private static final String CLASSNAME = ContentFacadeClient.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ContentFacadeClient.class);

	/**
	 * Default constructor
	 */
	public ContentFacadeClient() {
		super();
	}

	/**
	 * Full constructor
	 * 
	 * @param businessContext
	 *            business context
	 * @param callbackHandler
	 *            callback handler to use for authentication. May be null.
	 */
	public ContentFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}
	/**
	 * Retrieves all tasks based on Task Status.
	 * 
	 * @param status
	 *            Status of the Task
	 * 
	 * @return List of Tasks with Summary Profile
	 */
	public ShowTaskType getTaskSummaryByStatus(String status) {
		final String METHODNAME = "getTaskSummaryByStatus(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, status);
		}
		// Summary profile without paging: both page arguments are null, so getTaskByStatus sets
		// neither max items nor start number. For status Active the expression is
		// {_wcf.ap=IBM_Admin_Summary}/Task[@status='Active'].
		ShowTaskType showTask = getTaskByStatus(status,"IBM_Admin_Summary",null,null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, showTask);
		}
		return showTask;
	}

	/**
	 * Retrieves all tasks based on Task Status.
	 * 
	 * @param status
	 *            Status of the Task
	 * 
	 * @return List of Tasks with Details Profile
	 */
	public ShowTaskType getTaskDetailsByStatus(String status) {
		final String METHODNAME = "getTaskDetailsByStatus(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, status);
		}
		// Same query as getTaskSummaryByStatus, with only the profile in the prefix changed to
		// IBM_Admin_Details.
		ShowTaskType showTask = getTaskByStatus(status,"IBM_Admin_Details",null,null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, showTask);
		}
		return showTask;
	}

	/**
	 * Retrieves all tasks based on Task Status.
	 * 
	 * @param status
	 *            Status of the Task
	 * 
	 * @return List of Tasks with all details
	 */
	public ShowTaskType getTaskAllDetailsByStatus(String status) {
		final String METHODNAME = "getTaskAllDetailsByStatus(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, status);
		}
		// Same query again with the IBM_Admin_All profile; nothing but the prefix of the
		// expression differs.
		ShowTaskType showTask = getTaskByStatus(status,"IBM_Admin_All",null,null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, showTask);
		}
		return showTask;
	}

	/**
	 * Retrieves all tasks based on Task Status.
	 * 
	 * @param status
	 *            Status of the Task
	 * 
	 * @param accessProfile
	 * 			  Access profile to use
	 * 			
	 * @return List of Tasks with the given access profile
	 */
	public ShowTaskType getTaskByStatus(String status, String accessProfile, String pageSize, String beginIndex) {
		final String METHODNAME = "getTaskByStatus(String,String,String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {status,accessProfile,pageSize,beginIndex});
		}
		// A new request and data area are made on every call. The data area is set first, so the
		// following getDataArea() calls reach this object.
		GetTaskType getTask = ContentFactory.eINSTANCE.createGetTaskType();
		getTask.setDataArea(ContentFactory.eINSTANCE.createGetTaskDataAreaType());
		// createGetVerb pairs the _wcf:XPath language with the status expression built by
		// getExpTaskByStatus.
		getTask.getDataArea()
				.setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb("_wcf:XPath", getExpTaskByStatus(status,accessProfile)));
		// Null or empty strings skip paging. Otherwise the text is parsed with new BigInteger, so
		// pageSize 20 and beginIndex 0 set max items 20 and start record 0. Non-numeric text
		// throws NumberFormatException before any request is sent.
		if (pageSize!=null && pageSize.length()>0) {
			getTask.getDataArea().getGet().setMaxItems(new BigInteger(pageSize));			
		}
		if (beginIndex!=null && beginIndex.length()>0) {
			getTask.getDataArea().getGet().setRecordSetStartNumber(new BigInteger(beginIndex));		
		}

		// The request goes through the inherited getTask, and its ShowTaskType response is
		// returned unchanged whether or not tracing is on.
		ShowTaskType response = getTask(getTask);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}

	/**
	 * Retrieves task based on Task unique id.
	 * 
	 * @param taskID
	 *            Unique ID of the Task
	 * 			
	 * @param accessProfile
	 * 			  Access profile to use
	 * 			
	 * @return Task
	 */
	public ShowTaskType getTaskByID(String taskID, String accessProfile) {
		final String METHODNAME = "getTaskByID(String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {taskID, accessProfile});
		}
		// No paging is set here, because the expression alone selects the task. For example,
		// taskID 10001 with profile IBM_Admin_Details gives
		// {_wcf.ap=IBM_Admin_Details}/Task/TaskIdentifier[UniqueID='10001'].
		GetTaskType getTask = ContentFactory.eINSTANCE.createGetTaskType();
		getTask.setDataArea(ContentFactory.eINSTANCE.createGetTaskDataAreaType());
		getTask.getDataArea()
				.setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb("_wcf:XPath", getExpTaskByID(taskID, accessProfile)));

		ShowTaskType response = getTask(getTask);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Retrieves all tasks based on Task unique ids.
	 * 
	 * @param taskIdList
	 *            Unique IDs of the Tasks
	 * 			
	 * @param accessProfile
	 * 			  Access profile to use
	 * 			
	 * @return Tasks
	 */
	public ShowTaskType getTaskByMultipleIDs(List taskIdList, String accessProfile, String pageSize, String beginIndex) {
		final String METHODNAME = "getTaskByMultipleIDs(String,String,String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {taskIdList, accessProfile, pageSize, beginIndex});
		}
		GetTaskType getTask = ContentFactory.eINSTANCE.createGetTaskType();
		getTask.setDataArea(ContentFactory.eINSTANCE.createGetTaskDataAreaType());
		// getExpTaskByMultipleID turns the ID list into one expression. Paging is then applied
		// with the same parsing rules as getTaskByStatus.
		getTask.getDataArea()
				.setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb("_wcf:XPath", getExpTaskByMultipleID(taskIdList, accessProfile)));
		if (pageSize!=null && pageSize.length()>0) {
			getTask.getDataArea().getGet().setMaxItems(new BigInteger(pageSize));			
		}
		if (beginIndex!=null && beginIndex.length()>0) {
			getTask.getDataArea().getGet().setRecordSetStartNumber(new BigInteger(beginIndex));		
		}

		ShowTaskType response = getTask(getTask);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	/**
	 * Builds the expression that selects a task by its unique ID.
	 *	
	 * @param taskID
	 *            Unique ID of the Task
	 * 			
	 * @param accessProfile
	 * 			  Access profile to use
	 * 			
	 * @return the XPath expression
	 */
	protected String getExpTaskByID(String taskID, String accessProfile) {
		final String METHODNAME = "getExpTaskByID(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {taskID, accessProfile});
		}
		// The profile and ID are appended exactly as given. StringBuffer.append writes a null
		// String argument as the text null, so a null profile gives the prefix {_wcf.ap=null}.
		StringBuffer expression = new StringBuffer("{");
		expression.append("_wcf.ap");
		expression.append("=");
		expression.append(accessProfile);
		expression.append("}");
		expression.append("/Task/TaskIdentifier[UniqueID=");
		expression.append("'");
		expression.append(taskID);
		expression.append("'");
		expression.append("]");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expression.toString());
		}
		return expression.toString();
	}
	
	/**
	 * Joins a list of unique IDs into one predicate combined with or, behind the same access
	 * profile prefix as getExpTaskByID. List elements are appended through
	 * StringBuffer.append(Object), that is, by their string value.
	 */
	protected String getExpTaskByMultipleID(List taskIdList, String accessProfile) {
		final String METHODNAME = "getExpTaskByMultipleID(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {taskIdList, accessProfile});
		}
		StringBuffer expression = new StringBuffer("{");
		expression.append("_wcf.ap");
		expression.append("=");
		expression.append(accessProfile);
		expression.append("}");
		expression.append("/Task/TaskIdentifier[(UniqueID=");
		if(taskIdList!=null && taskIdList.size()>0)
		{
			// With several IDs, the first is written in quotes and each further one adds or
			// UniqueID='id' before the group is closed. For IDs 1, 2 and 3 the result ends in
			// TaskIdentifier[(UniqueID='1' or UniqueID='2' or UniqueID='3')].
			if(taskIdList.size()!=1)
			{
				Iterator itr = taskIdList.iterator();
				expression.append("'");
				expression.append(itr.next());
				expression.append("'");				
				while(itr.hasNext()){
					expression.append(" or UniqueID=");
					expression.append("'");
					expression.append(itr.next());
					expression.append("'");				
				}				
					expression.append(")]");				
			} else {
				// A single ID keeps the same parentheses as the multi-ID form. For ID 7 the result
				// ends in TaskIdentifier[(UniqueID='7')].
				expression.append("'");
				expression.append(taskIdList.get(0));
				expression.append("'");	
				expression.append(")]");	
			}
			
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expression.toString());
		}
		return expression.toString();
	}

	protected String getExpTaskByStatus(String status, String accessProfile) {
		final String METHODNAME = "getExpTaskByStatus(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {status, accessProfile});
		}
		// Status is matched as an attribute of Task, not through the TaskIdentifier child used by
		// the ID queries. Status Active with profile P gives {_wcf.ap=P}/Task[@status='Active'].
		StringBuffer expression = new StringBuffer("{");
		expression.append("_wcf.ap");
		expression.append("=");
		expression.append(accessProfile);
		expression.append("}");
		expression.append("/Task[@status=");
		expression.append("'");
		expression.append(status);
		expression.append("'");
		expression.append("]");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expression.toString());
		}
		return expression.toString();
	}

	/**
	 * Builds a Change task group request with one Add action on
	 * /TaskGroup/TaskGroupComments/TaskGroupComment and one TaskGroup noun. That noun is
	 * identified by taskGroupID and carries the single comment, and the request is sent through
	 * the inherited changeTaskGroup.
	 */
	protected RespondTaskGroupType addTaskGroupCommentsByID(String taskGroupID, String comment) {
		final String METHODNAME = "addTaskGroupCommentsByID(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, taskGroupID);
		}
		// The data area is set before getDataArea() is used below to attach the verb and the task
		// group.
		ChangeTaskGroupType changeTaskGroupType = this.getContentFactory().createChangeTaskGroupType();
		changeTaskGroupType.setDataArea(this.getContentFactory().createChangeTaskGroupDataAreaType());
		
        List actions = new ArrayList();
        actions.add(AbstractBusinessObjectDocumentFacadeClient.createActionExpression("Add","_wcf:XPath","/TaskGroup/TaskGroupComments/TaskGroupComment"));
        ChangeType change = AbstractBusinessObjectDocumentFacadeClient.createChangeVerb(actions);
        changeTaskGroupType.getDataArea().setChange(change);
        
        TaskGroupType taskGroupType = this.getContentFactory().createTaskGroupType();
        changeTaskGroupType.getDataArea().getTaskGroup().add(taskGroupType);

        // The identifier type comes from the commerce foundation factory rather than the content
        // factory, matching the foundation datatypes package that TaskGroupIdentifierType is
        // imported from.
        TaskGroupIdentifierType taskGroupIdentifier = this.getCommerceFoundationFactory().createTaskGroupIdentifierType();
        taskGroupIdentifier.setUniqueID(taskGroupID);
        taskGroupType.setTaskGroupIdentifier(taskGroupIdentifier);

        // Each call sends exactly one comment, built by getTaskGroupComments.
        taskGroupType.setTaskGroupComments(getTaskGroupComments(comment));
        
        RespondTaskGroupType respond = this.changeTaskGroup(changeTaskGroupType);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, respond);
        }

        return respond;
	}
	
    /**
     * Wraps one comment string in a comments container holding a single TaskGroupComment. The
     * string is passed to setComment unchanged, including when it is null.
     */
    private TaskGroupCommentsType getTaskGroupComments(String comments) {
        TaskGroupCommentsType taskGroupComments = this.getContentFactory().createTaskGroupCommentsType();
        TaskGroupCommentType tgComment = this.getContentFactory().createTaskGroupCommentType();
        tgComment.setComment(comments);
        taskGroupComments.getTaskGroupComment().add(tgComment);
        return taskGroupComments;
    }

}
