/*
 * Exposes the price facade to local callers by running each call to the bean through the
 * container's invocation steps. Every public method follows the same order: borrow an
 * EJSDeployedSupport from the container, pack the single argument when authorization asks for it,
 * call preInvoke to get the PriceFacadeBeanImpl instance, call the bean method of the same name,
 * then call postInvoke and hand the support object back. Each method passes its own fixed index, 0
 * through 14 in the order the methods appear, to both preInvoke and postInvoke. The only state the
 * methods share is the container reference inherited from EJSLocalWrapper; the support object,
 * argument array and result are locals of each call.
 */
package com.ibm.commerce.price.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Implements PriceLocalFacade purely by delegation and declares no fields of its own, so every
 * method depends on the inherited container field. Each wrapper below has its own index, and no
 * two methods share one.
 */
public class EJSLocalStatelessPrice_95aebdd5 extends EJSLocalWrapper implements PriceLocalFacade {

  /**
   * Wraps the bean's syncPriceList under index 0; the request reaches the bean unchanged and the
   * ConfirmBODType the bean returns is handed back as the same reference.
   */
  public com.ibm.commerce.oagis9.datatypes.ConfirmBODType syncPriceList(com.ibm.commerce.price.facade.datatypes.SyncPriceListType aSyncPriceList) {
    // Borrowed for this one call and returned in the innermost finally block, so it goes back to
    // the container even when the bean method or postInvoke fails; it also carries any exception
    // recorded below.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, in which case preInvoke receives
    // null and no array is allocated.
    Object _ejsParms[] = null;
    // Starts as null so the method still has a value to return if preInvoke or the bean call
    // throws before the assignment.
    com.ibm.commerce.oagis9.datatypes.ConfirmBODType _EJS_result = null;
    try {
      // The request is copied into a one-slot array only when the container reports that
      // authorization needs the call's arguments; the reference itself goes in, so a null request
      // becomes a null slot.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aSyncPriceList;
      }
      // preInvoke gets this wrapper, index 0, the support object and the optional argument array,
      // and returns the bean instance to call. If it throws, the bean is never called and the
      // result stays null; a failed cast is caught by the Throwable handler below.
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 0, _EJS_s, _ejsParms);
      // Nothing here checks the request, so a null request reaches the bean as null.
      _EJS_result = _ejsSS.syncPriceList(aSyncPriceList);
    } catch (RemoteException _ex) {
      // Both catch blocks do the same thing: the exception is recorded on the support object
      // instead of being rethrown by this code, so how it reaches the caller depends on
      // setUncheckedLocalException and postInvoke.
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      // Throwable also covers errors and unchecked exceptions raised inside the bean.
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        // Runs after both success and failure with the same index 0 that preInvoke got, so the
        // container closes the call it opened, and it receives the support object holding any
        // exception recorded above.
        container.postInvoke(this, 0, _EJS_s);
      } catch (RemoteException _ex) {
        // A RemoteException from postInvoke is recorded in the same way as one from the bean call.
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        // Nested finally: the support object goes back to the container even if postInvoke throws
        // something other than RemoteException, which then propagates after this line.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Holds the bean's result on success; after a recorded failure it is still null, if control
    // reaches this line.
    return _EJS_result;
  }

  /**
   * Same sequence under index 1, delegating to the bean's processPriceConstant and returning its
   * AcknowledgePriceConstantType unchanged.
   */
  public com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType processPriceConstant(com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType aProcessPriceConstant) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aProcessPriceConstant;
      }
      // Index 1 here must equal the one given to postInvoke in the finally block, or the two calls
      // would name different methods.
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 1, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.processPriceConstant(aProcessPriceConstant);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 1, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 2 for processPriceEquation; the request and the
   * AcknowledgePriceEquationType result pass through without change.
   */
  public com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType processPriceEquation(com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType aProcessPriceEquation) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aProcessPriceEquation;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 2, _EJS_s, _ejsParms);
      // If this call throws, the assignment never happens and the null set above is what gets
      // returned, should control reach the return.
      _EJS_result = _ejsSS.processPriceEquation(aProcessPriceEquation);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 2, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 3 for processPriceList, returning the bean's
   * AcknowledgePriceListType.
   */
  public com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType processPriceList(com.ibm.commerce.price.facade.datatypes.ProcessPriceListType aProcessPriceList) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aProcessPriceList;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 3, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.processPriceList(aProcessPriceList);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        // Closes the call opened with index 3, whether the bean call succeeded or its exception
        // was recorded.
        container.postInvoke(this, 3, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 4 for processPriceRule, returning the bean's
   * AcknowledgePriceRuleType.
   */
  public com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType processPriceRule(com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType aProcessPriceRule) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType _EJS_result = null;
    try {
      // As in every method here, the argument array is built only on request and has exactly one
      // slot, matching the single parameter.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aProcessPriceRule;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 4, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.processPriceRule(aProcessPriceRule);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 4, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 5 for changePriceConstant; the bean's RespondPriceConstantType is
   * returned unchanged.
   */
  public com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType changePriceConstant(com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType aChangePriceConstant) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aChangePriceConstant;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 5, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.changePriceConstant(aChangePriceConstant);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        // The finally block pairs this postInvoke with the preInvoke above, so index 5 is closed
        // even after a failed bean call.
        container.postInvoke(this, 5, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 6 for changePriceEquation, returning the bean's
   * RespondPriceEquationType.
   */
  public com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType changePriceEquation(com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType aChangePriceEquation) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aChangePriceEquation;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 6, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.changePriceEquation(aChangePriceEquation);
    } catch (RemoteException _ex) {
      // A RemoteException is recorded, not rethrown here, exactly as the Throwable branch below
      // does.
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 6, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 7 for changePriceList, returning the bean's RespondPriceListType.
   */
  public com.ibm.commerce.price.facade.datatypes.RespondPriceListType changePriceList(com.ibm.commerce.price.facade.datatypes.ChangePriceListType aChangePriceList) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.RespondPriceListType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aChangePriceList;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 7, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.changePriceList(aChangePriceList);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 7, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        // Returned last, after postInvoke, so the container's bookkeeping for index 7 is complete
        // before the support object is released.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 8 for changePriceRule, returning the bean's RespondPriceRuleType.
   */
  public com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType changePriceRule(com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType aChangePriceRule) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aChangePriceRule;
      }
      // The bean instance comes from preInvoke on each call; the wrapper keeps no reference to it
      // between calls.
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 8, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.changePriceRule(aChangePriceRule);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 8, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 9 for getDisplayPrice; the request goes to the bean and its
   * ShowDisplayPriceType comes back unchanged.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType getDisplayPrice(com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType aGetDisplayPrice) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetDisplayPrice;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 9, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getDisplayPrice(aGetDisplayPrice);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      // Unchecked exceptions and errors from the display-price lookup are recorded here, leaving
      // the result null.
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 9, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 10 for getEntitledPrice, returning the bean's ShowEntitledPriceType.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType getEntitledPrice(com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType aGetEntitledPrice) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetEntitledPrice;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 10, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getEntitledPrice(aGetEntitledPrice);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        // Index 10 matches the preInvoke call above, so the container closes the same method it
        // opened.
        container.postInvoke(this, 10, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 11 for getPriceConstant, returning the bean's ShowPriceConstantType.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType getPriceConstant(com.ibm.commerce.price.facade.datatypes.GetPriceConstantType aGetPriceConstant) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetPriceConstant;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 11, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getPriceConstant(aGetPriceConstant);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 11, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 12 for getPriceEquation, returning the bean's ShowPriceEquationType.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType getPriceEquation(com.ibm.commerce.price.facade.datatypes.GetPriceEquationType aGetPriceEquation) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetPriceEquation;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 12, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getPriceEquation(aGetPriceEquation);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 12, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 13 for getPriceList, returning the bean's ShowPriceListType.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowPriceListType getPriceList(com.ibm.commerce.price.facade.datatypes.GetPriceListType aGetPriceList) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowPriceListType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetPriceList;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 13, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getPriceList(aGetPriceList);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 13, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }

  /**
   * Same sequence under index 14, the highest index in this class, for getPriceRule, returning the
   * bean's ShowPriceRuleType.
   */
  public com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType getPriceRule(com.ibm.commerce.price.facade.datatypes.GetPriceRuleType aGetPriceRule) {
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object _ejsParms[] = null;
    com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType _EJS_result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _ejsParms = new Object[1];
        _ejsParms[0] = aGetPriceRule;
      }
      com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl _ejsSS = (com.ibm.commerce.price.facade.server.PriceFacadeBeanImpl)container.preInvoke(this, 14, _EJS_s, _ejsParms);
      _EJS_result = _ejsSS.getPriceRule(aGetPriceRule);
    } catch (RemoteException _ex) {
      _EJS_s.setUncheckedLocalException(_ex);
    } catch (Throwable ex) {
      _EJS_s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 14, _EJS_s);
      } catch (RemoteException _ex) {
        _EJS_s.setUncheckedLocalException(_ex);
      } finally {
        // As in every method, this release runs even when postInvoke fails, so no support object
        // is kept past the end of the call.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _EJS_result;
  }
}
