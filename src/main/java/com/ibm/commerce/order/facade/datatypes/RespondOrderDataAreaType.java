/*
 * Declares the data area of a respond-order message: a respond verb plus a live list of orders.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondOrderDataAreaType {
    RespondType getRespond();
    void setRespond(RespondType respond);
    List getOrder();
}
