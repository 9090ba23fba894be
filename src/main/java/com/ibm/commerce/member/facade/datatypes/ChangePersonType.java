/*
 * Business object document whose data area carries a change verb and persons, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangePersonType
 extends BusinessObjectDocumentType {

    ChangePersonDataAreaType getDataArea();

    void setDataArea(ChangePersonDataAreaType value);

}
