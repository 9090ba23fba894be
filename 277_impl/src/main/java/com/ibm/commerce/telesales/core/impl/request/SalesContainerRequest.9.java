package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BlockReasonCode;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import java.util.ArrayList;
import org.w3c.dom.Element;

public abstract class SalesContainerRequest extends TelesalesRequest
{
 /******************************************************************************
 * To be invoked only by unmarshall method of the subclass to unmarshall AddressId from the XML input file
 ******************************************************************************/
  protected void unmarshallAddressId(ShippingInstructions shippingInstruction, Element addressIdElement) {

      final String METHODNAME = "unmarshallAddressId(ShippingInstructions shippingInstruction, Element addressIdElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingInstruction } ); 
          }

      // A missing element leaves the current address id as is; an empty element still overwrites
      // it.
      if (addressIdElement != null) {
          String addressId = getElementValue(addressIdElement);
          shippingInstruction.setAddressId(addressId);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null ); 
          }
      }

/******************************************************************************
 * To be invoked only by unmarshall method of the subclass to unmarshall AddressId from the XML input file
 ******************************************************************************/
 protected void unmarshallAddressId(ShippingCarriers shippingCarrier, Element addressIdElement) {

      final String METHODNAME = "unmarshallAddressId(ShippingCarriers shippingCarrier, Element addressIdElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier } ); 
          }

      if (addressIdElement != null) {
          String addressId = getElementValue(addressIdElement);
          shippingCarrier.setAddressId(addressId);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null ); 
          }    
      }

  
/********************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate ShippingInstruction
 *******************************************************************************/
  protected void unmarshallShippingInstruction(ShippingInstructions shippingInstruction, 
                                                 Element shippingInstructionElement) {

      final String METHODNAME = "unmarshallShippingInstruction(ShippingInstructions shippingInstruction, Element shippingInstructionElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingInstruction });
          }

      if (shippingInstructionElement != null) {
          String instruction = getElementValue(shippingInstructionElement);
          shippingInstruction.setShippingInstruction(instruction);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }
    
/******************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate CarrierAccount
 ******************************************************************************/
protected void unmarshallCarrierAccount(ShippingCarriers shippingCarrier, Element carrierAccountElement) {

      final String METHODNAME = "unmarshallCarrierAccount(ShippingCarriers shippingCarrier, Element carrierAccountElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier });
          }

      if (carrierAccountElement != null) {
          String account = getElementValue(carrierAccountElement);
          shippingCarrier.setCarrierAccount(account);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }

/******************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate ShipChargeAccountType
 ******************************************************************************/
protected void unmarshallShipChargeAccountType(ShippingCarriers shippingCarrier, Element shipChargeAccountTypeElement) {
    
      final String METHODNAME = "unmarshallShipChargeAccountType(ShippingCarriers shippingCarrier, Element shipChargeAccountTypeElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier });
          }

      if (shipChargeAccountTypeElement != null) {
          String type = getElementValue(shipChargeAccountTypeElement);
          shippingCarrier.setShipChargeAccountType(type);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }

/*********************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate
 * Transportation Term(= Line) Shipping Mode from the XML input file.
 **********************************************************************************/
  protected void unmarshallTransportationTerm(Line line, Element transportationTermElement)
    {
    final String METHODNAME = "unmarshallTransportationTerm(Line line, Element transportationTermElement)";

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);

    if (transportationTermElement != null)
      {
      // Set both the current and the saved shipping mode from the term code
      String termCode = getChildElementValue(transportationTermElement, "TermCode");
      // An empty or missing TermCode leaves both modes unchanged rather than clearing them.
      if (termCode != null && termCode.length() > 0)
        {
        line.setShippingMode(termCode);
        // Keeping the saved mode equal to the current one makes a freshly read line start with no
        // pending mode change.
        line.setSavedShippingMode(termCode);
        }
      }

    if (CoreImplPlugin.DEBUG_TRACING)
      {
      CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
      }
    }

/***********************************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate contract price of the item.
 ***********************************************************************************************/
  protected void unmarshallUnitPrice(Product product, Element unitPriceElement)
    { 
      

      final String METHODNAME = "unmarshallUnitPrice(Product product, Element unitPriceElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, 
             new Object[] { product, unitPriceElement });
        }

      if (unitPriceElement != null) {

          // Amount is assumed present; if UnitPrice has no Amount child the currency read below
          // throws NullPointerException.
          Element amountElement = getChildElement(unitPriceElement, "Amount");            	

          // create contract price object for this product
          ContractPrice price = (ContractPrice) TelesalesModelObjectFactory.createModelObject(
                                                      "com.ibm.commerce.telesales.model.ContractPrice");
          // The price text is stored as read, with no parsing or check.
          price.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));

          // get currency
          product.setCurrency(amountElement.getAttribute("currency"));
    
          //extract any user data variables from xml file and put them into the price object
          unmarshallUserData(price, getChildElement(unitPriceElement, "UserData"));

          // add contract price object to the product object
          product.addContractPrice(price);
          }
                
      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
          
      } 


/***********************************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate contract price of the item.
 ***********************************************************************************************/
  protected void unmarshallContractUnitPrice(Product product, Element itemPriceElement)
  {
    final String METHODNAME = "unmarshallContractUnitPrice(Product product, Element itemPriceElement)";

    if (CoreImplPlugin.DEBUG_TRACING) {
        CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, 
           new Object[] { product, itemPriceElement });
      }

    // Unlike unmarshallUnitPrice, every step of the path is checked, so a missing UnitPrice,
    // Amount or contract path leaves that field unset but the price is still added.
    if (itemPriceElement != null) {

      // create contract price object for this product
      ContractPrice price = (ContractPrice) TelesalesModelObjectFactory.createModelObject(
                                 "com.ibm.commerce.telesales.model.ContractPrice");
      
      // Getting the Unit Price for the product
      Element unitPriceElement = getChildElement(itemPriceElement, "UnitPrice");            	
      if (unitPriceElement != null){
         // Get Amount Element for price
         Element amountElement = getChildElement(unitPriceElement, "Amount");
         if (amountElement != null) {
           // Get the Amount
           price.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));
           // Get the Currency
           product.setCurrency(amountElement.getAttribute("currency"));
         }
      }
      
      // Getting Document references (Contract)
      Element documentRefs = getChildElement(itemPriceElement, "DocumentReferences");
      if (documentRefs != null)
      {
        Element contractRefs = getChildElement(documentRefs, "ContractDocumentReference");
        if (contractRefs != null)
        {
          // Get the DocumentIds Element
          Element docIds = getChildElement(contractRefs, "DocumentIds");
          if (docIds != null)
          {
            // Get the DocumentId Element      
            Element docId = getChildElement(docIds, "DocumentId");
            if (docId != null)
            {
              // Get the Id
              String contractId = getChildElementValue(docId, "Id");
              // Only the first DocumentId under the first ContractDocumentReference is used; later
              // ids are ignored.
              price.setContractId(contractId);
            }
          }
        }
      }
      
      //extract any user data variables from xml file and put them into the price object
      unmarshallUserData(price, getChildElement(itemPriceElement, "UserData"));

      // add contract price object to the product object
      product.addContractPrice(price);
    }
     
    if (CoreImplPlugin.DEBUG_TRACING) {
        CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
        }
        
    } 
  
  /******************************************************************************
   * To be invoked only by unmarshall method of the subclass to unmarshall
   * UnitPrice from the XML input file line item
   ******************************************************************************/
  protected void unmarshallUnitPrice(Line line, Element unitPriceElement)
    { 

      final String METHODNAME = "unmarshallUnitPrice(Line line, Element unitPriceElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, unitPriceElement });
        }

      if (unitPriceElement != null) {

          // As in the product variant, a UnitPrice without Amount throws on the next line.
          Element amountElement = getChildElement(unitPriceElement, "Amount");            	

          // get currency
          line.setCurrency(amountElement.getAttribute("currency"));

          // extract the amount (price)
          line.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));

          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }

      }   

  /******************************************************************************
   * To be invoked only by unmarshall method of the subclass to unmarshall
   * Expediting from the XML input file line item
   ******************************************************************************/
  protected void unmarshallExpediteOrderItem(Line line,Element lineElement)
    { 

      final String METHODNAME = "unmarshallExpediteOrderItem(Line line, Element lineElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, lineElement });
        }

      // A null lineElement leaves the expedite flag as it was, unlike a missing child element.
      if (lineElement != null) {

    	  String strExpedite  = getChildElementValue(lineElement, "ExpediteOrderItem");
          
          // Only "Y", case-insensitive and trimmed, sets expedite; a missing element or any other
          // value clears it, so an existing true is reset to false.
          if (strExpedite != null && strExpedite.trim().equalsIgnoreCase("Y")) {
              line.setExpedite(true);               
    	  }else{
    		  line.setExpedite(false);
    	  }

          }
      
      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }

      }   
  

    protected void unmarshallUserAccount(Customer customer, Element userAccountElement)
    {
        final String METHODNAME = "unmarshallUserAccount(Customer customer, Element userAccountElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // Only the Authorization child is read; other account content is ignored.
        if (userAccountElement != null)
        {
             unmarshallAuthorization(customer, getChildElement(userAccountElement, "Authorization"));
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

    }
    
    protected void unmarshallOrderBlocks(SalesContainer salesContainer, Element orderBlocksElement)
    {
        final String METHODNAME = "unmarshallOrderBlocks(SalesContainer salesContainer, Element orderBlocksElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer, orderBlocksElement });
        }

        if(orderBlocksElement != null)
        {
            // A null list from getChildElements is treated as zero blocks, so an empty OrderBlocks
            // element still replaces the container's blocks with an empty array.
            ArrayList list = getChildElements(orderBlocksElement, "OrderBlock");
            int numberOfOrderBlocks = list != null ? list.size() : 0;
            OrderBlock[] blocks = new OrderBlock[numberOfOrderBlocks];

            for (int i = 0; i < numberOfOrderBlocks; i++)
            {
                OrderBlock block = (OrderBlock)TelesalesModelObjectFactory
                        .createModelObject("com.ibm.commerce.telesales.model.OrderBlock");
                Element blockElement = (Element)list.get(i);
                block.setBlockId(getChildElementValue(blockElement, "BlockId"));
                block.setComment(getChildElementValue(blockElement, "Description"));
                // Boolean.valueOf is true only for "true" in any case; a missing or other value
                // such as "Y" gives false.
                block.setBlockActive(Boolean.valueOf(getChildElementValue(blockElement, "BlockedInd")));

                String sLastMod = getChildElementValue(blockElement, "BlockDate");
                // The block date is passed to the ISO formatter as read; the two 2 arguments are
                // forwarded unchanged.
                block.setLastModified(Globalization.formatISODateTime(sLastMod, 2, 2));
                
                // The reason code is looked up after the block's own fields are set and before
                // user data is read; blockElement is never null here because it comes from the
                // child list.
                unmarshallBlockReasonCode(block, blockElement);
                unmarshallUserData(block, getChildElement(blockElement, "UserData"));
                blocks[i] = block;
            }
            salesContainer.setOrderBlocks(blocks);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer });
        }
    }

    /**
     * blockElement must not be null; it is read without a check, unlike the other helpers.
     */
    protected void unmarshallBlockReasonCode(OrderBlock orderBlock, Element blockElement)
    {
        final String METHODNAME = "unmarshallBlockReasonCode(OrderBlock orderBlock, Element blockElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { orderBlock, blockElement });
        }

        // The block reason code is retrieved from the active store, if not found
        // there it is created using the data in the block element.
        String blockReasonCodeId = getChildElementValue(blockElement, "BlockReasonCodeId");
        BlockReasonCode blockReasonCode = null;

        // If there is an active store, see if the block reason code exists in it
        Store store = TelesalesModelManager.getInstance().getActiveStore();
        // With no active store the lookup is skipped and a new reason code is always built from
        // the XML.
        if (null != store)
        {
         blockReasonCode = store.getBlockReasonCodeById(blockReasonCodeId);
        }

        // If the block reason code is not found, create one.
        if (null == blockReasonCode)
        {
            // Create a new block reason code and populate it
            blockReasonCode = (BlockReasonCode) TelesalesModelObjectFactory.createModelObject(
               "com.ibm.commerce.telesales.model.BlockReasonCode");

            blockReasonCode.setReasonCode(blockReasonCodeId);
            blockReasonCode.setDescription(getChildElementValue(blockElement, "BlockReasonCodeDesc"));
            // As with BlockedInd, only "true" in any case sets the manual flag.
            blockReasonCode.setManualType(Boolean.valueOf(getChildElementValue(blockElement, "ManualBlockInd")));
        }
        orderBlock.setBlockReasonCode(blockReasonCode);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallBusinessChannel(SalesContainer salesContainer, Element businessChannelElement)
    {
        final String METHODNAME = "unmarshallBusinessChannel(SalesContainer salesContainer, Element businessChannelElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // A new channel object replaces any existing one; when the element is missing the
        // container keeps its current channel.
        if (businessChannelElement != null)
        {
            BusinessChannel bc = (BusinessChannel)TelesalesModelObjectFactory
                    .createModelObject("com.ibm.commerce.telesales.model.BusinessChannel");
            bc.setChannelId(getChildElementValue(businessChannelElement, "BusinessChannelId"));
            bc.setChannelName(getChildElementValue(businessChannelElement, "BusinessChannelName"));
            bc.setDescription(getChildElementValue(businessChannelElement, "Description"));
            bc.setDisplayName(getChildElementValue(businessChannelElement, "Name"));
            unmarshallUserData(bc, getChildElement(businessChannelElement, "UserData"));
            salesContainer.setBusinessChannel(bc);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Fills the caller's array in place; it must be at least as long as addressList, or the write
     * throws ArrayIndexOutOfBoundsException. A null entry in the list leaves that slot null, so
     * the array can hold gaps.
     */
    protected void unmarshallBillingAddresses(Address[] addresses, ArrayList addressList)
    {
        final String METHODNAME = "unmarshallBillingAddresses(Address[] addresses, ArrayList addressList)";
        if(CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
        // A null addressList throws here; the caller must pass a list, though an empty one is
        // accepted and changes nothing.
        int numOfAddresses = addressList.size();
      

        if (numOfAddresses > 0)
        {
            for (int l = 0; l < numOfAddresses; l++)
            {
                Element addressElement = (Element)addressList.get(l);
                if (addressElement != null)
                {
                    Address address = (Address)TelesalesModelObjectFactory
                            .createModelObject("com.ibm.commerce.telesales.model.Address");
                    // Every address built here is flagged as already existing, not new.
                    address.setMarking("MARKED_EXISTNG");
                    String type = addressElement.getAttribute("type");
                    address.setType(type);
                    address.setAddressId(getChildElementValue(addressElement, "AddressId"));
                    address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

                    ArrayList list = getChildElements(addressElement, "AddressLine");
                    // Any number of AddressLine elements is read, but only indexes 0 to 2 are
                    // stored; a fourth or later line is dropped, so five lines still give three
                    // fields.
                    for (int i = 0; i < list.size(); i++)
                    {
                        Element addressLineElement = (Element)list.get(i);
                        String value = getElementValue(addressLineElement);
                        // only the first three address lines are kept
                        switch (i)
                        {
                            case 0:
                                address.setAddressLine1(value);
                                break;
                            case 1:
                                address.setAddressLine2(value);
                                break;
                            case 2:
                                address.setAddressLine3(value);
                                break;
                            default:
                                break;
                        }
                    }// end of for - Address Line
                    address.setTownCity(getChildElementValue(addressElement, "City"));
                    address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
                    address.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
                    address.setRegion(getChildElementValue(addressElement, "Region"));
                    address.setPostalCode(getChildElementValue(addressElement, "PostalCode"));
                    unmarshallUserData(address, getChildElement(addressElement, "UserData"));
                    addresses[l] = address; 
                }
            }// end of for - each address
        }
        if (CoreImplPlugin.DEBUG_TRACING) 
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }
}
