package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Access bean for the <code>StoreMerchant</code> entity.
 */
@SuppressWarnings("unchecked")
public class StoreMerchantAccessBean extends AbstractJpaEntityAccessBean
{
            
	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";  
    
    //------------------------------------------------------------------------
    // The JPA entity behind the access bean 
    private StoreMerchant iTypedEntity;
	
  // Primary key field for InitKey
  private Integer iInitKey_storeId;
    
    
    /**
     * Empty constructor.
     */
    public StoreMerchantAccessBean()
	{
		super();
	}
	
    /**
	 * Initialization constructor
	 * @param pEntity
	 */
	public StoreMerchantAccessBean(StoreMerchant pEntity)
	{
		setEntity(pEntity);
	}
    
    /**
	 * Initialization constructor for create
	 */
	public StoreMerchantAccessBean(
			Integer p_storeId,
			Long p_merchantId)
	{
		// setEntity must run first. It sets iTypedEntity, which the next lines use, and the
		// base-class entity, which persist uses below.
		setEntity(new StoreMerchant ());
		iTypedEntity.setStoreId(p_storeId);
		// find the related primary entity
		iTypedEntity.setMerchant(
			findRelatedMerchantEntity(p_merchantId));
		// The flush writes the row at once. A duplicate storeId or an unknown merchant id
		// therefore fails inside this constructor rather than at commit.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
	}
    
	//------------------------------------------------------------------------
	// Setting init key primary key field
	public void setInitKey_storeId(Integer pKey )
	{
		iInitKey_storeId = pKey;
	}
	
	// Finds all store entries for a merchant
	public Enumeration findByMerchantId ( Long p_merchantId )
	{
		// A null merchant id returns an empty enumeration without running the query.
		if (p_merchantId == null) {
			return createAccessBeanEnumeration(new ArrayList(0));
		}
	
		String lSqlQueryName =
			"StoreMerchant_findByMerchantId";
		
		Query lQuery = getEntityManager().createNamedQuery(lSqlQueryName);
		// This binds positional parameter 1 to the single "?" in the native query.
		lQuery.setParameter(1, p_merchantId);
		List lTypedList = lQuery.getResultList();
		return createAccessBeanEnumeration(lTypedList );
	}
    
    //-----------------------------------------------------------------------
	// First the setter and getter methods
    /**
     * Sets the attribute: field1
     */
    public void setField1(Integer pValue)
    {
        getEntity().setField1(pValue);
    }
    
    /**
     * Gets the attribute: field1
     */
    public Integer getField1()
    {
        return getEntity().getField1();
    }
    // set method for the Attribute: merchantId
    public void setMerchantId(Long merchantId)
    {
        getEntity().setMerchant(findRelatedMerchantEntity(merchantId));
    }
            
    /** Gets the attribute: merchantId */
    public Long getMerchantId()
    {
        // Throws NullPointerException when the entity has no merchant.
        return getEntity().getMerchant().getMerchantId();
    }
    /**
     * Gets the attribute: storeId
     */
    public Integer getStoreId()
    {
        return getEntity().getStoreId();
    }
    /**
     * Sets the attribute: field3
     */
    public void setField3(String pValue)
    {
        getEntity().setField3(pValue);
    }
    
    /**
     * Gets the attribute: field3
     */
    public String getField3()
    {
        return getEntity().getField3();
    }
    /**
     * Sets the attribute: field2
     */
    public void setField2(String pValue)
    {
        getEntity().setField2(pValue);
    }
    
    /**
     * Gets the attribute: field2
     */
    public String getField2()
    {
        return getEntity().getField2();
    }
    
    //-----------------------------------------------------------------------
    // Second the jpa handling methods
    public void instantiateEntity()
    {
        if (iEntity == null)
        {
            // The entity is loaded lazily by iInitKey_storeId. A bean built with the empty
            // constructor needs setInitKey_storeId called first. A null key makes find throw
            // IllegalArgumentException, and a missing row raises NoResultException.
            setEntity(getEntityManager().find(StoreMerchant.class, iInitKey_storeId));
            // if not found
            if(iEntity == null)
			{
				throw new NoResultException();
			}
        }
    }
    
	@Override
    protected void setEntity (Object pEntity)
	{
		// Keeps the typed reference and the base-class entity in step. Any object that is not a
		// StoreMerchant fails this cast with ClassCastException.
		iTypedEntity = (StoreMerchant) pEntity;
		super.setEntity(pEntity);
	}
    
    @Override
    public StoreMerchant getEntity ()
	{
		if (iTypedEntity == null)
        {
			instantiateEntity();
        }
		return iTypedEntity;
	}
    
    
    //-----------------------------------------------------------------------
	// Third the helper methods
	private Merchant findRelatedMerchantEntity (Long p_merchantId) {
		// EntityManager.find returns null for an unknown id and throws IllegalArgumentException
		// for a null id.
		return getEntityManager().find(Merchant.class, p_merchantId);
	}
}
