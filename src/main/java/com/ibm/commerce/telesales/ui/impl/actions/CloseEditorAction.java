package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**	
 * Closes the designated editor, and will check/prompt to save.
 */
public class CloseEditorAction extends Action
{
	/** 
	 * Copyright flag.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

	/**
	 * The editor to close.
	 */
	private IEditorPart	editor_;

	/** 
	 * Need to save flag.
	 */
	private boolean	needToSave_ = false;		// if the editor needs to be saved
	/**
	 * Constructor for close editor action.
	 */
        public CloseEditorAction()
	{
		super();

		// Binds the action to the generic editor close command so the shared key binding triggers
		// it.
		setActionDefinitionId(getActionDefinitionId());
	}
	/**
	 * Constructor for close editor action.
	 */
	public CloseEditorAction(IEditorPart editor, boolean save)
	{
		this();

		// An editor given here overrides the active editor when run is called.
		setCurrentEditor(editor);
		setNeedToSave(save);
	}
	/**
	Sets the current Editor that is being executed on. This is used in place of the selection.
	*/
	public void setCurrentEditor(IEditorPart editor)
	{
		this.editor_ = editor;
	}
	/**
	 * Returns the current editor that is being executed on. This is used in place of the selection.
	 */
	public IEditorPart getCurrentEditor()
	{
		return this.editor_;
	}

	/**
	 * Return the actionDefinitionId
	 * @return the action definition id
	 */
        public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.ui.genericEditorCloseCommand"; //$NON-NLS-1$
	}
	/**
	 * Return the internal name of the action.
	 */
	public String getId()
	{
		return "com.ibm.commerce.telesales.action.GenericEditorCloseAction"; //$NON-NLS-1$
	}
	/**
	 * Return the helpId
	 * @return the help id
	 */
        public String getHelpContextId()
	{
		// Returns the literal text "null", not a null reference.
		return "null"; //$NON-NLS-1$
	}

	/**
	 * Executes the action
	 */
        @Override
        public void run()
	{
		if (getCurrentEditor() == null)
		{
			// With no editor set, the page's active editor is used; if there is none the action
			// does nothing.
			IEditorPart activeEditor = TelesalesUIPlugin.getActivePage().getActiveEditor();
			if (activeEditor == null)
			{
				return;
			}
			setCurrentEditor(activeEditor);
		}

		// The save flag is passed to closeEditor; when true, the workbench prompts to save a dirty
		// editor.
		getCurrentEditor().getEditorSite().getPage().closeEditor(getCurrentEditor(), isNeedToSave());
		// Resets after every run so a later run does not reuse the previous editor or save flag.
		resetAction();
	}
	/**
	 * Reset to default values
	 */
	protected void resetAction()
	{
		this.setCurrentEditor(null);
		this.setNeedToSave(false);
	}
	/**
	 * Need to save editor
	 * @return boolean indicating whether the editor needs to be saved on closing
	 */
	public boolean isNeedToSave() {
		return needToSave_;
	}
	/**
	 * Set whether editor needs to be saved on close.
	 * @param needToSave
	 */
	public void setNeedToSave(boolean needToSave) {
		this.needToSave_ = needToSave;
	}
}
