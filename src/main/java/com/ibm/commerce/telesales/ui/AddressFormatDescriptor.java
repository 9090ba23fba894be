package com.ibm.commerce.telesales.ui;

import java.util.List;

/**
 * AddressFormatDescriptor Descriptor for the AddressFormat extension
 */
final class AddressFormatDescriptor {
	
    private String id;
    private List addressLineList;
	
    
    
    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }
    
    /**
     * @param id The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the addressLineList.
     */
    public List getAddressLineList() {
        return addressLineList;
    }

    /**
     * @param anAddressLineList The addressLineList to set.
     */
    public void setAddressLineList(List anAddressLineList) {
        this.addressLineList = anAddressLineList;
    }
    
    /**
     * 
     * @return IAddressFormat
     */
    public IAddressFormat getAddressFormat() {
        // Each call builds a new wrapper, but all wrappers share this descriptor's line list.
        AddressFormat iAddressFormat = new AddressFormat();
        iAddressFormat.setAddresLineList(getAddressLineList());
        return iAddressFormat;
    }

}
