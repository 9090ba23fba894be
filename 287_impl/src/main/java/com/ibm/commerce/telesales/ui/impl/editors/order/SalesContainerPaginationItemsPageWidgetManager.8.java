package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;

public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager
{
	
	/**
	 * Reflect the final data to the last committed order. 
	 * In this method, we will always committ the pending shipping information
	 * to the backing order directly. 
	 */
	private void refreshUncommittedShippingInfo(ShippingInfo shippingInfo){
		// For each cached line with both an address and a mode, the first pending instruction with
		// the same address and mode replaces any saved instruction for that pair. Lines missing
		// either value are skipped.
		ModelObjectList shippingInstrMOList = shippingInfo.getShippingInstructions();
		ModelObjectList shippingCarriersMOList = shippingInfo.getShippingCarriers();
		
		for (int i = 0; i<getLocalCachedLines().size(); i++){
			if (shippingInstrMOList != null){
				for (int j=0; j<shippingInstrMOList.size(); j++){
					ShippingInstructions shippingInstrs = (ShippingInstructions) shippingInstrMOList.getData(j);
					
					Address address = ((Line)getLocalCachedLines().getData(i)).getShippingAddress();
					
					String addressId = (address == null) ? null : address.getAddressId();
					String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
					
					if (addressId != null && modeId != null){
						if (shippingInstrs != null && shippingInstrs.getAddressId() != null && shippingInstrs.getShipModeId() != null){
							if (addressId.equals(shippingInstrs.getAddressId()) && modeId.equals(shippingInstrs.getShipModeId())){
								ModelObjectList savedShippingInstrMOList =  getSalesContainer().getShippingInfo().getShippingInstructions();
								if (savedShippingInstrMOList != null && savedShippingInstrMOList.size() > 0){
									for (int k=0; k<savedShippingInstrMOList.size(); k++){
										ShippingInstructions savedShippingInstrs = (ShippingInstructions)savedShippingInstrMOList.getData(k);
										if (savedShippingInstrs.getAddressId().equals(addressId) && savedShippingInstrs.getShipModeId().equals(modeId)){
											savedShippingInstrMOList.removeData(savedShippingInstrs);
										}
									}
								}
								getSalesContainer().getShippingInfo().addShippingInstruction(shippingInstrs);
								break;
							}
						}
					}
				}
			}
		}
		
		// Carriers are matched by ship mode only. Each cached line takes the first pending carrier
		// with its mode.
		for (int i = 0; i<getLocalCachedLines().size(); i++){
			if (shippingCarriersMOList != null){
				for (int j=0; j<shippingCarriersMOList.size(); j++){
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(j);
					String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
					if (modeId != null && shippingCarriers != null && shippingCarriers.getShipModeId() != null){
						if (modeId.equals(shippingCarriers.getShipModeId())){
							ModelObjectList savedShippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
							if (savedShippingCarriersMOList != null && savedShippingCarriersMOList.size() > 0){
								for (int k=0; k<savedShippingCarriersMOList.size(); k++){
									ShippingCarriers savedShippingCarriers = (ShippingCarriers) savedShippingCarriersMOList.getData(k);
									if (savedShippingCarriers.getShipModeId().equals(modeId)){
										savedShippingCarriersMOList.removeData(savedShippingCarriers);
									}
								}
							}
							getSalesContainer().getShippingInfo().addShippingCarrier(shippingCarriers);
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * Retrieve all the pending shipping information
	 */
	private ShippingInfo getPendingShippingInfo(){
		// Only instructions and carriers in state "newState" or "updateState" are collected. The
		// same instances are added, not new ones.
		ShippingInfo shippingInfo = new ShippingInfo();
		
		ModelObjectList shippingInstrMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
		
		if (null != shippingInstrMOList && shippingInstrMOList.size() > 0){
			for (int i=0; i<shippingInstrMOList.size(); i++){
				ShippingInstructions shippingInstrs = (ShippingInstructions)shippingInstrMOList.getData(i);
				if (null != shippingInstrs && null != shippingInstrs.getState() && 
					 (shippingInstrs.getState().equals("newState") || shippingInstrs.getState().equals("updateState") )){
					shippingInfo.addShippingInstruction(shippingInstrs);
				}
			}
		}
		ModelObjectList shippingCarrierMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
		if (null != shippingCarrierMOList && shippingCarrierMOList.size() > 0){
			for (int i=0; i<shippingCarrierMOList.size(); i++){
				ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarrierMOList.getData(i);
				if (null != shippingCarriers && null != shippingCarriers.getState() &&
					  (shippingCarriers.getState().equals("newState") || shippingCarriers.getState().equals("updateState"))){
					shippingInfo.addShippingCarrier(shippingCarriers);
				}
			}
		}
			
		return shippingInfo;
	}
	
	/**
	 * Delete the shipping information if line is going to delete.
	 * Only has effect to the new lines in the order
	 * */
	private void removeNewShippingInformation(Line line){
		// This runs after the line has left the cache. An instruction is removed only when no
		// remaining line shares its address and mode. A carrier is removed only when no remaining
		// line uses its mode.
		String addressId = (line.getShippingAddress() == null) ? null : line.getShippingAddress().getAddressId();
		String mode = line.getShippingMode();
		boolean removeShippingInstr = true;
		boolean removeShippingCarrier = true;
		// With a null address or mode the flag stays true. No entry's id equals null, though, so
		// nothing is removed.
		if (addressId != null && mode != null) {
			for (int i=0; i<getLocalCachedLines().size(); i++){
				Address address = ((Line)getLocalCachedLines().getData(i)).getShippingAddress();
				String addrId = (address == null) ? null : address.getAddressId();
				String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
				
				if (addrId != null && modeId != null) { 
					if (addressId.equals(addrId) && modeId.equals(mode)){
						removeShippingInstr = false;
						break;
					}
				}
			}
		}
		if (getSalesContainer().getShippingInfo() != null && removeShippingInstr) {
			ModelObjectList shippingInstrMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
			if (shippingInstrMOList != null && shippingInstrMOList.size() > 0 ){
				for (int i=0; i<shippingInstrMOList.size(); i++){
					ShippingInstructions shippingInstrs = (ShippingInstructions)shippingInstrMOList.getData(i);
					if (shippingInstrs.getAddressId().equals(addressId) && shippingInstrs.getShipModeId().equals(mode)){
						shippingInstrMOList.removeData(shippingInstrs);
					}
				}
			}
			
		}
		
		if (mode != null) {
			for (int i=0; i<getLocalCachedLines().size(); i++) {
				String modeId = ((Line)getLocalCachedLines().getData(i)).getShippingMode();
				if (modeId != null && modeId.equals(mode)){
					removeShippingCarrier = false;
					break;
				}
			}
		}
		
		if (getSalesContainer().getShippingInfo() != null && removeShippingCarrier){
			ModelObjectList shippingCarriersMOList = getSalesContainer().getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null && shippingCarriersMOList.size() > 0){
				for (int i=0; i<shippingCarriersMOList.size(); i++){
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)){
						shippingCarriersMOList.removeData(shippingCarriers);
					}
				}
			}
		}	
	}

	/**
	 * Delete the specified line item.
	 * 
	 * @param lines The line item to delete.
	 */
	private void deleteLine(Line[] lines){

		boolean isDeletedFromServer = false;
		
		Line[] oldItems = getSalesContainer().getItems();
		
		ModelObjectList pageLineItems = getLocalCachedLines();
		
		List linesToDeletefromServer = new ArrayList();
		
		for (int i = 0; i < lines.length; i++)
		{

			Line line = (Line) lines[i];

			// Lines in state "new" exist only locally and are dropped without contacting the
			// server.
			if (line.getState().equals("new"))
			{				
				// This removal must come before removeNewShippingInformation, or the line would
				// find itself and keep its own shipping entries.
				pageLineItems.removeData(line);
				removeNewShippingInformation(line);
			}
			else
			{
				isDeletedFromServer = true;
				linesToDeletefromServer.add(line);
			}
		}
		
		
		Line[] linesDeletedFromServer = (Line[])linesToDeletefromServer.toArray(new Line[0]);
		
		if (isDeletedFromServer)
		{
			WidgetManagerEvent event = new WidgetManagerEvent("deleteEvent", this);	
			event.setData(linesDeletedFromServer);
		
			// The delete event is fired before the page is trimmed. deletePromotions then reads
			// the container's items as they stand after the event.
			fireWidgetManagerEvent(event);
			
			pageLineItems.removeData(linesDeletedFromServer);
			
			if (isRefershCurrentPage()) 
        {
				refreshCurrentPage();
			}
			

			// Remove any promotions associated with the deleted items
			deletePromotions(linesDeletedFromServer);
			
		}
		
		// Comparing items before and after the delete picks up lines the container added or
		// dropped. Added lines are marked as committed, clean, valid "edit" lines.
		Line[] newItems = getSalesContainer().getItems();
		
		
		Line[] lastAddedItems = (Line[]) getAddedLineItem(oldItems, newItems);
		
		if (lastAddedItems != null){
			for (int i = 0; i < lastAddedItems.length; i++){
				if (lastAddedItems[i] != null){
					lastAddedItems[i].setState("edit");
					lastAddedItems[i].setDirty(false);
					lastAddedItems[i].setProductValid(true);
					pageLineItems.addData(lastAddedItems[i]);
				}
			}
		}
		Line[] lastRemovedItems = (Line[]) getRemovedLineItems(oldItems, newItems);
		
		if (lastRemovedItems != null){
			for (int i = 0; i < lastRemovedItems.length; i++){
				if (lastRemovedItems[i] != null){
					pageLineItems.removeData(lastRemovedItems[i]);
				}
			}
		}
	}

	/**
	 * Stores the added lines on the sales container for promotion handling.
	 * 
	 * @param linesToAdd The lines that were added.
	 */
	private void addPromotions(ArrayList linesToAdd)
	{
		// If there is no active container, make this one active so that the model manager knows
		// we are working on this container.
		if (null == TelesalesModelManager.getInstance().getActiveSalesContainer())
		{
			TelesalesModelManager.getInstance().setActiveSalesContainer(getSalesContainer());			
		}
		// Each call replaces any earlier "addedItems" list on the container.
		getSalesContainer().setData("addedItems", linesToAdd);
	}

	private void deletePromotions(Line[] linesDeletedFromServer)
	{
		List linesForPromotionsToDelete = new ArrayList();

		Line[] items = getSalesContainer().getItems();
		for (int i = 0; i < linesDeletedFromServer.length; i++)
		{
			boolean itemPresents = false;

			for (int j = 0; j < items.length; j++)
			{
				// Lines are matched by product id. A deleted line whose product still appears
				// among the container's items is not reported.
				if (items[j].getProduct().getProductId().compareTo(linesDeletedFromServer[i].getProduct().getProductId()) == 0)
					itemPresents = true;
			}

			// This item has no match, must be promotion, so delete
			if (!itemPresents)
			{
				linesForPromotionsToDelete.add(linesDeletedFromServer[i]);
			}
			itemPresents = false;
		}

		Line[] promotionsDeleted = (Line[]) linesForPromotionsToDelete.toArray(new Line[0]);

		// Each call replaces "deletedItems", with an empty array when every product is still
		// present.
		getSalesContainer().setData("deletedItems", promotionsDeleted);
	}

	/**
	 * Copy the specified line item. The copied line item will be added at the end of current
	 * catalog entry list. 
	 * 
	 * @param lines The line item to be duplicated. 
	 */
	private void copy(Line[] lines) {
		
		for (int i = 0; i < lines.length; i++){	
			Line line = (Line) lines[i];
			
      // Non-editable lines and dynamic kit lines are skipped without any message.
      if (!(line.isEditable())) 
        continue;

      if (line.getProduct() instanceof DynamicKitBean) 
        continue;
			
			Product product = null;
			try{
				// The clone is reset to an unsaved "new" line. Server-assigned values, sublines,
				// discounts, allocation and line-level shipping are cleared, and it gets a new
				// unique id.
				Line newLine = (Line) line.clone();
				newLine.setState("new");
				newLine.setDirty(true);
				newLine.setItemCreateDate(null);
				newLine.setTieCode(null);
				newLine.setCorrelationNumber("-00000000");
				newLine.setDiscountAmount(null);
				newLine.setEditable(true);
				newLine.setQuantityAllocated(null);	
				newLine.setShipped(false);
				newLine.getSubLinesModelObjectList().clear(true);
				newLine.setUniqueId();
				newLine.setSerialNumber(null);
			    newLine.setApplyTried(false);	
			    newLine.setConfigurationId(null);
			    newLine.setShippingCarriers(null);
			    newLine.setShippingInstructions(null);
			    
			    // Remove any potential misc charges.
				if (newLine.getMiscellaneousCharges() != null && newLine.getMiscellaneousCharges().length > 0) {
					// Each property whose name starts with "miscellaneousCharge." is nulled so the
					// copy carries no charges.
					Enumeration propertyNames = newLine.getPropertyNames();
					while (propertyNames.hasMoreElements()) {
						String propertyName = (String)propertyNames.nextElement();
						if (propertyName.startsWith ("miscellaneousCharge.")) {
							newLine.setData(propertyName, null);
						}
					}
				}

				if (line.isFreeGift()){
					newLine.setFreeGift(false);
				}
				
				// For a registered B2B customer, saved shipping choices are cleared so the copy
				// does not inherit the source line's address or mode.
				if (isB2B() && !getSalesContainer().getOrderingCustomer().isGuestCustomer()){
					// Remove saved shipping info.
				    newLine.setShippingAddress(null);
				    newLine.setSavedShippingMode(null);
					newLine.setShippingMode(null);				
					newLine.setContractShipping(null);
					newLine.setShippingInstructions(null);
					newLine.setShippingCarriers(null);
				}
				
				product = (Product)line.getProduct();
				if (product != null){
					// The copy gets its own Product clone instead of sharing the source line's
					// instance.
					Product cloneProduct = (Product) product.clone();
					newLine.setProduct(cloneProduct);
				}
				getLocalCachedLines().addData(newLine);

			}catch (CloneNotSupportedException e){
				UIImplPlugin.log(e);
			}
		}
	}
	
	/**
	 * Reprice all line items.
	 */
	private void reprice()	{
		fireWidgetManagerEvent(new WidgetManagerEvent("repriceEvent", this));
		// The cache is emptied after the reprice event so the page is rebuilt from the container.
		setLocalCachedLines(new ModelObjectList());		
	}

  /**
   * Orders qualify only with status "P" or "E" and when not locked. Quotes qualify with "NEW" or
   * "NONE". Any other container type, or a null or empty status, returns false.
   */
  protected boolean checkStateForRefresh() {

    boolean rc = false;

    String status = getSalesContainer().getStatus();
    if ((status == null) || (status.length() == 0))
      return rc;

    if (getSalesContainer() instanceof Order) {
		   if (status.equals("P") ||
		       status.equals("E")) {
			    
		       rc = !getSalesContainer().isLocked();
		   }
		} else if (getSalesContainer() instanceof Quote) {
        if (status.equals("NEW") ||
            status.equals("NONE"))
          rc = true;
    }
    return rc;
  }
	/**
	 * Reprice specified line items.
	 * 
	 * @param lines The line items to reprice.
	 */
	private void reprice(Line[] lines)	{
		boolean noOp = false;
    boolean orderState = checkStateForRefresh(); 
		// A bad container state is reported ahead of an empty selection.
		if (!orderState || (lines == null) || (lines.length <= 0)) {
        String title;
        String message;
        if (!orderState) {
			    title = Resources.getString("OrderItemsPage.refresh.title");
			    message = Resources.getString("OrderItemsPage.invalidRefreshOrderState.error.message");
        } else {
			    title = Resources.getString("OrderItemsPage.refresh.title");
			    message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
        }
			TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
		} else {
			for (int i = 0; i < lines.length; i++) {
				Line line = (Line) lines[i];
				// One dirty or new line blocks the whole request. The selection only gates the
				// check, because reprice() reprices every line.
				if (line.isDirty() || line.getState().equals("new")){
				  noOp = true;
				  break;
				}				
			}
			
			if (noOp) {
				String title = Resources.getString("OrderItemsPage.refresh.title");
				String message = Resources.getString("OrderItemsPage.invalidRefreshItemState.error.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
			} else {
        reprice();
			}
		}
	}
	
	/**
	 * Show details of specified line item.
	 * 
	 * @param line The line item to show.
	 */
	private void showDetails(Line line){
		WidgetManagerEvent event = new WidgetManagerEvent("showdetails", this);	
		event.setData(line);
		fireWidgetManagerEvent(event);			
	}
	
	private Line oldDynamicKitLine_ = null;

	/**
	 * Launch Web Configurator.
	 * 
	 * @param line A dynamic kit line to configure.
	 */	
	private void configure(final Line line) {
		// The close listener reads this field when the part closes, not the line passed in. It
		// therefore removes whichever line was configured most recently.
		oldDynamicKitLine_ = line;
		Product product = line.getProduct();		
		if (product != null && product instanceof DynamicKitBean){				
			DynamicKitBean dynamicKit = (DynamicKitBean) product;
			UrlObject url = (UrlObject) TelesalesModelObjectFactory.createModelObject(UrlObject.class.getName());
			// The launch URL is rebuilt from its own parsed parameters, so quotes are removed and
			// escapes decoded before it is opened.
			String launchURL = configureUrl(dynamicKit.getUrl(), getConfiguratorUrlParameters(dynamicKit.getUrl()));		
			// A TreeMap keeps the posted attributes sorted by name.
			Map urlAttributes = new TreeMap();
			
			// The attributes (orderId, storeId, etc.) are passed in so they can be posted to create a web page
			// The web configurator will require some of these parameters. 
			try	{
				urlAttributes.put("orderId",  getSalesContainer().getContainerId());
				urlAttributes.put("orderItemId", line.getCorrelationNumber());
				urlAttributes.put("storeId",  getSalesContainer().getStoreId());
				urlAttributes.put("languageId",  TelesalesModelManager.getInstance().getActiveStore().getLanguageId());
				urlAttributes.put("productId",line.getProduct().getProductId());
				urlAttributes.put("catalogEntryId",line.getProduct().getCatalogEntryId());
				urlAttributes.put("customerId", getSalesContainer().getOrderingCustomer().getMemberId());
				urlAttributes.put("runAsId", TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
			}
			catch (Exception e){
				UIImplPlugin.log(e);
			}
			
			url.setUrlAttributes(urlAttributes);
			url.setUrl(url.calibrateUrl(launchURL));
			TelesalesUrlObject input = new TelesalesUrlObject(url);
			final IEditorPart part = TelesalesEditorFactory.openBrowserEditor(input);
			
			// The listener is added to the whole page, so it is told of every part closing and
			// must compare against the configurator part by identity.
			part.getSite().getPage().addPartListener(new IPartListener(){
				public void partActivated(IWorkbenchPart partRef){};
				public void partBroughtToTop(IWorkbenchPart partRef){};
				public void partClosed(IWorkbenchPart partRef){
					if (part == partRef) {
						// Pending shipping info is captured before the container is refreshed and
						// reapplied only after the cached lines are reloaded. Reapplying matches
						// entries against the current cached lines.
						ShippingInfo shipInfo = getPendingShippingInfo();
            refreshContainer();
						getLocalCachedLines().removeData(oldDynamicKitLine_);
						updatePageLineItems();
						refreshUncommittedShippingInfo(shipInfo);
					}
				};
				public void partDeactivated(IWorkbenchPart partRef){};
				public void partOpened(IWorkbenchPart partRef){};				

			});
				
		} else { // tried to configure a non dynamickit product
			String title = Resources.getString("OrderItemsPage.configure.title");
			String message = Resources.getString("OrderItemsPage.configureInvalidProductSelected.error.message");			
			TelesalesMessageDialog.openError(getPartControl().getShell(),title,message);
		}
	}
  
  /**
   * Given a url, returns in a map a list of every parameter from the url. 
   * 
   * @return Map with parameter names as keys, a values as list (of String)
   */
  protected Map getConfiguratorUrlParameters(String url) {
    Map params = new HashMap();
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    StringBuffer out = name;
    boolean inString = false;
    // With no '?' the index starts at the end, so the loop never runs and an empty map is
    // returned.
    int urlLength = url.length();

    out = name;
    int i = url.indexOf('?');
    if (i == -1)
      i = urlLength;

    // The index starts on the '?' and is pre-incremented, so the '?' itself is never copied. One
    // step past the end a synthetic '&' flushes the last pair. For example, "h/c?a=1&b=2&a=3"
    // gives {a=[1, 3], b=[2]}.
    while (i < urlLength) {
      char c;
      if (++i < urlLength)
        c = url.charAt(i);
      else
        c = '&'; // we end the param list as if a '&' preceeded the end-of-url
        
      // for now the only escape we care about is '"'.
      // '"' can be followed by any character,  which default to "not the closing '"'.
      // this randomness allows us to name params and values with '=' and '&' characters.
      if (inString) {
        // Inside quotes every character is copied literally, including '=' and '&', and the quote
        // marks themselves are dropped. For example, "?a=\"x&y\"" gives {a=["x&y"]}.
        if (c != '"')
          out.append(c);
        else
          inString = false;
      } else if (c == '&') {
        // cleanup old values, then put them into the parmater list
        String nameStr = cleanEscapes(name.toString());
        String valStr = cleanEscapes(value.toString());
                    
        // A pair with an empty name, as in "&&" or "&=x", is discarded. A name with no '=' is kept
        // with an empty-string value.
        if (name.length() > 0) {
          List valueList = (List) params.get(nameStr);
          if (valueList == null) {
            valueList = new LinkedList();
            params.put(nameStr, valueList);
          }
          valueList.add(valStr);
        }
        name.setLength(0);
        value.setLength(0);
        out = name;
        
      } else if (c == '=') {
        out = value;
      } else if (c == '"') {
        inString = true;
      } else {
        out.append(c);
      }
  	}
    return params;
  }
  
  // use URLDecoder to do its dirty work
  private String cleanEscapes(String s) {
    try {
      // UTF-8 is a charset every Java platform must support, so the fallback of returning the raw
      // text is not reached in practice.
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return s;
    }    
  }

  /**
   * Given the original configuration url, returns it with the paramters modified.
   * This does not do any additional checking for invalid tags/etc.
   * 
   * @param Map, keys are parameter names, values are either lists or Strings
   */
  protected String configureUrl(String originalUrl, Map parameters) {
    // The original query string is dropped entirely and rebuilt only from the map.
    int index = originalUrl.indexOf("?");
    StringBuffer newUrl = null;
    if (index != -1) {
      newUrl = new StringBuffer(originalUrl.substring(0, index));
    } else {
      newUrl = new StringBuffer(originalUrl);
    }
    
    boolean firstParameter = true;
    // Parameters come out in the map's iteration order. The map from getConfiguratorUrlParameters
    // is a HashMap, so the parameter order is unspecified.
    Iterator i = parameters.keySet().iterator();
    while (i.hasNext()) {
      String key = (String)i.next();
      Object value = parameters.get(key);

      // A list value repeats the key once per element, e.g. a=[1,2] becomes "a=1&a=2". Keys and
      // values are appended without re-encoding.
      if (value instanceof List) {
        List valueList = (List)value;
        for (int j=0; j<valueList.size(); j++) {
          if (firstParameter) {
            newUrl.append('?');
            firstParameter = false;
          } else {
            newUrl.append('&');
          }
          newUrl.append(key);
          newUrl.append("=");
          newUrl.append(valueList.get(j));
        }

      } else {
        if (firstParameter) {
          newUrl.append('?');
          firstParameter = false;
        } else {
          newUrl.append('&');
        }
        newUrl.append(key);
        newUrl.append("=");
        newUrl.append(value);
      }
    }  
    
    return newUrl.toString();
  }
}
