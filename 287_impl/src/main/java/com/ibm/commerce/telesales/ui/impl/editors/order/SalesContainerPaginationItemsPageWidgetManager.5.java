package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.actions.FindPriceListAction;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import org.eclipse.swt.widgets.Combo;

/**
 * Manages the items page of an order or quote editor: the ship mode and ship-to combos, shipping
 * instructions and carriers, price overrides and the page grand total.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {
    /** the id of the ship mode previous selected */
    protected String prevShipModeId_ = null;

    /** the default selection which is the 1st element on the shipMode combo */
    protected String defaultShipModeDescription_ = null;
    /**
     * The nickname of the shipping destination for lineItem
     */
    private String newShippingDestinationNickname_ = null;
    /**
     * Nickname of the line's ship-to address when the contract address combo was last filled;
     * empty when the line had no address.
     */
    private String prevShipToSelected_ = "";
    /**
     * Customer shipping address nicknames seen on the previous call. This stays null until the
     * first existing non-guest contract line is shown, so that first call never triggers a
     * refresh.
     */
    private HashSet customerShippingAddressNicknames_ = null;
    /**
     * These flags are set once a dialog changed a container-level instruction or carrier. Nothing
     * in this class clears them.
     */
    private boolean shipInstrChanged_ = false;
    private boolean shipCarrierChanged_ = false;
    
    private BigDecimal calculateGrandTotal()
   	{	
   		// container extended price minus the applied items, plus the extended prices of the cached page lines
       	BigDecimal grandTotal = new BigDecimal(0.0);
       	// Example: a container extended price of 100 and one item with applied quantity 2 at unit
       	// price 10 gives 80. Cached page lines of 30 and 15 bring the total to 125.
       	BigDecimal totalItemsExtendedPrice = new BigDecimal(getSalesContainer().getExtendedPrice());
       	
       	// With no container items the total starts at zero, so the container extended price is
       	// ignored.
       	if(getSalesContainer().getItems().length > 0)
       	{
       		Line[] appliedLines = getSalesContainer().getItems();
       		for ( int k = 0; k < appliedLines.length; k++)
       		{
       			String appliedPrice = computeTotalItemPrice( appliedLines[k].getAppliedQuantity(),
       					new BigDecimal(appliedLines[k].getUnitPrice()));
       			totalItemsExtendedPrice = totalItemsExtendedPrice.subtract(new BigDecimal(appliedPrice));
       		}
       		
       		//set grand total
       		grandTotal = totalItemsExtendedPrice;
       	}
			
       	ModelObjectList pageLineItems = getLocalCachedLines();
       	if(pageLineItems != null && !pageLineItems.isEmpty())
		{		
       		//accumulate all line item extended price
	       	for ( int i = 0; i < pageLineItems.size(); i++ )
	       	{
	       		Line line = (Line) pageLineItems.getData(i);
	       		if (line != null)
	       		{
	       			String totalPrice = line.getExtendedPrice();
	       			// A line without an extended price adds zero.
	       			BigDecimal decimalPrice = totalPrice != null ? new BigDecimal(totalPrice) : new BigDecimal(0.0);
	       			grandTotal = grandTotal.add(decimalPrice);
	       		}
	       	}
		}

       	return grandTotal;
   	}
    
    protected void populateShippingModeCell(Combo shipModeCombo, Line lineItem)
    {			
        setShippingModeId(shipModeCombo, lineItem.getShippingMode());
        if (lineItem != null)
        {
            // populate the ship mode available
            ShippingMode[] modes = getAvalilableShipMode(lineItem);
            if (modes != null)
                setShippingModes(shipModeCombo, modes, lineItem);    
        }
    }

    /**
     * Get available ship modes
     */
    private ShippingMode[] getAvalilableShipMode(Line lineItem)
    {
        // B2B guest orders and non-B2B orders offer every store ship mode; contract orders offer
        // only the line's contract modes. Null means there is no store or no contract shipping.
        ShippingMode[] modes = null;
        
        if (isB2BGuestOrderOrNonB2BOrder())
        {
        	Store store = TelesalesModelManager.getInstance().getActiveStore();
        	if (store != null)
        	    modes = store.getShippingModes();
        }
        else
        {
        	if (lineItem != null && lineItem.getContractShipping() != null)
        	{
        		ShippingMode[] contractShipModes = (ShippingMode[]) lineItem.getContractShipping().getAvailableShippingModes().toArray(new ShippingMode[0]);
        		modes = contractShipModes;
        	}
        }
        		        
        return modes;
    }

    /**
     * Set the current ship mode id
     */
    private void setShippingModeId(Combo shipModeCombo, String modeId)
    {
        // A null id selects the first entry, so the combo must hold at least one item.
        if (modeId == null)
        {
            // select the default one which is the first one.
            shipModeCombo.select(0);            
            String deafultModeId = ((ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(0))).getModeId();
            prevShipModeId_ = deafultModeId;
            return;
        }		

        // Ids match ignoring case. With no match, the selection and prevShipModeId_ stay as they
        // were.
        for(int i=0; i<shipModeCombo.getItemCount(); i++)
        {
            ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
            if (mode.getModeId().equalsIgnoreCase(modeId) )
            {
                shipModeCombo.select(i);
                prevShipModeId_ = modeId;
                break;
            }
        }
	    return;		
    }

    protected String getShippingModeCellText(Combo shipModeCombo, String modeId)
    {
        String modeDesc = null;
        // A null id or a combo with at most one entry yields null, leaving the cell without text.
        if (modeId == null || shipModeCombo.getItemCount() <= 1)
            return modeDesc; 
		        
        for(int i=0; i<shipModeCombo.getItemCount(); i++)
        {
            ShippingMode mode = (ShippingMode)shipModeCombo.getData(shipModeCombo.getItem(i));
            if (mode.getModeId().equalsIgnoreCase(modeId) )
            {
                modeDesc = mode.getDescription();
                break;
            }
        }
		        
		return modeDesc;
    }

    /**
     * Get mode description from the mode model
     */
    protected String getShipModeModelText(Line lineItem)
    {
        // Besides returning the description, this records defaultShipModeDescription_. A line
        // without a mode returns null but still records the first available mode as the default.
        String modeDesc = null;
		        
        if (lineItem != null)
        {
            ShippingMode[] modes = getAvalilableShipMode(lineItem);
			if (modes != null && modes.length > 0)
			{
				String modeId = lineItem.getShippingMode();
				if (modeId != null)
				{
					for (int i = 0; i < modes.length; i++)
					{
						if (modes[i].getModeId().equalsIgnoreCase(modeId))
						{
							modeDesc = modes[i].getDescription();
							defaultShipModeDescription_ = modeDesc;
							break;
						}
					}
				}			    
				else //mode id is null
				{
						//select the first
						defaultShipModeDescription_ = modes[0].getDescription();
				}
			}
        }
		        
        return modeDesc;
    }

    /**
     * Set the ship modes available
     * If the newModes do not contain the current mode, then reset to null
     */
    public void setShippingModes(Combo shipModeCombo, ShippingMode[] modes, Line line)
    {
        if (shipModeCombo == null)
            return;
        
        // The current id must be read before removeAll, since it comes from the combo's text and
        // data, which removeAll discards.
        String modeId = getShippingModeId(shipModeCombo, line);
        boolean foundShippingMode = false;
        
        shipModeCombo.removeAll();
        
        for (int i = 0; i < modes.length; i++)
        {
            shipModeCombo.add( modes[i].getDescription(),i );	
            if (i == 0) //set first ship mode as DEFAULT
            	defaultShipModeDescription_ = modes[i].getDescription();
    		
    		// Modes are stored under their description, so two modes with the same description
    		// leave only the later one reachable.
    		shipModeCombo.setData(modes[i].getDescription(), modes[i]);
            
            // This match is case-sensitive, unlike setShippingModeId. An id not in the new list
            // falls back to the first mode.
            if (modeId != null && modes[i].getModeId().equals(modeId))
                foundShippingMode = true;
        }
        
        if (!foundShippingMode)
            modeId = null;
        setShippingModeId(shipModeCombo, modeId);
    }

    /**
     * Get the current shipping mode selected
     */

    private ShippingMode getShippingMode(Line currentLine, String description)
    {
    	ShippingMode mode = null;
    	
    	ShippingMode[] modes = getAvalilableShipMode(currentLine);
    	if(modes != null)
    	{
	    	for (int i = 0 ; i < modes.length; i++)
	    	{
	    		mode = modes[i];
	    		if(mode.getDescription().equals(description))
	    		{
	    			mode = modes[i];
	    			break;
	    		}
	    	}
    	}
    	
    	return mode;
    }
    
    protected String getShippingModeId(Combo shipModeCombo, Line currentLine)
    {
    	// An empty combo text falls back to the default description, so an unselected combo
    	// resolves to the first mode.
    	String shipModeText = shipModeCombo.getText() != null && shipModeCombo.getText().length() > 0 ? shipModeCombo.getText() : defaultShipModeDescription_;
        ShippingMode s = (ShippingMode)shipModeCombo.getData(shipModeText);
        
        // When the combo holds no data for the text, the line's available modes are searched by
        // description.
        if(s == null)
        {
        	s = getShippingMode(currentLine, shipModeText);
        }
        		    
        return ( s != null ? s.getModeId() : null );  
    }  
    
    protected boolean isB2B()
    {
        SalesContainer salesContainer = getSalesContainer();    
        if (salesContainer != null)
        {
            // A B2B_CUSTOMER ordering customer counts as B2B whatever the store type. Otherwise
            // the store type must be exactly "B2B".
            String customerType = salesContainer.getOrderingCustomer().getType();
            if ("B2B_CUSTOMER".equalsIgnoreCase(customerType))
                return true;
        } 
        return TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B");
    }
    
    private PriceOverrideBean openOverridePriceDialog(Line currentLine)
    {
        Product product = currentLine.getProduct();
        
        // Overrides need contract prices. Without them an information dialog is shown and no bean
        // is returned.
        if (product == null || product.getContractPrices() == null || product.getContractPrices().isEmpty())
        {        	
        	// show error message if there is no contract price defined for this product
        	String title =  Resources.getString("LineItem.priceOverrideError");
        	String message = Resources.getString("LineItem.priceOverrideErrorMessage");
        	TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
        	
        	return null;
        }       
        
        // find out the price list to override the price from
		PriceList priceList = getPriceList(currentLine);
		if (priceList == null)
			return null;
	
        IDialog dialog = DialogFactory.getOverridePriceDialog();
        dialog.setData("product", product);
        dialog.setData("priceList", priceList);        
        dialog.open();
        
        // A cancelled dialog or any result other than a PriceOverrideBean gives null.
        if (dialog.getResult() != null && dialog.getResult() instanceof PriceOverrideBean)
        {
        	PriceOverrideBean priceBean = (PriceOverrideBean)dialog.getResult();
        	return priceBean;
        }      
        
        return null;
    }
    
    /**
     * Set priceOverride bean to particular line item
     * @param line
     * @param bean
     */
    public void setPriceOverrideBean(Line line, PriceOverrideBean bean)
    {
        line.setPriceOverrideBean(bean);    
    }

    private PriceList getPriceList(Line currentLine)
    {    
        // get the valid price list for this order first
        FindPriceListAction findPriceListAction = (FindPriceListAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindPriceListAction");
        // set the corresponding line item which is going to override its product price
        // suspend listener notification
        getInputProperties().suspendListenerNotification();
        // The line is handed over under "actionParams" with notification suspended so storing it
        // notifies no listener. It has to be stored before getPriceList is called.
        getInputProperties().setData("actionParams", currentLine);
        // resume listener notification
        getInputProperties().resumeListenerNotification();
        return findPriceListAction.getPriceList();
    }
    
    protected boolean openShippingInstructionsDialog(Line currentItem)
    {
    	if(getSalesContainer() == null)
    		return false;
    	    	
    	IDialog dialog = DialogFactory.getShippingInstructionsDialog();
    	// set proper data fields - the order or quote
    	if (getSalesContainer() instanceof Quote)
    	{
    	    // Quotes are passed under "quote", every other container under "order".
    	    dialog.setData("quote", getSalesContainer());
    	}
    	else
    	{
    	    dialog.setData("order", getSalesContainer());
    	}
    	    
    	// add the current item
    	dialog.setData("item", currentItem);
		
    	dialog.open();
    	
    	if ((dialog.getResult() != null) && (dialog.getResult() instanceof ShippingInfo))
    	{
    	    // Only the first instruction and the first carrier of the dialog result are used.
    	    ShippingInstructions currentshippingInstruction =(ShippingInstructions)((ShippingInfo)dialog.getResult()).getShippingInstructions().getData(0);
    		ShippingCarriers currentShippingCarrier = (ShippingCarriers)((ShippingInfo)dialog.getResult()).getShippingCarriers().getData(0);
    		
    		boolean changed = false;
    		// The line takes the new instruction even when the container entry turns out
    		// unchanged. Only a container change marks the line dirty and sets the flag.
    		if ((currentshippingInstruction != null) && (currentItem.getShippingInstructions() == null || (! currentItem.getShippingInstructions().equals(currentshippingInstruction))))
    		{
    			currentItem.setShippingInstructions(currentshippingInstruction);
    			changed = setContainerShippingInstruction(currentItem);
    			if (changed) shipInstrChanged_ = true;
    		}
    		
    		if ((currentShippingCarrier != null) && (currentItem.getShippingCarriers() == null || (! currentItem.getShippingCarriers().equals(currentShippingCarrier))))
    		{
    		    currentItem.setShippingCarriers(currentShippingCarrier);
    		    // The carrier result is computed before being combined, so the container carrier
    		    // is updated even when the instruction already changed.
    		    boolean carrierChanged = setContainerShippingCarrier(currentItem);
    		    if (carrierChanged) shipCarrierChanged_ = true;
    		    changed = changed || carrierChanged;
    		}
    		// True is returned only when a container-level instruction or carrier changed.
    		if (changed)
    		{
    			currentItem.setDirty(true);
    			return true;
    		}
    	}
    	return false; 
    }
    
    private ShippingInstructions getContainerShippingInstruction(Line currentLine) {
		// A line without an address matches no instruction, since addressId is then null.
		String addressId = currentLine.getShippingAddress() != null ? currentLine.getShippingAddress().getAddressId() : null;
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null && shippingInstructionsMOList.size() > 0) {
			    for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
			        ShippingInstructions shippingInstructions = (ShippingInstructions)shippingInstructionsMOList.getData(i);
			        if (shippingInstructions.getAddressId().equals(addressId) &&
			            shippingInstructions.getShipModeId().equals(mode))
			            return shippingInstructions;
			    }
			}
		}
		return null;
    }
    
    /**
     * The container holds one instruction per address id and ship mode. A matching entry with text
     * is updated in place and marked "updateState" when its text differs ignoring case; when the
     * text is the same, false is returned. A matching entry without text, no match, or an empty
     * list adds the line's instruction as "newState". A container without ShippingInfo gets a new
     * one holding it.
     */
    private boolean setContainerShippingInstruction(Line currentLine) {
		String addressId = currentLine.getShippingAddress().getAddressId();
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null && shippingInstructionsMOList.size() > 0) {
			    for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
			        ShippingInstructions shippingInstructions = (ShippingInstructions)shippingInstructionsMOList.getData(i);
			        if (shippingInstructions.getAddressId().equals(addressId) && shippingInstructions.getShipModeId().equals(mode)) {
			            if (shippingInstructions.getShippingInstruction() != null) {
				            if (! shippingInstructions.getShippingInstruction().equalsIgnoreCase(currentLine.getShippingInstructions().getShippingInstruction())) {
					            shippingInstructions.setShippingInstruction(currentLine.getShippingInstructions().getShippingInstruction());
					            shippingInstructions.setState("updateState"); 
					            return true;
				            } else {
					            return false;
				            } 
			            } else {	
			            	currentLine.getShippingInstructions().setState("newState"); 
			            	getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
					        return true;
			            }
			        }
			    }
		    	currentLine.getShippingInstructions().setState("newState"); 
			    getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
			    return true;
			}
			currentLine.getShippingInstructions().setState("newState"); 
			getSalesContainer().getShippingInfo().addShippingInstruction(currentLine.getShippingInstructions());
			
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject(ShippingInfo.class.getName());
	    	currentLine.getShippingInstructions().setState("newState"); 
			shippingInfo.addShippingInstruction(currentLine.getShippingInstructions());
			getSalesContainer().setShippingInfo(shippingInfo);
		}
		return true;
	}
    
    private ShippingCarriers getContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null && shippingCarriersMOList.size() > 0) {
			    for (int i = 0; i < shippingCarriersMOList.size(); i++) {
			        ShippingCarriers shippingCarriers = (ShippingCarriers)shippingCarriersMOList.getData(i);
			        if (shippingCarriers.getShipModeId().equals(mode))
			            return shippingCarriers;
			    }
			}
		}
		return null;
    }

    /**
     * Same scheme, keyed by ship mode only. A matching carrier with an account type is left alone,
     * returning false, when account type and carrier account both match ignoring case. Otherwise
     * it is updated and marked "updateState". All other cases add the line's carrier as
     * "newState".
     */
    private boolean setContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarrierMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarrierMOList != null && shippingCarrierMOList.size() > 0) {
				for (int i = 0; i < shippingCarrierMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers)shippingCarrierMOList.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)) {
				        if (shippingCarriers.getShipChargeAccountType() != null) {
				            if ( (shippingCarriers.getShipChargeAccountType().equalsIgnoreCase(currentLine.getShippingCarriers().getShipChargeAccountType()))
				                    && (shippingCarriers.getCarrierAccount().equalsIgnoreCase(currentLine.getShippingCarriers().getCarrierAccount()))) {
				                return false;
				            } else {
				            	shippingCarriers.setShipChargeAccountType(currentLine.getShippingCarriers().getShipChargeAccountType());
				            	shippingCarriers.setCarrierAccount(currentLine.getShippingCarriers().getCarrierAccount());
				            	shippingCarriers.setState("updateState");
					            return true;
				            }
				        } else {
			            	currentLine.getShippingCarriers().setState("newState"); 
				        	getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
				        	return true;
				        }
					}
				}
				currentLine.getShippingCarriers().setState("newState"); 
				getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
				return true;
			}
			currentLine.getShippingCarriers().setState("newState"); 
			getSalesContainer().getShippingInfo().addShippingCarrier(currentLine.getShippingCarriers());
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory.createModelObject(ShippingInfo.class.getName());
			currentLine.getShippingCarriers().setState("newState"); 
		    shippingInfo.addShippingCarrier(currentLine.getShippingCarriers());
		    getSalesContainer().setShippingInfo(shippingInfo);
		}
		return true;
	}
    
   
	
    private boolean populateShippingDestinationCell(ComboDialogCellEditor shipToCellEditor, Line lineItem)
    {
    	Combo shipToCombo = shipToCellEditor.getCombo();
    	boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();    	
    	boolean refreshed = false;
    	
        SalesContainer salesContainer = getSalesContainer();
        
        // A line without an address leaves the previous nickname in place.
        if (lineItem != null && lineItem.getShippingAddress() != null) 
        	newShippingDestinationNickname_ = lineItem.getShippingAddress().getAddressNickName();

        if (salesContainer != null)
        {
          	Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null;           
           	if (isB2BGuestOrderOrNonB2BOrder())
           	{
           	    if (customer != null)
           	    {
           	    	setShippingAddresses(shipToCombo, customer.getShippingAddresses());		           	    
           	        refreshed = true;		           	        
           	    }		           	
           	}
           	else
           	{		
           		// When the customer's shipping address nicknames changed since the last call, refresh the
           		// container and take over the refreshed contract shipping of the cached page lines.
           		if (lineItem != null && (! isGuestOrder) && (! lineItem.getState().equals("new")))
           		{
	           		// Only existing lines of non-guest contract orders reach this branch. Lines in
	           		// state "new" leave the combo as it was.
	           		Vector<Address> customerShippingAddresses = customer != null ? customer.getShippingAddresses() : null;
	           		HashSet newCustomerShippingAddressNicknames = new HashSet<String>();
	           		if (customerShippingAddresses != null)
	           		    for(int i = 0; i < customerShippingAddresses.size(); i++)
	           		    {
	           		        Address shippingAddress = (Address)customerShippingAddresses.get(i);
	           		        newCustomerShippingAddressNicknames.add(shippingAddress.getAddressNickName());
	           		    }
	           		HashSet oldCustomerShippingAddressNicknames = customerShippingAddressNicknames_;
	           		customerShippingAddressNicknames_ = newCustomerShippingAddressNicknames;
	           		
	           		// The first call only records the nicknames. A refresh happens only when a
	           		// later call sees a different set.
	           		if (oldCustomerShippingAddressNicknames != null && 
	           		        (! oldCustomerShippingAddressNicknames.equals(newCustomerShippingAddressNicknames))
	           		        )
	           		{        
	           			refreshContainer();
	           			
	           			if( isRefershCurrentPage() )
	           				refreshCurrentPage();
	           			
	           			// Cached lines are matched to refreshed items by equals. refreshed becomes
	           			// true only when the edited line's contract shipping changed.
	           			List itemList = Arrays.asList(getSalesContainer().getItems());  			      			
	           			ModelObjectList pageLineItems = getLocalCachedLines();
	           			for (int i = 0; i<pageLineItems.size(); i++)
	           			{
	           				Line aLine = (Line)pageLineItems.getData(i);
	           				if (itemList.contains(aLine))
	           				{
	           					Line refreshedLine = (Line)itemList.get(itemList.indexOf(aLine));
	           					if (! aLine.getContractShipping().equals(refreshedLine.getContractShipping()))
	           					{
	           						aLine.setContractShipping(refreshedLine.getContractShipping());
	           						if (refreshedLine.equals(lineItem))
	           						    refreshed = true;
	           					}
	           				}
	           			}
	           		}
           		
	           		Vector contractAddresses = lineItem.getContractShipping().getAvailableShippingAddresses();
	           		
	           		if (lineItem.getShippingAddress() != null)
	           			prevShipToSelected_ = lineItem.getShippingAddress().getAddressNickName();
	                else
	                	prevShipToSelected_ = "";
	           		            
	           		// The combo offers only the line's contract addresses, not the customer's full
	           		// address list.
	           		setShippingAddresses(shipToCombo, contractAddresses);
           		}
           	}
        }
        
        return refreshed;
    }

    private Address getShippingDestination(String nickname, Line lineItem)
    {
    	SalesContainer salesContainer = getSalesContainer();
      	Address shippingDestination = null;
      	// A null nickname or container gives null. Contract orders look the nickname up in the
      	// line's contract addresses, others in the customer's addresses.
      	if(salesContainer != null && nickname != null)
      	{
          	if (isB2BGuestOrderOrNonB2BOrder())
          	{
          		Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null; 
          	    shippingDestination = customer != null ? customer.getAddressForNickname(nickname) : null;
          	}  
          	else
          	{
          		if (lineItem != null && (lineItem.getContractShipping() != null))
          		{
          			shippingDestination = lineItem.getContractShipping().getAvailableShippingAddressForNickname(nickname);
          		}
          	}
      	}
      	return shippingDestination;
    }
    
}
