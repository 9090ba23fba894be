package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * OrderGeneralConfigurablePage is the class definition for the OrderBy page of the Order editor.
 */
public class OrderGeneralConfigurablePage extends TelesalesConfigurableOrderPage {

    /**
     * Managed composite ID of the page.
     */
    public static final String MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderGeneralPageManagedComposite";

    /**
     * Button bar managed composite ID of the page.
     */
    public static final String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderButtonBarManagedComposite";

    /**
     * Property ID for sales container model object.
     */
    protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";

    /**
     * Property ID for editor input.
     */
    protected static final String INPUT_PROP_EDITOR_INPUT = "editorInput";

    /**
     * Property ID for part control.
     */
    protected static final String INPUT_PROP_PART_CONTROL = "partControl";

    /**
     * Editor page id for this page.
     */
    private static final String EDITOR_PAGE_ID = "ordergeneralpage";

    /**
     * Cached Order class used as the adapter type, looked up on first use.
     */
    static Class orderClass;

    /**
     * Create the content of the page.
     * 
     * @param parent the parent composite of the page content.
     * 
     * @return the page content composite.
     */

    protected Control createPageContent(Composite parent) {
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
        // Asks the editor input to adapt to Order; this can return null when the input does not
        // represent an order.
        Order order = (Order) getEditorInput().getAdapter(
                orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
        if (order != null) {
            inputProperties.setData(INPUT_PROP_SALES_CONTAINER, order);
        } else {
            // When there is no order, an empty Order model object is supplied so the widget
            // managers always find a sales container.
            inputProperties.setData(INPUT_PROP_SALES_CONTAINER, TelesalesModelObjectFactory
                    .createModelObject("com.ibm.commerce.telesales.model.Order"));
        }
        // All input properties are set before super.createPageContent, which builds the managed
        // composites that read them.
        inputProperties.setData(INPUT_PROP_PART_CONTROL, getPartControl());
        inputProperties.setData(INPUT_PROP_EDITOR_INPUT, getEditorInput());

        return super.createPageContent(parent);
    }

    /**
     * @see TelesalesEditorPage#getHelpContextId()
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.editor_page_order_orderby";
    }

    /**
     * @see TelesalesEditorPage#getHelpResource()
     */
    public String getHelpResource() {
        return Resources.getString("OrderByPage.href");
    }

    /**
     * @see TelesalesEditorPage#getTitle()
     */
    public String getTitle() {
        return Resources.getString("OrderByPage.title");
    }

    /**
     * Refresh the page content and button bar when an order is available.
     */
    public void refresh() {
        Order order = (Order) getEditorInput().getAdapter(
                orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
        // Nothing is refreshed while the editor input has no order. Each composite may still be
        // null if the content has not been created yet.
        if (order != null) {
            if (getPageContentManagedComposite() != null)
                getPageContentManagedComposite().refresh();
            if (getButtonBarManagedComposite() != null)
                getButtonBarManagedComposite().refresh();
            validateFocus();
        }
    }

    /**
     * Return the managed composite ID for the button bar of this page.
     * 
     * @return button bar managed composite ID
     */
    protected String getButtonBarManagedCompositeId() {
        return ORDER_BUTTON_BAR_COMPOSITE_ID;
    }

    /**
     * @see TelesalesConfigurableOrderPage#getPageContentManagedCompositeId()
     */

    protected String getPageContentManagedCompositeId() {
        return MANAGED_COMPOSITE_ID;

    }

    /**
     * Return the identifier of this editor page.
     * 
     * @return the editor page identifier
     */
    public String getPageIdentifier() {
        return EDITOR_PAGE_ID;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing model class fails as an
     * Error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
