package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * The AccessBean for entity GiftRegistryAddress.  
 * (see {@link GiftRegistryAddress} ).
 */
public class GiftRegistryAddressAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private GiftRegistryAddress iTypedEntity;
	private Long iInitKey_addressId;

	/**
	 * The no-arg bean holds no entity; call setInitKey_addressId before any accessor so getEntity
	 * can load one.
	 */
	public GiftRegistryAddressAccessBean() {
	}

	/**
	 * This method returns an AccessBean for an GiftRegistryAddress which is
	 * represented by the given entity.
	 */
	public GiftRegistryAddressAccessBean(GiftRegistryAddress entity) {
		setEntity(entity);
	}

	/**
	 * Creates and persists a new GiftRegistryAddress with a generated
	 * primary key.
	 * 
	 * @param email1
	 *            java.lang.String
	 */
	public GiftRegistryAddressAccessBean(String email1) {
		// Set up empty entity object
		setEntity(new GiftRegistryAddress());

		// The key must be set before persist, since the id comes from the key manager rather than
		// the database.
		iTypedEntity.setAddressId(generatePrimaryKey());
		iTypedEntity.setEmail1(email1);
		// Flush forces the INSERT now, so a duplicate key or constraint error surfaces in this
		// constructor rather than at commit.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
		
	}

	/**
	 * This method allows reinitialization of the AccessBean to another
	 * preexisting GiftRegistryAddress as defined by the primary key
	 * addressId.
	 */
	public void setInitKey_addressId(Long addressId) {
		iInitKey_addressId = addressId;
	}

	public Collection findAddressByFirstNameAndLastNameAndState(
			String FirstName, String LastName, String State) {

		// A null argument returns an empty collection instead of running the query, because a null
		// bound to LIKE would match no rows anyway.
		if ((FirstName == null) || (LastName == null) || (State == null)) {
			return createAccessBeanCollection(new ArrayList(0));
		}
		String queryName = "GiftRegistryAddress_findAddressByFirstNameAndLastNameAndState";
		Query query = getEntityManager().createNamedQuery(queryName);
		// Parameters are positional and must follow the order of the placeholders in the named
		// query: first name, last name, state.
		query.setParameter(1, FirstName);
		query.setParameter(2, LastName);
		query.setParameter(3, State);
		List result = query.getResultList();
		return createAccessBeanCollection(result);
	}

	public Collection findAddressByFirstNameAndLastNameAndCountry(
			String FirstName, String LastName, String Country) {

		// Same null rule as the state finder: any null argument yields an empty collection.
		if ((FirstName == null) || (LastName == null) || (Country == null)) {
			return createAccessBeanCollection(new ArrayList(0));
		}
		String queryName = "GiftRegistryAddress_findAddressByFirstNameAndLastNameAndCountry";
		Query query = getEntityManager().createNamedQuery(queryName);
		// Positional order is first name, last name, country, matching the named query.
		query.setParameter(1, FirstName);
		query.setParameter(2, LastName);
		query.setParameter(3, Country);
		List result = query.getResultList();
		return createAccessBeanCollection(result);
	}

	/**
	 * Access method for the ZipCode property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setZipCode(String newValue) {
		getEntity().setZipCode(newValue);
	}

	/**
	 * Access method for the ZipCode property.
	 * 
	 * @return The value of the property.
	 */
	public String getZipCode() {
		return getEntity().getZipCode();
	}

	/**
	 * Access method for the LastName property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setLastName(String newValue) {
		getEntity().setLastName(newValue);
	}

	/**
	 * Access method for the LastName property.
	 * 
	 * @return The value of the property.
	 */
	public String getLastName() {
		return getEntity().getLastName();
	}

	/**
	 * Access method for the Country property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setCountry(String newValue) {
		getEntity().setCountry(newValue);
	}

	/**
	 * Access method for the Country property.
	 * 
	 * @return The value of the property.
	 */
	public String getCountry() {
		return getEntity().getCountry();
	}

	/**
	 * Access method for the City property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setCity(String newValue) {
		getEntity().setCity(newValue);
	}

	/**
	 * Access method for the City property.
	 * 
	 * @return The value of the property.
	 */
	public String getCity() {
		return getEntity().getCity();
	}

	/**
	 * Access method for the Phone2 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setPhone2(String newValue) {
		getEntity().setPhone2(newValue);
	}

	/**
	 * Access method for the Phone2 property.
	 * 
	 * @return The value of the property.
	 */
	public String getPhone2() {
		return getEntity().getPhone2();
	}

	/**
	 * Access method for the Phone3 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setPhone3(String newValue) {
		getEntity().setPhone3(newValue);
	}

	/**
	 * Access method for the Phone3 property.
	 * 
	 * @return The value of the property.
	 */
	public String getPhone3() {
		return getEntity().getPhone3();
	}

	/**
	 * Access method for the Suffix property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setSuffix(String newValue) {
		getEntity().setSuffix(newValue);
	}

	/**
	 * Access method for the Suffix property.
	 * 
	 * @return The value of the property.
	 */
	public String getSuffix() {
		return getEntity().getSuffix();
	}

	/**
	 * Access method for the Title property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setTitle(String newValue) {
		getEntity().setTitle(newValue);
	}

	/**
	 * Access method for the Title property.
	 * 
	 * @return The value of the property.
	 */
	public String getTitle() {
		return getEntity().getTitle();
	}

	/**
	 * Access method for the Phone1 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setPhone1(String newValue) {
		getEntity().setPhone1(newValue);
	}

	/**
	 * Access method for the Phone1 property.
	 * 
	 * @return The value of the property.
	 */
	public String getPhone1() {
		return getEntity().getPhone1();
	}

	/**
	 * Changing the id of an already persisted entity changes its primary key; use only on a new,
	 * unpersisted entity.
	 */
	public void setAddressId(Long addressId) {
		getEntity().setAddressId(addressId);
	}

	/**
	 * Access method for the AddressId property.
	 * 
	 * @return java.lang.Long
	 */
	public Long getAddressId() {
		return getEntity().getAddressId();
	}

	/**
	 * Access method for the Email2 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setEmail2(String newValue) {
		getEntity().setEmail2(newValue);
	}

	/**
	 * Access method for the Email2 property.
	 * 
	 * @return The value of the property.
	 */
	public String getEmail2() {
		return getEntity().getEmail2();
	}

	/**
	 * Access method for the Email1 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setEmail1(String newValue) {
		getEntity().setEmail1(newValue);
	}

	/**
	 * Access method for the Email1 property.
	 * 
	 * @return The value of the property.
	 */
	public String getEmail1() {
		return getEntity().getEmail1();
	}

	/**
	 * Access method for the State property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setState(String newValue) {
		getEntity().setState(newValue);
	}

	/**
	 * Access method for the State property.
	 * 
	 * @return The value of the property.
	 */
	public String getState() {
		return getEntity().getState();
	}

	/**
	 * Access method for the Fax property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setFax(String newValue) {
		getEntity().setFax(newValue);
	}

	/**
	 * Access method for the Fax property.
	 * 
	 * @return The value of the property.
	 */
	public String getFax() {
		return getEntity().getFax();
	}

	/**
	 * Access method for the Address3 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setAddress3(String newValue) {
		getEntity().setAddress3(newValue);
	}

	/**
	 * Access method for the Address3 property.
	 * 
	 * @return The value of the property.
	 */
	public String getAddress3() {
		return getEntity().getAddress3();
	}

	/**
	 * Access method for the SearchKeyFirstName property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setSearchKeyFirstName(String newValue) {
		getEntity().setSearchKeyFirstName(newValue);
	}

	/**
	 * Access method for the SearchKeyFirstName property.
	 * 
	 * @return The value of the property.
	 */
	public String getSearchKeyFirstName() {
		return getEntity().getSearchKeyFirstName();
	}

	/**
	 * Access method for the Address2 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setAddress2(String newValue) {
		getEntity().setAddress2(newValue);
	}

	/**
	 * Access method for the Address2 property.
	 * 
	 * @return The value of the property.
	 */
	public String getAddress2() {
		return getEntity().getAddress2();
	}

	/**
	 * Access method for the Address1 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setAddress1(String newValue) {
		getEntity().setAddress1(newValue);
	}

	/**
	 * Access method for the Address1 property.
	 * 
	 * @return The value of the property.
	 */
	public String getAddress1() {
		return getEntity().getAddress1();
	}

	/**
	 * Access method for the FirstName property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setFirstName(String newValue) {
		getEntity().setFirstName(newValue);
	}

	/**
	 * Access method for the FirstName property.
	 * 
	 * @return The value of the property.
	 */
	public String getFirstName() {
		return getEntity().getFirstName();
	}

	/**
	 * Access method for the Field1 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setField1(Integer newValue) {
		getEntity().setField1(newValue);
	}

	/**
	 * Access method for the Field1 property.
	 * 
	 * @return The value of the property.
	 */
	public Integer getField1() {
		return getEntity().getField1();
	}

	/**
	 * Access method for the MiddleName property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setMiddleName(String newValue) {
		getEntity().setMiddleName(newValue);
	}

	/**
	 * Access method for the MiddleName property.
	 * 
	 * @return The value of the property.
	 */
	public String getMiddleName() {
		return getEntity().getMiddleName();
	}

	/**
	 * Access method for the Field3 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setField3(String newValue) {
		getEntity().setField3(newValue);
	}

	/**
	 * Access method for the Field3 property.
	 * 
	 * @return The value of the property.
	 */
	public String getField3() {
		return getEntity().getField3();
	}

	/**
	 * Access method for the Field2 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setField2(Integer newValue) {
		getEntity().setField2(newValue);
	}

	/**
	 * Access method for the Field2 property.
	 * 
	 * @return The value of the property.
	 */
	public Integer getField2() {
		return getEntity().getField2();
	}

	/**
	 * Access method for the Field5 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setField5(String newValue) {
		getEntity().setField5(newValue);
	}

	/**
	 * Access method for the Field5 property.
	 * 
	 * @return The value of the property.
	 */
	public String getField5() {
		return getEntity().getField5();
	}

	/**
	 * Access method for the SearchKeyLastName property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setSearchKeyLastName(String newValue) {
		getEntity().setSearchKeyLastName(newValue);
	}

	/**
	 * Access method for the SearchKeyLastName property.
	 * 
	 * @return The value of the property.
	 */
	public String getSearchKeyLastName() {
		return getEntity().getSearchKeyLastName();
	}

	/**
	 * Access method for the Field4 property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setField4(String newValue) {
		getEntity().setField4(newValue);
	}

	/**
	 * Access method for the Field4 property.
	 * 
	 * @return The value of the property.
	 */
	public String getField4() {
		return getEntity().getField4();
	}

	/**
	 * Access method for the UserRelationship property.
	 * 
	 * @param newValue
	 *            java.lang.Integer
	 */
	public void setUserRelationship(Integer newValue) {
		getEntity().setUserRelationship(newValue);
	}

	/**
	 * Access method for the UserRelationship property.
	 * 
	 * @return java.lang.Integer
	 */
	public Integer getUserRelationship() {
		return getEntity().getUserRelationship();
	}

	public Long getGiftRegistryId() {
		return getEntity().getGiftRegistryId();
	}
	
	public void setGiftRegistryId(Long giftRegistryId) {
		getEntity().setGiftRegistryId(giftRegistryId);
	}


	/**
	 * fulfills.
	 * 
	 * @return boolean
	 * @exception java.lang.Exception
	 *                The exception description.
	 */
	public boolean fulfills(Long memberId, String relationship) throws Exception {

		return getEntity().fulfills(memberId, relationship);

	}

	/**
	 * Returns the owner of this address.
	 * 
	 * @return The memberId of the owner.
	 */
	public Long getOwner() throws Exception {
		return getEntity().getOwner();
	}

	/**
	 * Loads the entity by the init key if it is not loaded yet.
	 * 
	 * @throws NoResultException
	 *             if no entity exists for the init key.
	 */
	public void instantiateEntity() {

		// Only loads when nothing is held yet; an entity already set by a constructor is never
		// replaced.
		if (iEntity == null) {

			// With a null init key, find is called with a null id, which JPA rejects.
			setEntity(getEntityManager().find(GiftRegistryAddress.class, this.iInitKey_addressId));

			// A missing row becomes NoResultException, so callers see a failure rather than a bean
			// holding null.
			if (iEntity == null)
				throw new NoResultException();
		}
	}

	/**
	 * Responsible for defining the entity object through the provided
	 * object
	 * 
	 * @param anEntity
	 *            GiftRegistryAddress
	 */
	@Override
	protected void setEntity(Object anEntity) {

		// Keeps the typed copy and the base class field in step; the cast fails if anything other
		// than a GiftRegistryAddress is passed.
		this.iTypedEntity = (GiftRegistryAddress) anEntity;
		super.setEntity(anEntity);
	}

	protected Long generatePrimaryKey() {
		try {
			// Keys are drawn from the key manager under the table name graddr.
			return ((ECKeyManager.singleton()).getNextKey("graddr"));
		} catch (Exception e) {
			// Any key manager failure is rethrown unchecked as PersistenceException so
			// constructors need no throws clause.
			throw new PersistenceException(e);
		}
	}

	/**
	 * getEntity
	 * 
	 * @return GiftRegistryAddress
	 */
	@Override
	public GiftRegistryAddress getEntity() {
		// Lazy load: the first accessor call on a bean built from an init key triggers the
		// database lookup.
		if (iTypedEntity == null) {
			instantiateEntity();
		}

		return iTypedEntity;
	}
}
