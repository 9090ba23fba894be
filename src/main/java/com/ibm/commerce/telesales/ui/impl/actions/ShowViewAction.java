package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.internal.registry.IViewDescriptor;

/**
 * This action generates the menu items for the Workbench "Window:Show View" 
 * menu selection to show views on the active perspective.
 */
public class ShowViewAction extends Action implements IPluginContribution {
	
	// The workbench window this action belongs to
	private IWorkbenchWindow window_;

	//The view descriptor that appears in the menu item for this action
    private IViewDescriptor viewDesc_;
   
    public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";
    
	/**
	 * Create a new <code>ShowViewAction</code>.
	 *
	 * @param window the workbench window this action belongs
	 * @param desc the view descriptor that appears in this the menu item
	 *   for this action
	 */
    public ShowViewAction(IWorkbenchWindow window, IViewDescriptor desc) {
        // The empty text is replaced just below, once the descriptor's label is known.
        super(""); //$NON-NLS-1$
		String accRequest = desc.getAccelerator();
		String label = desc.getLabel();
        // An accelerator is added after "@", so a label "Orders" with accelerator "Ctrl+O" becomes
        // "Orders@Ctrl+O".
        setText(accRequest == null ? label : label + "@" + accRequest);  //$NON-NLS-1$
        setImageDescriptor(desc.getImageDescriptor());
        setToolTipText(label);
		window_ = window;
        viewDesc_ = desc;
        // A system property named after the help id can redirect help to another context.
        // Otherwise the id itself is used.
        WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
	/**
	 * Shows the view in the active page.
	 */
    public void run() {
        IWorkbenchPage page = window_.getActivePage();
        // With no active page the action does nothing. A view that fails to open is reported in an
        // error dialog.
        if (page != null) {
	        try {
	            page.showView(viewDesc_.getID());        	
	        } catch (PartInitException e) {
	        	ErrorDialog.openError(window_.getShell(), 
	                    Resources.getString("ShowViewDialog.errorTitle"), 
	                    e.getMessage(), e.getStatus()); 
	        }
        }
    }
	/**
	 * Returns the Help Context id
	 * @return the Help Context id
	 */
	public String getHelpContextId(){
		return "com.ibm.commerce.telesales.ui.action_show_view"; //$NON-NLS-1$
	}
	
	/**
	 * @see IPluginContribution#getLocalId()
	 */
	public String getLocalId(){
		return viewDesc_.getId();
	}
	
	/**
	 * @see IPluginContribution#getPluginId()
	 */
	public String getPluginId() {
		if (viewDesc_ instanceof IPluginContribution){
			return ((IPluginContribution)viewDesc_).getPluginId();
		}
		// Null when the descriptor is not a plugin contribution.
		return null;
	}

}
