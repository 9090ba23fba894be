/*
 * Holds one staging shipping-rule row with the same eleven properties as ShipRule, each an
 * Attribute built from a ShipRuleStagingHome AttributeInfo. The constructor passes the staging
 * refno key to ReferencedRecord and registers the eleven attributes in the order ShipRule uses.
 * Each getter and setter moves a value straight through its Attribute. Unlike ShipRule, country
 * and state are returned without turning null into "", and setState keeps an empty string instead
 * of storing null.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class ShipRuleStaging extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright Sample Vendor 1998";

    //-------------------------
    ShipRuleStaging()
    //-------------------------
    {
        super(ShipRuleStagingHome.refno);
        // Each field initializer below runs after super returns and before this body, so the array
        // holds built attributes even though the fields are declared after their accessors.
        addAttributes (new Attribute[] {    merchantRefno,
                                            type,
                                            regulation,
                                            country,
                                            state,
                                            city,
                                            zipCode,
                                            typeRefno,
                                            serviceRefno,
                                            charge,
                                            rangeRefno});
    }

    /**
     * Merchant, type and regulation are read as primitive ints through intValue, while the three
     * reference numbers below come back as Integer.
     */
    public final int getMerchantRefno()           {   return merchantRefno.intValue();    }
    
    public final void setMerchantRefno(int value) {   merchantRefno.setInt(value);        }

    private Attribute merchantRefno = new Attribute(ShipRuleStagingHome.merchantRefno);

    public final int getType()    {   return type.intValue(); }
    
    public final void setType(int value)  {   type.setInt(value); }

    private Attribute type = new Attribute(ShipRuleStagingHome.type);

    public final int getRegulation()  {   return regulation.intValue();   }
    
    public final void setRegulation(int value)        {   regulation.setInt(value);     }

    private Attribute regulation = new Attribute(ShipRuleStagingHome.regulation);

    /**
     * Returns the stored value as is, so a null country stays null, where ShipRule.getCountry
     * gives "".
     */
    public final String getCountry()      {   return (String) country.getValue();   }
    
    public final void setCountry(String value)    {   country.setValue(value);      }
    
    private Attribute country = new Attribute(ShipRuleStagingHome.country);

    /**
     * Returns the stored value as is, so a null state stays null, where ShipRule.getState gives
     * "".
     */
    public final String getState()        {   return (String) state.getValue(); }
    
    /**
     * Stores an empty string unchanged, whereas ShipRule.setState turns it into null.
     */
    public final void setState(String value)    {   state.setValue(value);    }
    
	/**
	 * Backed by ShipRuleStagingHome.state, whereas ShipRule uses ShipRuleHome.region for the same
	 * property.
	 */
	private Attribute state = new Attribute(ShipRuleStagingHome.state);

    public final String getCity()   {   return (String) city.getValue();  }
    
    public final void setCity(String value)        {   city.setValue(value);     }

    private Attribute city = new Attribute(ShipRuleStagingHome.city);

    public final String getZipCode()  {   return (String) zipCode.getValue();    }
    
    public final void setZipCode(String value)      {   zipCode.setValue(value);      }

    private Attribute zipCode = new Attribute(ShipRuleStagingHome.zipCode);

    public final Integer getTypeRefno()           {   return (Integer) typeRefno.getValue();        }
    
    public final void setTypeRefno(Integer value) {   typeRefno.setValue(value);        }

    private Attribute typeRefno = new Attribute(ShipRuleStagingHome.typeRefno);

    public final Integer getServiceRefno()            {   return (Integer) serviceRefno.getValue();     }
    
    public final void setServiceRefno(Integer value)  {   serviceRefno.setValue(value); }

    private Attribute serviceRefno = new Attribute(ShipRuleStagingHome.serviceRefno);

    /**
     * The stored value is cast to BigDecimal and returned with no rounding or default.
     */
    public final BigDecimal getCharge()         {   return (BigDecimal) charge.getValue();    }
    
    public final void setCharge(BigDecimal value)       {   charge.setValue(value);   }

    private Attribute charge = new Attribute(ShipRuleStagingHome.charge);

    public final Integer getRangeRefno()          {   return (Integer) rangeRefno.getValue();   }
    
    public final void setRangeRefno(Integer value)        {   rangeRefno.setValue(value);   }

    private Attribute rangeRefno = new Attribute(ShipRuleStagingHome.rangeRefno);

}
