package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * @generated
 */
public interface AcknowledgeGiftListDataAreaType {

    public AcknowledgeType getAcknowledge();

    public void setAcknowledge(AcknowledgeType value);

    public List getGiftList();
}
