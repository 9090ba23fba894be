package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.Map;

/**
 * @generated
 */
public interface GiftListItemType {

    public String getGiftListItemID();

    public void setGiftListItemID(String value);

    public CatalogEntryIdentifierType getCatalogEntryIdentifier();

    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    public QuantityType getQuantityRequested();

    public void setQuantityRequested(QuantityType value);

    public QuantityType getQuantityBought();

    public void setQuantityBought(QuantityType value);

    public String getLocation();

    public void setLocation(String value);

    public Object getLastUpdate();

    public void setLastUpdate(Object value);

    public Object getCreatedTime();

    public void setCreatedTime(Object value);

    public Map getAttribute();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
