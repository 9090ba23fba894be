package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;

/**
 * 
 * Proxy through which data service events are reported 
 * immediately to a data service event listener.
 *
 */
public interface DataServiceEventListenerImmediateInvocationProxy
{
  static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  public void setListener(DataServiceEventListenerType listener);
  public DataServiceEventListenerType getListener();
  
  public void reportEvent(DataServiceEventType e);
  
}
