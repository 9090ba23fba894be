/*
 * Home for TicklerReason entities, keyed by ticklerReasonId alone. The two create overloads run
 * ejbCreate, take the key from the bean, register the object, run ejbPostCreate and then
 * afterPostCreateWrapper, and report any failure to the container in a finally block.
 * findByStoreIdAndCode and findByPrimaryKey return one object through the JDBC persister. The
 * other finders go through EJSFinderTicklerReasonBean, and getCollection wraps their results.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTicklerReasonHomeBean_8678267d extends EJSHome
{
        static final long serialVersionUID = 61L;

        public EJSCMPTicklerReasonHomeBean_8678267d() throws RemoteException
        {
                super();
        }

        public TicklerReason postCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                // Returns the container's object for ejsKey, cast to TicklerReason, and both
                // create overloads keep it as their result.
                return ((TicklerReason)(TicklerReason)super.postCreate(beanO, ejsKey, true));
        }

        public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                super.afterPostCreate(beanO, ejsKey);
        }

        public TicklerReason findByStoreIdAndCode(Integer storeId, String code) throws FinderException, RemoteException {
          // Returns a single TicklerReason rather than a Collection, so a store and code pair is
          // looked up as one row through the JDBC persister.
          return (TicklerReason)((EJSJDBCPersisterCMPTicklerReasonBean_8678267d)persister).findByStoreIdAndCode(storeId, code);
        }

        /**
         * Five-field create: the same five values go in the same order to ejbCreate and then to
         * ejbPostCreate.
         */
        public TicklerReason create(Integer storeId, Short systemDefined, String reasonCode, Integer tickleFrequency, Integer markForDelete) throws CreateException, FinderException, NamingException, RemoteException {
          BeanO beanO = null;
                TicklerReason ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerReasonBean ejb_ref = (TicklerReasonBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(storeId, systemDefined, reasonCode, tickleFrequency, markForDelete);
                        // Taken after ejbCreate, so the key holds whatever ticklerReasonId the
                        // bean has once ejbCreate has run.
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (TicklerReason)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(storeId, systemDefined, reasonCode, tickleFrequency, markForDelete);
                        afterPostCreateWrapper(beanO, _primaryKey);
          }
          catch (CreateException ex) {
             createFailed = true;
             throw ex;
          }
          catch (FinderException ex) {
              createFailed = true;
              throw ex;
          }
          catch (NamingException ex) {
              createFailed = true;
              throw ex;
          }
          catch (RemoteException ex) {
             createFailed = true;
             throw ex;
          }
          catch (Throwable t) {
             createFailed = true;
             // Anything other than the four checked exceptions above is wrapped, so callers only
             // ever see declared exception types.
             throw new CreateFailureException(t);
          }
          finally {
              if (createFailed) {
                  super.createFailure(beanO);
              }
          }
          return ejb;
        }

        public Collection findByCode(String code) throws FinderException, RemoteException {
          // Multi-row finders return an EJSFinder that getCollection turns into a Collection; the
          // arguments pass through unchanged.
          return super.getCollection(((EJSFinderTicklerReasonBean)(EJSFinderTicklerReasonBean)persister).findByCode(code));
        }

        public Collection findByStoreIdAndSystemDefined(Integer storeId, Integer systemdefined) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerReasonBean)(EJSFinderTicklerReasonBean)persister).findByStoreIdAndSystemDefined(storeId, systemdefined));
        }

        public Collection findByStoreId(Integer storeId) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerReasonBean)(EJSFinderTicklerReasonBean)persister).findByStoreId(storeId));
        }

        public TicklerReason findByPrimaryKey(TicklerReasonKey primaryKey) throws FinderException, RemoteException {
          return (TicklerReason)((EJSJDBCPersisterCMPTicklerReasonBean_8678267d)persister).findByPrimaryKey(primaryKey);
        }

        /**
         * Seven-field create that adds field1 and assignToRole; its catch blocks list
         * RemoteException before FinderException, which does not change behaviour because neither
         * type is a subtype of the other.
         */
        public TicklerReason create(Integer storeId, Short systemDefined, String reasonCode, Integer tickleFrequency, Integer markForDelete, String field1, Integer assignToRole) throws CreateException, RemoteException, FinderException, NamingException {
          BeanO beanO = null;
                TicklerReason ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerReasonBean ejb_ref = (TicklerReasonBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(storeId, systemDefined, reasonCode, tickleFrequency, markForDelete, field1, assignToRole);
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (TicklerReason)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(storeId, systemDefined, reasonCode, tickleFrequency, markForDelete, field1, assignToRole);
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
          catch (FinderException ex) {
              createFailed = true;
              throw ex;
          }
          catch (NamingException ex) {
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
          // Reached only when every step succeeded.
          return ejb;
        }

        public Object keyFromBean(EntityBean generalEJB)
        {
           // Copies ticklerReasonId from the bean: a bean with ticklerReasonId 5 gives a key
           // holding 5. A bean of any other class fails the cast.
           TicklerReasonBean tmpEJB = (TicklerReasonBean)generalEJB;
           TicklerReasonKey keyClass = new TicklerReasonKey();
           keyClass.ticklerReasonId = tmpEJB.ticklerReasonId;
           return keyClass;
        }

        /**
         * Builds the same single-field key from a raw id without a bean, and null is kept as null.
         */
        public TicklerReasonKey keyFromFields(Integer ticklerReasonId )
        {
                TicklerReasonKey keyClass = new TicklerReasonKey();
                keyClass.ticklerReasonId = ticklerReasonId;
                return keyClass;
        }
}
