package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.AddressBookKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * An AddressBook contains a collection of addresses
 */
public class AddressBookBeanBase extends ECEntityBean {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
    /** The address book's primary key */
    public Long AddressBookId = null;
    /** The identifier of the member owning the address book */
    public Long MemberId = null;
    /** The type of address book */
    public String Type = null;
    /** The display name of the entity */
    public String DisplayName = null;
    /** The description for the address book */
    public String Description = null;


    /**
     * Create an addressbook with information defined in aAddressBookInputData parameter.
     * The method returns null.
     */
    public AddressBookKey ejbCreate(AddressBookInputData aAddressBookInputData) throws CreateException, NamingException, FinderException {
        try {
            // Fields are reset before the primary key is taken from the key manager.
            initializeFields();

            setAddressBookId(generateAddressBookId());
            setDescription(aAddressBookInputData.getDescription());
            // The member id is given as a String; new Long throws NumberFormatException if it is
            // null or not a decimal number. Any address book id in the input data is ignored,
            // because the key is always generated.
            setMemberId(new Long(aAddressBookInputData.getMemberId()));
            setDisplayName(aAddressBookInputData.getDisplayName());
            setType(aAddressBookInputData.getType());

       } catch (RemoteException e) {
            throw new EJBException(e);
        }
    
        // Returning null follows the container-managed persistence contract; the container builds
        // the key from AddressBookId.
        return null;
        
    }
    /**
     * Create an addressBook for the given member, using the member id as display name.
     * The method returns null.
     */
    public AddressBookKey ejbCreate(Long aMemberId) throws CreateException, NamingException, FinderException {
        try {
            initializeFields();

            setAddressBookId(generateAddressBookId());

            setMemberId(aMemberId);
            // The display name defaults to the member id in decimal, for example member 10001
            // gives "10001". A null aMemberId throws NullPointerException, after a key has already
            // been taken.
            setDisplayName(aMemberId.toString());

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    
        return null;
        
    }
        /**
         * This method is required by EJB Specification.
         * Not used.
         */
    public void ejbPostCreate(AddressBookInputData aAddressBookInputData) {

    }
        /**
         * This method is required by EJB Specification.
         * Not used.
         */
    public void ejbPostCreate(Long aMemberId) {

    }
    /**
     * Generate AddressBook primary key using Key Manager EJB.
     * @return Unique address book id
     */
    protected Long generateAddressBookId() throws CreateException, FinderException, RemoteException, NamingException {

        // Keys come from the "addrbook" counter, which is separate from the "address" counter used
        // for addresses.
        return ECKeyManager.singleton().getNextKey("addrbook");        

    }

 

    /**
     * Get the address's book id. 
         * @return The addresses book identifier.
     */
    public Long getAddressBookId(){
            return AddressBookId;

    }
    
    /** 
     * Get the address book's description.
     * 
     * @return Description for the address book
     */
	public String getDescription() {
		return Description;

	}
	
    /**
     * Get the display name of this address book
     * 
     * @return DisplayName of the address book
     */
	public String getDisplayName() {
		return DisplayName;

	}
 	

	/**
	 * Returns the ID of the user that owns this address book
	 * 
	 * @return Address book's member identifier
	 */
	public Long getMemberId() {
		return MemberId;

	}
	/**
	 * @return The Type
	 */
	public String getType() {
		return Type;
	}

	/**
	 * Set the address book's primary key. 
	 * @param aAddressBookId The unique address book identifier
	 */
	protected void setAddressBookId(Long aAddressBookId){
		// Protected so that only the create methods assign the primary key.
		AddressBookId = aAddressBookId;
	}

	/**
	 * Set the Address Book's description text for this address book.
	 * @param aDescription The address book's description
	 */
	public void setDescription(String aDescription) {
		Description = aDescription;
	}

	/**
	 * Set the Address Book's display name for this address book.
	 * @param aDisplayName The address book display name
	 */
	public void setDisplayName(String aDisplayName) {
		DisplayName = aDisplayName;
	}

	/**
	 * Set the ID of the user that owns this address book.
	 * @param aMemberId Address book's member Id
	 */
	public void setMemberId(Long aMemberId) {
		MemberId = aMemberId;
	}

	/**
	 * Set the address book's type
	 * @param aType A type to set for this address book
	 */
	public void setType(String aType) {
		Type = aType;
	}

}
