/*
 * Opens the active tickler for work. run needs both an active tickler and an active store. It
 * registers the tickler as open in that store with the model manager, then opens the tickler
 * editor on a TelesalesTickler wrapper around the tickler. The registration comes first, so the
 * tickler is already among the open ones when the editor is shown.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesTickler;

import org.eclipse.jface.action.Action;

/**
 * Works on the active sales tickler: it is opened in its store and shown in the tickler editor.
 */
public class WorkOnTicklerAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public WorkOnTicklerAction()
	{
		super();
		setText(Resources.getString("TicklerActionGroup.WorkOnTickler.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("TicklerActionGroup.WorkOnTickler.toolTipText")); //$NON-NLS-1$
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.WorkOnTicklerAction"; //$NON-NLS-1$
	}

	public void run()
	{
		Tickler tickler = TelesalesModelManager.getInstance().getActiveTickler();
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		// If either one is missing, nothing is registered or opened.
		if (tickler == null || store == null)
		{
			return;
		}
		TelesalesModelManager.getInstance().addOpenTickler(tickler, store);
		TelesalesEditorFactory.openTicklerEditor(new TelesalesTickler(tickler));
	}
}
