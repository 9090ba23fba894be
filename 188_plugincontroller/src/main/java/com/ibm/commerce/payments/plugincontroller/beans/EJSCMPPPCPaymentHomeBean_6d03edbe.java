/*
 * Acts as the container home for the PPCPayment entity, creating instances, running finders and
 * building PPCPaymentKey values by handing each lifecycle step to the EJSHome superclass. Both
 * create_Local methods follow the same order: obtain a BeanO, call preEjbCreate, run ejbCreate on
 * the bean, derive the key with keyFromBean, register it with postCreate_Local, then run
 * ejbPostCreate and afterPostCreate. The finders borrow a finder bean from the superclass and ask
 * it for primary keys. They turn those keys into local references, then release the finder bean,
 * or discard it if the lookup failed with anything but a FinderException.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Each finder here uses a bean obtained from getFinderEntityBeanO, while the primary-key lookups
 * go straight to activateBean_Local without one.
 */
public class EJSCMPPPCPaymentHomeBean_6d03edbe extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSCMPPPCPaymentHomeBean_6d03edbe() throws RemoteException {
        super();
    }

    /**
     * The key is passed through unchanged, and the superclass result is only cast to
     * PPCPaymentLocal.
     */
    public PPCPaymentLocal findByPrimaryKey_Local(
          com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey primaryKey )
          throws FinderException, java.rmi.RemoteException {

         return (PPCPaymentLocal)super.activateBean_Local( primaryKey );
    } //findbyPrimkey


    //----------------------------------------------------
    //Method: create( BigDecimal, PPCPayInstLocal) -- create instance
    //----------------------------------------------------
    public PPCPaymentLocal create_Local( java.math.BigDecimal argExpectedAmount, PPCPayInstLocal argParent )
           throws CreateException,java.rmi.RemoteException {

         // ---------------------------------------------
         // Get a new WebSphere bean object
         // and other variables
         // ---------------------------------------------
         BeanO beanO = null;
         // The result stays null until postCreate_Local succeeds, and any failure before then
         // leaves the method by an exception, not by returning null.
         PPCPaymentLocal _EJS_result = null;
         // Set in every catch branch so that the finally block sends the BeanO to createFailure
         // instead of completing the creation.
         boolean createFailed = false;
         // Records what preEjbCreate returned, because afterPostCreateCompletion must run only
         // when that call returned true.
         boolean preCreateFlag = false;


         try {
            beanO = (BeanO) super.createBeanO();
            //cast to the actual type needed
            com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentBean ref =
               (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentBean)
               beanO.getEnterpriseBean();

            //call ejbPreCreate
            preCreateFlag = super.preEjbCreate(beanO);

            // ejbCreate must run before keyFromBean, since the key is read back from the bean's
            // payment id through getPaymentId.
            ref.ejbCreate( argExpectedAmount, argParent );

            Object primaryKey  = keyFromBean( ref );
            // The bean is registered under its key here, before ejbPostCreate, so it already has
            // an EJB identity when its post-create logic runs.
            _EJS_result = (PPCPaymentLocal) super.postCreate_Local( beanO, primaryKey, true );

            ref.ejbPostCreate( argExpectedAmount, argParent );

            super.afterPostCreate( beanO, primaryKey );
         }
         catch (CreateException ex) {
            createFailed = true;
            throw ex;
         }
         catch (RemoteException ex) {
            createFailed = true;
            throw ex;
         }
         catch (Throwable ex) {
            // Any other Throwable, runtime exceptions included, is wrapped in a
            // CreateFailureException rather than passed on raw, after the failure flag is set.
            createFailed = true;
            throw new CreateFailureException(ex);
         }
         finally {
            // Success with preCreateFlag true leads to afterPostCreateCompletion, and any failure
            // leads to createFailure, so the two calls never both run for one creation.
            if (preCreateFlag && !createFailed)
               super.afterPostCreateCompletion( beanO );
            if (createFailed)
               super.createFailure( beanO );
     }
      return _EJS_result;
    } //create

    //----------------------------------------------------
    //Method: create( Long ) -- create instance
    //----------------------------------------------------
    public PPCPaymentLocal create_Local( java.lang.Long argPaymentId )
           throws CreateException,java.rmi.RemoteException {

         // ---------------------------------------------
         // Get a new WebSphere bean object
         // and other variables
         // ---------------------------------------------
         BeanO beanO = null;
         PPCPaymentLocal _EJS_result = null;
         boolean createFailed = false;
         boolean preCreateFlag = false;


         try {
            beanO = (BeanO) super.createBeanO();
            //cast to the actual type needed
            com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentBean ref =
               (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentBean)
               beanO.getEnterpriseBean();

            //call ejbPreCreate
            preCreateFlag = super.preEjbCreate(beanO);

            // Same sequence as the two-argument create, except the only input is the payment id
            // given to ejbCreate and ejbPostCreate, and the key comes from whatever paymentId the
            // bean holds afterwards.
            ref.ejbCreate( argPaymentId );

            Object primaryKey  = keyFromBean( ref );
            _EJS_result = (PPCPaymentLocal) super.postCreate_Local( beanO, primaryKey, true );

            ref.ejbPostCreate( argPaymentId );

            super.afterPostCreate( beanO, primaryKey );
         }
         catch (CreateException ex) {
            createFailed = true;
            throw ex;
         }
         catch (RemoteException ex) {
            createFailed = true;
            throw ex;
         }
         catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
         }
         finally {
            if (preCreateFlag && !createFailed)
               super.afterPostCreateCompletion( beanO );
            if (createFailed)
               super.createFailure( beanO );
     }
      return _EJS_result;
    } //create


    /**
     * The finder bean returns a collection of primary keys, and getCMP20Collection_Local turns
     * those keys into the collection of local references returned to the caller.
     */
    public java.util.Collection findPaymentsByPaymentInstructionKey_Local(
                    PPCPayInstKey arg1) throws FinderException,
                           java.rmi.RemoteException {
       java.util.Collection _EJS_result = null;
       com.ibm.ejs.container.EntityBeanO _EJS_beanO = null;

       try {
          _EJS_beanO = (com.ibm.ejs.container.EntityBeanO)super.getFinderEntityBeanO();
          //cast to the actual type needed
          com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe finderBean =
             (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe)_EJS_beanO.getEnterpriseBean();

          java.util.Collection pKeys = finderBean.ejbFindPaymentsByPaymentInstructionKey_Local( arg1 );
          _EJS_result = super.getCMP20Collection_Local( pKeys );

          // Nulling the reference after release stops the finally block from also discarding a
          // bean that has already been handed back.
          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
       } //try
       catch (FinderException ex) {
          // A FinderException is a normal lookup outcome, so the finder bean is still released and
          // nulled before the exception is rethrown, and only other failures reach the discard.
          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
          throw ex;
       }
       finally {
          // Reached with a non-null bean only when something other than a FinderException escaped
          // the try block, in which case the finder bean is discarded instead of released.
          if (_EJS_beanO != null)
             super.discardFinderEntityBeanO( _EJS_beanO );
       } //finally
       return (java.util.Collection) _EJS_result;
     } //findPayments...

    /**
     * Single-result finder: the finder bean returns one PPCPaymentKey, and activateBean_Local
     * turns it into the local reference, with the same release-or-discard handling as the
     * collection finder.
     */
    public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal findPaymentByPaymentTransactionsKey_Local(
                    com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey arg1) throws FinderException,
                           java.rmi.RemoteException {
       PPCPaymentLocal _EJS_result = null;
       com.ibm.ejs.container.EntityBeanO _EJS_beanO = null;
       com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pKey = null;

       try {
          _EJS_beanO = (com.ibm.ejs.container.EntityBeanO)super.getFinderEntityBeanO();
          //cast to the actual type needed
          com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe finderBean =
             (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe)_EJS_beanO.getEnterpriseBean();

          pKey = finderBean.ejbFindPaymentByPaymentTransactionsKey_Local( arg1 );
          _EJS_result = (PPCPaymentLocal)activateBean_Local( pKey );

          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
       } //try
       catch (FinderException ex) {
          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
          throw ex;
       }
       finally {
          if (_EJS_beanO != null)
             super.discardFinderEntityBeanO( _EJS_beanO );
       } //finally
       return (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal) _EJS_result;
     } //findPayment...

    /**
     * Same pattern as the transactions-key finder, but the lookup is keyed by a PPCCreditKey.
     */
    public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal findPaymentByDependentCreditsKey_Local(
                    com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey arg1) throws FinderException,
                           java.rmi.RemoteException {
       PPCPaymentLocal _EJS_result = null;
       com.ibm.ejs.container.EntityBeanO _EJS_beanO = null;
       com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pKey = null;

       try {
          _EJS_beanO = (com.ibm.ejs.container.EntityBeanO)super.getFinderEntityBeanO();
          //cast to the actual type needed
          com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe finderBean =
             (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe)_EJS_beanO.getEnterpriseBean();

          pKey = finderBean.ejbFindPaymentByDependentCreditsKey_Local( arg1 );
          _EJS_result = (PPCPaymentLocal)activateBean_Local( pKey );

          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
       } //try
       catch (FinderException ex) {
          super.releaseFinderEntityBeanO( _EJS_beanO );
          _EJS_beanO = null;
          throw ex;
       }
       finally {
          if (_EJS_beanO != null)
             super.discardFinderEntityBeanO( _EJS_beanO );
       } //finally
       return (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal) _EJS_result;
     } //findPayment...

    /**
     * Takes the same path as findByPrimaryKey_Local and returns the activated bean for the given
     * key.
     */
    public PPCPaymentLocal findByPrimaryKeyForCMR_Local(
                    com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey arg1) throws FinderException,
                           java.rmi.RemoteException {

       PPCPaymentLocal result = (PPCPaymentLocal)
                            super.activateBean_Local( arg1 );
       return result;

     } //findbypk

    /**
     * Passing a bean that is not a ConcretePPCPayment_6d03edbe throws ClassCastException, which
     * inside create_Local is caught as a Throwable and wrapped in a CreateFailureException.
     */
    public java.lang.Object keyFromBean (EntityBean generalEJB) {
          //cast this to the actual EJB class needed
       com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe tmpEJB =
          (com.ibm.commerce.payments.plugincontroller.beans.ConcretePPCPayment_6d03edbe)generalEJB;

       com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey keyClass =
          new com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey();

       // The key holds only paymentId, so two beans with the same payment id yield equal key
       // contents.
       keyClass.paymentId = tmpEJB.getPaymentId();
       return keyClass;

    } //keyFromBean

    /**
     * Builds a key without a bean, for example p0 = 42L gives a PPCPaymentKey whose paymentId is
     * 42.
     */
    public PPCPaymentKey keyFromFields (java.lang.Long  p0) {

       com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey keyClass =
             new com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey();
       keyClass.paymentId = p0;

       return keyClass;

    } //keyFromFields

} //EJSCMPPPCPaymentHomeBean_6d03edbe
