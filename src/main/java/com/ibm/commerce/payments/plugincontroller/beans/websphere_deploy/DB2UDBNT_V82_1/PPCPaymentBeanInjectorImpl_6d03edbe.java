/*
 * Copies a payment bean's persistent values into IndexedRecord rows for the persistence runtime,
 * with one method per operation. ejbCreate and ejbStore fill all 21 positions. ejbPartialStore
 * fills only the positions whose bean field is flagged dirty, plus the payment id. ejbRemove,
 * ejbFindByPrimaryKey, readReadChecking and the three finders fill only the key or check values
 * they need. Every method that takes a bean casts it to ConcretePPCPayment_6d03edbe, so any other
 * bean type throws ClassCastException. Row positions 0 to 15 follow the column order of
 * PPCPaymentBeanPartialUpdateQueryHelper; the payment id sits at 16, which moves that order's last
 * three columns to positions 17 to 19.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.edp.converters.NumberToBooleanConverter;
import com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInjector_6d03edbe;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class PPCPaymentBeanInjectorImpl_6d03edbe implements PPCPaymentBeanInjector_6d03edbe {

    /**
     * Each value is tied to its slot only by its position, so moving or dropping a call puts a
     * value in another slot.
     */
    public void ejbCreate(ConcreteBean beanInstance,
                          IndexedRecord aRow) {
        ConcretePPCPayment_6d03edbe cb = (ConcretePPCPayment_6d03edbe) beanInstance;
        aRow.set(0, cb.getAvsCommonCode());
        aRow.set(1, cb.getExpectedAmount());
        aRow.set(2, cb.getApprovedAmount());
        aRow.set(3, cb.getDepositingAmount());
        aRow.set(4, cb.getDepositedAmount());
        aRow.set(5, cb.getCreditingAmount());
        aRow.set(6, cb.getCreditedAmount());
        aRow.set(7, cb.getState());
        aRow.set(8, cb.getTimeExpired());
        aRow.set(9, cb.getTimeCreated());
        aRow.set(10, cb.getTimeUpdated());
        // The mark-for-delete value is not stored as the getter returns it; it goes through the
        // shared NumberToBooleanConverter instance first.
        aRow.set(11, NumberToBooleanConverter.singleton().dataFrom(cb.getMarkForDelete()));
        aRow.set(12, cb.getReversingApprovedAmount());
        aRow.set(13, cb.getReversingDepositedAmount());
        aRow.set(14, cb.getReversingCreditedAmount());
        aRow.set(15, cb.getPaymentInstructionId());
        aRow.set(16, cb.getPaymentId());
        aRow.set(17, cb.getApprovingAmount());
        aRow.set(18, cb.getApprovalTransactionId());
        // The optimistic counter is wrapped in a Short object because the record holds objects,
        // not primitives.
        aRow.set(19, new Short(cb.getOptCounter()));
        //key class field is FK field, not current field
        PPCPayInstKey tempPPCPayInstKey = null;
        // Position 20 takes the instruction id from the relationship key object, not from the bean
        // field used at position 15. When the key is null, the slot is still written, with null.
        tempPPCPayInstKey = cb.getPaymentInstructionKey();
        if (tempPPCPayInstKey == null) {
            aRow.set(20, null);
        } else {
            aRow.set(20, tempPPCPayInstKey.paymentInstructionId);
        }

    }

    /**
     * Fills the same 21 positions with the same conversions as ejbCreate, so a layout change in
     * one method needs the same change in the other.
     */
    public void ejbStore(ConcreteBean beanInstance,
                         IndexedRecord aRow) {
        ConcretePPCPayment_6d03edbe cb = (ConcretePPCPayment_6d03edbe) beanInstance;
        aRow.set(0, cb.getAvsCommonCode());
        aRow.set(1, cb.getExpectedAmount());
        aRow.set(2, cb.getApprovedAmount());
        aRow.set(3, cb.getDepositingAmount());
        aRow.set(4, cb.getDepositedAmount());
        aRow.set(5, cb.getCreditingAmount());
        aRow.set(6, cb.getCreditedAmount());
        aRow.set(7, cb.getState());
        aRow.set(8, cb.getTimeExpired());
        aRow.set(9, cb.getTimeCreated());
        aRow.set(10, cb.getTimeUpdated());
        aRow.set(11, NumberToBooleanConverter.singleton().dataFrom(cb.getMarkForDelete()));
        aRow.set(12, cb.getReversingApprovedAmount());
        aRow.set(13, cb.getReversingDepositedAmount());
        aRow.set(14, cb.getReversingCreditedAmount());
        aRow.set(15, cb.getPaymentInstructionId());
        aRow.set(16, cb.getPaymentId());
        aRow.set(17, cb.getApprovingAmount());
        aRow.set(18, cb.getApprovalTransactionId());
        aRow.set(19, new Short(cb.getOptCounter()));
        PPCPayInstKey tempPPCPayInstKey = null;
        tempPPCPayInstKey = cb.getPaymentInstructionKey();
        if (tempPPCPayInstKey == null) {
            aRow.set(20, null);
        } else {
            aRow.set(20, tempPPCPayInstKey.paymentInstructionId);
        }

    }

    /**
     * Only position 16, the payment id, is filled. Every other position of the record is left
     * untouched.
     */
    public void ejbRemove(ConcreteBean beanInstance,
                          IndexedRecord aRow) {
        ConcretePPCPayment_6d03edbe cb = (ConcretePPCPayment_6d03edbe) beanInstance;
        aRow.set(16, cb.getPaymentId());

    }

    /**
     * The key lookup needs a single value: the key's payment id at position 0.
     */
    public void ejbFindByPrimaryKey(Object primaryKey,
                                    IndexedRecord aRow) {
        PPCPaymentKey pk = (PPCPaymentKey) primaryKey;
        aRow.set(0, pk.paymentId);

    }

    /**
     * Fills the finder argument from the payment instruction key.
     */
    @Override
    public void findPaymentsByPaymentInstructionKey_Local(PPCPayInstKey fkey,
                                                          IndexedRecord aRow) {
        aRow.set(0, fkey.paymentInstructionId);

    }

    /**
     * Fills the finder argument from the payment transaction key.
     */
    @Override
    public void findPaymentByPaymentTransactionsKey_Local(PPCPayTranKey fkey,
                                                          IndexedRecord aRow) {
        aRow.set(0, fkey.paymentTransactionId);

    }

    /**
     * Fills the finder argument from the credit key.
     */
    @Override
    public void findPaymentByDependentCreditsKey_Local(PPCCreditKey fkey,
                                                       IndexedRecord aRow) {
        aRow.set(0, fkey.creditId);

    }

    /**
     * Fills the two values used for read checking: the payment id at 0 and the optimistic counter
     * at 1, wrapped as a Short just as in the full row.
     */
    public void readReadChecking(ConcreteBean beanInstance,
                                 IndexedRecord aRow) {
        ConcretePPCPayment_6d03edbe cb = (ConcretePPCPayment_6d03edbe) beanInstance;
        aRow.set(0, cb.getPaymentId());
        aRow.set(1, new Short(cb.getOptCounter()));

    }

    /**
     * A row position is written only when its bean field is dirty, so untouched positions keep
     * whatever the record already held. Dirty indexes are not row positions: for example, position
     * 2 checks field 4 and position 7 checks field 12.
     */
    public void ejbPartialStore(ConcreteBean beanInstance,
                                IndexedRecord aRow) {
        ConcretePPCPayment_6d03edbe cb = (ConcretePPCPayment_6d03edbe) beanInstance;
        ConcreteBeanInstanceExtension instanceInfo = (ConcreteBeanInstanceExtension) cb._WSCB_getInstanceInfo();

        // The field numbers checked here follow the helper's cmpmap entries in order, with row
        // position 16 skipped.
        if (instanceInfo.isDirty(1)) {
            aRow.set(0, cb.getAvsCommonCode());
        }
        if (instanceInfo.isDirty(2)) {
            aRow.set(1, cb.getExpectedAmount());
        }
        if (instanceInfo.isDirty(4)) {
            aRow.set(2, cb.getApprovedAmount());
        }
        if (instanceInfo.isDirty(5)) {
            aRow.set(3, cb.getDepositingAmount());
        }
        if (instanceInfo.isDirty(6)) {
            aRow.set(4, cb.getDepositedAmount());
        }
        if (instanceInfo.isDirty(7)) {
            aRow.set(5, cb.getCreditingAmount());
        }
        if (instanceInfo.isDirty(8)) {
            aRow.set(6, cb.getCreditedAmount());
        }
        if (instanceInfo.isDirty(12)) {
            aRow.set(7, cb.getState());
        }
        if (instanceInfo.isDirty(13)) {
            aRow.set(8, cb.getTimeExpired());
        }
        if (instanceInfo.isDirty(14)) {
            aRow.set(9, cb.getTimeCreated());
        }
        if (instanceInfo.isDirty(15)) {
            aRow.set(10, cb.getTimeUpdated());
        }
        if (instanceInfo.isDirty(18)) {
            aRow.set(11, NumberToBooleanConverter.singleton().dataFrom(cb.getMarkForDelete()));
        }
        if (instanceInfo.isDirty(9)) {
            aRow.set(12, cb.getReversingApprovedAmount());
        }
        if (instanceInfo.isDirty(10)) {
            aRow.set(13, cb.getReversingDepositedAmount());
        }
        if (instanceInfo.isDirty(11)) {
            aRow.set(14, cb.getReversingCreditedAmount());
        }
        if (instanceInfo.isDirty(16)) {
            aRow.set(15, cb.getPaymentInstructionId());
        }
        // The payment id is written whether or not anything changed, because it fills the WHERE
        // PPCPAYMENT_ID value rather than a SET column.
        aRow.set(16, cb.getPaymentId());
        if (instanceInfo.isDirty(3)) {
            aRow.set(17, cb.getApprovingAmount());
        }
        if (instanceInfo.isDirty(17)) {
            aRow.set(18, cb.getApprovalTransactionId());
        }
        if (instanceInfo.isDirty(19)) {
            aRow.set(19, new Short(cb.getOptCounter()));
        }
        // Field 21 has no entry in the helper's cmpmap. It covers the relationship key, and a null
        // key writes null, as in the full store.
        if (instanceInfo.isDirty(21)) {
            PPCPayInstKey tempPPCPayInstKey = cb.getPaymentInstructionKey();
            if (tempPPCPayInstKey == null) {
                aRow.set(20, null);
            } else {
                aRow.set(20, tempPPCPayInstKey.paymentInstructionId);
            }
        }
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean beanInstance,
                                             boolean[]dirtyFieldsMap) {
    }
}
