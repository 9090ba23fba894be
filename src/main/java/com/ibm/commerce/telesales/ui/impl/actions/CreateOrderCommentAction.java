/*
 * Adds a comment to the order open in the active editor. run does not add the comment itself: it
 * takes the current page of the active multi-page editor and, if that page is an order or quote
 * comments page, sends a Selection event to the page's OK button so the button's own listeners
 * respond. createOrderComment sends the addOrderComment request with the active operator, store
 * and order, plus the comment read from the editor's widget manager input properties. On success
 * it adds the comment returned by the request to the order. The order and the properties are both
 * read from whatever editor is active at the time of the call.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderCommentsConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteCommentsConfigurablePage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * CreateOrderCommentAction class adds a new Order Comment for
 * the current order.
 * 
 */
public class CreateOrderCommentAction extends Action
{
	public CreateOrderCommentAction()
	{
		// The ID comes from the getter, so it matches the ID returned by getActionDefinitionId and
		// getId below.
		setActionDefinitionId(getActionDefinitionId());
	}

	/**
	 * This action performs an add order comment action when accessed.
	 */
	public void run()
	{
		// BusyIndicator runs the runnable synchronously and shows a busy cursor until it returns.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable()
		{
			public void run()
			{

				// The casts require the active editor to be a TelesalesMultiPageEditor whose
				// current page is a TelesalesConfigurableEditorPage.
				TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage)
					((TelesalesMultiPageEditor) (Workbench.getInstance()
					.getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getCurrentPageInstance();
					if (editorPage instanceof OrderCommentsConfigurablePage || editorPage instanceof QuoteCommentsConfigurablePage )
					{
						String controlId;
						// Order comment pages and quote comment pages have differently named OK
						// buttons, so the ID depends on the page type.
						if (editorPage instanceof OrderCommentsConfigurablePage)
							controlId = "com.ibm.commerce.telesales.ui.impl.orderCommentOkButton";
						else
							controlId = "com.ibm.commerce.telesales.ui.impl.quoteCommentOkButton";
						
						IManagedComposite managedComposite = editorPage.getPageContentManagedComposite();
						ConfiguredComposite cComposite =managedComposite.getConfiguredComposite();
						Button button = (Button)(cComposite.getDescendant(controlId).getControl());
						// The event is sent only to a button the user could click at this moment;
						// if the button is disposed, disabled or hidden, run does nothing.
						if (button != null && !button.isDisposed() && button.isEnabled() && button.isVisible())
							button.notifyListeners(SWT.Selection,new Event());	
					}
					
			}
		});
	}

	/**
	 * Obtain the action definition ID.
	 * 
	 * @return Id The action definition ID.
	 */
	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.createOrderCommentAction";		
	}

	/**
	 * Get the unique identifier that identifies this Action
	 */
	public String getId()
	{
		return "com.ibm.commerce.telesales.action.createOrderCommentAction";
	}

	protected TelesalesProperties getCreateOrderCommentParameters()
	{
		// Both values come from the active editor, and the code below dereferences both without a
		// null check.
		WidgetManagerInputProperties inputProperties= getWidgetManagerInputProperties();
		Order order = getCurrentOrder();
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager.getInstance()
				.getActiveStore().getStoreId());
		parms.put("order", order);
		SalesContainerComment salesComment =(SalesContainerComment)inputProperties.getData("salesContainerComment");
		parms.put("salesContainerComment", salesComment);
		// The email subject is formatted with the order's container ID, so each order gets its own
		// subject line.
		String formatEmailSubject = Resources.format("OrderCommentsPage.addCommentsEmailSubject.message",order.getContainerId());
		parms.put("addCommentEmailSubject",formatEmailSubject);
		
		return parms;
	}

	public void createOrderComment()
	{
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.addOrderComment", getCreateOrderCommentParameters(), true);
			// Errors are reported against the active editor before the status is checked.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage()
			.getActiveEditor(), true);
			if (null != status && status.isOK()) // create order comment action
			{
				SalesContainerComment salesComment = (SalesContainerComment) status
						.getData();
				if (salesComment != null)
				{
					Order order = getCurrentOrder();
					// The order receives the comment object returned by the request, not the one
					// that was sent.
					order.addComment(salesComment);
				}
			}
		} catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		} catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	// cached Order class used for the editor input adapter lookup
	static Class orderClass;

	/**
	 * @return Order The current order.
	 */
	private Order getCurrentOrder()
	{
		Order order = null;
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The Order class is loaded once and then kept in the static field. The call returns null
		// if the editor input cannot adapt to Order.
		order = (Order) editor.getEditorInput()
				.getAdapter((orderClass == null) ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
		return order;
	}
	private WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		WidgetManagerInputProperties inputProperties = null;
		IEditorPart editor = PlatformUI
			.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		
		if (editor instanceof TelesalesMultiPageEditor)
		{
			inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
		}
		// If an editor is both types, this second assignment replaces the value set above.
		if (editor instanceof TelesalesConfigurableEditorPart)
		{
			inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
		}
		return inputProperties;
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an Error, so the lookup can be used
			// inside an expression without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
