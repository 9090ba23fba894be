/*
 * Tickler home: each create overload gets a BeanO holder from the inherited container support,
 * runs the bean's ejbCreate, builds a TicklerKey from the bean, registers the new object through
 * postCreateWrapper, then runs ejbPostCreate and afterPostCreateWrapper in that order. If any step
 * throws, the container is told through createFailure. The finders cast the inherited persister
 * either to EJSFinderTicklerBean, whose multi-row EJSFinder results become a Collection, or to the
 * JDBC persister for the single-row primary-key lookup.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTicklerHomeBean_196dac05 extends EJSHome
{
        /**
         * Pinned to a fixed value so serialized instances do not depend on the class hash the
         * runtime would otherwise compute.
         */
        static final long serialVersionUID = 61L;

        public EJSCMPTicklerHomeBean_196dac05() throws RemoteException
        {
                super();
        }

        public Tickler postCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                // Asks the container to register the bean under ejsKey and returns the resulting
                // Tickler object, which each create overload keeps as its result.
                return ((Tickler)(Tickler)super.postCreate(beanO, ejsKey, true));
        }

        public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
                throws CreateException, RemoteException
        {
                // Called only after ejbPostCreate has returned, so the container finishes creation
                // once the bean's post-create step is done.
                super.afterPostCreate(beanO, ejsKey);
        }

        public Collection findByStatus(Integer status) throws FinderException, RemoteException {
          // getCollection turns the persister's EJSFinder result into a Collection, and the status
          // passes through unchanged.
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findByStatus(status));
        }

        /**
         * Full-field create: the eighteen arguments go in the same order to ejbCreate and then to
         * ejbPostCreate, so adding or reordering a field means changing both calls.
         */
        public Tickler create(Short status, Integer storeId, Integer ticklerReasonId, Integer languageId, Timestamp nextTickleDate, Timestamp createTime, String actionObjectType, Long actionObject, String comment, Long responsibleMember, Long responsibleTeam, Long memberId, Long lockMemberId, Timestamp lockTime, Timestamp lastUpdate, Integer field1, String field2, Integer responsibleRole) throws CreateException, FinderException, NamingException, RemoteException {
          BeanO beanO = null;
                Tickler ejb = null;
          // Set by every catch branch; the finally block reads it to report a creation that did
          // not complete.
          boolean createFailed = false;

          try {
            // If this throws, beanO is still null, and that null is what reaches createFailure in
            // the finally block.
            beanO = super.createBeanO();
            TicklerBean ejb_ref = (TicklerBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime, actionObjectType, actionObject, comment, responsibleMember, responsibleTeam, memberId, lockMemberId, lockTime, lastUpdate, field1, field2, responsibleRole);
                        // The key is taken only after ejbCreate, so it reflects the state
                        // ejbCreate left in the bean.
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (Tickler)postCreateWrapper(beanO, _primaryKey);
            // ejbPostCreate runs only after postCreateWrapper, so the registered object for the
            // key already exists during the bean's post-create step.
            ejb_ref.ejbPostCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime, actionObjectType, actionObject, comment, responsibleMember, responsibleTeam, memberId, lockMemberId, lockTime, lastUpdate, field1, field2, responsibleRole);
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
             // The checked exceptions above are rethrown unchanged; anything else, such as a
             // runtime exception or an error, is wrapped in a CreateFailureException.
             createFailed = true;
             throw new CreateFailureException(t);
          }
          finally {
              // Runs on every failure path, including failures inside postCreateWrapper or
              // afterPostCreateWrapper, so the partly created bean is reported to the container.
              if (createFailed) {
                  super.createFailure(beanO);
              }
          }
          return ejb;
        }

        public Tickler findByPrimaryKey(TicklerKey primaryKey) throws FinderException, RemoteException {
          // Single-row lookup: the persister is cast to the JDBC persister class rather than the
          // finder interface, and its result is cast straight to Tickler with no Collection
          // wrapping.
          return (Tickler)((EJSJDBCPersisterCMPTicklerBean_196dac05)persister).findByPrimaryKey(primaryKey);
        }

        public Collection findByLockTimeGreaterThan(Timestamp lockTime) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findByLockTimeGreaterThan(lockTime));
        }

        /**
         * Id-only create follows the same sequence, but only CreateException and RemoteException
         * pass through unchanged, and every other throwable becomes a CreateFailureException.
         */
        public Tickler create(Long ticklerId) throws CreateException, RemoteException {
          BeanO beanO = null;
                Tickler ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerBean ejb_ref = (TicklerBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(ticklerId);
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (Tickler)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(ticklerId);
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
         * Six-field create: the two bean calls take the same six values in the same order as each
         * other.
         */
        public Tickler create(Short status, Integer storeId, Integer ticklerReasonId, Integer languageId, Timestamp nextTickleDate, Timestamp createTime) throws CreateException, FinderException, NamingException, RemoteException {
          BeanO beanO = null;
                Tickler ejb = null;
          boolean createFailed = false;

          try {
            beanO = super.createBeanO();
            TicklerBean ejb_ref = (TicklerBean)beanO.getEnterpriseBean();

             ejb_ref.ejbCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime);
                        Object _primaryKey = keyFromBean(ejb_ref);
                        ejb = (Tickler)postCreateWrapper(beanO, _primaryKey);
            ejb_ref.ejbPostCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime);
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
             throw new CreateFailureException(t);
          }
          finally {
              if (createFailed) {
                  super.createFailure(beanO);
              }
          }
          return ejb;
        }

        public Collection findByLockTimeLessThan(Timestamp lockTime) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findByLockTimeLessThan(lockTime));
        }

        public Collection findAllResponsibleAndUnassignedTicklers(Long responsibleMember, Integer status) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findAllResponsibleAndUnassignedTicklers(responsibleMember, status));
        }

        /**
         * Unlike the other finders, member and status arrive as Strings and are forwarded as
         * Strings, matching the EJSFinderTicklerBean signature.
         */
        public Collection findByResponsibleMemberAndStatus(String responsibleMember, String status) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findByResponsibleMemberAndStatus(responsibleMember, status));
        }

        public Collection findByResponsibleRoleAndStatus(Integer responsibleRole, Integer status) throws FinderException, RemoteException {
          return super.getCollection(((EJSFinderTicklerBean)(EJSFinderTicklerBean)persister).findByResponsibleRoleAndStatus(responsibleRole, status));
        }

        /**
         * Copies the bean's ticklerId into a new key, so a bean with ticklerId 42 yields a
         * TicklerKey whose ticklerId is 42. A bean that is not a TicklerBean fails the cast with
         * ClassCastException.
         */
        public Object keyFromBean(EntityBean generalEJB)
        {
           TicklerBean tmpEJB = (TicklerBean)generalEJB;
           TicklerKey keyClass = new TicklerKey();
           keyClass.ticklerId = tmpEJB.ticklerId;
           return keyClass;
        }

        /**
         * Builds the same kind of key from a raw id without needing a bean, and a null ticklerId
         * is stored as null.
         */
        public TicklerKey keyFromFields(Long ticklerId )
        {
                TicklerKey keyClass = new TicklerKey();
                keyClass.ticklerId = ticklerId;
                return keyClass;
        }
}
