/*
 * Container home for bonus entities. Finders pass straight to the JDBC persister held by the base
 * home. Each create builds a bean instance, runs its create callback, takes the key from the
 * bean's memberId and then runs the post-create steps. The wrapper hooks are called virtually, so
 * a subclass can change the post-create steps. Any failure marks the create as failed, and
 * createFailure then hands the bean instance back to the container.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPBonusHomeBean_13725080 extends EJSHome
{
	public EJSCMPBonusHomeBean_13725080 ()
		throws RemoteException
	{
		super();
	}

	public Bonus postCreateWrapper(BeanO beanO, Object ejsKey)  
		throws CreateException, RemoteException 
	{
		return (Bonus) super.postCreate(beanO, ejsKey, true);
	}

	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)  
		throws CreateException, RemoteException 
	{
		super.afterPostCreate(beanO, ejsKey);
	}

	public Bonus findByPrimaryKey(BonusKey primaryKey)
 		throws FinderException, RemoteException 
	{
		// The cast requires the configured persister to be the matching bonus persister; any other
		// type raises ClassCastException.
		return ((EJSJDBCPersisterCMPBonusBean_13725080) persister).findByPrimaryKey(primaryKey);
	}

	public Bonus create(Long memberId, Integer bonusPoint, Short optcounter)
 		throws CreateException, RemoteException 
	{
		BeanO beanO = null;
		Bonus _EJS_result = null;
		boolean createFailed = false;

		try
		{
			beanO = super.createBeanO();
			BonusBean bean = (BonusBean) beanO.getEnterpriseBean();
			bean.ejbCreate (memberId, bonusPoint, optcounter);

			// The key is read only after ejbCreate has run, so it reflects whatever memberId that
			// call left on the bean.
			Object _primaryKey = keyFromBean (bean);
			_EJS_result = postCreateWrapper (beanO, _primaryKey);
			// ejbPostCreate runs only after postCreateWrapper has produced the result object for
			// this key.
			bean.ejbPostCreate(memberId, bonusPoint, optcounter);

			afterPostCreateWrapper (beanO, _primaryKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException (ex);
		}
		finally
		{
			// Runs only when a catch set the flag, so a successful create leaves the bean instance
			// with the container; beanO is still null if createBeanO itself threw.
			if (createFailed)
				super.createFailure(beanO);
		}

		
		return ( _EJS_result );
	}

	public Bonus findbyMemberId(Long memberId)
 		throws FinderException, RemoteException 
	{
		return ((EJSJDBCPersisterCMPBonusBean_13725080) persister).findbyMemberId(memberId);
	}

	/**
	 * Same sequence as the three-argument create, but with the member-id-only callbacks.
	 */
	public Bonus create(Long memberId)
 		throws CreateException, RemoteException 
	{
		BeanO beanO = null;
		Bonus _EJS_result = null;
		boolean createFailed = false;

		try
		{
			beanO = super.createBeanO();
			BonusBean bean = (BonusBean) beanO.getEnterpriseBean();
			bean.ejbCreate (memberId);

			Object _primaryKey = keyFromBean (bean);
			_EJS_result = postCreateWrapper (beanO, _primaryKey);
			bean.ejbPostCreate(memberId);

			afterPostCreateWrapper (beanO, _primaryKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException (ex);
		}
		finally
		{
			if (createFailed)
				super.createFailure(beanO);
		}

		
		return ( _EJS_result );
	}

	public Object keyFromBean(EntityBean generalEJB)
	{
		BonusBean tmpEJB = (BonusBean) generalEJB;
		BonusKey keyClass = new BonusKey();
		keyClass.memberId = tmpEJB.memberId;

		return keyClass;
	}

	/**
	 * Builds a key from a raw id; for example, 42L gives a key equal to one taken from any bean
	 * whose memberId is 42L.
	 */
	public BonusKey keyFromFields(Long memberId)
	{
		BonusKey keyClass = new BonusKey();
		keyClass.memberId = memberId;

		return keyClass;
	}
}
