/*
 * Declares the data area of a process-quote message: a process verb plus a live list of quotes.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessQuoteDataAreaType {
    ProcessType getProcess();
    void setProcess(ProcessType process);
    List getQuote();
}
