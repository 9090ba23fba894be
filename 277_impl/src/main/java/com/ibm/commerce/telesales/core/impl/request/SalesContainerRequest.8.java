package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.PrevShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.TsrName;

import java.math.BigDecimal;
import org.w3c.dom.Element;

/**
 * The base class for all sales based request operations.
 */
public abstract class SalesContainerRequest extends TelesalesRequest {

    /**
     * Builds a PrevShippingAdjustments from the element's children and attaches it to the given
     * adjustment. When the element is absent, the adjustment keeps whatever previous adjustments
     * it already had.
     */
    protected void unmarshallPrevShippingAdjustments(ShippingAdjustments shippingAdjustment, Element prevShippingAdjustmentsElement) {
        final String METHODNAME = "unmarshallPrevShippingAdjustments(ShippingAdjustments shippingAdjustment, Element prevShippingAdjustmentsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {shippingAdjustment, prevShippingAdjustmentsElement});
        }

        // PrevShippingAdjustments is optional, so check if it is not null before we do anything
        if (prevShippingAdjustmentsElement != null) {
            // A new model object is made on each call and attached only after all children are
            // read. A parse failure in a child therefore leaves the shipping adjustment unchanged.
            PrevShippingAdjustments prevShippingAdjustment = (PrevShippingAdjustments) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.PrevShippingAdjustments");

            // Each child lookup may return null. Every child unmarshaller skips a null element, so
            // missing children leave their fields unset rather than failing.
            Element originalShippingCostElement = getChildElement(prevShippingAdjustmentsElement, "OriginalShippingCost");
            unmarshallOriginalShippingCost(prevShippingAdjustment, originalShippingCostElement);

            Element prevShippingCostElement = getChildElement(prevShippingAdjustmentsElement, "PrevShippingCost");
            unmarshallPrevShippingCost(prevShippingAdjustment, prevShippingCostElement);

            Element prevDiscountPercentElement = getChildElement(prevShippingAdjustmentsElement, "PrevDiscountPercent");
            unmarshallPrevDiscountPercent(prevShippingAdjustment, prevDiscountPercentElement);

            Element tsrNameElement = getChildElement(prevShippingAdjustmentsElement, "TSRName");
            unmarshallTsrName(prevShippingAdjustment, tsrNameElement);

            unmarshallUserData(prevShippingAdjustment, getChildElement(prevShippingAdjustmentsElement, "UserData"));

            // The set happens last, so callers never see a half-filled object from this method.
            shippingAdjustment.setPrevShippingAdjustments(prevShippingAdjustment);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {shippingAdjustment});
        }
    }

    /**
     * Builds one ShippingInstructions from the element and appends it to the info. Each call adds
     * another entry; nothing here removes duplicates.
     */
    protected void unmarshallShippingInstructions(ShippingInfo info, Element shippingInstructionsElement) {
        final String METHODNAME = "unmarshallShippingInstructions(ShippingInfo info, Element shippingInstructionsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info, shippingInstructionsElement});
        }

        // ShippingInstructions is optional, so check if it is not null before we do anything
        if (shippingInstructionsElement != null) {
            ShippingInstructions shippingInstruction = (ShippingInstructions) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.ShippingInstructions");

            // The ShipModeId, AddressId and ShippingInstruction children are all optional. Their
            // unmarshallers ignore a null element.
            Element shipModeIdElement = getChildElement(shippingInstructionsElement, "ShipModeId");
            unmarshallShipModeId(shippingInstruction, shipModeIdElement);

            Element addressIdElement = getChildElement(shippingInstructionsElement, "AddressId");
            unmarshallAddressId(shippingInstruction, addressIdElement);

            Element shippingInstructionElement = getChildElement(shippingInstructionsElement, "ShippingInstruction");
            unmarshallShippingInstruction(shippingInstruction, shippingInstructionElement);

            unmarshallUserData(shippingInstruction, getChildElement(shippingInstructionsElement, "UserData"));

            // The entry is added only after it is fully populated.
            info.addShippingInstruction(shippingInstruction);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info});
        }
    }

    /**
     * Builds one ShippingCarriers entry and appends it to the info. Repeated calls add repeated
     * entries.
     */
    protected void unmarshallShippingCarriers(ShippingInfo info, Element shippingCarriersElement) {
        final String METHODNAME = "unmarshallShippingCarriers(ShippingInfo info, Element shippingCarriersElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info, shippingCarriersElement});
        }

        // ShippingCarriers is optional, so check if it is not null before we do anything
        if (shippingCarriersElement != null) {
            ShippingCarriers carriers = (ShippingCarriers) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.ShippingCarriers");

            // All four children are optional and each is skipped when absent.
            Element shipModeIdElement = getChildElement(shippingCarriersElement, "ShipModeId");
            unmarshallShipModeId(carriers, shipModeIdElement);

            Element addressIdElement = getChildElement(shippingCarriersElement, "AddressId");
            unmarshallAddressId(carriers, addressIdElement);

            Element carrierAccountElement = getChildElement(shippingCarriersElement, "CarrierAccount");
            unmarshallCarrierAccount(carriers, carrierAccountElement);

            Element shipChargeAccountTypeElement = getChildElement(shippingCarriersElement, "ShipChargeAccountType");
            unmarshallShipChargeAccountType(carriers, shipChargeAccountTypeElement);

            unmarshallUserData(carriers, getChildElement(shippingCarriersElement, "UserData"));

            // The entry is added only after all of its fields are filled.
            info.addShippingCarrier(carriers);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info});
        }
    }

    /**
     * Builds a TsrName from PersonName and UserData and stores it as the last TSR name of the
     * previous adjustment. Nothing is replaced when the element is absent.
     */
    protected void unmarshallTsrName(PrevShippingAdjustments prevShippingAdjustment, Element tsrNameElement) {
        final String METHODNAME = "unmarshallTsrName(PrevShippingAdjustments prevShippingAdjustment, Element tsrNameElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            // The trace passes no arguments here, unlike the container-level methods.
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // tsrNameElement is optional, so check if it is not null before we do anything
        if (tsrNameElement != null) {
            // The object is created only when the element exists, so an absent TSRName never
            // clears an existing name.
            TsrName tsr = (TsrName) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TsrName");

            Element personNameElement = getChildElement(tsrNameElement, "PersonName");
            unmarshallPersonName(tsr, personNameElement);
            unmarshallUserData(tsr, getChildElement(tsrNameElement, "UserData"));

            prevShippingAdjustment.setLastTsrName(tsr);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the previous discount percent, with no currency.
     */
    protected void unmarshallPrevDiscountPercent(PrevShippingAdjustments prevShippingAdjustment, Element prevDiscountPercentElement) {
        final String METHODNAME =
            "unmarshallPrevDiscountPercent(PrevShippingAdjustments prevShippingAdjustment, Element prevDiscountPercentElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // prevDiscountPercentElement is optional, so check if it is not null before we do anything
        if (prevDiscountPercentElement != null) {
            String prevDiscountPercentValue = getElementValue(prevDiscountPercentElement);
            // The text must be a plain decimal such as "10" or "12.5". Empty or non-numeric text
            // makes the BigDecimal constructor throw NumberFormatException, which leaves this
            // method without reaching the exit trace. The value is stored as the current percent
            // off on the previous adjustment.
            prevShippingAdjustment.setCurrentPercentOff(new BigDecimal(prevDiscountPercentValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the previous shipping cost and its currency attribute.
     */
    protected void unmarshallPrevShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element prevShippingCostElement) {
        final String METHODNAME = "unmarshallPrevShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element prevShippingCostElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // prevShippingCostElement is optional, so check if it is not null before we do anything
        if (prevShippingCostElement != null) {
            // A DOM getAttribute returns an empty string, not null, when the attribute is absent,
            // so the currency may be stored as "".
            String currency = prevShippingCostElement.getAttribute("currency");
            String prevShippingCostValue = getElementValue(prevShippingCostElement);

            // The BigDecimal constructor throws NumberFormatException on empty or non-numeric
            // text, before either setter runs, so cost and currency are set together or not at
            // all. The previous shipping cost becomes the adjustment's current cost.
            prevShippingAdjustment.setCurrentCost(new BigDecimal(prevShippingCostValue));
            prevShippingAdjustment.setCurrentCostCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the original shipping cost and its currency into the original price fields.
     */
    protected void unmarshallOriginalShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element originalShippingCostElement) {
        final String METHODNAME =
            "unmarshallOriginalShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element originalShippingCostElement) ";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // originalShippingCostElement is optional, so check if it is not null before we do anything
        if (originalShippingCostElement != null) {
            // A missing currency attribute comes back from the DOM as an empty string, which is
            // stored as is.
            String currency = originalShippingCostElement.getAttribute("currency");
            String originalShippingCostValue = getElementValue(originalShippingCostElement);

            // The value and currency are parsed before either setter runs. A non-numeric value
            // throws NumberFormatException and leaves both fields unset.
            prevShippingAdjustment.setOriginalPrice(new BigDecimal(originalShippingCostValue));
            prevShippingAdjustment.setOriginalPriceCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the floor amount off and its currency. A null element leaves both unchanged.
     */
    protected void unmarshallShippingAdjustmentFloorAmtOff(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorAmtOffElement) {
        final String METHODNAME =
            "unmarshallShippingAdjustmentFloorAmtOff(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorAmtOffElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // The element is optional; null means the floor amount off is left as it was.
        if (shippingAdjustmentFloorAmtOffElement != null) {
            String shippingAdjustmentFloorAmtOffValue = getElementValue(shippingAdjustmentFloorAmtOffElement);
            // A missing currency attribute yields an empty string from the DOM.
            String currency = shippingAdjustmentFloorAmtOffElement.getAttribute("currency");

            // Parsing happens before either setter runs, so bad text throws NumberFormatException
            // and sets neither the amount nor its currency.
            shippingAdjustment.setFloorAmountOff(new BigDecimal(shippingAdjustmentFloorAmtOffValue));
            shippingAdjustment.setFloorAmountOffCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the floor cost and its currency. A null element leaves both unchanged.
     */
    protected void unmarshallShippingAdjustmentFloorCost(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorCostElement) {
        final String METHODNAME = "unmarshallShippingAdjustmentFloorCost(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorCostElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippingAdjustmentFloorCostElement != null) {
            String shippingAdjustmentFloorCostValue = getElementValue(shippingAdjustmentFloorCostElement);
            // A missing currency attribute yields an empty string from the DOM.
            String currency = shippingAdjustmentFloorCostElement.getAttribute("currency");

            // Bad or empty text throws NumberFormatException here, before the currency is stored.
            shippingAdjustment.setFloorCost(new BigDecimal(shippingAdjustmentFloorCostValue));
            shippingAdjustment.setFloorCostCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the floor percent; a null element leaves it unchanged.
     */
    protected void unmarshallShippingAdjustmentFloorPercent(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorPercentElement) {
        final String METHODNAME = "unmarshallShippingAdjustmentFloorPercent(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorPercentElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippingAdjustmentFloorPercentElement != null) {
            String shippingAdjustmentFloorPercentValue = getElementValue(shippingAdjustmentFloorPercentElement);
            // A percentage has no currency attribute, unlike the floor amount and floor cost.
            // Non-numeric text throws NumberFormatException.
            shippingAdjustment.setFloorPercent(new BigDecimal(shippingAdjustmentFloorPercentValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the actual shipping charge total; a null element leaves it unchanged.
     */
    protected void unmarshallActualShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element actualShippingChargeTotalAmountElement) {
        final String METHODNAME = "unmarshallActualShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element actualShippingChargeTotalAmountElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (actualShippingChargeTotalAmountElement != null) {
            String currentShippingChargesAmountValue = getElementValue(actualShippingChargeTotalAmountElement);

            // Only the element text is read; any currency attribute on this element is ignored.
            // Non-numeric text throws NumberFormatException.
            shippingAdjustment.setActualShippingChargeTotalAmount(new BigDecimal(currentShippingChargesAmountValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Reads the shipping charge total for shipped items; a null element leaves it unchanged.
     */
    protected void unmarshallShippedItemsShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment,
        Element shippedItemsShippingChargeTotalAmountElement) {
        final String METHODNAME = "unmarshallShippedItemsShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element shippedItemsShippingChargeTotalAmountElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippedItemsShippingChargeTotalAmountElement != null) {
            String shippedItemsShippingChargeTotalAmount = getElementValue(shippedItemsShippingChargeTotalAmountElement);

            // Only the element text is read; any currency attribute is ignored. Non-numeric text
            // throws NumberFormatException.
            shippingAdjustment.setShippedItemsShippingChargeTotalAmount(new BigDecimal(shippedItemsShippingChargeTotalAmount));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * This is one of three overloads that each copy the raw ShipModeId text without parsing it.
     * Java picks the overload from the compile-time type of the first argument.
     */
    protected void unmarshallShipModeId(ShippingAdjustments shippingAdjustment, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingAdjustments shippingAdjustment, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            // The text is stored as a string without any numeric check, so non-numeric ids pass
            // through.
            String shipModeId = getElementValue(shipModeIdElement);
            shippingAdjustment.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * This overload is the same as the one for ShippingAdjustments, but targets
     * ShippingInstructions.
     */
    protected void unmarshallShipModeId(ShippingInstructions shippingInstruction, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingInstructions shippingInstruction, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            String shipModeId = getElementValue(shipModeIdElement);
            shippingInstruction.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * This overload is the same as the one for ShippingAdjustments, but targets ShippingCarriers.
     */
    protected void unmarshallShipModeId(ShippingCarriers shippingCarrier, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingCarriers shippingCarrier, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            String shipModeId = getElementValue(shipModeIdElement);
            shippingCarrier.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

}
