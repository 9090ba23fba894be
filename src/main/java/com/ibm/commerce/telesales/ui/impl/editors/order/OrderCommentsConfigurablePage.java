package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.CreateOrderCommentAction;
import com.ibm.commerce.telesales.ui.impl.actions.RefreshOrderCommentAction;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * 
 * This editor page displays the comments of the order and allows new comments to be added.
 */
public class OrderCommentsConfigurablePage extends TelesalesConfigurableOrderPage  implements IWidgetManagerListener  {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/** This is id for the managed composite for the order comments **/
	public static final String ORDER_COMMENTS_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderCommentsManagedComposite";

	/** This is id for the managed composite that will display the action buttons **/
	public static final String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderButtonBarManagedComposite";

	/** The input properties for the widget manager. **/
	protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";
	protected static final String INPUT_PROP_EDITOR_INPUT = "editorInput";
	protected static final String INPUT_PROP_PART_CONTROL = "partControl";
	protected static final String INPUT_PROP_SALES_CONTAINER_COMMENT = "salesContainerComment";
	protected static final String INPUT_PROP_ADD_COMMENT_EMAIL_SUBJECT = "addCommentEmailSubject";

	/** This is id for the managed composite that will display the pagination for order comments.  */
	public static final String PAGINATION_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderCommentsPaginationBarManagedComposite";

	/** The id of the page */
	protected static final String EDITOR_PAGE_ID = "ordercommentpage";

	public OrderCommentsConfigurablePage() {
		super();
	}

	/**
	 * Only two event ids are handled here; any other or null id goes to the superclass.
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {
		String eventId = widgetManagerEvent.getEventId();
		//Create a new comment
		if ( null!= eventId &&  "createOrderComment".compareTo(eventId)==0 )
			createOrderComment();
		//Refresh the order comments list.
		else if ( null!= eventId &&  "refreshOrderComment".compareTo(eventId)==0 )
			findOrderComments((Order) getEditorInput().getAdapter(Order.class));
		else
			super.widgetManagerChanged(widgetManagerEvent);
	}

	protected Control createPageContent(Composite parent) { 
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();

		// Retrieve order from editor input
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		// When the input has no order, a new empty Order model object is stored so the managed
		// composites always get a sales container.
		if ( order != null )
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER, order);
		else
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER, TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.Order" ));
		// These properties must be set before super.createPageContent builds the managed
		// composites that read them.
		widgetManagerInputProperties.setData(INPUT_PROP_PART_CONTROL, getPartControl());
		widgetManagerInputProperties.setData(INPUT_PROP_EDITOR_INPUT, getEditorInput());

		return super.createPageContent(parent);
	}

	public String getHelpResource() {
		return Resources.getString("OrderCommentsPage.href");
	}

	public String getTitle() {
		return Resources.getString("OrderCommentsPage.title");
	}

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_comments";
	}

	public void refresh() {
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		if (order != null)
		{
			// Display the comments information.
			if( getPageContentManagedComposite() != null )
				getPageContentManagedComposite().refresh();

			if( getButtonBarManagedComposite() != null )
				getButtonBarManagedComposite().refresh();
			
			this.validateFocus();
		}
	}

	protected String getButtonBarManagedCompositeId() {
		return ORDER_BUTTON_BAR_COMPOSITE_ID;
	}

	protected String getTopButtonBarManagedCompositeId() {
		return PAGINATION_BAR_COMPOSITE_ID;
	}

	protected String getPageContentManagedCompositeId() {
		return ORDER_COMMENTS_MANAGED_COMPOSITE_ID;
	}

	/**
	 * The three cases are: dirty and incomplete asks the user, dirty and complete creates the
	 * comment, and anything else just saves. A "no" answer cancels the whole save through the
	 * monitor.
	 */
	public void doSave(IProgressMonitor monitor) {
		boolean cancelled = false;
		// If the composite is dirty and insufficient information has been entered, ask the
		// user whether to continue; if the required information is there, create the comment.
		if (getPageContentManagedComposite() != null 
				&& getPageContentManagedComposite().isDirty() 
				&& !getPageContentManagedComposite().getHasRequiredInput()) { 
			String title = Resources.getString("OrderCommentsPage.confirmNotCompleteCancelOrderComment.Text");
			String message = Resources.getString("OrderCommentsPage.confirmNotCompleteCancelOrderComment.Message");

			// Needs the part control to have been created, since its shell parents the dialog.
			boolean answer = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
			if (!answer)
				cancelled = true;
		} else if (getPageContentManagedComposite() != null 
				&& getPageContentManagedComposite().isDirty() 
				&& getPageContentManagedComposite().getHasRequiredInput()) {
			// Create a comment
			createOrderComment();
		}

		if (cancelled)
			monitor.setCanceled(true);
		else 
			super.doSave(monitor);
	}

	/**
	 * Create a new comment for the order and put it into the widget manager input properties.
	 */
	private void createOrderCommentContainer()
	{
		// The comment is published only when an order is present; with no order the property keeps
		// its earlier value, which createOrderComment clears after use.
		SalesContainerComment salesContainerComment = (SalesContainerComment) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.SalesContainerComment");

		Order order = (Order) getEditorInput().getAdapter(Order.class);
		if( order != null )
		{
			// The comment belongs to this order.
			salesContainerComment.setSalesContainerId(order.getContainerId());
			getWidgetManagerInputProperties().setData( INPUT_PROP_SALES_CONTAINER_COMMENT, salesContainerComment);
		}


	}
	
	/**
	 * Adds an order comment to an existing order precondition it has sales container id
	 */
	public void createOrderComment()
	{

		// Create an order comment, update the page content managed composite
		// since we need it for creating an order comment
		createOrderCommentContainer();
		// The composite is saved after the comment is put in the input properties, so its field
		// values are written into that new comment before the action reads it.
		getPageContentManagedComposite().save();
		CreateOrderCommentAction createcommentAction = (CreateOrderCommentAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.createOrderCommentAction");
		// The property is cleared afterwards so a later save cannot submit the same comment again.
		createcommentAction.createOrderComment();
		// Clear the comment now that it has been created.
		getWidgetManagerInputProperties().setData( INPUT_PROP_SALES_CONTAINER_COMMENT, null);
	}
	
	/**
	 * Get the parameters needed to carry out the find comments.
	 *
	 * @param order the order
	 * @return TelesalesProperties
	 */
	protected TelesalesProperties getFindOrderCommentsParameters(Order order)
	{
		FindCriteria findCriteria = new FindCriteria();
		// Criteria are case-sensitive and restricted to this order's container id; an active store
		// is required for the store id.
		findCriteria.setCaseSensitive(true);
		// Need the following in the find criteria to find comments for a particular sales container
		findCriteria.addElement("SalesContainerId", order.getContainerId());

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("order", order);
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		parms.put("find.criteria", findCriteria);

		return parms;
	}

	/**
	 * Refresh the Order Comment page. The composite contents are refreshed.
	 */
	protected void findOrderComments( Order order )
	{
		RefreshOrderCommentAction findcommentAction = (RefreshOrderCommentAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.refreshOrderCommentAction");
		findcommentAction.findOrderCommentAction();
		// This only clears the local parameter; the caller's order is unaffected.
		order = null;
	}
	
	/**
	 * Always true: this page never blocks a save on its own, and incomplete comment input is
	 * handled in doSave.
	 */
	public boolean hasRequiredInput() {
		return true;
	}

}
