/*
 * Business object document whose data area carries a get verb and persons, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetPersonType
 extends BusinessObjectDocumentType {

    GetPersonDataAreaType getDataArea();

    void setDataArea(GetPersonDataAreaType value);

}
