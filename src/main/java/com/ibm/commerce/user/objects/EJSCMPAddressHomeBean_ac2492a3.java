/*
 * Home for address entities, with four ways to create one and lookups by member, nickname, address
 * type, user-and-address pair and primary key. All four create overloads follow one pattern: get a
 * bean instance from the container, call ejbCreate, register it with postCreate under a key copied
 * from its AddressId, then call ejbPostCreate. A failure flag makes the finally block call
 * createFailure when any step throws. Single-result finders cast the parent's persister to the
 * JDBC persister type and return its answer. Multi-result finders cast the same persister to
 * EJSFinderAddressBean and pass its answer through getEnumeration.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBeanBase;
import com.ibm.commerce.user.objimpl.AddressInputData;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPAddressHomeBean_ac2492a3 extends EJSHome
{

    public EJSCMPAddressHomeBean_ac2492a3()
        throws RemoteException
    {}

    /**
     * Forwards the member id unchanged and turns the persister's result into an Enumeration
     * through the inherited getEnumeration.
     */
    public Enumeration findByMemberId(Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findByMemberId(aMemberId));
    }

    public Address create(Long aMemberId, String aNickname)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        Address result = null;
        try
        {
            // If createBeanO throws, beanO stays null, and the finally block passes that null to
            // createFailure.
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            AddressBean bean = (AddressBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aMemberId, aNickname);
            // The key is built only after ejbCreate, so it picks up the AddressId value the bean
            // holds at that point.
            result = (Address)super.postCreate(beanO, keyFromBean(bean));
            // ejbPostCreate comes last, once postCreate has produced the entity object returned to
            // the caller.
            bean.ejbPostCreate(aMemberId, aNickname);
        }
        catch(NamingException ex)
        {
            // Each declared checked exception is rethrown untouched once the failure flag is set.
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
            // Every other throwable, unchecked or error, is wrapped so that it leaves as a
            // CreateFailureException.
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
     * Creates an address from a Hashtable using the same steps; the table object is passed to both
     * ejbCreate and ejbPostCreate.
     */
    public Address create(Hashtable aProperties)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        Address result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            AddressBean bean = (AddressBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aProperties);
            result = (Address)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aProperties);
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
     * Adds no sorting of its own: the member id is forwarded and the persister's result is wrapped
     * as an Enumeration.
     */
    public Enumeration findByMemberIdOrderByNickName(Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findByMemberIdOrderByNickName(aMemberId));
    }

    /**
     * Single-result lookup: the nickname and member id go to the JDBC persister in that order, and
     * its object is returned as is.
     */
    public Address findByNickname(String aNickname, Long aMemberId)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPAddressBean_ac2492a3) (EJSJDBCPersisterCMPAddressBean_ac2492a3)super.persister).findByNickname(aNickname, aMemberId);
    }

    /**
     * The address type is passed first and the member id second, and the several matches come back
     * as an Enumeration.
     */
    public Enumeration findPrimaryAddress(String aAddressType, Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findPrimaryAddress(aAddressType, aMemberId));
    }

    public Address findByPrimaryKey(AddressKey key)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPAddressBean_ac2492a3) (EJSJDBCPersisterCMPAddressBean_ac2492a3)super.persister).findByPrimaryKey(key);
    }

    /**
     * Like the nickname-ordered finder, this adds no ordering here; it forwards the id and wraps
     * the result.
     */
    public Enumeration findByMemberIdOrderByLastName(Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findByMemberIdOrderByLastName(aMemberId));
    }

    /**
     * This third create overload repeats the same steps, so any change to failure handling has to
     * be made in every overload.
     */
    public Address create(AddressInputData aAddressInputData)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        Address result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            AddressBean bean = (AddressBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aAddressInputData);
            result = (Address)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aAddressInputData);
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
     * Returns one address for the member directly from the JDBC persister, without going through
     * getEnumeration.
     */
    public Address findSelfAddressByMember(Long aMemberId)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPAddressBean_ac2492a3) (EJSJDBCPersisterCMPAddressBean_ac2492a3)super.persister).findSelfAddressByMember(aMemberId);
    }

    public Enumeration findByAddressType(String aAddressType, Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findByAddressType(aAddressType, aMemberId));
    }

    /**
     * Both ids are forwarded in member-then-address order, and the result is wrapped as an
     * Enumeration.
     */
    public Enumeration findByUserAndAddress(Long aMemberId, Long aAddressId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderAddressBean) (EJSFinderAddressBean)super.persister).findByUserAndAddress(aMemberId, aAddressId));
    }

    /**
     * Throws ClassCastException for any bean that is not an AddressBean; AddressId is read through
     * an AddressBeanBase view.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        AddressBean tmpEJB = (AddressBean)generalEJB;
        AddressKey keyClass = new AddressKey();
        keyClass.AddressId = ((AddressBeanBase) (tmpEJB)).AddressId;
        return keyClass;
    }

    /**
     * For example, keyFromFields(7L) gives a key whose AddressId is 7, matching keyFromBean for a
     * bean whose AddressId is 7.
     */
    public AddressKey keyFromFields(Long addressId)
    {
        AddressKey keyClass = new AddressKey();
        keyClass.AddressId = addressId;
        return keyClass;
    }
}
