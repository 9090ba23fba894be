/*
 * Subtype table description that adds a type attribute to what its parent reads; parseElement
 * loads attributes and then columns, dispatching to the override below.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;

import org.w3c.dom.Element;

public class SubTypeTableInfo extends AssociatedTableInfo
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  private String istrType;

  public void parseElement(MetadataMapper aMapper, String aNamespaceURI, Element aElement)
  {
    loadAttributes(aMapper, aElement);
    loadColumnInfos(aMapper, aNamespaceURI, aElement);
  }

  public String getType()
  {
    return istrType;
  }

  protected void loadAttributes(MetadataMapper aMapper, Element aElement)
  {
    // The super call runs first so that getName already holds the value read from the element, and
    // the type falls back to that name when no type attribute is given.
    super.loadAttributes(aMapper, aElement);
    istrType = XMLHelper.getStringAttribute(aElement, "type", getName());
  }
}
