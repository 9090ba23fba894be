/*
 * Attribute value: a getter-only list of values tied to one store ID.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.List;

public interface AttributeValueType {

    List getValue();

    String getStoreID();

    void setStoreID(String value);

}
