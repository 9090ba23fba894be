package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderEditor;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteEditor;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
  * This action is used as a drop enabled tree/table viewer listener.  It's activated  
  * when items in an association composite are dropped on an item in the Order/Quote editor 
  * items composite.
  * When activated beheavior varies and is dependant on the type of association.  
  *
  */
public class DropAssociationAction extends Action
{
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Cached reference to the SalesContainer class
	 */
	static Class salesContainerClass;

	/**
	 * Constructor 
	 */
	public DropAssociationAction()
	{
		super();

	}

	/**
	 * Perform the action
	 */
	public void run()
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status =
				new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
						"DropAssociationAction.LogDebug.DropAssociation",
						"com.ibm.commerce.telesales.action.DropAssociationAction"),
					null);
				UIImplPlugin.log(status);
			}
		// The association is consumed here; a drop with any other parameter type only logs when
		// debug logging is on.
		Association association = getAssociationToDrop();
		if (null != association)
			doAssociationDrop(association);
		else {

			if (UIImplPlugin.DEBUG_LOGGING) {
				IStatus status =
					new Status(
						IStatus.ERROR,
						UIImplPlugin.getUniqueIdentifier(),
						IStatus.ERROR,
					UIImplPlugin.format(
						"DropAssociationAction.LogError.DropAssociation",
						"com.ibm.commerce.telesales.action.DropAssociationAction"),
					null);
				UIImplPlugin.log(status);
			}			
			 
		 }
	}

	/**
	 * Handle the type of drop for the association to be processed.
	 */
	protected void doAssociationDrop(Association association)
	{
		//
		// ASSOCIATION of type UPSELL
		// When applied we take the parent product in the association and we try to
		// apply the association. In this case we replace(AddReplace) the parentProduct 
		// with the product.	
		if (null != association.getType() && association.getType().compareTo("Upsells") == 0)
		{
			doAddReplaceAssociation(association); 
		}

		//
		// ASSOCIATION of type DOWNSELL
		// When applied we take the parent product in the association and we try to
		// apply the association. In this case we replace(AddReplace) the parentProduct 
		// with the product.	
		else if ((null != association.getType()) && (association.getType().compareTo("Downsells")) == 0)
		{
			doAddReplaceAssociation(association); 
		}

		//
		// ASSOCIATION of type ACCESSORIES(ADD_ONLY)
		// When applied we take the parent product in the association and we try to
		// apply the association. In this case we try to Add(AddOnly) only the product.
		else if (null!= association.getType() && association.getType().compareTo("Accessories") == 0)
		{			
			doAddOnlyAssociation(association); 
		}

		//
		// ASSOCIATION of type CROSSSELL(ADD_ONLY)
		// When applied we take the parent product in the association and we try to
		// apply the association. In this case we try to Add(AddOnly) only the product.
		else if ((null!= association.getType()) && (association.getType().compareTo("X-Sells")) == 0)
		{	
			doAddOnlyAssociation(association);
		}

		//
		// ASSOCIATION of type REPLACEMENT
		// When applied we take the parent product in the association and we try to
		// apply the association. In this case we replace(AddReplace) the parentProduct 
		// with the product.
		else if ((null!= association.getType()) && (association.getType().compareTo("REPLACEMENT")) == 0)
		{	
			doAddReplaceAssociation(association); 
		}

		//
		// Any other association type is unsupported and only logged.
		else 
		{	
			if (UIImplPlugin.DEBUG_LOGGING)
				{
					IStatus status =
						new Status(
							IStatus.ERROR,
							UIImplPlugin.getUniqueIdentifier(),
							IStatus.ERROR
							, UIImplPlugin.format(
								"DropAssociationAction.LogError.UnsupportedAssociationType",
								association.getType())
							, null);
							UIImplPlugin.log(status);
						}			 	 
		}
	}

	/**
	 * UPSELL, DOWNSELL or REPLACEMENT
	 * Extracts the parent product of an association, gets the selected lineitems that match
	 * that product, presents a dialog for choices and processes the AddAction.
	 */
	public void doAddReplaceAssociation(Association association)
	{

		SalesContainer sale = (SalesContainer)getEditor().getEditorInput().getAdapter(salesContainerClass==null?(salesContainerClass=classForName("com.ibm.commerce.telesales.model.SalesContainer")):(salesContainerClass));
		// Only lines carrying the parent product's id are offered; an empty array still opens the
		// dialog.
		Line[] lineItems = getLineItems(sale.getItems(), association.getParentProduct().getProductId());
		IDialog dialog = DialogFactory.getApplyAssociationsSelectionDialog();
		dialog.setData("promotion", association);
		dialog.setData("items", lineItems);
		dialog.setData("promotionApplyType", new Integer(0));
	
		dialog.open();
	
		Boolean applied = null;
	
		applied = (Boolean)dialog.getData("promotionApplied");
		// Three outcomes: TRUE replaces the chosen lines, FALSE falls back to adding the product,
		// and null (dialog closed without a choice) does nothing.
		if (applied != null && applied.equals(Boolean.TRUE))
		{
			lineItems = ((Line[])dialog.getData("items"));	
			IEditorPart orderEditor = this.getEditor();
			
			// An empty selection after the dialog changes nothing, and editors other than order or
			// quote editors are ignored.
			if (orderEditor instanceof OrderEditor && lineItems.length > 0)
			{
				OrderEditor oEditor = (OrderEditor)orderEditor;
				oEditor.replaceLineItems(lineItems, association.getProduct());	
			} 
			
			else if (orderEditor instanceof QuoteEditor && lineItems.length > 0)
			{
				QuoteEditor qEditor = (QuoteEditor)orderEditor;
				qEditor.replaceLineItems(lineItems, association.getProduct());	
			} 
			
		} 
		
		else 
		{
			if (applied != null )
			{
				doAddOnlyAssociation(association);
			}	
		}
	}

	/**
	 * ACCESSORIES & CROSSSELL
	 * We simply take the product in the association and we add it. 
	 * There is no interaction with a dialog.
	 */
	public void doAddOnlyAssociation(Association association)
	{
		IEditorPart orderEditor = this.getEditor();		
		if (orderEditor instanceof OrderEditor)
		{
			OrderEditor oEditor = (OrderEditor)orderEditor;
			oEditor.addLineItem(association.getProduct());		
		}
		else if (orderEditor instanceof QuoteEditor)
		{
			QuoteEditor qEditor = (QuoteEditor)orderEditor;
			qEditor.addLineItem(association.getProduct());		
		}
	}
	
	/**
	 * Replace only: presents the selection dialog for the line items of the
	 * association's parent product and replaces the chosen ones with the
	 * association's product. Nothing is added if the association is not applied.
	 */
	public void doReplaceOnlyAssociation(Association association)
	{
		SalesContainer sale = (SalesContainer)getEditor().getEditorInput().getAdapter(salesContainerClass==null?(salesContainerClass=classForName("com.ibm.commerce.telesales.model.SalesContainer")):(salesContainerClass));
		Line[] lineItems = getLineItems(sale.getItems(), association.getParentProduct().getProductId());
		IDialog dialog = DialogFactory.getApplyAssociationsSelectionDialog();
		dialog.setData("promotion", association);
		dialog.setData("items", lineItems);
		dialog.setData("promotionApplyType", new Integer(0));
	
		dialog.open();
	
		Boolean applied = null;
	
		applied = (Boolean)dialog.getData("promotionApplied");
		if (applied != null && applied.equals(Boolean.TRUE))
		{
			lineItems = ((Line[])dialog.getData("items"));	
			IEditorPart orderEditor = this.getEditor();
			
			if (orderEditor instanceof OrderEditor && lineItems.length > 0)
			{
				OrderEditor oEditor = (OrderEditor)orderEditor;
				oEditor.replaceLineItems(lineItems, association.getProduct());	
			} 
			
			else if (orderEditor instanceof QuoteEditor && lineItems.length > 0)
			{
				QuoteEditor qEditor = (QuoteEditor)orderEditor;
				qEditor.replaceLineItems(lineItems, association.getProduct());	
			} 
			
		} 
	}
	/**
	 * 
	 * Return every line item of the supplied items whose product has the
	 * given product id.
	 */
	protected Line[] getLineItems(Line[] items, String productId)
	{
		List lineItems = new ArrayList();
		
		for (int i = 0; i < items.length; i++)
		{				
			// lines without a product are skipped
			if (items[i].getProduct()!=null)
			{				
				if (items[i].getProduct().getProductId().equals(productId))
				{
					lineItems.add(items[i]);
				}
			}
		}
		
		// Returns an empty array, never null, when nothing matches.
		return (Line[])lineItems.toArray(new Line[0]);
	}		
	/**
	 * Get the Association to process
	 * @return The Association stored as the action parameter in the
	 * widget manager input properties of the active editor.
	 * 
	 * If a proper Association is not found, null is returned.
	 * 
	 */
	protected Association getAssociationToDrop()
	{
		WidgetManagerInputProperties inputProperties = null;
		Association association = null;
		
		inputProperties = getWidgetManagerInputProperties();
		
		if (null != inputProperties)
		{
			Object param = inputProperties.getData("actionParams");
			
			//
			// Is this an association?
			if (param instanceof Association)
			{
				association = (Association) param;
				
				//
				// Suspend listener notifications while clearing the action parameter.
				inputProperties.suspendListenerNotification();
				
				inputProperties.setData("actionParams", null);
				
				inputProperties.resumeListenerNotification();				
			}
		}
		
		return association;
	}
	
	/**
	 * Get the ActiveWorkbenchWindow's Editor
	 * @return IEditorPart The opened editor part retrieved from the active 
	 * workbench window
	 */
	private IEditorPart getEditor() 
	{
		IEditorPart editor					= null;
		try
		{
			// Any failure reaching the active page, such as no active window, yields a null editor
			// instead of an exception.
			editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return (editor);
	}
	
	/**
	 * Retrieve and return the WidgetManagerInputProperties instance from the
	 * active editor.
	 * 
	 * @return WidgetManagerInputProperties The WidgetManagerInputProperties
	 * <p>Null will be returned if there is no active editor, the editor is neither
	 * a TelesalesMultiPageEditor nor a TelesalesConfigurableEditorPart, or the
	 * getWidgetManagerInputProperties() method returns null.</p>
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		WidgetManagerInputProperties inputProperties = null;
		IEditorPart editor = getEditor();
		
		if (null != editor)
		{			
			if ( editor instanceof TelesalesMultiPageEditor )
				inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
			
			// Checked after the multi-page case, so an editor of both types takes its properties
			// from this branch.
			if ( editor instanceof TelesalesConfigurableEditorPart )
				inputProperties = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
		}
		
		return inputProperties;		
	}
	/**
	 * Load a class by name, converting ClassNotFoundException into an Error.
	 *  
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
