/*
 * Declares the data area of a process-order message: a process verb plus a live list of orders.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessOrderDataAreaType {
    ProcessType getProcess();
    void setProcess(ProcessType process);
    List getOrder();
}
