package com.ibm.commerce.giftcenter.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * @generated
 */
public interface DocumentRoot {

    public Sequence getMixed();

    public Map getXMLNSPrefixMap();

    public Map getXSISchemaLocation();

    public AcknowledgeGiftListType getAcknowledgeGiftList();

    public void setAcknowledgeGiftList(AcknowledgeGiftListType value);

    public ChangeGiftListType getChangeGiftList();

    public void setChangeGiftList(ChangeGiftListType value);

    public GetGiftListType getGetGiftList();

    public void setGetGiftList(GetGiftListType value);

    public GiftListType getGiftList();

    public void setGiftList(GiftListType value);

    public String getGiftListBODVersion();

    public void setGiftListBODVersion(String value);

    public ProcessGiftListType getProcessGiftList();

    public void setProcessGiftList(ProcessGiftListType value);

    public RespondGiftListType getRespondGiftList();

    public void setRespondGiftList(RespondGiftListType value);

    public ShowGiftListType getShowGiftList();

    public void setShowGiftList(ShowGiftListType value);

}
