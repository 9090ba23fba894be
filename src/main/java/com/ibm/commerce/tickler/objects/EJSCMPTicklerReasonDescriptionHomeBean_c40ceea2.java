/*
 * Home for TicklerReasonDescription entities, whose key has two parts: ticklerReasonId and
 * languageId. Both create overloads run the bean's ejbCreate, build the two-part key from the
 * bean, register the object, run ejbPostCreate and finish with afterPostCreateWrapper. Any
 * throwable makes the finally block report the failure to the container. Lookup is only by primary
 * key, through the JDBC persister.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPTicklerReasonDescriptionHomeBean_c40ceea2 extends EJSHome
{
        static final long serialVersionUID = 61L;

        public EJSCMPTicklerReasonDescriptionHomeBean_c40ceea2() throws RemoteException
        {
                super();
        }

        public TicklerReasonDescription postCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                // Returns the container's object registered under ejsKey, cast to
                // TicklerReasonDescription, and both create overloads return it.
                return ((TicklerReasonDescription)(TicklerReasonDescription)super.postCreate(beanO, ejsKey, true));
        }

        public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                super.afterPostCreate(beanO, ejsKey);
        }

        public TicklerReasonDescription findByPrimaryKey(TicklerReasonDescriptionKey primaryKey) throws FinderException, RemoteException {
          // The key must carry both ticklerReasonId and languageId, since the two fields together
          // identify a row.
          return (TicklerReasonDescription)((EJSJDBCPersisterCMPTicklerReasonDescriptionBean_c40ceea2)persister).findByPrimaryKey(primaryKey);
        }

        /**
         * CreateException and RemoteException are rethrown as they are, and any other throwable is
         * wrapped in a CreateFailureException, with createFailed set in every branch.
         */
        public TicklerReasonDescription create(Integer ticklerReasonId, Integer languageId, String description) throws CreateException, RemoteException {
          BeanO beanO = null;
                TicklerReasonDescription ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerReasonDescriptionBean ejb_ref = (TicklerReasonDescriptionBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(ticklerReasonId, languageId, description);
                        // Read after ejbCreate, so the key holds the reason and language values
                        // the bean ended up with.
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (TicklerReasonDescription)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(ticklerReasonId, languageId, description);
                        afterPostCreateWrapper(beanO, _primaryKey);
          }
          catch (CreateException ex) {
             createFailed = true;
             throw ex;
          }
          catch (RemoteException ex) {
             createFailed = true;
             throw ex;
          }
          catch (Throwable t) {
             createFailed = true;
             throw new CreateFailureException(t);
          }
          finally {
              if (createFailed) {
                  super.createFailure(beanO);
              }
          }
          return ejb;
        }

        /**
         * Same sequence as the three-argument create, without a description value.
         */
        public TicklerReasonDescription create(Integer ticklerReasonId, Integer languageId) throws CreateException, RemoteException {
          BeanO beanO = null;
                TicklerReasonDescription ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerReasonDescriptionBean ejb_ref = (TicklerReasonDescriptionBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(ticklerReasonId, languageId);
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (TicklerReasonDescription)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(ticklerReasonId, languageId);
                        afterPostCreateWrapper(beanO, _primaryKey);
          }
          catch (CreateException ex) {
             createFailed = true;
             throw ex;
          }
          catch (RemoteException ex) {
             createFailed = true;
             throw ex;
          }
          catch (Throwable t) {
             createFailed = true;
             throw new CreateFailureException(t);
          }
          finally {
              if (createFailed) {
                  // beanO is null here if createBeanO itself threw.
                  super.createFailure(beanO);
              }
          }
          return ejb;
        }

        public Object keyFromBean(EntityBean generalEJB)
        {
           // Copies both key parts from the bean: a bean with ticklerReasonId 7 and languageId -1
           // gives a key holding 7 and -1. Any bean that is not a TicklerReasonDescriptionBean
           // fails the cast.
           TicklerReasonDescriptionBean tmpEJB = (TicklerReasonDescriptionBean)generalEJB;
           TicklerReasonDescriptionKey keyClass = new TicklerReasonDescriptionKey();
           keyClass.ticklerReasonId = tmpEJB.ticklerReasonId;
           keyClass.languageId = tmpEJB.languageId;
           return keyClass;
        }

        /**
         * Builds the same two-part key from raw values without a bean, storing each argument as
         * given, nulls included.
         */
        public TicklerReasonDescriptionKey keyFromFields(Integer ticklerReasonId,Integer languageId )
        {
                TicklerReasonDescriptionKey keyClass = new TicklerReasonDescriptionKey();
                keyClass.ticklerReasonId = ticklerReasonId;
                keyClass.languageId = languageId;
                return keyClass;
        }
}
