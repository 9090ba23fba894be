package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.websphere.command.Command;

/**
 * Builds a ContractType from one contract access bean; implementations are created by class name
 * through the command factory.
 */
public interface ComposeContractFromAccessBeanCmd extends Command {

    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    /** Name of this command interface. */
    public static final String NAME = ComposeContractFromAccessBeanCmd.class.getName();

    /** Constant defining the name to the default command implementation class to utilize. */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * This method is used to establish the ContractAccessBean object to compose the ContractType object from.
     * 
     * @param a_contractAccessBean
     *            Is the ContractAccessBean object from which to create this contract object.
     */
    void setContractAccessBean(ContractAccessBean a_contractAccessBean);

    /**
     * Returns the full representation of the contract that was constructed.
     * 
     * @return the {@link com.ibm.commerce.contract.facade.datatypes.ContractType} object that was constructed by this
     *         command invocation.
     */
    public ContractType getContract();

}
