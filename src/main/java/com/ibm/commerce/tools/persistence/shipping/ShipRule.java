/*
 * Holds one PSHIPRULE row as typed properties: a merchant, a rule type and regulation, a
 * jurisdiction made of country, state, city and zip code, reference numbers for a type, a service
 * and a range, and a charge. Each property is an Attribute built from a ShipRuleHome
 * AttributeInfo. The constructor registers all eleven with ReferencedRecord after the refno key.
 * The constructor is package-private, so records come from ShipRuleHome.createRecord, which also
 * attaches the database session. Country and state read back as an empty string when they hold
 * null, and setState stores an empty string as null.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class ShipRule extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright Sample Vendor 1999";

    //------------
    ShipRule()
    //------------
    {
        // The refno key goes to the superclass; the other eleven attributes are registered next.
        super (ShipRuleHome.refno);
        // The attribute fields are declared at the end of the class, but their initializers run
        // after super returns and before this body, so none of these references is null.
        addAttributes (new Attribute[] { merchantRefno,
                                         type,
                                         regulation,
                                         country,
                                         state,
                                         city,
                                         zipCode,
                                         typeRefno,
                                         serviceRefno,
                                         charge,
                                         rangeRefno });
    }

    //------------------------------
    public final BigDecimal getCharge()
    //------------------------------
    {
        // The stored value is cast to BigDecimal and returned with no rounding or default.
        return (BigDecimal) charge.getValue();
    }

    //------------------------
    public final String getCity()
    //------------------------
    {
        // Unlike getCountry and getState, getCity and getZipCode return the stored value with no
        // null replacement.
        return (String) city.getValue();
    }

    //--------------------------
    public final String getCountry()
    //--------------------------
    {
        // A null country comes back as an empty string, so callers need no null test.
        String value = (String) country.getValue();
        if (value == null)
        {
            value = "";
        }

        return value;
    }

    //------------------------------------
    public final int getMerchantRefno()
    //------------------------------------
    {
        // Merchant, type and regulation come back as a primitive int, while typeRefno,
        // serviceRefno and rangeRefno come back as Integer objects.
        return merchantRefno.intValue();
    }

    //------------------------------------
    public final Integer getRangeRefno()
    //------------------------------------
    {
        return (Integer) rangeRefno.getValue();
    }

    //------------------------------------
    public final int getRegulation()
    //------------------------------------
    {
        return regulation.intValue();
    }

    //------------------------------------
    public final Integer getServiceRefno()
    //------------------------------------
    {
        return (Integer) serviceRefno.getValue();
    }

    //------------------------
    public final String getState()
    //------------------------
    {
        // This reverses setState: a stored null reads as "", so an empty string written through
        // setState reads back as "" again.
        String value = (String) state.getValue();
        if (value == null)
        {
            value = "";
        }

        return value;
    }

    //--------------------------------
    public final int getType()
    //--------------------------------
    {
        return type.intValue();
    }

    //------------------------------------
    public final Integer getTypeRefno()
    //------------------------------------
    {
        return (Integer) typeRefno.getValue();
    }

    //--------------------------
    public final String getZipCode()
    //--------------------------
    {
        return (String) zipCode.getValue();
    }

    //----------------------------------------------
    public final void setCharge(BigDecimal value)
    //----------------------------------------------
    {
        charge.setValue(value);
    }

    //-----------------------------------------
    public final void setCity(String value)
    //-----------------------------------------
    {
        city.setValue(value);
    }

    //-----------------------------------------
    public final void setCountry(String value)
    //-----------------------------------------
    {
        // Stored as given; unlike setState, an empty country is not turned into null.
        country.setValue(value);
    }

    //-----------------------------------------
    public final void setMerchantRefno(int value)
    //-----------------------------------------
    {
        merchantRefno.setInt(value);
    }

    //-----------------------------------------
    public final void setRangeRefno(Integer value)
    //-----------------------------------------
    {
        rangeRefno.setValue(value);
    }

    //-----------------------------------------
    public final void setRegulation(int value)
    //-----------------------------------------
    {
        regulation.setInt(value);
    }

    //-----------------------------------------
    public final void setServiceRefno(Integer value)
    //-----------------------------------------
    {
        serviceRefno.setValue(value);
    }

    //-----------------------------------------
    public final void setState(String value)
    //-----------------------------------------
    {
        // An empty state is stored as null, matching the SPSTATE IS NULL rows that the home's
        // jurisdiction finders use for an empty region; for example setState("") stores null and
        // getState() then returns "".
        if ((value != null) && (value.length() == 0))
        {
            value = null;
        }

        state.setValue(value);
    }

    //-----------------------------------
    public final void setType(int value)
    //-----------------------------------
    {
        type.setInt(value);
    }

    //-----------------------------------------
    public final void setTypeRefno(Integer value)
    //-----------------------------------------
    {
        typeRefno.setValue(value);
    }

    //-----------------------------------------
    public final void setZipCode(String value)
    //-----------------------------------------
    {
        zipCode.setValue(value);
    }

    /**
     * Each field wraps one ShipRuleHome AttributeInfo and holds this record's value for that
     * column.
     */
    private Attribute merchantRefno = new Attribute(ShipRuleHome.merchantRefno);
    private Attribute type = new Attribute(ShipRuleHome.type);
    private Attribute regulation = new Attribute(ShipRuleHome.regulation);
    private Attribute country = new Attribute(ShipRuleHome.country);
    /**
     * The state property maps to ShipRuleHome.region, whose column is SPSTATE.
     */
    private Attribute state = new Attribute(ShipRuleHome.region);
    private Attribute city = new Attribute(ShipRuleHome.city);
    private Attribute zipCode = new Attribute(ShipRuleHome.zipCode);
    private Attribute typeRefno = new Attribute(ShipRuleHome.typeRefno);
    private Attribute serviceRefno = new Attribute(ShipRuleHome.serviceRefno);
    private Attribute charge = new Attribute(ShipRuleHome.charge);
    private Attribute rangeRefno = new Attribute(ShipRuleHome.rangeRefno);
}
