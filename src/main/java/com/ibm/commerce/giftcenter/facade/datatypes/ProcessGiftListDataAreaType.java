package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * @generated
 */
public interface ProcessGiftListDataAreaType {

    public ProcessType getProcess();

    public void setProcess(ProcessType value);

    public List getGiftList();
}
