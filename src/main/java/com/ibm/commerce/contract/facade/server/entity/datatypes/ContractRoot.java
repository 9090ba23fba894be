package com.ibm.commerce.contract.facade.server.entity.datatypes;

import java.util.List;

/**
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot#getAccount <em>Account</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface ContractRoot{
    /**
     * Returns the value of the '<em><b>Account</b></em>' list.
     * @return the value of the '<em>Account</em>' list.
     * @generated
     */
    List getAccount();

} // ContractRoot
