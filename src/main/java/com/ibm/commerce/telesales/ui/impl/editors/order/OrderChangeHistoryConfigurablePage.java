package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.FindPreviousOrNextOrderVersionAction;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * 
 * This editor page displays the information concerning the versions of the order
 */
public class OrderChangeHistoryConfigurablePage extends TelesalesConfigurableOrderPage  implements IWidgetManagerListener
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** This is id for the managed composite that will display the order history information **/
	public static final String ORDER_HISTORY_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderHistoryManagedComposite"; //$NON-NLS-1$

	/** This is id for the managed composite that will display the action buttons **/
	public static final String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderButtonBarManagedComposite"; //$NON-NLS-1$

	/** The input properties for the widget manager. **/
	protected static final String INPUT_PROP_EDITOR_INPUT = "editorInput"; //$NON-NLS-1$
	protected static final String INPUT_PROP_PART_CONTROL = "partControl"; //$NON-NLS-1$
	private boolean widgetManagerInputPropertiesInitialized_ = false;

	/** This is id for the managed composite that will display the pagination for the order history.  */
	public static final String PAGINATION_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderHistoryPaginationBarManagedComposite"; //$NON-NLS-1$

	/** The id of the page */
	protected static final String EDITOR_PAGE_ID = "orderhistorypage"; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public OrderChangeHistoryConfigurablePage()
	{
		super();
	}

	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_order_changehistory";
	}

	/**
	 * Get the help resource.
	 *
	 * @return java.lang.String the help resource
	 */
	public String getHelpResource()
	{
		return Resources.getString("OrderChangeHistoryConfigurablePage.href");
	}

	/**
	 * Get the tab title
	 *
	 * @return java.lang.String the title
	 */
	public String getTitle()
	{
		return Resources.getString("OrderChangeHistoryConfigurablePage.title");
	}

	/**
	 * This method refreshes the content of the page.
	 */
	public void refresh()
	{
		// The dirty check comes after super.refresh(), so the return does not prevent the refresh
		// and nothing follows it.
		super.refresh();

		// If there are changes to this page dont refresh the page
		if( getEditor().isDirty())
			return;
	}

	/**
	 * Carry out the appropriate actions for the event that occurred.
	 *
	 * @param widgetManagerEvent the event to processed
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent)
	{
		String eventId = widgetManagerEvent.getEventId();
		//Show the previous version of the order
		if ( null!= eventId &&  "findPrevOrderVersion".compareTo(eventId)==0 )
		{
			findOldOrderVersion();
		}
		else
		{
			super.widgetManagerChanged(widgetManagerEvent);
		}
	}

	/**
	 * The previous version of the order is retrieved and the contents are displayed.
	 */
	protected void findOldOrderVersion()
	{
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		if ( order != null )
		{
			// The factory result is cast without a check, so the id must be registered to an
			// action of this class.
			FindPreviousOrNextOrderVersionAction action =
				(FindPreviousOrNextOrderVersionAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindPreviousOrNextOrderVersionAction");
			action.setOrder_(order);
			action.run();
		}
	}

	/**
	 * Get the id for the button bar managed composite.
	 *
	 * @return String the id 
	 */
	protected String getButtonBarManagedCompositeId()
	{
		return ORDER_BUTTON_BAR_COMPOSITE_ID;
	}

	/**
	 * Get the id for the pagination bar managed composite.
	 *
	 * @return String the id 
	 */
	protected String getTopButtonBarManagedCompositeId()
	{
		return PAGINATION_BAR_COMPOSITE_ID;
	}

	/**
	 * Get the id for the page content managed composite.
	 *
	 * @return String the id 
	 */
	protected String getPageContentManagedCompositeId()
	{
		return ORDER_HISTORY_MANAGED_COMPOSITE_ID;
	}

	/**
	 * Return the widget manager input properties.
	 *
	 * @return WidgetManagerInputProperties the input properties
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		// The order is stored in the input properties only on the first call; an order adapted
		// from a later editor input is not picked up.
		if (!widgetManagerInputPropertiesInitialized_)
		{
			initializeWidgetManagerInputProperties();

			widgetManagerInputPropertiesInitialized_ = true;
		}
		return widgetManagerInputProperties;
	}

	/**
	 * Set the required properties.
	 */
	public void initializeWidgetManagerInputProperties()
	{
		// Writes into the same properties object that getWidgetManagerInputProperties returns from
		// the superclass.
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		widgetManagerInputProperties.setData("order", order);
	}
}
