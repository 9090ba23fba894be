/*
 * Declares the process wallet data area: a process verb plus wallets.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * <br>Model Element: <b>ProcessWallet.DataArea</b>
 */
public interface ProcessWalletDataAreaType {

    ProcessType getProcess();

    void setProcess(ProcessType newProcess);

    /**
     * Raw List; no setter is declared.
     */
    List getWallet();

}
