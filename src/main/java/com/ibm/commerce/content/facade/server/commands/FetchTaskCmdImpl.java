/*
 * Reads tasks for a fetch expression. performExecute gathers the rows of SELECT_TASK for each
 * UniqueID value, then for each status value, and turns them into TaskType nouns in that order.
 * The nouns are kept in iNouns for getNouns until reset. Only the first row seen for a task ID is
 * used, so a task found by both ID and status, or joined to several groups or descriptions,
 * appears once.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.TaskDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.TaskExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskIdentifierType;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Reads the tasks that a GetTask selects (CMFTASK with its task group of CMFTGTSKREL and its name
 * and description of CMFTASKDSC): by unique IDs (/Task/TaskIdentifier[(UniqueID=)], as the content
 * client asks) or by status (/Task[@status=], the status as CMFTASK holds it).
 */
public class FetchTaskCmdImpl extends AbstractFetchNounCmdImpl implements FetchTaskCmd {

	/**
	 * Both joins are outer. A task with no group or description still returns one row, with nulls
	 * in columns 3 to 5, while a task with several returns several rows.
	 */
	private static final String SELECT_TASK = "SELECT T.CMFTASK_ID, T.IDENTIFIER, T.STATUS, R.CMFTASKGRP_ID, D.NAME, D.DESCRIPTION"
			+ " FROM CMFTASK T LEFT OUTER JOIN CMFTGTSKREL R ON R.CMFTASK_ID = T.CMFTASK_ID"
			+ " LEFT OUTER JOIN CMFTASKDSC D ON D.CMFTASK_ID = T.CMFTASK_ID WHERE ";

	private List iNouns = new ArrayList();

	public List getNouns() {
		return iNouns;
	}

	public void reset() {
		super.reset();
		iNouns = new ArrayList();
	}

	public void performExecute() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		List rows = new ArrayList();
		List ids = getXPathParameterValues("UniqueID");
		for (int i = 0; i < ids.size(); i++) {
			rows.addAll(jdbc.executeParameterizedQuery(SELECT_TASK + "T.CMFTASK_ID = ?", new Object[] { Long.valueOf((String) ids.get(i)) }));
		}
		// Status values are taken from both the @status and the status parameters, and each must
		// parse as an Integer.
		List statuses = getXPathParameterValues("@status");
		statuses.addAll(getXPathParameterValues("status"));
		for (int i = 0; i < statuses.size(); i++) {
			rows.addAll(jdbc.executeParameterizedQuery(SELECT_TASK + "T.STATUS = ? ORDER BY T.CMFTASK_ID",
					new Object[] { Integer.valueOf((String) statuses.get(i)) }));
		}
		CommerceFoundationFactory factory = CommerceFoundationFactory.eINSTANCE;
		Set seenTaskIds = new HashSet();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Vector row = (Vector) it.next();
			// Rows are keyed by the ID text, so the first row in collection order wins. ID matches
			// come before status matches, and within each status query the lowest task ID comes
			// first.
			if (!seenTaskIds.add(String.valueOf(row.get(0)))) {
				continue;
			}
			TaskType task = ContentFactory.eINSTANCE.createTaskType();
			TaskIdentifierType identifier = factory.createTaskIdentifierType();
			identifier.setUniqueID(String.valueOf(row.get(0)));
			TaskExternalIdentifierType external = factory.createTaskExternalIdentifierType();
			external.setIdentifier((String) row.get(1));
			// A null group column means there is no CMFTGTSKREL row, so no task group identifier
			// is set.
			if (row.get(3) != null) {
				TaskGroupIdentifierType taskGroup = factory.createTaskGroupIdentifierType();
				taskGroup.setUniqueID(String.valueOf(row.get(3)));
				external.setTaskGroupIdentifier(taskGroup);
			}
			identifier.setExternalIdentifier(external);
			task.setTaskIdentifier(identifier);
			// A null status stays null instead of becoming the text "null".
			task.setStatus(row.get(2) == null ? null : String.valueOf(row.get(2)));
			// A description is attached only when the join found a name or description text.
			if (row.get(4) != null || row.get(5) != null) {
				TaskDescriptionType description = ContentFactory.eINSTANCE.createTaskDescriptionType();
				description.setName((String) row.get(4));
				description.setDescription((String) row.get(5));
				task.setTaskDescription(description);
			}
			iNouns.add(task);
		}
	}
}
