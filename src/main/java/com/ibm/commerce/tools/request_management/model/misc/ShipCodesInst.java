package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Fetches the ship-code home from the session's home directory by the name "ProductShipCodeHome",
 * casts it, and returns its findByMerchant result for the session's merchant refno.
 */
public class ShipCodesInst implements BeanInstantiator
{
  public Object createBean(Session session) throws NCException, DBException
  {
    return ((ProductShipCodeHome) session.getHomeDirectory().lookup("ProductShipCodeHome")).findByMerchant(session.getMerchantRefno());
  }
}
