package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.OverrideReason;
import com.ibm.commerce.telesales.model.PrevShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TsrName;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Currency;

/**
 * Wrapper class for ShippingAdjustment. This class will be used to communicate the price override decision back to the caller.
 */
public class ShipChargeInfo {
    /**
     * Same notice string as the other classes in this dialog package; it is not read anywhere in
     * this class.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006";

    /**
     * Value stored as the process flag by apply() to mark the adjustment for processing.
     */
    public final static int PROCESS = 2;

 

    private final static String UTF8 = "UTF-8";

    private ShippingAdjustments shippingAdjustments_;

    private PrevShippingAdjustments prevShippingAdjustments_;

    private ShippingMode shippingMode_;

    /**
     * Construct a ShipChargeInfo object. The given ShippingAdjustments object must hold a
     * PrevShippingAdjustments object that indicates the previous adjustment.
     */
    public ShipChargeInfo(ShippingAdjustments shippingAdjustment) {
        super();
        setShippingAdjustments(shippingAdjustment);

       }

    public ShippingAdjustments getShippingAdjustments() {
        return shippingAdjustments_;
    }

    /**
     * Sets the ShippingAdjustments field. Also need to clone the nested prevShippingAdjustments field too, since we do not want any
     * changes to propagate back. If cloning fails, the error is logged and the previously held values are kept.
     */
    public void setShippingAdjustments(ShippingAdjustments shippingAdjustments) {
        try{
            // Both objects are cloned, so edits made in the dialog stay off the caller's objects
            // until apply() returns the copy.
            shippingAdjustments_ = (ShippingAdjustments) shippingAdjustments.clone();
            prevShippingAdjustments_ = (PrevShippingAdjustments) shippingAdjustments_.getPrevShippingAdjustments().clone();
            // The cloned previous adjustment is reattached so that the copy and
            // prevShippingAdjustments_ share one instance.
            shippingAdjustments_.setPrevShippingAdjustments(prevShippingAdjustments_);
        }
        catch(CloneNotSupportedException e){
            UIImplPlugin.log(e);
        }

        // set percent off to previous shipping adjustment percent off (if applied).
        shippingAdjustments_.setPercent(prevShippingAdjustments_.getCurrentPercentOff());

        // save the ShippingMode Id for later use.
        String modeId = shippingAdjustments_.getShipModeId();

        // Find the ShippingMode Object that matches the given modeId.
        ModelObjectList shippingModesMOList = TelesalesModelManager.getInstance().getActiveStore().getShippingModesModelObjectList();
        // The first store shipping mode whose id matches wins; if none matches, shippingMode_
        // keeps its earlier value, and the mode getters return "" when it is null.
        for (int i = 0; i < shippingModesMOList.size(); i++) {
            ShippingMode curShippingMode = (ShippingMode) shippingModesMOList.getData(i);
            if (curShippingMode.getModeId().equals(modeId)) {
                shippingMode_ = curShippingMode;
                break;
            }
        }

    }

    /**
     * Return true if the underlying ShippingAdjustments object has been changed. Note: we assume that the new object has already been
     * set.
     */
    public boolean isModified() {
        BigDecimal percentOff = null;
        if (shippingAdjustments_ != null) {
            percentOff = shippingAdjustments_.getPercent();
        }
        BigDecimal currentPercentOff = null;
        if (prevShippingAdjustments_ != null) {
            currentPercentOff = prevShippingAdjustments_.getCurrentPercentOff();
        }

        // compareTo ignores scale, so 10 and 10.00 count as unchanged; a null percent always means
        // not modified.
        return (percentOff == null ? false : (percentOff.compareTo(currentPercentOff) != 0));
    }

    /**
     * Sets the underlying shippingAdjustments percentOff field with the given string.This method takes a string and converts it into
     * a BigDecimal. This BigDecimal is then used as the percent override.
     */
    public void setPercentOff(String percentOff) {
        // If the shippingAdjustments has been initialized, save the percentOff
        // into it.
        if (shippingAdjustments_ != null) {
            // An empty field is treated as zero percent off rather than left unchanged.
            if (percentOff == null || percentOff.length() == 0) {
                //set input percent to zero if user clears text field.
                percentOff = "0.00";
            }
            // The "%" suffix is appended so the text parses as a percentage, which gives a
            // fraction; 15 becomes 0.15 and then 15 after the multiply below.
            BigDecimal percent = Globalization.revertPercentage(percentOff + "%");

            // shippingAdjustment stores percentOff in percent units.
            percent = percent.multiply(new BigDecimal(100));
            shippingAdjustments_.setPercent(percent);
        }
    }

    /**
     * Set the underlying shippingAdjustment amountOff field with the given string. This method takes in a localized string and
     * converts it into a BigDecimal. This BigDecimal is then used to calculate the percentOverride required to achieve this
     * amountOverride.
     */
    public void setAmountOff(String amountOff) {
        // If shippingAdjustment or previous has not been initialized, return
        // immediately.
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return;
        }

        // Convert the string into a BigDecimal.
        BigDecimal amount = new BigDecimal(0);
        // If parsing fails the amount stays zero, so bad input sets a zero percent off.
        try{
            amount = Globalization.revertCurrency(amountOff);
        }
        catch(ParseException pe){
            UIImplPlugin.log(pe);
        }

        // Get the original price.
        BigDecimal originalPrice = prevShippingAdjustments_.getOriginalPrice();

        // Compute percentadjustment=(amountOff/originalPrice)*100;
        BigDecimal percent = new BigDecimal(0);
        // A zero original price leaves the percent at zero and avoids division by zero.
        if (originalPrice.compareTo(new BigDecimal(0)) != 0) {
            // Four decimal places rounded up, giving two decimals in percent units; 3 off 7 is
            // 0.42857, which rounds up to 0.4286 and becomes 42.86.
            percent = amount.divide(originalPrice, 4, BigDecimal.ROUND_UP);

            // ShippingAdjustment stores percentOff in percent units.
            percent = percent.multiply(new BigDecimal(100));
        }

        // Set the percent into shippingAdjustment
        shippingAdjustments_.setPercent(percent);
    }

    /**
     * Set the underlying shippingadjustment cost field with the given string. This method takes in a localized string and converts it
     * into a BigDecimal. This BigDecimal is then used to calculate the percentOverride required to achieve this cost.
     */
    public void setCost(String cost) {
        // If shippingAdjustment or previous has not been initialized, return
        // immediately.
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return;
        }

        // Convert the string into a BigDecimal.
        BigDecimal amount = new BigDecimal(0);
        // If parsing fails the cost is taken as zero, which means 100 percent off.
        try{
        amount = Globalization.revertCurrency(cost);
        }
        catch(ParseException pe){
            UIImplPlugin.log(pe);
        }

        // Get the original price.
        BigDecimal originalPrice = prevShippingAdjustments_.getOriginalPrice();

        // Compute amountOff=originalPrice-cost
        BigDecimal amountOff = originalPrice.subtract(amount);

        // Compute percentadjustment=((originalPrice-cost)/originalPrice)*100;
        BigDecimal percent = new BigDecimal(0);
        if (originalPrice.compareTo(new BigDecimal(0)) != 0) {
            // Example: original 10.00 and cost 7.50 give 2.50 / 10.00 = 0.2500, which is 25.00
            // percent.
            percent = amountOff.divide(originalPrice, 4, BigDecimal.ROUND_UP);

            // ShippingAdjustment stores percentOff in percent units.
            percent = percent.multiply(new BigDecimal(100));
        }

        // Set the percent into shippingAdjustment
        shippingAdjustments_.setPercent(percent);
    }

    /**
     * Returns the localized percentOff of the ShippingAdjustment, or a string representation of 0.00% if no percent is set or the
     * cost is not above zero.
     */
    public String getFormattedPercentOff() {
        BigDecimal percent = new BigDecimal(0);
        // A cost of zero or less shows 0.00% even when a percent is stored.
        if (shippingAdjustments_ != null && shippingAdjustments_.getPercent() != null && this.getCost().doubleValue() > 0) {
            // Get the percentOff out of ShippingAdjustment as a BigDecimal in percent units.
            percent = shippingAdjustments_.getPercent();
        }

        // percent is stored in percent units. Multiply by .01 to get the
        // fraction used for formatting.
        percent = percent.multiply(new BigDecimal(.01));

        // Convert percent BigDecimal into a localized string for display purposes
        return Globalization.formatPercentageWithDecimal(percent, false);
    }

    /**
     * Retrieves the reason description from the ShippingAdjustment
     */
    public String getReasonDescription() {
        String reasonCode = null;
        if (shippingAdjustments_ != null) {
            reasonCode = shippingAdjustments_.getReasonCode();
        }
        String description = null;

        // locate description from the reason code.
        ModelObjectList overrideReasonMOList = TelesalesModelManager.getInstance().getActiveStore().getOverrideReasonModelObjectList();
        // A null reason code matches no entry, so the description stays null.
        for (int i = 0; i < overrideReasonMOList.size(); i++) {
            OverrideReason curReason = (OverrideReason) overrideReasonMOList.getData(i);
            if (curReason.getReasonCode().equals(reasonCode)) {
                description = curReason.getReasonDescription();
                break;
            }
        }

        return description;
    }

    /**
     * Sets the ShippingAdjustment reason code based on the given description
     */
    public void setReasonDescription(String reasonDescription) {
        String code = null;
        ModelObjectList overrideReasonMOList = TelesalesModelManager.getInstance().getActiveStore().getOverrideReasonModelObjectList();
        for (int i = 0; i < overrideReasonMOList.size(); i++) {
            OverrideReason curReason = (OverrideReason) overrideReasonMOList.getData(i);
            // The first entry whose description matches sets the code; with no match the reason
            // code is set to null.
            if (curReason.getReasonDescription().equals(reasonDescription)) {
                code = curReason.getReasonCode();
                break;
            }
        }

        if (shippingAdjustments_ != null) {
            shippingAdjustments_.setReasonCode(code);
        }
    }

    
    /**
     * @return the currency that the original price is measured in.
     */
    public String getOriginalPriceCurrency(){
       String currency="";
       if(prevShippingAdjustments_!=null && prevShippingAdjustments_.getOriginalPriceCurrency()!=null){
           currency = prevShippingAdjustments_.getOriginalPriceCurrency();
       }else{
           // Falls back to the currency of the globalization locale when no original price
           // currency is stored.
           currency = Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
       }
       return currency;
    }
    
    public String getFormattedLastTsrName() {
        String lastSalesAgent = null;
        if (prevShippingAdjustments_ != null && prevShippingAdjustments_.getLastTsrName() != null) {
            lastSalesAgent = prevShippingAdjustments_.getLastTsrName().getFormattedName();
        }
        return (lastSalesAgent == null ? "" : lastSalesAgent);
    }

    /**
     * Returns the formatted floor percent for the underlying shippingAdjustments. If the floor percent is not set or the floor
     * amount off is not above zero, returns a string representation of 0.00%.
     */
    public String getFormattedFloorPercent() {
        BigDecimal percent = new BigDecimal(0);
        // There is no null check on shippingAdjustments_ here, unlike the other getters, so this
        // method expects it to be set.
        if (shippingAdjustments_.getFloorPercent() != null && shippingAdjustments_.getFloorAmountOff().doubleValue() > 0) {
            // Get the FloorPercent out of ShippingAdjustment as a BigDecimal in percent units.
            percent = shippingAdjustments_.getFloorPercent();
        }
        // percent is stored in percent units. Multiply by .01 to get the
        // fraction used for formatting.
        percent = percent.multiply(new BigDecimal(.01));

        // Convert percent BigDecimal into a localized string for display purposes
        return Globalization.formatPercentageWithDecimal(percent, false);
    }

    /**
     * Retrieve the formatted FloorAmountOff in the currency of the shippingAdjustments. Return a string representation of the amount
     * off or 0 if the field was not initialized.
     */
    public String getFormattedFloorAmountOff() {
        BigDecimal amount = new BigDecimal(0);
        String currency=null;
        if (shippingAdjustments_ != null) {
            amount = shippingAdjustments_.getFloorAmountOff();
            currency = shippingAdjustments_.getFloorAmountOffCurrency();
        }
        // When shippingAdjustments_ is null, a zero amount is formatted with a null currency.
        return Globalization.formatCurrency(currency, amount, false);
    }

    /**
     * Retrieve the formatted FloorCost in the floor cost currency, Return a string representation of the floor cost. If
     * no floor cost is set, return the originalPrice.
     */
    public String getFormattedFloorCost() {
        String result = "";
        BigDecimal floorCost = null;
        if (shippingAdjustments_ != null) {
            floorCost = shippingAdjustments_.getFloorCost();
        }
        if (floorCost == null) {
            // With no floor cost set, the original price is shown instead.
            result = getFormattedOriginalPrice();
        } else {
            result = Globalization.formatCurrency(shippingAdjustments_.getFloorCostCurrency(), floorCost, false);
        }
        return result;
    }

    /**
     * Returns the formatted current cost as stored in the underlying prevShippingAdjustments currency. Otherwise, returns the empty
     * string.
     */
    public String getFormattedCurrentCost() {
        String formattedCurrentCost = "";
        if (prevShippingAdjustments_ != null) {
            BigDecimal currentCost = prevShippingAdjustments_.getCurrentCost();
            if (currentCost != null) {
                formattedCurrentCost = Globalization.formatCurrency(prevShippingAdjustments_.getCurrentCostCurrency(), currentCost, false);
            }
        }
        return formattedCurrentCost;
    }

    /**
     * Returns the formatted current percent as stored in the underlying prevShippingAdjustments object. Otherwise return a string
     * representation of 0.00%.
     */
    public String getFormattedCurrentPercentOff() {

        BigDecimal percent = new BigDecimal(0);
        if (prevShippingAdjustments_ != null && prevShippingAdjustments_.getCurrentPercentOff() != null
                && prevShippingAdjustments_.getCurrentCost() != null) {
            // Get the currentPercentOff out of PrevShippingAdjustments as a BigDecimal in percent units.
            percent = prevShippingAdjustments_.getCurrentPercentOff();
        }
        // percent is stored in percent units. Multiply by .01 to get the
        // fraction used for formatting.
        percent = percent.multiply(new BigDecimal(.01));

        // Convert percent BigDecimal into a localized string for display purposes
        return Globalization.formatPercentageWithDecimal(percent, false);
    }

    /**
     * Return the current cost of the item in the original currency.
     */
    public BigDecimal getCost() {
        BigDecimal cost = new BigDecimal(0);
        // Returns zero when there is no original price, so callers never receive null.
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null || prevShippingAdjustments_.getOriginalPrice() == null) {
            return cost;
        }

        // Get the item price.
        BigDecimal originalPrice = prevShippingAdjustments_.getOriginalPrice();

        // Get the amountOff to see if an override amount has been applied.
        BigDecimal amountOff = getAmountOff();

        // Compute the cost=originalPrice-amountOff.
        cost = originalPrice.subtract(amountOff);
        return cost;
    }

    /**
     * Retrieves the formatted ShippingCharges Cost, calculated as the original price minus the amount off. The currency used will be
     * that of the original price. Returns an empty string if the snapshot objects have not been initialized.
     */
    public String getFormattedCost() {
        String result = "";
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return result;
        }
        BigDecimal cost = getCost();


        // currency will be the currency of the original price.
        result = Globalization.formatCurrency(getOriginalPriceCurrency(), cost, false);

        return result;
    }

    /**
     * Returns the BigDecimal representation of the AmountOff, computed from the "percent" field in ShippingAdjustments and the
     * original price.
     */
    public BigDecimal getAmountOff() {
        BigDecimal amountOff = new BigDecimal(0);
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return amountOff;
        }

        // Get percent override for this order.
        BigDecimal percentOff = shippingAdjustments_.getPercent();

        // Get the original price.
        BigDecimal originalPrice = prevShippingAdjustments_.getOriginalPrice();
        if (originalPrice != null && percentOff != null) {
            // Compute amountOff = originalPrice*(percentOff*.01);
            amountOff = originalPrice.multiply(((percentOff.multiply(new BigDecimal(.01)))));

            // Quantize it to the decimal places dictated by the currency.
            String formattedCurrentCost = Globalization.formatCurrency(getOriginalPriceCurrency(), amountOff, false);
            try{
               amountOff = Globalization.revertCurrency(formattedCurrentCost);
            }catch(ParseException pe){
                // If the round trip fails to parse, the unrounded product is kept.
                UIImplPlugin.log(pe);
            }
        }
        return amountOff;
    }

    /**
     * Returns the formatted value AmountOff in the original price currency. Returns an empty string if the snapshot objects have not
     * been initialized.
     */
    public String getFormattedAmountOff() {
        String result = "";
        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return result;

        }
        BigDecimal amountOff = getAmountOff();

        // Format the amountOff according to the currency.
        result = Globalization.formatCurrency(getOriginalPriceCurrency(), amountOff, false);

        return result;
    }

    /**
     * Returns the formatted AmountOff as stored in the underlying prevShippingAdjustments. Returns an empty string if any of the
     * underlying snapshot objects have not been initialized.
     */
    public String getFormattedCurrentAmountOff() {
        String result = "";
        if (prevShippingAdjustments_ == null) {
            return result;

        }
        
        // Get the original shippingCharge amount
        BigDecimal originalPrice = prevShippingAdjustments_.getOriginalPrice();
        
        // Get the currentCost.
        BigDecimal currentCost=prevShippingAdjustments_.getCurrentCost();
        if(originalPrice!=null &&currentCost!=null){
            BigDecimal lastAmountOff = originalPrice.subtract(currentCost);
            // Formatted in the stored original currency, which may be null; this differs from
            // getOriginalPriceCurrency(), which has a locale fallback.
            result = Globalization.formatCurrency(prevShippingAdjustments_.getOriginalPriceCurrency(), lastAmountOff, false);
        }

         return result;
    }

    public String getFormattedActualOriginalPrice() {
        BigDecimal price = new BigDecimal(0);
        if (shippingAdjustments_ != null && shippingAdjustments_.getActualShippingChargeTotalAmount() != null) {
            price = shippingAdjustments_.getActualShippingChargeTotalAmount();
        }

        return Globalization.formatCurrency(getOriginalPriceCurrency(), price, false);
    }

    /**
     * Retrieve the formatted original price, in the original price currency. Returns a formatted zero if no original price is
     * present.
     */
    public String getFormattedOriginalPrice() {
        BigDecimal price = new BigDecimal(0);
        if (prevShippingAdjustments_ != null && prevShippingAdjustments_.getOriginalPrice() != null) {
            price = prevShippingAdjustments_.getOriginalPrice();
        }

        return Globalization.formatCurrency(getOriginalPriceCurrency(), price, false);
    }

    /**
     * Convenience mehod for getting the Shipping mode descrition. Note: this will not be include any containing multibyte/bidirection
     * translation that may be required. The try to avoid any confusion, the ShippingMode descrition is simply returned as is.
     * Translating multi-byte/bidi should be done by the caller.
     */
    public String getShippingModeDescription() {
        String shippingModeDescription = "";
        if (shippingMode_ != null) {
            shippingModeDescription = shippingMode_.getDescription();
        }
        return shippingModeDescription;
    }

    /**
     * Convenience mehod for getting the modeId. Note: this will not be include any containing multibyte/bidirection characters.
     * 
     * To avoid any confusion, the Id is simply returned as is. Translating multi-byte/bidi should be done by the caller.
     */
    public String getShippingModeId() {
        String shippingModeId = "";
        if (shippingMode_ != null) {
            shippingModeId = shippingMode_.getModeId();
        }
        return shippingModeId;
    }

    /**
     * Returns the decoded comment set in ShippingAdjustments or an empty string if comment is not set.
     */
    public String getComment() {
        String result = null;
        if (shippingAdjustments_ != null && shippingAdjustments_.getComment() != null){
            try {
                // Comments are kept URL-encoded in UTF-8; setComment encodes them and this method
                // decodes them.
                result =URLDecoder.decode(shippingAdjustments_.getComment(),UTF8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return (result==null?"":result);
    }

    /**
     * Set the comment into the shippingAdjustments object.
     * 
     * @param comment The comment.
     */
    public void setComment(String comment) {
        if (shippingAdjustments_ != null) {
            try {
                // A null comment is passed straight to URLEncoder.encode.
                shippingAdjustments_.setComment(URLEncoder.encode(comment,UTF8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies changes to the ShippingAdjustments object and returns it. The input from the user is saved into the previous
     * adjustment and the processFlag is set. Returns the held object unchanged if the snapshot objects have not been initialized.
     */

    public ShippingAdjustments apply() {

        // Get the current ShippingAdjustments from the underlying snapshot.
        ShippingAdjustments shippingAdjustments = shippingAdjustments_;

        if (shippingAdjustments_ == null || prevShippingAdjustments_ == null) {
            return shippingAdjustments;
        }

        // Set the TsrId.
        TsrName tsrName = (TsrName) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TsrName");
        // Stores the operator UID as the formatted name of the last sales agent.
        tsrName.setFormattedName(TelesalesModelManager.getInstance().getActiveOperator().getUID());
        prevShippingAdjustments_.setLastTsrName(tsrName);

        // set current percentOff to whatever was applied.
        BigDecimal percentOff = shippingAdjustments_.getPercent();
        // These writes go to the shared previous snapshot, so the next setShippingAdjustments
        // clones the new baseline values.
        prevShippingAdjustments_.setCurrentPercentOff(percentOff);

        // set the current cost and currency.
        prevShippingAdjustments_.setCurrentCost(getCost());
        // The cost is computed before the baseline is reset below, while the current percent still
        // applies.
        prevShippingAdjustments_.setCurrentCostCurrency(getOriginalPriceCurrency());

        // Set the processFlag.
        shippingAdjustments.setProcessFlag(new Integer(PROCESS));

        // Set the new 'baseline' as the current shippingCharge info.
        setShippingAdjustments(shippingAdjustments);

        return shippingAdjustments;
    }


    /**
     * Retrieves the corresponding shippped items shipping charge amount. If it is not set or the snapshot objects on initialized,
     * return 0.
     */
    public BigDecimal getShippedItemsShippingChargeAmount() {
        if (shippingAdjustments_ != null) {
            BigDecimal amount = shippingAdjustments_.getShippedItemsShippingChargeAmount();
            if(amount!=null){
                // Calls the getter again; the result is the same as amount.
                return shippingAdjustments_.getShippedItemsShippingChargeAmount();
            }else{
                // return 0.
                return new BigDecimal(0);
            }
        }
        return new BigDecimal(0);

    }

}
