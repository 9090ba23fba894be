/*
 * Minimal DataServiceConfigurationNode that reads only the dataMediatorType attribute from its
 * element. Most other accessors throw UnsupportedOperationException, so callers can use it only
 * for the mediator type, the two boolean flags, the interface name and the query and profile maps.
 * Both flags report false. The maps start empty, and nothing in this class fills them.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class SpecialDataServiceConfigurationNodeImpl extends AbstractConfigNodeImpl
  implements DataServiceConfigurationNode
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  private String istrDataMediatorType;
  /**
   * Returned directly by the getters, so any entries come from callers that change the returned
   * map.
   */
  private HashMap iQueryMap = new HashMap();
  private HashMap iProfileMap = new HashMap();

  public String getInterfaceName()
  {
    // Reports the implemented interface's name, not this class's name.
    return DataServiceConfigurationNode.class.getName();
  }

  protected void parseElement(Element aElement)
  {
    loadAttributes(aElement);
  }

  public String getDataMediatorType()
  {
    return istrDataMediatorType;
  }

  public String getMetadataClassName()
  {
    throw new UnsupportedOperationException();
  }

  public ComponentMetadata getComponentMetadata()
  {
    throw new UnsupportedOperationException();
  }

  public boolean isQueryTemplateCacheEnabled() {
    throw new UnsupportedOperationException();
  }

  public ContextConfiguration getContextConfiguration() {
    throw new UnsupportedOperationException();
  }

  public MappingConfiguration getMappingConfiguration() {
    throw new UnsupportedOperationException();
  }

  public List getQueryTemplateProviders() {
    throw new UnsupportedOperationException();
  }

  public List getExtensionQueryTemplateProviders() {
    throw new UnsupportedOperationException();
  }

  public MetadataMapper getMetadataMapper() {
    throw new UnsupportedOperationException();
  }

  private void loadAttributes(Element aElement) {
    // Passes null as the fallback value, so getDataMediatorType may return null.
    istrDataMediatorType = XMLHelper.getStringAttribute(aElement, "dataMediatorType", null);
  }

  public boolean isOverridable() {
    return false;
  }

  public int getMaximumPagingResultLimit()
  {
    throw new UnsupportedOperationException();
  }

  public Map getStoreRelationship()
  {
    throw new UnsupportedOperationException();
  }

  public boolean returnPagingCountIfMaximumResultLimitExceeded()
  {
    return false;
  }

  public Map getQueryMap()
  {
    return this.iQueryMap;
  }

  public Map getProfileMap()
  {
    return this.iProfileMap;
  }

  public int getMaximumPageSize() {
    throw new UnsupportedOperationException();
  }
}
