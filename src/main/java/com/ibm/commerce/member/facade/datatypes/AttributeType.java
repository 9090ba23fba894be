/*
 * Named attribute whose values sit in a list that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.List;

public interface AttributeType {

    String getName();

    void setName(String value);

    List getAttributeValue();

}
