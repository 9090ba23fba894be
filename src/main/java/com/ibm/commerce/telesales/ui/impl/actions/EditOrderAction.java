/*
 * Provides a JFace action that opens the order editor for the active sales container, and it is
 * enabled only while that container is an Order. The constructor sets the label, images and help
 * context. It then computes the first enabled state and registers the action as a listener on the
 * model root. modelChanged repeats the same test whenever the active sales container property
 * changes. run reads the active container again, optionally logs it, wraps it in a TelesalesOrder
 * and passes it to the editor factory.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

public class EditOrderAction extends Action 
implements IModelListener {

    private static final String				COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Constructor.
	 */
	public EditOrderAction() {
		
		ImageDescriptor editOrderImage			= TelesalesImages.getImageDescriptor("_IMG_ELC_EDIT_ORDER");
		ImageDescriptor editOrderImageDisabled	= TelesalesImages.getImageDescriptor("_IMG_DLC_EDIT_ORDER");
		setImageDescriptor(editOrderImage);
		setDisabledImageDescriptor(editOrderImageDisabled);
		setText(Resources.getString("OrderActionGroup.EditOrder.text"));
		setToolTipText(Resources.getString("OrderActionGroup.EditOrder.toolTipText"));
		setDescription(Resources.getString("OrderActionGroup.EditOrder.description"));
		String helpId = this.getHelpId();
		
		// A system property named after the help ID can replace the context ID. With no such
		// property set, System.getProperty returns its default, so the context stays
		// com.ibm.commerce.telesales.ui.action_edit_order.
		WorkbenchHelp.setHelp(this, System.getProperty(helpId, helpId));
		SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// instanceof is already false for null, so only an Order enables the action. A Quote,
		// another container type or no container leaves it disabled.
		boolean enable = (sale != null && sale instanceof Order);
		setEnabled(enable);
		
		// The listener is added after the first setEnabled. The starting state therefore comes
		// from the constructor, and later changes arrive through modelChanged.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}
	
	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_edit_order";
	}
	
	public void modelChanged(ModelObjectChangedEvent event) {
		// Every other property change is ignored. The name match here is case-sensitive.
		if ("activeSalesContainer".equals(event.getPropertyName())) {
			SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
			boolean enable = (sale != null && sale instanceof Order);
			this.setEnabled(enable);
		}
	}
	
	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		
		// The cast depends on the enablement rule above, which allows run only while the active
		// container is an Order.
		Order activeOrder = (Order) TelesalesModelManager.getInstance().getActiveSalesContainer();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String logText = UIImplPlugin.format("EditOrderAction.LogDebug.editOrder",activeOrder.toString());
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText,null));
		}
		
		// The editor factory receives a TelesalesOrder wrapper around the model order, not the
		// Order itself.
		TelesalesOrder teleOrder = new TelesalesOrder(activeOrder);
		TelesalesEditorFactory.openOrderEditor(teleOrder);
	}
	
}
