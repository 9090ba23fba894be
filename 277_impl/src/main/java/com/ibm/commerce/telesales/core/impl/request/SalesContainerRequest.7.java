package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShipCharge;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingMode;
import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * SalesContainerRequest is an abstract class that unmarshalls sales container XML nodes into model objects.
 * 
 */
public abstract class SalesContainerRequest extends TelesalesRequest {	
	/**
	 * Unmarshall the OrderHistoryExistedFlag XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param orderHistoryExistedFlagElement
	 *            OrderHistoryExistedFlag XML node
	 */
	protected void unmarshallOrderHistoryExistedFlag(SalesContainer salesContainer, Element orderHistoryExistedFlagElement) {
		// The method name string is used only for the entry and exit trace calls, which run only
		// when debug tracing is enabled.
		final String METHODNAME = "unmarshallOrderHistoryExistedFlag(SalesContainer salesContainer, Element orderHistoryExistedFlagElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		// When the node is missing the history flag keeps whatever value the container already
		// had.
		if (orderHistoryExistedFlagElement != null) {
			String ordHistExistedFlag = getElementValue(orderHistoryExistedFlagElement);
			// new Boolean(String) yields true only for "true" ignoring case; any other text,
			// including an empty value, becomes false rather than raising an error.
			salesContainer.setHistoryExisted(new Boolean(ordHistExistedFlag));
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the OrderIsEmpty XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param orderIsEmptyElement
	 *            OrderIsEmpty XML node
	 */
	protected void unmarshallOrderIsEmptyFlag(SalesContainer salesContainer, Element orderIsEmptyElement) {
		final String METHODNAME = "unmarshallOrderIsEmptyFlag(SalesContainer salesContainer, Element orderIsEmptyElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		
		// Only this unmarshaller writes a default when its node is missing; the others leave the
		// model field untouched when their element is null.
		String isEmpty = "true"; //$NON-NLS-1$
		if (orderIsEmptyElement != null) {
			isEmpty = getElementValue(orderIsEmptyElement);
		}
		// The flag is always set here; with no OrderIsEmpty node it defaults to the string "true",
		// so an absent node reads as an empty order rather than leaving the previous value in
		// place.
		salesContainer.setIsEmpty(isEmpty);
			
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the NextAvilableTieCode XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param nextAvilableTieCodeElement
	 *            NextAvilableTieCode XML node
	 */
	protected void unmarshallNextAvilableTieCode(SalesContainer salesContainer, Element nextAvilableTieCodeElement) {
		final String METHODNAME = "unmarshallNextAvilableTieCode(SalesContainer salesContainer, Element nextAvilableTieCodeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		// With no node the available tie code is left unchanged rather than cleared.
		if (nextAvilableTieCodeElement != null) {
			String nextAvilableTieCode = getElementValue(nextAvilableTieCodeElement);
			salesContainer.setAvailableTieCode(nextAvilableTieCode);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the UsableShipChargesAndAccountByShipMode XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The SalesContainer object
	 * @param usableShipChargesAndAccountByShipModeElement
	 *            UsableShipChargesAndAccountByShipMode XML node element
	 */
	protected void unmarshallUsableShipChargesAndAccountByShipMode(SalesContainer salesContainer, Element usableShipChargesAndAccountByShipModeElement) {
		final String METHODNAME = "unmarshallUsableShipChargesAndAccountByShipMode(SalesContainer salesContainer, Element usableShipChargesAndAccountByShipModeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			// Entry and exit tracing pass the container itself so its state before and after the
			// ship modes are added can be compared in the trace.
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer }); //$NON-NLS-1$
		}
		if (usableShipChargesAndAccountByShipModeElement != null) {
			ShippingMode shippingMode = null;
			Element shipModeElement = null;
			// Each ShipMode child becomes its own ShippingMode appended to the container in
			// document order; an empty list adds nothing, and existing modes are not cleared
			// first.
			ArrayList list = getChildElements(usableShipChargesAndAccountByShipModeElement, "ShipMode"); //$NON-NLS-1$

			for (int i = 0; i < list.size(); i++) {
				// A fresh ShippingMode is created per iteration so that modes added to the
				// container never share state.
				shippingMode = (ShippingMode) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingMode"); //$NON-NLS-1$
				shipModeElement = (Element) list.get(i);
				unmarshallShippingModes(shippingMode, shipModeElement);
				// The mode is added after it is fully unmarshalled, so its id, description and
				// charges are already set when it joins the container.
				salesContainer.addShipMode(shippingMode);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer }); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the shippingModes XML node into the model ShippingMode object.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shippingModeElement
	 *            XML node element
	 */
	protected void unmarshallShippingModes(ShippingMode shippingMode, Element shippingModeElement) {
		final String METHODNAME = "unmarshallShippingModes(ShippingMode shippingMode, Element shippingModeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingMode }); //$NON-NLS-1$
		}
		// With no ShipMode node nothing is set, and the caller still adds the empty ShippingMode
		// it created.
		if (shippingModeElement != null) {
			ShipCharge shipCharge = null;
			Element shipChargeElement = null;

			Element shipModeIdElement = getChildElement(shippingModeElement, "ShipModeId"); //$NON-NLS-1$
			unmarshallShipModeId(shippingMode, shipModeIdElement);
			
			Element shipModeDescriptionElement = getChildElement(shippingModeElement, "Description"); //$NON-NLS-1$
			unmarshallShipModeDescription(shippingMode, shipModeDescriptionElement);

			// Every ShipCharge child is appended to this mode in document order; the mode keeps
			// any charges it already had.
			ArrayList list = getChildElements(shippingModeElement, "ShipCharge"); //$NON-NLS-1$
			for (int i = 0; i < list.size(); i++) {
				// A fresh ShipCharge per node keeps the charges of one mode independent of each
				// other.
				shipCharge = (ShipCharge) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShipCharge"); //$NON-NLS-1$
				shipChargeElement = (Element) list.get(i);
				unmarshallShippingChargeElement(shipCharge, shipChargeElement);
				shippingMode.addShipCharge(shipCharge);
			}
			
			// UserData is read last and only when the ShipMode node exists; a missing UserData
			// child is passed on as null.
			Element userDataElement = getChildElement(shippingModeElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shippingMode, userDataElement);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingMode }); //$NON-NLS-1$
		}
	}	
	
	/**
	 * Unmarshall ShipCharge XML node into the model shipcharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge object that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeElement
	 *            ShipCharge XML node element.
	 */
	protected void unmarshallShippingChargeElement(ShipCharge shipCharge, Element shipChargeElement) {
		final String METHODNAME = "unmarshallShippingChargeElement(ShipCharge shipCharge, Element shipChargeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shipCharge }); //$NON-NLS-1$
		}
		// A null element leaves the ShipCharge exactly as created; each child reader below also
		// skips its field when that child is absent.
		if (shipChargeElement != null) {
			Element shipChargeCarrierAccountElement = getChildElement(shipChargeElement, "CarrierAccount"); //$NON-NLS-1$
			unmarshallShipChargeCarrierAccountId(shipCharge, shipChargeCarrierAccountElement);

			Element shipChargeInternalPolicyIdElement = getChildElement(shipChargeElement, "InternalPolicyId"); //$NON-NLS-1$
			unmarshallShipChargeInternalPolicyId(shipCharge, shipChargeInternalPolicyIdElement);
			
			Element shipChargePolicyIdElement = getChildElement(shipChargeElement, "PolicyId"); //$NON-NLS-1$
			unmarshallShipChargePolicyId(shipCharge, shipChargePolicyIdElement);
			
			Element shipChargePolicyNameElement = getChildElement(shipChargeElement, "PolicyName"); //$NON-NLS-1$
			unmarshallShipChargePolicyName(shipCharge, shipChargePolicyNameElement);
			
			Element shipChargeSelectedElement = getChildElement(shipChargeElement, "Selected"); //$NON-NLS-1$
			unmarshallShipChargeSelected(shipCharge, shipChargeSelectedElement);				
			
			// UserData is handled by the shared unmarshaller for any model object carrying user
			// data, not by a ShipCharge-specific method.
			Element userDataElement = getChildElement(shipChargeElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shipCharge, userDataElement);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shipCharge }); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShipModeId XML node into the model ShippingMode.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shipModeIdElement
	 *            ShipModeId XML node element
	 */
	protected void unmarshallShipModeId(ShippingMode shippingMode, Element shipModeIdElement) {
		final String METHODNAME = "unmarshallShipModeId(ShippingMode shippingMode, Element shipModeIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		// This method is also used for ShippingAdjustments objects, so it must rely only on
		// members that type shares with ShippingMode.
		if (shipModeIdElement != null) {
			String shipModeId = getElementValue(shipModeIdElement);
			shippingMode.setModeId(shipModeId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShipModeDescription XML node into the model ShippingMode.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shipModeDescriptionlement
	 *            ShipModeDescription XML node
	 */
	protected void unmarshallShipModeDescription(ShippingMode shippingMode, Element shipModeDescriptionlement) {
		final String METHODNAME = "unmarshallShipModeDescription(ShippingMode shippingMode, Element shipModeDescriptionlement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipModeDescriptionlement != null) {
			String shipModeDescription = getElementValue(shipModeDescriptionlement);
			shippingMode.setDescription(shipModeDescription);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the CarrierAccountId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipCarrierAccountElement
	 *            ShipCharge/CarrierAccount XML node element
	 */
	protected void unmarshallShipChargeCarrierAccountId(ShipCharge shipCharge, Element shipCarrierAccountElement) {
		final String METHODNAME = "unmarshallShipChargeCarrierAccountId(ShipCharge shipCharge, Element shipCarrierAccountElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipCarrierAccountElement != null) {
			String shipChargeCarrierAccount = getElementValue(shipCarrierAccountElement);
			shipCharge.setCarrierAccount(shipChargeCarrierAccount);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the InternalPolicyId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeInternalPolicyIdElement
	 *            ShipCharge/InternalPolicyId XML node element
	 */
	protected void unmarshallShipChargeInternalPolicyId(ShipCharge shipCharge, Element shipChargeInternalPolicyIdElement) {
		final String METHODNAME = "unmarshallShipChargeInternalPolicyId(ShipCharge shipCharge, Element shipChargeInternalPolicyIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargeInternalPolicyIdElement != null) {
			String shipChargeInternalPolicyId = getElementValue(shipChargeInternalPolicyIdElement);
			shipCharge.setInternalPolicyId(shipChargeInternalPolicyId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the PolicyId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargePolicyIdElement
	 *            ShipCharge/PolicyId XML node element
	 */
	protected void unmarshallShipChargePolicyId(ShipCharge shipCharge, Element shipChargePolicyIdElement) {
		final String METHODNAME = "unmarshallShipChargePolicyId(ShipCharge shipCharge, Element shipChargePolicyIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargePolicyIdElement != null) {
			String shipChargePolicyId = getElementValue(shipChargePolicyIdElement);
			shipCharge.setPolicyId(shipChargePolicyId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the PolicyName of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargePolicyNameElement
	 *            ShipCharge/PolicyName XML node
	 */
	protected void unmarshallShipChargePolicyName(ShipCharge shipCharge, Element shipChargePolicyNameElement) {
		final String METHODNAME = "unmarshallShipChargePolicyName(ShipCharge shipCharge, Element shipChargePolicyNameElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargePolicyNameElement != null) {
			String shipChargePolicyName = getElementValue(shipChargePolicyNameElement);
			shipCharge.setPolicyName(shipChargePolicyName);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the Selected of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge object that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeSelectedElement
	 *            ShipCharge/Selected XML node element
	 */
	protected void unmarshallShipChargeSelected(ShipCharge shipCharge, Element shipChargeSelectedElement) {
		final String METHODNAME = "unmarshallShipChargeSelected(ShipCharge shipCharge, Element shipChargeSelectedElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargeSelectedElement != null) {
			String shipChargeSelected = getElementValue(shipChargeSelectedElement);
			// Same parsing rule as the history flag: only "true" in any case selects the charge,
			// every other value is stored as false.
			shipCharge.setSelected(new Boolean(shipChargeSelected));
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShippingAdjustments XML node into the model ShippingInfo.
	 * 
	 * @param info
	 *            The ShippingInfo object
	 * @param shippingAdjustmentsElement
	 *            ShippingAdjustments XML node element
	 */
	protected void unmarshallShippingAdjustments(ShippingInfo info, Element shippingAdjustmentsElement) {
		final String METHODNAME = "unmarshallShippingAdjustments(ShippingInfo info, Element shippingAdjustmentsElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			// The entry trace also records the raw XML element, while the exit trace records only
			// the ShippingInfo.
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { info, shippingAdjustmentsElement }); //$NON-NLS-1$
		}
		if (shippingAdjustmentsElement != null) {
			// A new model object is created through the factory on each call, so repeated
			// ShippingAdjustments nodes each produce a separate adjustment.
			ShippingAdjustments shippingAdjustment = (ShippingAdjustments) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingAdjustments"); //$NON-NLS-1$

			Element shipModeIdElement = getChildElement(shippingAdjustmentsElement, "ShipModeId"); //$NON-NLS-1$
			// The ShippingAdjustments object is passed where a ShippingMode is expected, so the
			// ShipModeId is written through the ShippingMode setter it inherits.
			unmarshallShipModeId(shippingAdjustment, shipModeIdElement);

			Element shippingAdjustmentFloorPercentElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorPercent"); //$NON-NLS-1$
			unmarshallShippingAdjustmentFloorPercent(shippingAdjustment, shippingAdjustmentFloorPercentElement);

			Element shippingAdjustmentFloorCostElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorCost"); //$NON-NLS-1$
			unmarshallShippingAdjustmentFloorCost(shippingAdjustment, shippingAdjustmentFloorCostElement);

			Element shippingAdjustmentFloorAmtOffElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorAmtOff"); //$NON-NLS-1$
			unmarshallShippingAdjustmentFloorAmtOff(shippingAdjustment, shippingAdjustmentFloorAmtOffElement);

			// Each amount child is looked up by its exact element name; a missing child is passed
			// as null to its unmarshaller.
			Element actualShippingChargeTotalAmount = getChildElement(shippingAdjustmentsElement, "ActualShippingChargeTotalAmount"); //$NON-NLS-1$
			unmarshallActualShippingChargeTotalAmount(shippingAdjustment, actualShippingChargeTotalAmount);

			Element shippedItemsShippingChargeTotalAmount = getChildElement(shippingAdjustmentsElement, "ShippedItemsShippingChargeTotalAmount"); //$NON-NLS-1$
			unmarshallShippedItemsShippingChargeTotalAmount(shippingAdjustment, shippedItemsShippingChargeTotalAmount);

			Element prevShippingAdjustments = getChildElement(shippingAdjustmentsElement, "PrevShippingAdjustments"); //$NON-NLS-1$
			// Previous adjustments are read from a nested PrevShippingAdjustments child of this
			// same node.
			unmarshallPrevShippingAdjustments(shippingAdjustment, prevShippingAdjustments);

			Element userDataElement = getChildElement(shippingAdjustmentsElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shippingAdjustment, userDataElement);

			// The adjustment is added only after all its child nodes are read, so the ShippingInfo
			// never holds a partly filled adjustment; each call adds one more entry and does not
			// replace earlier ones.
			info.addShippingAdjustment(shippingAdjustment);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { info }); //$NON-NLS-1$
		}
	}

}
