package com.ibm.commerce.installment.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * InstallmentRuleException is based on the AbstractBusinessObjectDocumentException class. It contains the
 * list of InstallmentRule objects that causes the exceptions.
 */

public class InstallmentRuleException extends AbstractBusinessObjectDocumentException {
    /**
     * Class constructor
     * 
     * @param messageObject
     *            Message Object
     * @param operationVerb
     *            the operation verb
     * @param installmentrule
     *            the list of <code>InstallmentRuleType</code> object
     */
    public InstallmentRuleException(ChangeStatusType messageObject, 
                                    VerbType operationVerb,
                                    List installmentrule) {
        // The installmentrule list is kept as the nouns and is returned later by
        // getInstallmentRule().
        super(messageObject, operationVerb, installmentrule);
    }

    /**
     * Class constructor
     * 
     * @param clientExceptions
     *            list of client exceptions
     */
    public InstallmentRuleException(List clientExceptions) {
        // This form wraps a list of client exceptions and has no verb or message object.
        super(clientExceptions);
    }

    /**
     * @return a list of InstallmentRuleType objects
     */
    public List getInstallmentRule() {
        // Returns the noun list stored by the three-argument constructor, which is untyped.
        return super.getNouns();
    }
}
