package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.MiscellaneousCharge;
import com.ibm.commerce.telesales.model.OrderChangeInformation;
import com.ibm.commerce.telesales.model.OrderVersion;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.SubLine;

import java.math.BigDecimal;
import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * Base class for requests that unmarshall sales container data from XML elements:
 * order lines, sub-lines, taxes, charges, order history and shipping information.
 */
public abstract class SalesContainerRequest extends TelesalesRequest
{
	/**
	 * Fills the container from a sales order element. A null element leaves the container
	 * unchanged, without even a reset.
	 */
	protected void unmarshallSalesContainer( SalesContainer salesContainer, Element salesOrderElement )
	{
		String METHODNAME = "unmarshallSalesContainer(SalesContainer salesContainer, Element salesOrderElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		if (salesOrderElement != null)
		{
			// The container is cleared only when pagination is explicitly disabled. A null flag is
			// treated like enabled: existing lines and data are kept, and the lines parsed below
			// are appended to them.
			Boolean ispaginationEnabled = isPaginationEnabled();
			if ( ispaginationEnabled != null && !ispaginationEnabled.booleanValue() )
				salesContainer.reset();
			
			Element element = getChildElement( salesOrderElement, "Header" );
			unmarshallHeader( salesContainer, element );

			// An empty list adds no lines, and the existing items remain as the reset rule above
			// left them.
			ArrayList lineElements = getChildElements( salesOrderElement, "Line" );
			for ( int i = 0; i < lineElements.size(); i++ )
			{
				Line line = ( Line )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.Line" );
				// Listeners stay suspended while the line is built, so partial state is not
				// broadcast. They are resumed for all items at the end of
				// unmarshallSalesContainer.
				line.suspendListenerNotification();
				// The order id is set before unmarshallLine runs, so the line already carries its
				// container id while its children are parsed.
				line.setData( "orderId", salesContainer.getContainerId() );
				unmarshallLine( line, ( Element )lineElements.get( i ) );
				salesContainer.addItem( line );				
			}
			
			// Shipping information is read after all lines have been added to the container.
			element = getChildElement( salesOrderElement, "OrderShippingInformation" );
			unmarshallShippingInformation( salesContainer, element );
			
			element = getChildElement( salesOrderElement, "OrderHistoryExistedFlag" );
			unmarshallOrderHistoryExistedFlag( salesContainer, element );
			
			element = getChildElement( salesOrderElement, "OrderVersion" );
			unmarshallOrderVersion( salesContainer, element );
			
			// get order history information, only for find order requests
			String serviceRequestId = serviceRequest_.getId();
			// History records are read only for the find-order service request. Other requests
			// leave the container's order version objects untouched.
			if ( "com.ibm.commerce.telesales.findOrder".equals( serviceRequestId ) ) {
				unmarshallOrderHistoryInformation(salesContainer, salesOrderElement);
			}
			
			element = getChildElement( salesOrderElement, "UserData" );
			unmarshallUserData( salesContainer, element );
			
			// Resolve any product Ids for which product information was not returned in
			// the response data.
			resolveProducts( salesContainer );

			// Resolve any contract addresses that were not returned in the response
			// data.
			resolveAddresses( salesContainer );
			
			// Notification is resumed only after the products and addresses have been resolved, so
			// listeners see each line once it is complete. If any step above throws, the lines
			// stay suspended. This loop covers every item in the container, including items kept
			// from an earlier page when no reset happened.
			Line[] lines = salesContainer.getItems();			
			for ( int i = 0; i < lines.length; i++ )
				lines[i].resumeListenerNotification( false );
		}

		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	/**
	 * Groups history records into OrderVersion objects by comparing each record's version with the
	 * record just before it. A new OrderVersion starts whenever the version changes. For versions
	 * 1,1,2,1 this gives three objects: [1: two changes], [2: one change], [1: one change]. A
	 * version that reappears later is not merged back into its earlier object.
	 */
	protected void unmarshallOrderHistoryInformation( SalesContainer salesContainer, Element parentElement ) {
		String METHODNAME = "unmarshallOrderHistoryInformation(SalesContainer salesContainer, Element parentElement)";
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		if (parentElement != null)
		{
			Element element;	
			OrderVersion orderVersion = null;
			OrderChangeInformation orderChange = null;
			Short previousOrderVersion = null;
			Short currentOrderVersion = null;	
			String recordTime, reason, recordedBy, comment;
			ArrayList historyInfoEle = getChildElements( parentElement, "OrderHistoryInformation" );
			for ( int j = 0; j < historyInfoEle.size(); j++ ) {
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistRecordedTime" );
				recordTime = Globalization.formatISODateTime(getElementValue( element ));
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistChangeReason" );
				reason = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistRecordedBy" );
				recordedBy = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistChangeComment" );
				comment = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistOrderVersion" );
				// Throws NumberFormatException if the version text is not a whole number in the
				// short range (-32768 to 32767). That aborts the rest of the history.
				currentOrderVersion = new Short( getElementValue( element ) );
				// The first record always opens the first OrderVersion. This ensures orderVersion
				// is non-null before the comparison below.
				if (j == 0) {
					previousOrderVersion = currentOrderVersion;
					orderVersion = ( OrderVersion )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderVersion" );
					salesContainer.addOrderVersionObject( orderVersion );
				}
				if (currentOrderVersion.shortValue() == previousOrderVersion.shortValue()) {
					orderChange = ( OrderChangeInformation )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderChangeInformation" );
	
					orderChange.setRecordedTime( recordTime );
					orderChange.setReason( reason );
					orderChange.setRecordedBy( recordedBy );
					orderChange.setComment( comment );
					// Setting the same version again on every record of the group is harmless.
					orderVersion.setVersion( currentOrderVersion );
					orderVersion.addChangesObject( orderChange );
				} else {
					orderVersion = ( OrderVersion )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderVersion" );
					salesContainer.addOrderVersionObject( orderVersion );
					orderChange = ( OrderChangeInformation )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderChangeInformation" );
					orderChange.setRecordedTime( recordTime );
					orderChange.setReason( reason );
					orderChange.setRecordedBy( recordedBy );
					orderChange.setComment( comment );
					orderVersion.setVersion( currentOrderVersion );
					orderVersion.addChangesObject( orderChange );
					// Only the immediately preceding version is remembered. This is what makes the
					// grouping consecutive rather than global.
					previousOrderVersion = currentOrderVersion;
				}
			}
		}
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	protected void unmarshallOrderVersion( SalesContainer salesContainer, Element orderVersionElement )
	{
		String METHODNAME = "unmarshallOrderVersion(SalesContainer salesContainer, Element orderVersionElement)";
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		// A missing OrderVersion element keeps the container's current version value.
		if (orderVersionElement != null)
		{
			final String version = getElementValue( orderVersionElement );		
			salesContainer.setOrderVersion( version );
		}	
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	protected void unmarshallShipToParty( Line line, Element shipToPartyElement )
	{
		String METHODNAME = "unmarshallShipToParty(Line line, Element shipToPartyElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		// Only the contract addresses under Addresses are read from the ship-to party.
		if ( shipToPartyElement != null )
		{
			Element element;
	
			element = getChildElement( shipToPartyElement, "Addresses" );
			unmarshallContractAddresses( line, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}	
	
	protected void unmarshallSubLine( Line line, Element subLineElement )
	{
		String METHODNAME = "unmarshallSubLine(Line line, Element subLineElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (subLineElement != null)
		{
			Element element;
			String value;
	
			// The sub-line is attached to the line only after all of its fields are set. A null
			// element adds nothing.
			final SubLine subline = ( SubLine )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.SubLine" );
			
			value = getChildElementValue ( subLineElement, "LineNumber" );
			subline.setLineNumber(value);
			
			element = getChildElement( subLineElement, "OrderItem" );
			unmarshallOrderItem( subline, element );
	
			value = getChildElementValue ( subLineElement, "OrderQuantity" );
			subline.setQuantity(value);
			
			value = getChildElementValue ( subLineElement, "ExtendedPrice" );
			subline.setExtendedPrice(value);
			
			value = getChildElementValue ( subLineElement, "EarliestShipDate" );
			// The shipping date is reformatted from ISO form before it is stored, so the sub-line
			// holds the display form rather than the raw value.
			String shipDate = Globalization.formatISODate(value,3);
			subline.setEarliestShipDate( shipDate );
			
			value = getChildElementValue ( subLineElement, "DistributionCenter" );
			subline.setFulfillmentCenter(value);
			
			value = getChildElementValue ( subLineElement, "AllocatedQuantity" );
			subline.setQuantityAllocated(value);
			
			element = getChildElement ( subLineElement, "UserData" );
			unmarshallUserData( subline, element );			
			
			line.addSubLine( subline );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}	
	
	protected void unmarshallSupplierItemId( Line item, Element supplierItemIdElement )
	{
		String METHODNAME = "unmarshallSupplierItemId(Line item, Element supplierItemIdElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if ( supplierItemIdElement != null )
		{
			// The Id is not stored here. It is passed to unmarshallAssigningPartyId, which decides
			// how to record it together with the assigning party.
			String value = getChildElementValue( supplierItemIdElement, "Id" );
			
			Element element = getChildElement( supplierItemIdElement, "AssigningPartyId" ); 
			unmarshallAssigningPartyId( item, element, value ); 
		}
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
	}	
	
	protected void unmarshallTax( SalesContainer salesContainer, Element taxElement )
	{
		String METHODNAME = "unmarshallTax(SalesContainer salesContainer, Element taxElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (taxElement != null)
		{
			String amount;
	
			amount = getChildElementValue( taxElement, "TaxAmount" );
			// Tax amounts are stored under the key "oa:TaxAmount". The transportation tax uses
			// "oa:TransportationCharge", so both can coexist on the container.
			if (amount != null && amount.length() > 0)
				salesContainer.addTaxAmount("oa:TaxAmount", amount);
	
			Element element = getChildElement( taxElement, "Charges" );
			unmarshallTaxCharges( salesContainer, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}

	protected void unmarshallTaxCharges( SalesContainer salesContainer, Element chargesElement )
	{
		String METHODNAME = "unmarshallTaxCharges(SalesContainer salesContainer, Element chargesElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (chargesElement != null)
		{
			Element element;
	
			element = getChildElement( chargesElement, "TransportationCharge" );
			unmarshallTaxTransportationCharge( salesContainer, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}
	
	/**
	 * This records the transportation part of the tax under a tax key. It is distinct from
	 * unmarshallTransportationCharge, which sets the container's transportation charge itself.
	 */
	protected void unmarshallTaxTransportationCharge( SalesContainer salesContainer, Element transportationChargeElement )
	{
		String METHODNAME = "unmarshallTaxTransportationCharge(SalesContainer salesContainer, Element transportationChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
			
		if (transportationChargeElement != null)
		{
			String amount = getChildElementValue( transportationChargeElement, "Total" );
			if (amount != null && amount.length() > 0)
				salesContainer.addTaxAmount("oa:TransportationCharge", amount);
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallTransportationCharge( SalesContainer salesContainer, Element transportationChargeElement )
	{
		String METHODNAME = "unmarshallTransportationCharge(SalesContainer salesContainer, Element transportationChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
			
		if (transportationChargeElement != null)
		{
			String value = getChildElementValue( transportationChargeElement, "Total" );
			// A missing or empty Total leaves any previously set transportation charge unchanged.
			if (value != null && value.length() > 0)
				salesContainer.setTransportationCharge( value );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallMiscellaneousCharge( SalesContainer salesContainer, Element miscellaneousChargeElement )
	{
		String METHODNAME = "unmarshallMiscellaneousCharge(SalesContainer salesContainer, Element miscellaneousChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (miscellaneousChargeElement != null)
		{
			Element element;
			String uniqueIdentifier;
			String currency;
			BigDecimal amount;
			String description;
			String promotionCode;

			uniqueIdentifier = getChildElementValue( miscellaneousChargeElement, "Id" );
			
			element = getChildElement( miscellaneousChargeElement, "Total" );
			// A charge without a Total element is dropped entirely, even if it has an Id and a
			// Description.
			if (element != null)
			{
				currency = element.getAttribute( "currency" );
				// BigDecimal throws NumberFormatException on empty or non-numeric text, which
				// aborts this charge and the caller.
				amount = new BigDecimal( getElementValue( element ) );

				description = getChildElementValue( miscellaneousChargeElement, "Description" );

				// The promotion code defaults to an empty string when there is no PromotionCode
				// element. When the element is present, its Code value replaces the default,
				// whatever that value is.
				promotionCode = new String();

				element = getChildElement( miscellaneousChargeElement, "PromotionCode" );
				if ( element != null )
					promotionCode = getChildElementValue( element, "Code" );

				final MiscellaneousCharge miscCharge = ( MiscellaneousCharge )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.MiscellaneousCharge" );
				miscCharge.setUniqueIdentifier( uniqueIdentifier );
				miscCharge.setCurrency( currency );
				miscCharge.setAmount( amount );
				miscCharge.setDescription( description );
				miscCharge.setPromotionCode( promotionCode );
				
				element = getChildElement ( miscellaneousChargeElement, "UserData" );
				unmarshallUserData( miscCharge, element );				
				
				salesContainer.addMiscellaneousCharge( miscCharge );
			}
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	/**
	 * Same parsing rules as unmarshallMiscellaneousCharge, but the charge is attached to a single
	 * line instead of the container.
	 */
	protected void unmarshallLineMiscellaneousCharge( Line line, Element miscellaneousChargeElement )
	{
		String METHODNAME = "unmarshallLineMiscellaneousCharge(Line line, Element miscellaneousChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (miscellaneousChargeElement != null)
		{
			final String uniqueIdentifier = getChildElementValue( miscellaneousChargeElement, "Id" );

			Element element = getChildElement( miscellaneousChargeElement, "Total" );
			// As for container charges, a missing Total means no charge is added to the line.
			if (element != null)
			{
				String currency = element.getAttribute( "currency" );
				// Non-numeric Total text throws NumberFormatException here.
				BigDecimal amount = new BigDecimal( getElementValue( element ) );
				String description = getChildElementValue( miscellaneousChargeElement, "Description" );
				String promotionCode = new String();

				element = getChildElement( miscellaneousChargeElement, "PromotionCode" );
				if ( element != null )
					promotionCode = getChildElementValue( element, "Code" );

				final MiscellaneousCharge miscCharge = ( MiscellaneousCharge )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.MiscellaneousCharge" );
				miscCharge.setUniqueIdentifier( uniqueIdentifier );
				miscCharge.setCurrency( currency );
				miscCharge.setAmount( amount );
				miscCharge.setDescription( description );
				miscCharge.setPromotionCode( promotionCode );
				
				element = getChildElement ( miscellaneousChargeElement, "UserData" );
				unmarshallUserData( miscCharge, element );								
				
				line.addMiscellaneousCharge( miscCharge );
			}
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	/**
	 * Builds a fresh ShippingInfo, so an element that is present replaces any earlier shipping
	 * info. A null element leaves the current one in place.
	 */
	protected void unmarshallShippingInformation( SalesContainer salesContainer, Element orderShippingInformationElement )
	{
		String METHODNAME = "unmarshallShippingInformation(SalesContainer salesContainer, Element orderShippingInformationElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer} );
	
		if (orderShippingInformationElement != null)
		{
			ShippingInfo orderShippingInfo = ( ShippingInfo )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.ShippingInfo" );
			
			ArrayList shippingAdjustments = getChildElements( orderShippingInformationElement, "ShippingAdjustments" );
			// Multiple adjustment, instruction and carrier elements are each applied in document
			// order to the same ShippingInfo.
			for ( int i = 0; i < shippingAdjustments.size(); i++ )
			{
				Element shippingAdjustmentsElement = ( Element )shippingAdjustments.get( i );
				unmarshallShippingAdjustments( orderShippingInfo, shippingAdjustmentsElement );
			}
			
			ArrayList shippingInstructions = getChildElements( orderShippingInformationElement, "ShippingInstructions" );
			for ( int i = 0; i < shippingInstructions.size(); i++ )
			{
				Element shippingInstructionsElement = ( Element )shippingInstructions.get( i );
				unmarshallShippingInstructions( orderShippingInfo, shippingInstructionsElement );
			}

			ArrayList shippingCarriers = getChildElements( orderShippingInformationElement, "ShippingCarriers" );
			for ( int i = 0; i < shippingCarriers.size(); i++ )
			{
				Element shippingCarriersElement = ( Element )shippingCarriers.get( i );
				unmarshallShippingCarriers( orderShippingInfo, shippingCarriersElement );
			}
			
			Element userDataElement = getChildElement ( orderShippingInformationElement, "UserData" );
			unmarshallUserData( orderShippingInfo, userDataElement ); 

			// The shipping info is installed before the usable ship charges are read, because that
			// step receives the container rather than the ShippingInfo object.
			salesContainer.setShippingInfo( orderShippingInfo );
			
			Element usableShipChargesAndAccount = getChildElement( orderShippingInformationElement, "UsableShipChargesAndAccountByShipMode" );
			unmarshallUsableShipChargesAndAccountByShipMode( salesContainer, usableShipChargesAndAccount );
		}

		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer} );
	}
	
}
