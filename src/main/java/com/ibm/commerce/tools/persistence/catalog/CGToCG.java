/*
 * Holds one parent-to-child category link: the merchant number, the parent and child category
 * numbers, and a sequence number. Each is stored in an Attribute described by CGToCGHome, and the
 * getters and setters read and write those attributes. getChildCategory follows the child number
 * to its Category through the home directory.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CGToCG extends PersistentRecord
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  private Attribute merchantRefno = new Attribute(CGToCGHome.merchantRefno);
  private Attribute parentRefno = new Attribute(CGToCGHome.parentRefno);
  private Attribute childRefno = new Attribute(CGToCGHome.childRefno);
  private Attribute sequenceNo = new Attribute(CGToCGHome.sequenceNo);

  /**
   * The constructor is package-private, so code outside the catalog package obtains instances from
   * CGToCGHome.createRecord, which also hands over the session.
   */
  CGToCG()
  {
    Attribute[] attributes = {merchantRefno, parentRefno, childRefno, sequenceNo};
    addAttributes(attributes);
  }

  /**
   * Looks up CategoryHome by name and finds the category whose number equals this link's child
   * number.
   */
  public Category getChildCategory() throws DBException
  {
    CategoryHome home = (CategoryHome) getHomeDirectory().lookup("CategoryHome");
    return (Category) home.find(getChildRefno());
  }

  public final int getChildRefno()
    { return childRefno.intValue(); }

  public final int getMerchantRefno()
    { return merchantRefno.intValue(); }

  public final int getParentRefno()
    { return parentRefno.intValue(); }

  public final double getSequenceNo()
    { return sequenceNo.doubleValue(); }

  public final void setChildRefno(int childRefno)
    { this.childRefno.setInt(childRefno); }

  public final void setMerchantRefno(int merchantRefno)
    { this.merchantRefno.setInt(merchantRefno); }  

  public final void setParentRefno(int parentRefno)
    { this.parentRefno.setInt(parentRefno); }

  public final void setSequenceNo(double sequenceNo)
    { this.sequenceNo.setDouble(sequenceNo); }
}
