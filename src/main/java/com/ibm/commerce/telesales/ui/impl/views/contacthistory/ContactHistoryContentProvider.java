/*
 * Supplies the contact-history entries for a viewer whose input is the model root, and keeps them
 * in step with model events. When the active customer changes, the first visit loads that
 * customer's stored comments and non-pending orders into the customer's comment list. Each order
 * becomes a CustomerComment marked as an "orders" transaction summary, with its container id as
 * the entry id. getElements returns whatever the customer's display setting picks from that list.
 * inputChanged must run first, because it stores viewer_ and registers the listener that
 * modelChanged depends on.
 */
package com.ibm.commerce.telesales.ui.impl.views.contacthistory;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.ModelRoot;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * This is a content provider for ContactHistoryView.
 */
public class ContactHistoryContentProvider
	implements IStructuredContentProvider, IModelListener
{
    public static final String	COPYRIGHT					= "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Static, so the value is shared by every instance; getLineSeparator reads it from the system
     * property on first use.
     */
    private static String		lineSeparator				= null;

    /**
     * Stays null when the no-argument constructor is used, so customerChanged checks it before
     * asking the view to rename itself.
     */
    private ContactHistoryView	contactHistoryView_			= null;

    /**
     * The customer whose history is shown; customerChanged and orderOpened both reassign it.
     */
    protected Customer			customer_					= null;

    // the telesales model
    private ModelRoot			root_;

    // the viewer
    protected ContentViewer		viewer_						= null;


    /**
     * Creates a ContactHistoryContentProvider object.
     */
    public ContactHistoryContentProvider() {
    }


    /**
     * Creates a ContactHistoryContentProvider object.
     * 
     * @param contactHistoryView
     *        the contact history view.
     */
    public ContactHistoryContentProvider(ContactHistoryView contactHistoryView) {
        contactHistoryView_ = contactHistoryView;
    }


    /**
     * Called when the customer has changed.
     */
    private void customerChanged() {
        // get the customer from the model manager
        Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
        // The early return happens only when the active customer is unchanged and is either null
        // or a regular customer. The same anonymous customer falls through, so the viewer is
        // refreshed and the part name is updated again.
        if (customer == customer_) {
            if (null == customer_
                || (!customer_.isNewAnonymousCustomer() && !customer_.isAnonymousCustomer())) {
                return;
            }
        }

        customer_ = customer;

        // if the customer has changed.
        if (customer_ != null && !customer_.isNewAnonymousCustomer() && !customer_.isAnonymousCustomer()) {
            ModelObjectList contactHistory_ = customer_.getComments();
            // A null comment list means this customer was never loaded. Attaching an empty list
            // first makes the load happen once per customer, and gives both fetch methods a list
            // to add into.
            if (contactHistory_ == null) {
                contactHistory_ = new ModelObjectList();
                customer_.setComments(contactHistory_);
                getCustomerComment();
                getOrderSummary();
            }
        }

        // Needs viewer_, so this fails if called before inputChanged has stored the viewer.
        viewer_.refresh();

        // Notifies the view about the name change
        //
        if (null != contactHistoryView_) {
            contactHistoryView_.updatePartName();
        }
    }


    /**
     * Disposes this content provider.
     */
    public void dispose() {
    }


    /**
     * Retrieves the customer comment.
     */
    protected void getCustomerComment() {
        try {
            // Notification is suspended so that each added comment does not fire a model event
            // back into modelChanged. The finally block resumes it even when the request fails.
            // This uses the active customer, which customerChanged has just copied into customer_.
            TelesalesModelManager.getInstance().getActiveCustomer().suspendListenerNotification();
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
                "com.ibm.commerce.telesales.getCustomerComment", getCustomerCommentParameters(), true); //$NON-NLS-1$
            // handleErrors sees the status before its data is read. Any exception is logged below,
            // and whatever comments were already added stay in the list.
            TelesalesJobScheduler.handleErrors(status);
            // The request data is expected to be a GenericGet; any other type raises a
            // ClassCastException, which is caught and logged.
            Object[] customerComments = ((GenericGet) status.getData()).getGetData();
            if (customerComments != null && customerComments.length > 0) {
                for (int i = 0; i < customerComments.length; i++) {
                    CustomerComment entry = (CustomerComment) customerComments[i];
                    customer_.getComments().addData(entry);
                }
            }
        }
        catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        }
        catch (Exception e) {
            UIImplPlugin.log(e);
        }
        finally{
        	 TelesalesModelManager.getInstance().getActiveCustomer().resumeListenerNotification();
        }

    }


    /**
     * Returns the parameters for the get customer comment command.
     * 
     * @return the parameters for this command.
     */
    protected TelesalesProperties getCustomerCommentParameters() {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$

        parms.put("customer", customer_); //$NON-NLS-1$

        FindCriteria criteria = new FindCriteria();
        criteria.setCaseSensitive(true);
        // Comments are found by an exact, case-sensitive match of the customer's member id.
        String fieldEntry = customer_.getMemberId();
        String fieldName = "customerId"; //$NON-NLS-1$
        criteria.addElement(fieldName, fieldEntry);

        parms.put("find.criteria", criteria); //$NON-NLS-1$
        return parms;
    }


    /**
     * @see IStructuredContentProvider#getElements(java.lang.Object)
     */
    public Object[] getElements(Object inputElement) {
        // With no customer the view shows nothing. Otherwise the display setting filters the full
        // comment list, which includes order summaries.
        return customer_ == null
                                ? new Object[0]
                                : customer_.getContactHistoryDisplaySetting().getDisplayedObjects(
                                    customer_.getComments());
    }


    /**
     * Retrieves the line separator.
     * 
     * @return the line separator for this OS.
     */
    private String getLineSeparator() {
        if (lineSeparator == null) {
            lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$
        }

        return lineSeparator;
    }


    /**
     * Returns display text for the specified order..
     * 
     * @param order
     *        the order.
     * 
     * @return the string representing the order.
     */
    protected String getOrderDescription(Order order) {
        // Builds three lines: order number, status label, and total amount. Each label comes from
        // the resource bundle.
        StringBuffer s = new StringBuffer();
        s.append(Resources.getString("ContactHistoryView.ordernumber")); //$NON-NLS-1$
        s.append(order.getContainerId());
        s.append(getLineSeparator());
        s.append(Resources.getString("ContactHistoryView.orderstatus")); //$NON-NLS-1$
        s.append(order.getStatusLabel());
        s.append(getLineSeparator());
        s.append(Resources.getString("ContactHistoryView.totalamount")); //$NON-NLS-1$

        String currencyCode = order.getCurrencyCode();
        // An order with no currency code is formatted in the preferred currency from the model
        // manager.
        if (currencyCode == null || currencyCode.length() == 0) {
            // try the preferred currency for this market
            currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
        }
        String total = order.getTotalAmount();
        if (total != null) {
            // The total string is parsed as a BigDecimal before formatting, so a non-numeric total
            // throws NumberFormatException. Here that reaches the caller's catch in
            // getOrderSummary.
            total = Globalization.formatCurrency(currencyCode, new BigDecimal(total));
        }
        s.append(total);

        return s.toString();
    }


    /**
     * Retrieves the order summary.
     */
    protected void getOrderSummary() {
        try {
            TelesalesRequestStatus status;
            status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", //$NON-NLS-1$
                getOrderSummaryParameters(), true);
            TelesalesJobScheduler.handleErrors(status);
            Object[] orders = ((GenericGet) status.getData()).getGetData();
            if (orders != null && orders.length > 0) {
                try {
                    // Unlike getCustomerComment, listeners are suspended only after the request
                    // returns, and only if there are orders to add.
                    TelesalesModelManager.getInstance().getActiveCustomer().suspendListenerNotification();
                    for (int i = 0; i < orders.length; i++) {
                        Order order = (Order) orders[i];
                        // Orders with status "P" are skipped, the same rule that orderOpened and
                        // orderUpdated apply.
                        if (!"P".equals(order.getStatus())) { //$NON-NLS-1$
                            CustomerComment entry = (CustomerComment) TelesalesModelObjectFactory
                                .createModelObject("com.ibm.commerce.telesales.model.CustomerComment"); //$NON-NLS-1$

                            updateCustomerCommentFromOrder(entry, order);
                            customer_.getComments().addData(entry);
                        }
                    }
                }
                finally {
                	TelesalesModelManager.getInstance().getActiveCustomer().resumeListenerNotification();
                }
            }

        }
        catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        }
        catch (Exception e) {
            UIImplPlugin.log(e);
        }

    }


    /**
     * Returns the parameters for the find order command.
     * 
     * @return the parameters for this command.
     */
    protected TelesalesProperties getOrderSummaryParameters() {
        TelesalesProperties parms = new TelesalesProperties();
        // The order search runs as the current operator in the active store.
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$

        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$

        FindCriteria criteria = new FindCriteria();
        criteria.setCaseSensitive(true);

        String fieldEntry = "false"; //$NON-NLS-1$
        String fieldName = "GetDetails"; //$NON-NLS-1$
        // "GetDetails" set to "false" asks for order summaries only. The orders are matched by the
        // customer's logon id.
        criteria.addElement(fieldName, fieldEntry);

        fieldEntry = customer_.getUsername();
        fieldName = "LogonId"; //$NON-NLS-1$
        criteria.addElement(fieldName, fieldEntry);

        parms.put("find.criteria", criteria); //$NON-NLS-1$
        return parms;
    }


    /**
     * Notifies this content provider that the given viewer's input has been
     * switched to a different element.
     *
     * @param viewer
     *        the viewer.
     * @param oldInput
     *        the old input element, or <code>null</code> if the viewer
     *        did not previously have an input
     * @param newInput
     *        the new input element, or <code>null</code> if the viewer
     *        does not have an input
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Stored before anything else, because customerChanged below refreshes through viewer_.
        viewer_ = (ContentViewer) viewer;

        // remove old listeners
        if (null != root_) {
            // Detaches from the previous root so that it no longer sends events to this provider.
            root_.removeModelListener(this);

            // make garbage collection possible
            root_ = null;
        }

        // Any other input, such as the null the view sets on dispose, leaves the provider
        // unregistered and customer_ unchanged.
        if (newInput instanceof ModelRoot) {
            root_ = (ModelRoot) newInput;
            root_.addModelListener(this);

            customerChanged();
        }
    }


    /**
     * Receives notification of a change in the model.
     * 
     * @param event
     *        the MOChangedEvent.
     */
    public void modelChanged(ModelObjectChangedEvent event) {

        // The branches are tested in order and the first match wins. For example, a "status" event
        // whose parent is a CustomerComment enters the status branch, which ignores non-Order
        // parents, so that comment is neither refreshed nor selected.
        if (event.getPropertyName() != null) {
            if (event.getPropertyName().equalsIgnoreCase("activeCustomer")) { //$NON-NLS-1$
                // reload the comments and order summary for the new customer
                customerChanged();
            }
            else if (event.getPropertyName().startsWith("openSalesContainers")) { //$NON-NLS-1$
                // Prefix match, so any property name that starts with "openSalesContainers" counts
                // as an order being opened.
                if (event.getNewData() != null && event.getNewData() instanceof Order) {
                    orderOpened((Order) event.getNewData());
                }
            }
            else if (event.getPropertyName().equalsIgnoreCase("totalAmount")) { //$NON-NLS-1$
                if (event.getParentModelObject() != null && event.getParentModelObject() instanceof Order) {
                    orderUpdated((Order) event.getParentModelObject());
                }
            }
            else if (event.getPropertyName().equalsIgnoreCase("status")) { //$NON-NLS-1$
                if (event.getParentModelObject() != null && event.getParentModelObject() instanceof Order) {
                    orderUpdated((Order) event.getParentModelObject());
                }
            }
            else if (event.getParentModelObject() instanceof CustomerComment) {
                viewer_.refresh();
                viewer_.setSelection(new StructuredSelection(event.getParentModelObject()));
            }
            else if (event.getPropertyName().startsWith("comments")) { //$NON-NLS-1$
                // An old value of null means a comment was added, so it is selected. A new value
                // of null means one was removed, so the selection is cleared. When both are
                // non-null, nothing happens.
                if (event.getOldData() == null) {
                    viewer_.refresh();
                    viewer_.setSelection(new StructuredSelection(event.getNewData()));
                }
                else if (event.getNewData() == null) {
                    viewer_.refresh();
                    viewer_.setSelection(new StructuredSelection());
                }
            }
            else if (event.getPropertyName().equalsIgnoreCase("sortAscendingly")) { //$NON-NLS-1$
                viewer_.refresh();
                viewer_.setSelection(new StructuredSelection());
            }
            else if (event.getPropertyName().equalsIgnoreCase("contactHistoryDisplaySetting")) { //$NON-NLS-1$
                viewer_.refresh();
                viewer_.setSelection(new StructuredSelection());
            }
        }
        else if (event.getParentModelObject() instanceof Order) {
            orderOpened((Order) event.getParentModelObject());
        }
    }


    /**
     * Called when an order as opened.
     * 
     * @param order
     *        the opened Order.
     */
    private void orderOpened(Order order) {
        // Orders that are null, belong to anonymous customers, or have status "P" are ignored.
        if (order == null || order.getOrderingCustomer().isAnonymousCustomer()
                || order.getOrderingCustomer().isNewAnonymousCustomer() || "P".equals(order.getStatus())) { //$NON-NLS-1$
            return;
        }
        // The shown customer switches to the order's customer. The part name is not updated here.
        customer_ = order.getOrderingCustomer();
        // An entry is added only when that customer's comment list is already loaded. Otherwise
        // the later full load in customerChanged picks the order up.
        if (customer_.getComments() != null) {
            for (int i = 0; i < customer_.getComments().size(); i++) {
                CustomerComment comment = (CustomerComment) customer_.getComments().getData(i);
                // An existing "orders" summary whose id equals the order's container id means the
                // order is already listed, so nothing is added.
                if (comment.isTransactionSummary()
                        && comment.getTransactionSummaryType().equalsIgnoreCase("orders") //$NON-NLS-1$
						&&  comment.getId().equals(order.getContainerId())) 
                {
                    return;
                      // No need to add the existing customer comment for this order
                }
            }

            // Create an entry for this order
            CustomerComment entry = (CustomerComment) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.CustomerComment"); //$NON-NLS-1$
            updateCustomerCommentFromOrder(entry, order);
            customer_.getComments().addData(entry);
            viewer_.refresh();
        }

    }


    /**
     * Called when an order is updated.
     * 
     * @param order
     *        the Order updated.
     */
    private void orderUpdated(Order order) {
        // Status is checked first, so a change to a pending order never touches the list.
        if ("P".equals(order.getStatus())) { //$NON-NLS-1$
            return; // we don't care about pending orders
        }

        // Searches customer_'s list, not the list of the order's customer. If the order belongs to
        // someone else, no entry matches and nothing changes.
        if (customer_.getComments() != null) {
            for (int i = 0; i < customer_.getComments().size(); i++) {
                CustomerComment comment = (CustomerComment) customer_.getComments().getData(i);
                if (comment.isTransactionSummary()
                        && comment.getTransactionSummaryType().equalsIgnoreCase("orders") //$NON-NLS-1$
						&& comment.getId().equals(order.getContainerId())) 
                {

                    // A scratch comment reuses the order formatting. Only its description and date
                    // are copied, so the existing entry keeps its identity and position.
                    CustomerComment c = (CustomerComment)TelesalesModelObjectFactory
                            					.createModelObject("com.ibm.commerce.telesales.model.CustomerComment"); //$NON-NLS-1$
                    updateCustomerCommentFromOrder(c, order);  //Sync the comment with the updated order 
                    comment.setDescription(c.getDescription());
                    comment.setDateCreated(c.getDateCreated());
                    // The selection is saved and restored so that refreshing for a changed order
                    // does not clear what the user selected. The loop keeps going, so every
                    // matching entry is updated.
                    ISelection selection = viewer_.getSelection();
                    viewer_.refresh();
                    viewer_.setSelection(selection);
                }
            }
        }
    }


    protected void updateCustomerCommentFromOrder(CustomerComment entry, Order order) {
    	entry.setDescription(getOrderDescription(order));
        String date = null;
        // The placed date is preferred. For example, an order with an empty placed date but a
        // last-modified timestamp is dated by that timestamp.
        if(order.getDatePlaced()!=null && order.getDatePlaced().length() > 0 ){
        	date = order.getDatePlaced();
        }else{
        	date = order.getDateTimeLastModified();
        }
        // When neither date is present the entry has no date, and the label provider shows a blank
        // in its place.
        if(date != null && date.length() > 0)
        	entry.setDateCreated(Globalization.parseISODateTime(date));
        else 
        	entry.setDateCreated(null);
        // The container id and the "orders" type are what orderOpened and orderUpdated later use
        // to find this entry again.
        entry.setId(order.getContainerId());
        entry.setTransactionSummaryType("orders"); //$NON-NLS-1$
        }

}
