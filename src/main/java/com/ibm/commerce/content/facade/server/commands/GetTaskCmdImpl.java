/*
 * Builds the ShowTask answer to a GetTask from the Show verb and the fetched task nouns passed in
 * by the inherited get processing. The nouns are added to a new data area in their given order,
 * and an empty list gives a ShowTask with no tasks.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ShowTaskType;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Answers a GetTask with ShowTask: the tasks that FetchTaskCmd finds.
 */
public class GetTaskCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetTaskCmd {

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		ShowTaskType bod = ContentFactory.eINSTANCE.createShowTaskType();
		bod.setDataArea(ContentFactory.eINSTANCE.createShowTaskDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getTask().addAll(nouns);
		return bod;
	}
}
