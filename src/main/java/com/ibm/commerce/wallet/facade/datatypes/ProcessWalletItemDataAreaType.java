/*
 * Declares the process wallet item data area: a process verb plus wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * <br>Model Element: <b>ProcessWalletItem.DataArea</b>
 */
public interface ProcessWalletItemDataAreaType {

    ProcessType getProcess();

    void setProcess(ProcessType newProcess);

    /**
     * Raw List without a setter.
     */
    List getWalletItem();

}
