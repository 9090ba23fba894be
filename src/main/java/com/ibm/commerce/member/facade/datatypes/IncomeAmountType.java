/*
 * Whole-number income amount plus a currency string; the value can be unset and tested with
 * isSetValue.
 */
package com.ibm.commerce.member.facade.datatypes;

public interface IncomeAmountType {

    int getValue();

    void setValue(int value);

    void unsetValue();

    boolean isSetValue();

    String getCurrency();

    void setCurrency(String value);

}
