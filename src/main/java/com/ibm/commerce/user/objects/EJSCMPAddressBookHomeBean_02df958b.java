/*
 * Home for address book entities that creates instances and looks them up. Each create method gets
 * a fresh bean instance from the container, runs the bean's ejbCreate, hands the instance and its
 * key to postCreate, and then runs ejbPostCreate. If any step throws, a local flag makes the
 * finally block call createFailure before the exception leaves. Both finders pass the lookup to
 * the persister held by the parent home. keyFromBean and keyFromFields build the same key type,
 * one from a live bean and one from a bare id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBookBeanBase;
import com.ibm.commerce.user.objimpl.AddressBookInputData;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPAddressBookHomeBean_02df958b extends EJSHome
{

    public EJSCMPAddressBookHomeBean_02df958b()
        throws RemoteException
    {}

    public AddressBook create(AddressBookInputData aAddressBookInputData)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        AddressBook result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            AddressBookBean bean = (AddressBookBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            // ejbCreate has to run before keyFromBean on the next line, because the key copies
            // whatever AddressBookId value the bean holds after ejbCreate.
            bean.ejbCreate(aAddressBookInputData);
            result = (AddressBook)super.postCreate(beanO, keyFromBean(bean));
            // ejbPostCreate runs only after postCreate has produced the object returned to the
            // caller, which follows the EJB rule that post-create work may rely on the entity's
            // identity.
            bean.ejbPostCreate(aAddressBookInputData);
        }
        catch(NamingException ex)
        {
            // Each declared checked exception sets the flag and is rethrown unchanged, so callers
            // still see the declared type.
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            // Any other throwable, including runtime exceptions and errors, sets the flag and
            // leaves wrapped in a CreateFailureException.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // If createBeanO itself threw, beanO is still null when it is passed to createFailure.
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    /**
     * Follows the same create sequence, with a member id as the argument.
     */
    public AddressBook create(Long aMemberId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        AddressBook result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            AddressBookBean bean = (AddressBookBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aMemberId);
            result = (AddressBook)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aMemberId);
        }
        catch(NamingException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    /**
     * Returns the persister's single result directly, without going through getEnumeration.
     */
    public AddressBook findByPrimaryKey(AddressBookKey key)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPAddressBookBean_02df958b) (EJSJDBCPersisterCMPAddressBookBean_02df958b)super.persister).findByPrimaryKey(key);
    }

    public AddressBook findByMemberId(Long aMemberId)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPAddressBookBean_02df958b) (EJSJDBCPersisterCMPAddressBookBean_02df958b)super.persister).findByMemberId(aMemberId);
    }

    /**
     * Throws ClassCastException for any bean that is not an AddressBookBean; the id is read
     * through an AddressBookBeanBase view.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        AddressBookBean tmpEJB = (AddressBookBean)generalEJB;
        AddressBookKey keyClass = new AddressBookKey();
        keyClass.AddressBookId = ((AddressBookBeanBase) (tmpEJB)).AddressBookId;
        return keyClass;
    }

    /**
     * For example, keyFromFields(42L) gives a key whose AddressBookId is 42, the same contents
     * keyFromBean gives for a bean holding 42. A null id is stored as given.
     */
    public AddressBookKey keyFromFields(Long addressBookId)
    {
        AddressBookKey keyClass = new AddressBookKey();
        keyClass.AddressBookId = addressBookId;
        return keyClass;
    }
}
