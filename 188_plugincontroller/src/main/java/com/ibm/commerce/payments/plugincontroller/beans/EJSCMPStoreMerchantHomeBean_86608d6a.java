/*
 * Acts as the container home for the StoreMerchant entity, creating instances, running finders and
 * building StoreMerchantKey values. create runs createBeanO, ejbCreate, keyFromBean,
 * postCreateWrapper, ejbPostCreate and afterPostCreateWrapper in that order, and it has no
 * preEjbCreate or afterPostCreateCompletion step. The finders cast the inherited persister field
 * to two different types, so that one object must implement both for the calls to succeed.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPStoreMerchantHomeBean_86608d6a extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSCMPStoreMerchantHomeBean_86608d6a() throws RemoteException {
        super();
    }


         /**
          * Only casts the result of the superclass postCreate to StoreMerchant, with the third
          * argument fixed at true.
          */
         public StoreMerchant postCreateWrapper(BeanO beanO, Object primaryKey)
              throws CreateException, java.rmi.RemoteException
         {
            return (StoreMerchant) super.postCreate( beanO, primaryKey, true );
         }


         public void afterPostCreateWrapper( BeanO beanO, Object primaryKey )
             throws CreateException, java.rmi.RemoteException
         {
            super.afterPostCreate( beanO, primaryKey );
         }


    /**
     * The persister is cast to EJSFinderStoreMerchantBean, and the EJSFinder it returns is wrapped
     * by getEnumeration into the Enumeration of matches.
     */
    public java.util.Enumeration findByMerchantId (  Long p0   )
           throws FinderException, java.rmi.RemoteException {

      return (java.util.Enumeration)
              super.getEnumeration(
                       ((com.ibm.commerce.payments.plugincontroller.beans.EJSFinderStoreMerchantBean)persister).findByMerchantId( p0 ));

    }

    public StoreMerchant findByPrimaryKey(StoreMerchantKey key)
           throws javax.ejb.FinderException,java.rmi.RemoteException

    {
       // A persister of another type fails here with ClassCastException rather than a
       // FinderException.
       return ((EJSJDBCPersisterCMPStoreMerchantBean_86608d6a)persister).findByPrimaryKey(key);

    } // findByPrimaryKey

    //----------------------------------------------------
    //Method: create -- create instance
    //----------------------------------------------------
    public StoreMerchant create(Integer argStoreId, Long argMerchantId)
           throws CreateException,java.rmi.RemoteException {


         BeanO initBeanO = null;
         StoreMerchant _EJS_result = null;
         boolean createFailed = false;



         try {

            initBeanO = (BeanO) super.createBeanO();
            //cast to the actual type needed
            com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantBean ref =
               (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantBean)
               initBeanO.getEnterpriseBean();


            // ejbCreate must fill storeId before keyFromBean reads it on the next step.
            ref.ejbCreate(argStoreId, argMerchantId);

           //get the primary key from the bean
           Object primaryKey = this.keyFromBean(ref);
           _EJS_result = postCreateWrapper(initBeanO, primaryKey);

	   ref.ejbPostCreate(argStoreId, argMerchantId);

	   afterPostCreateWrapper(initBeanO, primaryKey);

         }
         catch (CreateException ex) {
            createFailed = true;
            throw ex;
         }
         catch (RemoteException ex){
            createFailed = true;
            throw ex;
         }
         catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
         }
         finally {
            // Only the failure path has cleanup, so a successful create needs no completion call
            // in finally.
            if (createFailed)
               super.createFailure( initBeanO );
         }
        return _EJS_result;
    } //create

    /**
     * Reads the storeId field directly; the merchant id given to create is not part of the key, so
     * create(10, 5L) yields a key with storeId 10 only.
     */
    public java.lang.Object keyFromBean (EntityBean generalEJB) {

       //cast this to the actual EJB class needed
       com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantBean tmpEJB =
          (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantBean)generalEJB;

       com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantKey keyClass =
          new com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantKey();

       keyClass.storeId = tmpEJB.storeId;
       return keyClass;

    } //keyFromBean


    /**
     * Builds the same single-field key from a store id alone, for example 7 gives a
     * StoreMerchantKey with storeId 7.
     */
    public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantKey keyFromFields
                             (java.lang.Integer p0) {

       com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantKey keyClass =
             new com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantKey();
       keyClass.storeId = p0;
       return keyClass;

    } //keyFromFields
} //EJSCMPStoreMerchantHomeBean_86608d6a
