/*
 * Home for X.509 certificate entities, keyed by user id. The single create method gets a bean
 * instance from the container, calls ejbCreate with six values, registers the instance through
 * postCreate under a key copied from UserId, and then calls ejbPostCreate. A failure flag sends
 * any throwing step to createFailure in the finally block. The serial-number and primary-key
 * lookups return one object from the JDBC persister. The user-id lookup goes to
 * EJSFinderCertificateX509Bean and is wrapped as an Enumeration.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.CertificateX509BeanBase;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPCertificateX509HomeBean_8f686409 extends EJSHome
{

    public EJSCMPCertificateX509HomeBean_8f686409()
        throws RemoteException
    {}

    /**
     * The five strings are forwarded to the persister in this exact order, and its single result
     * is returned unwrapped.
     */
    public CertificateX509 findBySerialNumberAndIssuer(String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aRequisitionerIdentifier)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPCertificateX509Bean_8f686409) (EJSJDBCPersisterCMPCertificateX509Bean_8f686409)super.persister).findBySerialNumberAndIssuer(aSerialNumber, aIssuerOrganizationName, aSubjectOrganizationName, aSubjectCommonName, aRequisitionerIdentifier);
    }

    /**
     * Several certificates can match one user id, so the result is wrapped by getEnumeration.
     */
    public Enumeration findByUserId(Long aUserId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderCertificateX509Bean) (EJSFinderCertificateX509Bean)super.persister).findByUserId(aUserId));
    }

    public CertificateX509 findByPrimaryKey(CertificateX509Key key)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPCertificateX509Bean_8f686409) (EJSJDBCPersisterCMPCertificateX509Bean_8f686409)super.persister).findByPrimaryKey(key);
    }

    /**
     * Of the six arguments, only UserId ends up in the key: two certificates created for user 9
     * with different serial numbers give keys with equal contents.
     */
    public CertificateX509 create(Long aUserId, String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aRequisitionerIdentifier)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        CertificateX509 result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            CertificateX509Bean bean = (CertificateX509Bean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            // This must come before keyFromBean, which reads the bean's UserId as ejbCreate leaves
            // it.
            bean.ejbCreate(aUserId, aSerialNumber, aIssuerOrganizationName, aSubjectOrganizationName, aSubjectCommonName, aRequisitionerIdentifier);
            result = (CertificateX509)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aUserId, aSerialNumber, aIssuerOrganizationName, aSubjectOrganizationName, aSubjectCommonName, aRequisitionerIdentifier);
        }
        catch(NamingException ex)
        {
            // Each declared checked exception sets the flag and is rethrown unchanged.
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
            // Other throwables are flagged and converted into a CreateFailureException.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // beanO is null here if createBeanO was the step that threw.
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    public Object keyFromBean(EntityBean generalEJB)
    {
        CertificateX509Bean tmpEJB = (CertificateX509Bean)generalEJB;
        CertificateX509Key keyClass = new CertificateX509Key();
        keyClass.UserId = ((CertificateX509BeanBase) (tmpEJB)).UserId;
        return keyClass;
    }

    /**
     * For example, keyFromFields(9L) gives a key whose UserId is 9.
     */
    public CertificateX509Key keyFromFields(Long userId)
    {
        CertificateX509Key keyClass = new CertificateX509Key();
        keyClass.UserId = userId;
        return keyClass;
    }
}
