/*
 * Local business wrapper that forwards five installment operations to an InstallmentFacadeBeanImpl
 * obtained from the container. Each method follows the same sequence: get an EJSDeployedSupport,
 * optionally pack its single argument for JACC, call preInvoke with a fixed method index, call the
 * matching bean method, then run postInvoke and return the support object. The indices are 0 for
 * processInstallmentRule, 1 for changeInstallmentRule, 2 for getCatalogEntryInstallmentPrice, 3
 * for getInstallmentRule and 4 for getOrderInstallmentPrice. Each method passes the same index to
 * preInvoke and postInvoke. None declares checked exceptions, so every throwable from the bean is
 * recorded on the support object and not rethrown in the catch blocks.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessInstallment_8d02635d extends EJSLocalWrapper implements InstallmentLocalFacade
{
    /**
     * Implements method in Local interface.
     */
     public AcknowledgeInstallmentRuleType processInstallmentRule(ProcessInstallmentRuleType aProcessInstallmentRule)

    {
        // The support object belongs to this single call and goes back to the container in the
        // inner finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        AcknowledgeInstallmentRuleType _EJS_result = null;
        try {
            // The request object is copied into a one-slot array only when the container says JACC
            // needs EJB arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aProcessInstallmentRule;
            }
            InstallmentFacadeBeanImpl beanRef = (InstallmentFacadeBeanImpl)
                                                        container.preInvoke(this, 0, s, _jacc_parms);
            // The result stays null unless the bean call returns normally.
            _EJS_result = beanRef.processInstallmentRule(aProcessInstallmentRule);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // This runs even when postInvoke throws, so the support object is always handed
                // back.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Implements method in Local interface.
     */
     public RespondInstallmentRuleType changeInstallmentRule(ChangeInstallmentRuleType aChangeInstallmentRule)

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        RespondInstallmentRuleType _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aChangeInstallmentRule;
            }
            InstallmentFacadeBeanImpl beanRef = (InstallmentFacadeBeanImpl)
                                                        container.preInvoke(this, 1, s, _jacc_parms);
            // The bean method receives the caller's change request directly. Only the reference is
            // placed in the JACC array above.
            _EJS_result = beanRef.changeInstallmentRule(aChangeInstallmentRule);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Implements method in Local interface.
     */
     public ShowCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType aGetCatalogEntryInstallmentPrice)

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        ShowCatalogEntryInstallmentPriceType _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetCatalogEntryInstallmentPrice;
            }
            InstallmentFacadeBeanImpl beanRef = (InstallmentFacadeBeanImpl)
                                                        container.preInvoke(this, 2, s, _jacc_parms);
            _EJS_result = beanRef.getCatalogEntryInstallmentPrice(aGetCatalogEntryInstallmentPrice);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // The return value is null when the bean call failed and the container did not raise an
        // exception.
        return _EJS_result;
    }

    /**
     * Implements method in Local interface.
     */
     public ShowInstallmentRuleType getInstallmentRule(GetInstallmentRuleType aGetInstallmentRule)

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        ShowInstallmentRuleType _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetInstallmentRule;
            }
            InstallmentFacadeBeanImpl beanRef = (InstallmentFacadeBeanImpl)
                                                        container.preInvoke(this, 3, s, _jacc_parms);
            _EJS_result = beanRef.getInstallmentRule(aGetInstallmentRule);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Releasing the support object here keeps it from being left with the container
                // when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Implements method in Local interface.
     */
     public ShowOrderInstallmentPriceType getOrderInstallmentPrice(GetOrderInstallmentPriceType aGetOrderInstallmentPrice)

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = (Object[]) null;
        ShowOrderInstallmentPriceType _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = aGetOrderInstallmentPrice;
            }
            InstallmentFacadeBeanImpl beanRef = (InstallmentFacadeBeanImpl)
                                                        container.preInvoke(this, 4, s, _jacc_parms);
            _EJS_result = beanRef.getOrderInstallmentPrice(aGetOrderInstallmentPrice);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // The return value is either the bean's response or null when the bean call did not
        // complete.
        return _EJS_result;
    }

}
