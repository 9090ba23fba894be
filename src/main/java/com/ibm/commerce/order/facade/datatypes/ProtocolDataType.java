package com.ibm.commerce.order.facade.datatypes;

/**
 * Declares a single name and value string pair with getters and setters.
 */
public interface ProtocolDataType {
    String getValue();
    void setValue(String value);
    String getName();
    void setName(String name);
}
