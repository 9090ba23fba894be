/*
 * Local entry point that passes each contract facade call to a container-managed
 * ContractFacadeBeanImpl. Each method borrows an EJSDeployedSupport from the container and gives
 * the call argument to the container only when JACC authorization asks for it. It then gets the
 * bean from preInvoke using a method index, calls the bean, and ends with postInvoke using the
 * same index. Any Throwable, including one from postInvoke, is passed to
 * setUncheckedLocalException. The result stays null when the bean call did not finish.
 */
package com.ibm.commerce.contract.facade.server;

import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

@SuppressWarnings("all") 
public class EJSLocalStatelessContract_6c0a6844 extends EJSLocalWrapper implements ContractLocalFacade {
   
  public ShowBusinessAccountType getBusinessAccount(GetBusinessAccountType aGetBusinessAccount)
{
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] ejbParms = null;
    ShowBusinessAccountType result = null;

    try {
      // The argument array is built only when the container reports that JACC needs it; otherwise
      // preInvoke receives null.
      if (container.doesJaccNeedsEJBArguments(this)) {
       ejbParms = new Object[1];
       ejbParms[0] = aGetBusinessAccount;
      }

      // Index 0 identifies getBusinessAccount to the container, and the postInvoke call below must
      // use the same index.
      ContractFacadeBeanImpl beanRef = (ContractFacadeBeanImpl)  container.preInvoke(this, 0, s, ejbParms);
      result = beanRef.getBusinessAccount(aGetBusinessAccount);
    }
    catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 0, s);
      }
      catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        // This sits in an inner finally, so the support object goes back to the container even
        // when postInvoke fails.
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }
   
  public ShowContractType getContract(GetContractType getContractType)
{
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] ejbParms = null;
    ShowContractType result = null;

    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
       ejbParms = new Object[1];
       ejbParms[0] = getContractType;
      }

      // Index 1 identifies getContract, matching the postInvoke call below.
      ContractFacadeBeanImpl beanRef = (ContractFacadeBeanImpl)  container.preInvoke(this, 1, s, ejbParms);
      result = beanRef.getContract(getContractType);
    }
    catch (RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 1, s);
      }
      catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }
}
