/*
 * Credit card record for MCCARDINFO rows as described by CreditCardHome. Each field is an
 * Attribute built from one of that home's static descriptors, and refno alone is the record's
 * foreign key.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CreditCard
    extends ForeignKeyRecord
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  // No public constructor
  CreditCard()
  {
    // Java runs the field initializers below before this body, so both Attributes exist here even
    // though they are declared later in the class.
    addAttributes(new Attribute[]{refno, name});
    setForeignKey(new Attribute[]{refno});
  }

  public final int getRefno()
  {
    return refno.intValue();
  }

  public final void setRefno(int value)
  {
    refno.setInt(value);
  };

  private Attribute refno = new Attribute(CreditCardHome.refno);

  public final String getName()
  {
    return (String)name.getValue();
  }

  public final void setName(String value)
  {
    name.setValue(value);
  };

  private Attribute name = new Attribute(CreditCardHome.name);

}
