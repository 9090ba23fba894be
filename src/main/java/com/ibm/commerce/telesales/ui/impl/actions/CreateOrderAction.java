package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class is the action to create an order. This action will create a new
 * editor with the appropriate context.
 */
public class CreateOrderAction extends BaseOrderAction implements IModelListener {

    /**
     * Default Sales Center Business Channel Name - name of the special Sales
     * Center BCN that is used if no other BCN is specified.
     */
    public static final String DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME = "Telesales"; //$NON-NLS-1$

    /*
     * Variable to hold the on going order 
     */
    private Order order_ = null;

    /*
     * Variable to hold the on going business channel ID
     */
    private String businessChannelId_ = null;

    /**
     * Registers itself as a listener on the model root so enablement tracks store and customer
     * changes; the listener is never removed in this class.
     */
    public CreateOrderAction() {
        super();
        ImageDescriptor createOrderImage = TelesalesImages
                .getImageDescriptor("_IMG_ELC_CREATE_ORDER");
        ImageDescriptor createOrderImageDisabled = TelesalesImages
                .getImageDescriptor("_IMG_DLC_CREATE_ORDER");
        setImageDescriptor(createOrderImage);
        setDisabledImageDescriptor(createOrderImageDisabled);

        setText(Resources.getString("OrderActionGroup.CreateOrder.text"));
        setToolTipText(Resources
                .getString("OrderActionGroup.CreateOrder.toolTipText"));
        setDescription(Resources
                .getString("OrderActionGroup.CreateOrder.description"));

        // A system property named after the help id can override the help context; without one the
        // help id itself is used.
        WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(),
                getHelpId()));
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(
            this);
        // Computes the initial enabled state, since no model event may arrive before the action is
        // first shown.
        updateEnablement();

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.ui.impl.actions.BaseOrderAction#updateEnablement()
     */
    protected void updateEnablement() {
        // Enabled only with an active store, and then only when there is no active customer or the
        // active customer is not a new anonymous one.
        boolean enable = false;
        if (TelesalesModelManager.getInstance().getActiveStore() != null) {
            enable = true;

            Customer activeCustomer = TelesalesModelManager.getInstance()
                    .getActiveCustomer();
            if (activeCustomer != null) {
                enable = ! activeCustomer.isNewAnonymousCustomer();
            }
        }
        setEnabled(enable);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce
     * .telesales.model.ModelObjectChangedEvent)
     */
    public void modelChanged(ModelObjectChangedEvent event) {
        updateEnablement();
    }

    public String getHelpId() {
        return "com.ibm.commerce.telesales.ui.action_create_order";
    }

    public void setOrder(Order order) {
    	order_ = order;
    }

    public void setBusinessChannelId(String businessChannelId) {
    	businessChannelId_ = businessChannelId;
    }
    
    /**
     * An order set through setOrder takes priority and is used once; afterwards the action falls
     * back to the active customer.
     */
    public void run() {
    	if (order_ != null) {
    		createOrder(order_.getOrderingCustomer(), order_);
    		order_ = null;
    	} else {
	        Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
	        // With no active customer the work goes to the anonymous-order action, and nothing
	        // happens if that action is not registered.
	        if (customer == null) {
		        // no active customer, so create an anonymous order
	        	IAction createOrderAction = TelesalesActionFactory
	                    .getAction("com.ibm.commerce.telesales.action.CreateAnonymousOrderAction");
	        	if (createOrderAction != null) {
		        	createOrderAction.run();
		        }
	        } else if (!customer.isNewAnonymousCustomer()) {
		        // Anonymous customers get a local order opened directly; other customers go
		        // through the server create-order request.
		        if (customer.isAnonymousCustomer()) {
		        	Order order = createNewAnonymousOrder(customer);
		        	TelesalesOrder teleOrder = new TelesalesOrder(order);
		            TelesalesEditorFactory.openOrderEditor(teleOrder);
		        } else {
		        	createNewOrder(customer);
		        }
		     }
    	}
    }
    
    /**
     * Creates a new order for the given customer and opens it in an order
     * editor.
     */
    public void createNewOrder(Customer customer) {
        Order order = (Order) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Order");
        // go create the order
        order.setOrderingCustomer(customer);
        createOrder(customer, order);
    }

    /**
     * Creates a new local order for the given anonymous customer, registers it
     * as an open and active sales container and returns it.
     */
    public Order createNewAnonymousOrder(Customer customer) {
		// need to increase the order counter to ensure the editor title
		// for the order is unique
		TelesalesUIPlugin.increaseOrderCounter();
		// The counter is increased before the title is built, so each new anonymous order gets a
		// distinct editor title.
		Order order = (Order) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Order");

		// need to create the order title from the order counter
		order.setContainerId(Resources.format("CreateOrderAction.newOrder", Integer.toString(TelesalesUIPlugin.getOrderCounter())));
		order.setOrderingCustomer(customer);
		order.setEditorMode("createMode");

		// add to open sales containers now
		TelesalesModelManager.getInstance().addOpenSalesContainer(order, order.getOrderingCustomer());
		TelesalesModelManager.getInstance().setActiveSalesContainer(order);

		if (UIImplPlugin.DEBUG_LOGGING) {
			String logText = UIImplPlugin.format(
					"CreateOrderAction.LogDebug.addOpenSalesContainer",
					order.toString());
			UIImplPlugin
					.log(new Status(
							IStatus.OK,
							UIImplPlugin.getUniqueIdentifier(),
							IStatus.OK,
							logText,
							null));
		}
		return(order);
	}

    /**
     * Create the order using the identified customer 
     * and order. Also open a new order editor using the
     * order created.
     * 
     * @param customer
     * @param order
     */
    protected void createOrder(Customer customer, Order order) {
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus status = new Status(
                    IStatus.OK,
                    UIImplPlugin.getUniqueIdentifier(),
                    IStatus.OK,
                    UIImplPlugin
                            .format(
                                "CreateOrderAction.LogDebug.createOrderFromQuoteAction",
                                "com.ibm.commerce.telesales.createOrder"), null);
            UIImplPlugin.log(status);
        }

        // Builds the request from the order passed in; this also clears any business channel id
        // set through setBusinessChannelId.
        TelesalesProperties parms = getCreateOrderParameters(order);
        
        TelesalesRequestStatus status = null;
        try {
            status = TelesalesJobScheduler.getInstance().run(
                    "com.ibm.commerce.telesales.createOrder", parms, true);
            TelesalesJobScheduler.handleErrors(status);
            // Only a successful status with data opens an editor; on failure or exception the
            // method still reaches postCreateOrderAction.
            if (status.isOK()) {
                order = (Order) status.getData();
                if (order != null) {
                	// With pagination on, order-level details are fetched again; if that lookup
                	// fails the created order is kept.
                	if (isPaginationEnabled()) {
                    	order = getOrderLevelDetails(order);
                    }
                    // For a guest customer the server result carries the member id, so the local
                    // customer takes it over and stops being anonymous.
                    if (order.getOrderingCustomer().isGuestCustomer()) {
                    	// take over the member id of the guest customer the
                    	// order was created for
                    	customer.setMemberId(order.getOrderingCustomer().getMemberId());
                    	customer.setAnonymousCustomer(false);
                    	TelesalesModelManager.getInstance().setActiveSalesContainer(order);
                    }
                    // The local customer object replaces the ordering customer on the returned
                    // order, so editors share the model customer.
                    order.setOrderingCustomer(customer);
                    order.setEditorMode("createMode");

                    TelesalesModelManager.getInstance().addOpenSalesContainer(
                            order, customer);
                    TelesalesOrder telesalesOrder = new TelesalesOrder(order);
                    TelesalesEditorFactory.openOrderEditor(telesalesOrder);
                    if (UIImplPlugin.DEBUG_LOGGING) {
                        String logText = UIImplPlugin
                                .format(
                                    "CreateOrderAction.LogDebug.addOpenSalesContainer",
                                    order.toString());
                        UIImplPlugin
                                .log(new Status(
                                    IStatus.OK,
                                    UIImplPlugin.getUniqueIdentifier(),
                                    IStatus.OK,
                                    logText,
                                    null));
                    }
                    TelesalesUIPlugin
                            .selectAndReveal(
                                telesalesOrder,
                                TelesalesUIPlugin
                                        .getActiveWorkbenchWindow());
                }
            }
        } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        } catch (Exception e) {
            UIImplPlugin.log(e);
        }
		// Called in every case, including failure; status can be null if the scheduler threw, and
		// order is the original when nothing came back.
		postCreateOrderAction(order, status);
    }

    /**
     * Hook for subclasses run after each create attempt; order and status may describe a failed
     * request.
     */
    protected void postCreateOrderAction(Order order, TelesalesRequestStatus status) {
    	// do nothing
    }
    
    /**
     * Build and Return TelesalesProperties that will be used to call the 
     * 'CreateOrder' command using the TelesalesJobScheduler. 
     * 
     * @param order The current order.
     * @return TelesalesProperties The request parameter set.
     */
    protected TelesalesProperties getCreateOrderParameters(Order order) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager
                .getInstance().getActiveOperator().getUID());
        parms.put("store", 
            order.getOrderingCustomer().getShoppingAtStore());
        parms.put("customer", order.getOrderingCustomer());
        parms.put("order", order);

        // Get the business channel ID (or, if none entered via UI, use the default)
        String channelId = (businessChannelId_ != null) ? businessChannelId_ : getDefaultBusinessChannelId();
        
        // Add BCN ID to parameter object for command
        if (null != channelId && ! channelId.equalsIgnoreCase("")) { //$NON-NLS-1$
            parms.put("businessChannelId", channelId);
        }
        // Clearing here means a later create without a new setBusinessChannelId uses the default
        // channel again.
        businessChannelId_ = null;

        //
        // Add a 'pagination' flag TelesalesProperties
        // 
        parms.put("PaginationEnabled", isPaginationEnabled());
        return parms;
    }
    
    /**
     * Return the name of the special Sales Center business channel. This channel
     * becomes the default if no channel name is specified in the preferences,
     * or the one that is is not found among the store's business channels. 
     * 
     * @return String
     */
    public String getDefaultSalesCenterBusinessChannelName() {
        return DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME;
    }
    
    /**
     * Return Business channel ID for assignment to a new Order, taken from the
     * active store's business channels as follows (preference order shown): 
     * 
     * 1)   Take the BCN name from the preference and, if a channel's display
     *      name matches it (ignoring case), return that channel's ID.
     * 2)   Go look for the special Sales Center BCN and return if found.
     * 3)   Pick the first one from the list of the store's BCNs.
     * 
     * @return String The BCN ID to be used, or null if the store has no
     *         business channels
     */
    public String getDefaultBusinessChannelId() {
        // Returns null when the store has no business channels (a null or empty array).
        String channelId = null;
        
        // Get the active store's business channels
        BusinessChannel[] businessChannels = TelesalesModelManager.getInstance().getActiveStore().getBusinessChannels();
        if (null != businessChannels && businessChannels.length > 0) {
        	boolean channelSet = false;
            String businessChannelName = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_ORDER_BCN);
            // A blank preference skips name matching and goes straight to the Sales Center channel
            // lookup.
            if ((null != businessChannelName) && (businessChannelName.trim().length() > 0)) {
                for (int i = 0; i < businessChannels.length; ++ i) {
                    //
                    // Match by display name
                    //
                    if (businessChannels[i].getDisplayName().equalsIgnoreCase(businessChannelName)) {
                        channelId = businessChannels[i].getChannelId();
                        channelSet = true;
                        break;
                    }
                }
            }
            
            //
            // Look for our special Sales Center business channel.
            //
            if (! channelSet) {
               for (int i = 0; i < businessChannels.length; ++ i) {
	               String bcnName = businessChannels[i].getChannelName();
	               // Example: a channel named "telesales" matches the default name "Telesales"
	               // because the comparison ignores case.
	               if (bcnName != null && bcnName.equalsIgnoreCase(getDefaultSalesCenterBusinessChannelName())) {
	                   channelId = businessChannels[i].getChannelId();
	                   channelSet = true;
	                   break;
	               }
	            }
            }

            //
            // Fall back to the first channel.
            //
            if (! channelSet) {
               // Reached only when neither the preference nor the Sales Center name matched.
               channelId = businessChannels[0].getChannelId();
            }
        }
        
        return channelId;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.ui.impl.actions.BaseOrderAction#getOrderLevelDetails(com.ibm.commerce.telesales.model.Order)
     */
    protected Order getOrderLevelDetails(Order order) {
        // Returns the order passed in when the find request fails, returns no data or returns an
        // empty list.
        TelesalesProperties parms = getFindOrderParameters(order);
        try {
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", parms, true);
            TelesalesJobScheduler.handleErrors(status);
            if (status != null && status.isOK()) {
                GenericGet get = (GenericGet) status.getData();
                Object[] orders = get.getGetData();
                if (orders != null && orders.length > 0) {
                	// Only the first result is used; the lookup is by one order number.
                	order = (Order)orders[0];
                }
            }
        } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        } catch (Exception e) {
            UIImplPlugin.log(e);
        }
        return(order);
    }

    /**
     * Build the parameters for the find order request that retrieves the
     * order level details of the given order.
     */
    private TelesalesProperties getFindOrderParameters(Order order) {
        // Requests order-level details without line items, so the refreshed order comes back
        // without its items.
        FindCriteria criteria = new FindCriteria();
        criteria.setCaseSensitive(false);
        //
        // Create command data
        //
        TelesalesProperties parms = new TelesalesProperties();

        //
        // Create get details criteria element
        //
        criteria.addElement("GetDetails", "true");

        //
        // Create get order level details criteria element 
        //
        criteria.addElement("GetOrderLevelDetails","true");

        //
        // Create get order line item details criteria element 
        //
        criteria.addElement("GetOrderItems","false");
        
        //
        // Add order id to criteria
        //
        criteria.addElement("OrderNumber",
            order.getContainerId());
        parms.put("username", TelesalesModelManager
            .getInstance().getActiveOperator().getUID());
        parms.put("store",
            TelesalesModelManager.getInstance().getActiveStore());
        parms.put("customer",
            order.getOrderingCustomer());
        parms.put("salesContainer", order);
        // set refresh flag
        parms.put("refresh", "true");
        
        //
        // Add resulting criteria to parms
        //
        parms.put("find.criteria", criteria);
        return parms;
    }
}
