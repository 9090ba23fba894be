/*
 * Acts as the home for member group description entities, keyed by language id together with
 * member group id. create runs ejbCreate, postCreate under the key from keyFromBean, then
 * ejbPostCreate, and calls createFailure on the bean when anything throws.
 * findAllMemberGroupDescriptions uses the shared persister cast to the finder type and wraps the
 * result with getEnumeration. The two single-result lookups use the same persister cast to the
 * JDBC persister type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 extends EJSHome
{

    public EJSCMPMemberGroupDescriptionHomeBean_f1ddd395() throws RemoteException
    {
    }

    /**
     * Declares only CreateException and RemoteException, so any other exception reaches the caller
     * as CreateFailureException.
     */
    public MemberGroupDescription create(Integer languageId, Long mbrgrpId, String displayName)
        throws CreateException, RemoteException
    {
        MemberGroupDescription _EJS_result = null;
        BeanO beanO = null;
        // Only the catch blocks set this flag, so the finally block undoes nothing on success.
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(languageId, mbrgrpId, displayName);
            _EJS_result = (MemberGroupDescription)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(languageId, mbrgrpId, displayName);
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
        catch(Throwable ex)
        {
            // Covers every other Throwable, wrapped so it can leave a method with only two
            // declared checked types.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if(createFailed)
                super.createFailure(beanO);
        }
        return _EJS_result;
    }

    public Enumeration findAllMemberGroupDescriptions()
        throws FinderException, RemoteException
    {
        return super.getEnumeration(((EJSFinderMemberGroupDescriptionBean)super.persister).findAllMemberGroupDescriptions());
    }

    public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey primaryKey)
        throws FinderException, RemoteException
    {
        return (MemberGroupDescription)((EJSJDBCPersisterCMPMemberGroupDescriptionBean_f1ddd395)super.persister).findByPrimaryKey(primaryKey);
    }

    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer mbrgrpId, Integer languageId)
        throws FinderException, RemoteException
    {
        // Returns a single description rather than an Enumeration; note the mbrgrpId parameter
        // here is an Integer.
        return (MemberGroupDescription)((EJSJDBCPersisterCMPMemberGroupDescriptionBean_f1ddd395)super.persister).findMbrGrpDescriptionByMbrGrpIdAndLanguageId(mbrgrpId, languageId);
    }

    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupDescriptionBean tmpEJB = (MemberGroupDescriptionBean)generalEJB;
        MemberGroupDescriptionKey keyClass = new MemberGroupDescriptionKey();
        // Both key fields are copied from the bean, so two descriptions share a key only if
        // language and member group both match.
        keyClass.languageId = ((MemberGroupDescriptionBeanBase) tmpEJB).languageId;
        keyClass.mbrgrpId = ((MemberGroupDescriptionBeanBase) tmpEJB).mbrgrpId;
        return keyClass;
    }

    public MemberGroupDescriptionKey keyFromFields(Integer languageId, Long mbrgrpId)
    {
        // Builds the two-part key without a bean, e.g. languageId 1 and mbrgrpId 10L give a key
        // with those two values.
        MemberGroupDescriptionKey keyClass = new MemberGroupDescriptionKey();
        keyClass.languageId = languageId;
        keyClass.mbrgrpId = mbrgrpId;
        return keyClass;
    }
}
