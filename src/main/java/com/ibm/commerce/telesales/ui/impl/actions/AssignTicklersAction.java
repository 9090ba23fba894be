package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Assign selected ticklers to an agent.
 *
 */
public class AssignTicklersAction extends Action
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** A list of ticklers for this action to assign. */
	private List ticklers_ = null;

	/**
	 * AssignTicklersAction constructor.
	 * 
	 * A command action intended to be used on the pop-up menu and the tickler tray. No operator must be logged in to use this action, a check is performed every
	 * time the model changes, via <code>modelChanged</code>, to enable or disable this action accordingly.
	 */
	public AssignTicklersAction()
	{
		super();

		// Attach correct images (check tickler tray or menu for correct usage)
		ImageDescriptor assignTicklersImage = TelesalesImages.getImageDescriptor("_IMG_ETOOL_ASSIGN_TICKLER");
		ImageDescriptor assignTicklersImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DTOOL_ASSIGN_TICKLER");

		setImageDescriptor(assignTicklersImage);
		setDisabledImageDescriptor(assignTicklersImageDisabled);

		// set text, tooltip and description
		setText(Resources.getString("TicklerActionGroup.actions.tickler.assign"));
		setToolTipText(Resources.getString("TicklerActionGroup.actions.tickler.assign.tooltip"));
		setDescription(Resources.getString("TicklerActionGroup.actions.tickler.assign.description"));
		
		// Set help context for the action
		WorkbenchHelp.setHelp(this,getHelpId());
	}

	/*
	 * Called when a model object has changed. Event provides detailed description of the change.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Get the name of the property that has changed
		String propertyName = event.getPropertyName();

		// Events without a property name are ignored and leave the enabled state unchanged.
		if (propertyName != null)
		{
			// If the name of the property is "activeOperator"
			boolean enable = false;
			if ("activeOperator".compareTo(propertyName) == 0) { //$NON-NLS-1$
                // Enabled only while no operator is active, and disabled as soon as one becomes
                // active; other property changes leave it as is.
                if (TelesalesModelManager.getInstance().getActiveOperator() == null) {
                    // enable if operator is null
                    enable = true;
                } else {
                    // disable if operator is not null
                    enable = false;
                }
				// Set the enable/disable property of this action according to the check
				setEnabled(enable);
			}
		}
	}

	/**
	 * Ticklers set here are used by the next run only, which resets them to null.
	 */
	public void setTicklers(List ticklers)
	{
		ticklers_ = ticklers;
	}

	public List getTicklers()
	{
		return ticklers_;
	}

	/**
	 * Uses the supplied ticklers if present, otherwise falls back to the workbench selection; with
	 * neither, nothing happens.
	 */
	public void run()
	{
		// Check if the user has selected any ticklers from the tray or menu
		List ticklers = getTicklers();
		// The supplied ticklers are used only once
		setTicklers(null);

		// If no ticklers were selected, use the current selection
		if (ticklers == null)
		{
			// Get the current selection
			ISelection sel = TelesalesUIPlugin.getActivePage().getSelection();

			// Only the first element is type checked; a mixed selection is passed through as a
			// whole.
			if (sel instanceof IStructuredSelection)
			{
				IStructuredSelection ss = (IStructuredSelection) sel;

				// If the first element is a tickler, all of the ticklers in the selection should be ticklers
				if (ss.getFirstElement() instanceof Tickler) {
					// An empty selection has no first element, so ticklers stays null and no
					// dialog opens.
					ticklers = ss.toList();
				}
			}
		}

		// If there were ticklers
		if (ticklers != null)
		{
			// Get the assign tickler dialog
			IDialog dialog = DialogFactory.getAssignTicklersDialog();

			// A missing dialog is logged as an error and the action returns without opening
			// anything.
			if (dialog == null)
			{
				Status status = new Status(IStatus.ERROR, UIImplPlugin.getUniqueIdentifier(),IStatus.ERROR,"Failed to get Assign Ticklers dialog. Ensure the dialog id is correctly defined in the plugin.xml",null);
				UIImplPlugin.log(status);
				return;
			}

			// Set the ticklers to assign
			dialog.setData("ticklersSelected", ticklers); //$NON-NLS-1$

			// The "tsrAvailable" data is never set, because availableTSRs is always null at this
			// point.
			List availableTSRs = null;
			if (availableTSRs != null) {
				dialog.setData("tsrAvailable", availableTSRs); //$NON-NLS-1$
			}

			// open the dialog
			dialog.open();
		}
	}

	/**
	 * Returns the context ID to use for help for this action.
     * 
     * @return String
     */
    public String getHelpId() {
        
        return "com.ibm.commerce.telesales.ui.action_assign_ticklers";
    }
}
