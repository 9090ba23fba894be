/*
 * Fills positional slots of a JCA IndexedRecord from a payment-instruction bean or from a key
 * object, with one method per persistence operation. Full create and store write all 24 slots in
 * one fixed column order, from the instruction id at slot 0 to the payment configuration id at
 * slot 23. Remove, find-by-primary-key and the three foreign-key finders write only slot 0. The
 * partial store writes slot 0 plus only the slots whose bean field is flagged dirty, and the read
 * check writes the id and the optimistic counter. The methods that read bean fields or the primary
 * key first cast their argument to the payment-instruction types, so any other type throws
 * ClassCastException.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey;

import javax.resource.cci.IndexedRecord;

/**
 * This class implements the PPCPayInstBeanInjector interface
 */
public class PPCPayInstBeanInjectorImpl_254feab0 implements com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInjector_254feab0 {
    /** no-arg constructor */
    public PPCPayInstBeanInjectorImpl_254feab0() {
    }

    /**
     * This method sets the :com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean field values into the <code>IndexedRecord</code><br>
     * 
     * @param cb : ConcreteBean instance
     * @param irec : IndexedRecord instance
     */
    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb,
            javax.resource.cci.IndexedRecord irec) {
        // The slot order matches the SET column order of the partial update helper's template,
        // with STORE_ID at slot 1 through PAYCONFIGID at slot 23. Each value is known only by its
        // index, so reordering one side alone shifts values into the wrong columns.
        com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0 concreteBean = (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0) cb;
        irec.set(0, concreteBean.getPaymentInstructionId());
        irec.set(1, concreteBean.getStoreId());
        irec.set(2, concreteBean.getPaymentSystemName());
        irec.set(3, concreteBean.getApprovingAmount());
        irec.set(4, concreteBean.getApprovedAmount());
        irec.set(5, concreteBean.getCreditingAmount());
        irec.set(6, concreteBean.getCreditedAmount());
        irec.set(7, concreteBean.getDepositingAmount());
        irec.set(8, concreteBean.getDepositedAmount());
        irec.set(9, concreteBean.getReversingApprovedAmount());
        irec.set(10, concreteBean.getReversingDepositedAmount());
        irec.set(11, concreteBean.getReversingCreditedAmount());
        irec.set(12, concreteBean.getTimeCreated());
        irec.set(13, concreteBean.getTimeUpdated());
        irec.set(14, concreteBean.getCurrency());
        irec.set(15, concreteBean.getOrderId());
        // The Boolean mark-for-delete flag goes through the shared number converter, so this slot
        // holds the converter's numeric result rather than the Boolean. The cache entry casts the
        // same converter result to Integer.
        irec.set(16, com.ibm.commerce.edp.converters.NumberToBooleanConverter.singleton().dataFrom(concreteBean
                .getMarkForDelete()));
        irec.set(17, concreteBean.getAccountNumber());
        irec.set(18, concreteBean.getAmount());
        irec.set(19, concreteBean.getState());
        irec.set(20, concreteBean.getRmaId());
        irec.set(21, concreteBean.getPluginName());
        // getOptCounter returns a primitive short, so it is boxed to fit the Object slot.
        // OPTCOUNTER is also the predicate column of the update template.
        irec.set(22, new Short(concreteBean.getOptCounter()));
        irec.set(23, concreteBean.getPaymentConfigurationId());
    }

    /**
     * This method sets the :com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean field values into the <code>IndexedRecord</code><br>
     * 
     * @param cb : ConcreteBean instance
     * @param irec : IndexedRecord instance
     */
    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord irec) {
        // Writes the same 24 slots in the same order as ejbCreate, so a full store rewrites every
        // column whether or not it changed.
        com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0 concreteBean = (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0) cb;
        irec.set(0, concreteBean.getPaymentInstructionId());
        irec.set(1, concreteBean.getStoreId());
        irec.set(2, concreteBean.getPaymentSystemName());
        irec.set(3, concreteBean.getApprovingAmount());
        irec.set(4, concreteBean.getApprovedAmount());
        irec.set(5, concreteBean.getCreditingAmount());
        irec.set(6, concreteBean.getCreditedAmount());
        irec.set(7, concreteBean.getDepositingAmount());
        irec.set(8, concreteBean.getDepositedAmount());
        irec.set(9, concreteBean.getReversingApprovedAmount());
        irec.set(10, concreteBean.getReversingDepositedAmount());
        irec.set(11, concreteBean.getReversingCreditedAmount());
        irec.set(12, concreteBean.getTimeCreated());
        irec.set(13, concreteBean.getTimeUpdated());
        irec.set(14, concreteBean.getCurrency());
        irec.set(15, concreteBean.getOrderId());
        irec.set(16, com.ibm.commerce.edp.converters.NumberToBooleanConverter.singleton().dataFrom(concreteBean
                .getMarkForDelete()));
        irec.set(17, concreteBean.getAccountNumber());
        irec.set(18, concreteBean.getAmount());
        irec.set(19, concreteBean.getState());
        irec.set(20, concreteBean.getRmaId());
        irec.set(21, concreteBean.getPluginName());
        irec.set(22, new Short(concreteBean.getOptCounter()));
        irec.set(23, concreteBean.getPaymentConfigurationId());
    }

    /**
     * This method sets the :com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean field values into the <code>IndexedRecord</code><br>
     * 
     * @param cb : ConcreteBean instance
     * @param irec : IndexedRecord instance
     */
    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb,
            javax.resource.cci.IndexedRecord irec) {
        // A remove needs only the row key, so only slot 0 is written.
        com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0 concreteBean = (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0) cb;
        irec.set(0, concreteBean.getPaymentInstructionId());
    }

    /**
     * This method sets the Primary Key values into the <code>IndexedRecord</code><br>
     * 
     */
    public void ejbFindByPrimaryKey(java.lang.Object primaryKey, javax.resource.cci.IndexedRecord irec) {
        // Reads the public paymentInstructionId field of the key directly; a key of another class
        // throws ClassCastException.
        com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pkey = (com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey) primaryKey;
        irec.set(0, pkey.paymentInstructionId);
    }

    /**
     * This method sets the <code>PPCPaymentKey</code> Foreign Key field values into the <code>IndexedRecord</code> object
     */
    public void findPaymentInstructionByPaymentsKey_Local(PPCPaymentKey fkey, javax.resource.cci.IndexedRecord irec) {
        // Only the single id of the related payment key is written, at slot 0, for the finder to
        // match on.
        irec.set(0, fkey.paymentId);
    }

    /**
     * This method sets the <code>PPCCreditKey</code> Foreign Key field values into the <code>IndexedRecord</code> object
     */
    public void findPaymentInstructionByCreditsKey_Local(PPCCreditKey fkey, javax.resource.cci.IndexedRecord irec) {
        // Same shape as the payment finder: only the credit id goes into slot 0.
        irec.set(0, fkey.creditId);
    }

    /**
     * This method sets the <code>PPCExtDataKey</code> Foreign Key field values into the <code>IndexedRecord</code> object
     */
    @Override
    public void findPaymentInstructionByExtendedDataKey_Local(PPCExtDataKey fkey, IndexedRecord irec) {
        // The extended-data key contributes its attributeId alone, at slot 0.
        irec.set(0, fkey.attributeId);
    }

    /**
     * This method sets the :com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean field values into the <code>IndexedRecord</code><br>
     * 
     * @param cb : ConcreteBean instance
     * @param irec : IndexedRecord instance
     */
    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb,
            javax.resource.cci.IndexedRecord irec) {
        // Unlike the store methods, slot 1 here is the optimistic counter, not the store id. The
        // record pairs the row id with the counter value the bean currently holds.
        com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0 concreteBean = (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0) cb;
        irec.set(0, concreteBean.getPaymentInstructionId());
        irec.set(1, new Short(concreteBean.getOptCounter()));
    }

    /**
     * This method sets only 'dirty' field values into the <code>IndexedRecord</code><br>
     * 
     * @param cb : ConcreteBean instance
     * @param irec : IndexedRecord instance
     */
    public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb,
            javax.resource.cci.IndexedRecord irec) {
        com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0 concreteBean = (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayInst_254feab0) cb;
        // The instance info carries the per-field dirty flags tested below. The cast assumes the
        // bean's runtime extension is a ConcreteBeanInstanceExtension.
        com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceExtension = (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension) concreteBean
                ._WSCB_getInstanceInfo();
        // The id is written unconditionally because it identifies the row; it is never tested for
        // dirtiness.
        irec.set(0, concreteBean.getPaymentInstructionId());
        if (instanceExtension.isDirty(1)) {
            irec.set(1, concreteBean.getStoreId());
        }
        if (instanceExtension.isDirty(2)) {
            irec.set(2, concreteBean.getPaymentSystemName());
        }
        // Dirty-flag numbers are bean field numbers, not slot numbers. For example, slot 3
        // (approving amount) is written only when field 5 is dirty. Walking slots 1 to 23, the
        // tested fields run 1,2,5,6,...,23, which is the same sequence as fieldToColumnMap in the
        // partial update helper.
        if (instanceExtension.isDirty(5)) {
            irec.set(3, concreteBean.getApprovingAmount());
        }
        if (instanceExtension.isDirty(6)) {
            irec.set(4, concreteBean.getApprovedAmount());
        }
        if (instanceExtension.isDirty(7)) {
            irec.set(5, concreteBean.getCreditingAmount());
        }
        if (instanceExtension.isDirty(8)) {
            irec.set(6, concreteBean.getCreditedAmount());
        }
        if (instanceExtension.isDirty(9)) {
            irec.set(7, concreteBean.getDepositingAmount());
        }
        if (instanceExtension.isDirty(10)) {
            irec.set(8, concreteBean.getDepositedAmount());
        }
        if (instanceExtension.isDirty(11)) {
            irec.set(9, concreteBean.getReversingApprovedAmount());
        }
        if (instanceExtension.isDirty(12)) {
            irec.set(10, concreteBean.getReversingDepositedAmount());
        }
        if (instanceExtension.isDirty(13)) {
            irec.set(11, concreteBean.getReversingCreditedAmount());
        }
        if (instanceExtension.isDirty(14)) {
            irec.set(12, concreteBean.getTimeCreated());
        }
        if (instanceExtension.isDirty(15)) {
            irec.set(13, concreteBean.getTimeUpdated());
        }
        if (instanceExtension.isDirty(16)) {
            irec.set(14, concreteBean.getCurrency());
        }
        // Field 17 is skipped at this point, so slot 15 (order id) is tested against field 18.
        // Field 17 appears later, for the state at slot 19.
        if (instanceExtension.isDirty(18)) {
            irec.set(15, concreteBean.getOrderId());
        }
        if (instanceExtension.isDirty(21)) {
            irec.set(16, com.ibm.commerce.edp.converters.NumberToBooleanConverter.singleton().dataFrom(concreteBean
                    .getMarkForDelete()));
        }
        // The account number sits at slot 17 but is bean field 3, so it is tested with isDirty(3).
        // Slots for unchanged fields are simply not set in the record.
        if (instanceExtension.isDirty(3)) {
            irec.set(17, concreteBean.getAccountNumber());
        }
        if (instanceExtension.isDirty(4)) {
            irec.set(18, concreteBean.getAmount());
        }
        if (instanceExtension.isDirty(17)) {
            irec.set(19, concreteBean.getState());
        }
        if (instanceExtension.isDirty(19)) {
            irec.set(20, concreteBean.getRmaId());
        }
        if (instanceExtension.isDirty(20)) {
            irec.set(21, concreteBean.getPluginName());
        }
        // Here slot and field numbers coincide again, for slots 22 and 23.
        if (instanceExtension.isDirty(22)) {
            irec.set(22, new Short(concreteBean.getOptCounter()));
        }
        if (instanceExtension.isDirty(23)) {
            irec.set(23, concreteBean.getPaymentConfigurationId());
        }
    }

    /**
     * Does nothing; the <code>boolean</code> array is left unchanged.<br>
     * 
     * @param bean ConcreteBean instance
     * @param fieldMap an <code>boolean</code> array corresponding to the columns of this bean's table.
     */
    public void ejbStoreGetDirtyColumnFields(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean bean,
            boolean[] fieldMap) {}
}
