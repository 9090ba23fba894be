/*
 * Provides the order editor page where promotion codes are managed. createPageContent stores the
 * order, the part control and the editor input in the shared widget manager input properties, then
 * has the superclass build the managed composites. widgetManagerChanged dispatches widget events
 * by id: some go to editor operations, others to the add or remove promotion code handlers.
 * refresh and createPageContent both look up the order through the editor input adapter, using a
 * lazily cached Order class.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.AddPromotionCodeAction;
import com.ibm.commerce.telesales.ui.impl.actions.RemovePromotionCodeAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OrderPromotionsConfigurablePage extends TelesalesConfigurableOrderPage{

	/**
	 * Returned by getPageIdentifier to identify this page within the editor.
	 */
	private static final String EDITOR_PAGE_ID = "orderPromotionsPage";


	public final static String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderButtonBarManagedComposite";
	public final static String MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderPromotionsManagedComposite"; 

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006";
	
	protected final static String INPUT_PROP_PART_CONTROL = "partControl";

	protected final static String INPUT_PROP_EDITOR_INPUT = "editorInput";

	/**
	 * Key for the order that createPageContent stores, or for a freshly created empty order when
	 * the input has none.
	 */
	public final static String INPUT_PROP_SALES_CONTAINER = "salescontainer";

	/**
	 * Key for the code taken from an add or remove event; removePromotionCode reads it back to
	 * build its confirmation message.
	 */
	public final static String INPUT_PROP_PROMOTION_CODE = "promotionCode"; 
	
	@Override
	protected Control createPageContent(Composite parent) {

		// The data is set before the superclass call, so it is already present when the page
		// content is created.
		WidgetManagerInputProperties wmip = getWidgetManagerInputProperties();
		// On first use the Order class is resolved and kept in the static orderClass; later
		// lookups reuse it.
		Order order = (Order) getEditorInput().getAdapter(
				orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order"))
						: orderClass);
		// If the editor input cannot adapt to Order, a new empty Order model object is stored, so
		// the sales container key is always set.
		if (order != null)
			wmip.setData(INPUT_PROP_SALES_CONTAINER, order);
		else
			wmip.setData(INPUT_PROP_SALES_CONTAINER, TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.Order"));
		wmip.setData(INPUT_PROP_PART_CONTROL, getPartControl());
		wmip.setData(INPUT_PROP_EDITOR_INPUT, getEditorInput());
		return super.createPageContent(parent);

	}
	
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_promotions";
	}

	public String getHelpResource() {
		return "";
	}


	public String getTitle() {
		return Resources.getString("OrderPromotionsPage.title");
	}	
	
    public void refresh()
    {
        Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass); //$NON-NLS-1$
        // When the input has no Order adapter, nothing is refreshed and validateFocus is skipped.
        if(order != null)
        {

            if(getPageContentManagedComposite() != null)
                getPageContentManagedComposite().refresh();
                    
            if(getButtonBarManagedComposite() != null)
                getButtonBarManagedComposite().refresh();

            validateFocus();
        }
    }

	protected String getButtonBarManagedCompositeId() {
		return ORDER_BUTTON_BAR_COMPOSITE_ID;
	}

	protected String getPageContentManagedCompositeId() {
		return MANAGED_COMPOSITE_ID;
	}

	public String getPageIdentifier() {
		return EDITOR_PAGE_ID;
	}

	public void widgetManagerChanged(
			WidgetManagerEvent widgetManagerEvent) {
		String eventId = widgetManagerEvent.getEventId();

		// A compareTo result of 0 means an exact string match. A null event id matches no branch
		// but still reaches the superclass call.
		if (eventId != null && "cancelOrder".compareTo(eventId) == 0)
			((OrderEditor) getEditor()).cancelOrder();
		else if (eventId != null && "closeOrder".compareTo(eventId) == 0) {
			// The page content is saved before the editor closes or submits the order.
			getPageContentManagedComposite().save();
			((OrderEditor) getEditor()).closeSalesContainer();
		} else if (eventId != null && "submitOrder".compareTo(eventId) == 0) {
			getPageContentManagedComposite().save();
			((OrderEditor) getEditor()).submitOrderPressed();
		} else if (eventId != null && "editOrder".compareTo(eventId) == 0) {
			((OrderEditor) getEditor()).editOrder();
		} else if (eventId != null && "orderToQuote".compareTo(eventId) == 0) {
			((OrderEditor) getEditor()).orderToQuote();
		} else if (eventId != null && "addPromotionCode".compareTo(eventId) == 0) {
			// The event data is cast to String and stored before the handler runs. Data of any
			// other type throws ClassCastException.
			getWidgetManagerInputProperties().setData(INPUT_PROP_PROMOTION_CODE, (String) widgetManagerEvent.getData());
			addPromotionCode();
		} else if (eventId != null && "removePromotionCode".compareTo(eventId) == 0) {
			getWidgetManagerInputProperties().setData(INPUT_PROP_PROMOTION_CODE, (String) widgetManagerEvent.getData());
			removePromotionCode();
		} 
		// Every event is passed on to the superclass after the local handling, including ids
		// handled above.
		super.widgetManagerChanged(widgetManagerEvent);
	}

	protected void addPromotionCode() {
		// log debug message
		if (UIImplPlugin.DEBUG_LOGGING) {
		    IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
			    IStatus.OK, UIImplPlugin.format("OrderPromotionsPage.LogDebug.addOrderPromotionCodeAction",
					"com.ibm.commerce.telesales.addOrderPromotionCode"), null);
		    UIImplPlugin.log(status);
		}

		// The action is looked up by id in the factory and cast. A registered action of another
		// type would throw ClassCastException.
		AddPromotionCodeAction addPromotionAction = (AddPromotionCodeAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.addPromotionCodeAction");
		addPromotionAction.addPromotionCodeToOrder();
	}

    //whenever this action is invoked confirmation dialog is asked for deletion of promotion code
	protected void removePromotionCode() {
		// log debug message
		if (UIImplPlugin.DEBUG_LOGGING) {
		    IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
			    IStatus.OK, UIImplPlugin.format(
					    "OrderPromotionsPage.LogDebug.removeOrderPromotionCodeAction",
							    "com.ibm.commerce.telesales.removeOrderPromotionCode"),
			    null);
		    UIImplPlugin.log(status);
		}

		String title = Resources.getString("OrderPromotionsPage.confirmDeleteModifiedPromotionCodeText");
		String message = Resources.format(
				"OrderPromotionsPage.confirmDeleteModifiedPromotionCodeMessage", new String[] {(String)getWidgetManagerInputProperties().getData(INPUT_PROP_PROMOTION_CODE)});

		// The code is removed only if the user confirms. Answering no leaves the order untouched.
		boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
		
		if (result) {

			RemovePromotionCodeAction removePromotionAction = (RemovePromotionCodeAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.removePromotionCodeAction");
			removePromotionAction.removePromotionCodeFromOrder();
		}
	}
    
	// cached Order class used for the editor input adapter lookup
	static Class orderClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
	 * inside a conditional expression without a try block. The original message is kept.
	 */
	static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
}
