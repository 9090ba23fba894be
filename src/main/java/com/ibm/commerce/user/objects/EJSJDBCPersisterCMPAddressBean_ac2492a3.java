/*
 * Maps rows of the ADDRESS table to the public fields of AddressBeanBase for an address entity,
 * and runs the finder queries declared by EJSFinderAddressBean. _create, store and remove each
 * write one row with INSERT, UPDATE or DELETE. load reads one row by ADDRESS_ID, optionally with
 * FOR UPDATE, and hands the positioned ResultSet to hydrate, which copies the columns into the
 * bean by position. The finders run SELECTs with the same 44-column list and pass the open result,
 * the statement and this persister to EJSJDBCFinder. hydrate and getPrimaryKey read columns by
 * index and take column 6 as ADDRESS_ID, so every SELECT must keep that column order.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;

/**
 * Each persistence method takes the bean or key it works on as an argument and casts it to
 * AddressBean, AddressBeanBase or AddressKey. The finder methods below implement the interface one
 * query per method.
 */
public class EJSJDBCPersisterCMPAddressBean_ac2492a3 extends EJSJDBCPersister implements EJSFinderAddressBean {

    /**
     * The column order here fixes the parameter numbers used in _create. ADDRESS_ID is parameter 1
     * and TAXGEOCODE is parameter 43, MOBILEPHONE1 parameter 44.
     */
    private static final String _createString = "INSERT INTO ADDRESS (ADDRESS_ID, LASTNAME, ORGNAME, PUBLISHPHONE1, FAX1, BILLINGCODETYPE, ISPRIMARY, ADDRBOOK_ID, LASTCREATE, ADDRESS1, PACKAGESUPPRESSION, ADDRESSTYPE, COUNTRY, FAX2, ZIPCODE, PHONE2, FIELD2, PHONE1TYPE, BILLINGCODE, FIELD3, ADDRESS3, EMAIL1, STATUS, PHONE1, CITY, BESTCALLINGTIME, PUBLISHPHONE2, NICKNAME, SELFADDRESS, ORGUNITNAME, MIDDLENAME, ADDRESS2, BUSINESSTITLE, PERSONTITLE, STATE, FIRSTNAME, OFFICEADDRESS, EMAIL2, MEMBER_ID, FIELD1, PHONE2TYPE, SHIPPINGGEOCODE, TAXGEOCODE, MOBILEPHONE1) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Only the key is bound here, as parameter 1. remove fills it from the bean's AddressId.
     */
    private static final String _removeString = "DELETE FROM ADDRESS  WHERE ADDRESS_ID = ?";
    /**
     * ADDRESS_ID is left out of the SET list, so each SET parameter is one lower than the same
     * column's parameter in _createString. For example, LASTNAME is 1 here but 2 there. The key
     * becomes parameter 44 in the WHERE clause.
     */
    private static final String _storeString = "UPDATE ADDRESS  SET LASTNAME = ?, ORGNAME = ?, PUBLISHPHONE1 = ?, FAX1 = ?, BILLINGCODETYPE = ?, ISPRIMARY = ?, ADDRBOOK_ID = ?, LASTCREATE = ?, ADDRESS1 = ?, PACKAGESUPPRESSION = ?, ADDRESSTYPE = ?, COUNTRY = ?, FAX2 = ?, ZIPCODE = ?, PHONE2 = ?, FIELD2 = ?, PHONE1TYPE = ?, BILLINGCODE = ?, FIELD3 = ?, ADDRESS3 = ?, EMAIL1 = ?, STATUS = ?, PHONE1 = ?, CITY = ?, BESTCALLINGTIME = ?, PUBLISHPHONE2 = ?, NICKNAME = ?, SELFADDRESS = ?, ORGUNITNAME = ?, MIDDLENAME = ?, ADDRESS2 = ?, BUSINESSTITLE = ?, PERSONTITLE = ?, STATE = ?, FIRSTNAME = ?, OFFICEADDRESS = ?, EMAIL2 = ?, MEMBER_ID = ?, FIELD1 = ?, PHONE2TYPE = ?, SHIPPINGGEOCODE = ?, TAXGEOCODE = ?, MOBILEPHONE1 = ? WHERE ADDRESS_ID = ?";
    /**
     * This column order is the order hydrate reads: LASTNAME is 1, ADDRESS_ID is 6 (between
     * BILLINGCODETYPE and ISPRIMARY) and MOBILEPHONE1 is 44. Every finder query repeats this list
     * so its rows can be hydrated and keyed the same way.
     */
    private static final String _loadString = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE T1.ADDRESS_ID = ?";
    /**
     * Identical to _loadString except for the trailing FOR UPDATE, which asks the database to lock
     * the selected row. load chooses this text when its lock flag is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE T1.ADDRESS_ID = ? FOR UPDATE";

    private byte[] serObj = null;
    public EJSJDBCPersisterCMPAddressBean_ac2492a3() throws RemoteException
    {
    	super();
    }
    public void postInit() {
    }
    /**
     * Inserts one row built from every mapped bean field. Each parameter is bound by explicit
     * index, so the order of the set calls below need not follow the column list; AddressId, for
     * instance, is bound to parameter 1 after parameter 6 has been set. A null field is sent as
     * SQL NULL of the column's JDBC type rather than as a value.
     */
    public void _create(EntityBean beanObj) throws Exception {
        Object objectTemp = null;
        AddressBean bean = (AddressBean) beanObj;
        PreparedStatement pstmt = null;

        // The statement is fetched before the try, so if fetching fails there is nothing to hand
        // back. Once it is held, the finally returns it whether a bind or executeUpdate succeeds
        // or throws.
        pstmt = this.getPreparedStatement(_createString);
        try {
			// Enter the attributes for bean
			{
				// String columns follow one rule: a null field becomes setNull with VARCHAR, any
				// other value, including an empty string, is bound unchanged with setString.
				if (((AddressBeanBase) bean).LastName == null)
	        		pstmt.setNull(2, java.sql.Types.VARCHAR);
				else
					pstmt.setString(2, ((AddressBeanBase) bean).LastName);
			}
			{
				if (((AddressBeanBase) bean).OrganizationName == null)
	        		pstmt.setNull(3, java.sql.Types.VARCHAR);
				else
					pstmt.setString(3, ((AddressBeanBase) bean).OrganizationName);
			}
			{
				// Numeric fields are Integer wrappers so that null can be stored. setInt cannot
				// carry a null, so a null wrapper goes through setNull(INTEGER); otherwise the
				// unboxed int is sent.
				if (((AddressBeanBase) bean).PublishPhone1 == null)
	        		pstmt.setNull(4, java.sql.Types.INTEGER);
				else
					pstmt.setInt(4, ((AddressBeanBase) bean).PublishPhone1.intValue());
			}
			{
				if (((AddressBeanBase) bean).Fax1 == null)
	        		pstmt.setNull(5, java.sql.Types.VARCHAR);
				else
					pstmt.setString(5, ((AddressBeanBase) bean).Fax1);
			}
			// Six CHAR columns (BILLINGCODETYPE, ADDRESSTYPE, PHONE1TYPE, STATUS, BESTCALLINGTIME,
			// PHONE2TYPE) go through VapTrimStringConverter.dataFrom instead of being bound
			// directly. Whatever the converter returns is bound, and a null return becomes a CHAR
			// NULL. hydrate applies the matching objectFrom when reading these columns back.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).ShippingBillingCodeType);
			if (objectTemp == null)
        		pstmt.setNull(6, java.sql.Types.CHAR);
			else
				pstmt.setString(6,(String) objectTemp);
			{
				// The key goes to parameter 1, the first column in the INSERT list. A null
				// AddressId is sent as a BIGINT NULL, and whether the row is accepted is left to
				// the database.
				if (((AddressBeanBase) bean).AddressId == null)
			        pstmt.setNull(1, java.sql.Types.BIGINT);
				else
					pstmt.setLong(1, ((AddressBeanBase) bean).AddressId.longValue());
			}
			{
				// findPrimaryAddress only matches rows where ISPRIMARY = 1, so the value written
				// here decides whether this address can be returned by that finder.
				if (((AddressBeanBase) bean).IsPrimary == null)
	        		pstmt.setNull(7, java.sql.Types.INTEGER);
				else
					pstmt.setInt(7, ((AddressBeanBase) bean).IsPrimary.intValue());
			}
			{
				// BIGINT columns take Long wrappers through setLong, with a BIGINT NULL for a null
				// wrapper.
				if (((AddressBeanBase) bean).AddressBookId == null)
			        pstmt.setNull(8, java.sql.Types.BIGINT);
				else
					pstmt.setLong(8, ((AddressBeanBase) bean).AddressBookId.longValue());
			}
			{
				// The Timestamp object is bound as it is, with no conversion, and a null becomes a
				// TIMESTAMP NULL.
				if (((AddressBeanBase) bean).CreatedTimestamp == null)
	        		pstmt.setNull(9, java.sql.Types.TIMESTAMP);
				else
					pstmt.setTimestamp(9, ((AddressBeanBase) bean).CreatedTimestamp);
			}
			{
				if (((AddressBeanBase) bean).Address1 == null)
	        		pstmt.setNull(10, java.sql.Types.VARCHAR);
				else
					pstmt.setString(10, ((AddressBeanBase) bean).Address1);
			}
			{
				if (((AddressBeanBase) bean).PackageSuppression == null)
	        		pstmt.setNull(11, java.sql.Types.INTEGER);
				else
					pstmt.setInt(11, ((AddressBeanBase) bean).PackageSuppression.intValue());
			}
			// AddressType is converted like the other CHAR columns. This stored value is what
			// findPrimaryAddress and findByAddressType compare against their aAddressType
			// argument.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).AddressType);
			if (objectTemp == null)
        		pstmt.setNull(12, java.sql.Types.CHAR);
			else
				pstmt.setString(12,(String) objectTemp);
			{
				if (((AddressBeanBase) bean).Country == null)
	        		pstmt.setNull(13, java.sql.Types.VARCHAR);
				else
					pstmt.setString(13, ((AddressBeanBase) bean).Country);
			}
			{
				if (((AddressBeanBase) bean).Fax2 == null)
	        		pstmt.setNull(14, java.sql.Types.VARCHAR);
				else
					pstmt.setString(14, ((AddressBeanBase) bean).Fax2);
			}
			{
				if (((AddressBeanBase) bean).ZipCode == null)
	        		pstmt.setNull(15, java.sql.Types.VARCHAR);
				else
					pstmt.setString(15, ((AddressBeanBase) bean).ZipCode);
			}
			{
				if (((AddressBeanBase) bean).Phone2 == null)
	        		pstmt.setNull(16, java.sql.Types.VARCHAR);
				else
					pstmt.setString(16, ((AddressBeanBase) bean).Phone2);
			}
			{
				if (((AddressBeanBase) bean).Field2 == null)
	        		pstmt.setNull(17, java.sql.Types.VARCHAR);
				else
					pstmt.setString(17, ((AddressBeanBase) bean).Field2);
			}
			// Phone1Type is the third CHAR column and is converted before binding, like
			// ShippingBillingCodeType.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Phone1Type);
			if (objectTemp == null)
        		pstmt.setNull(18, java.sql.Types.CHAR);
			else
				pstmt.setString(18,(String) objectTemp);
			{
				if (((AddressBeanBase) bean).ShippingBillingCode == null)
	        		pstmt.setNull(19, java.sql.Types.VARCHAR);
				else
					pstmt.setString(19, ((AddressBeanBase) bean).ShippingBillingCode);
			}
			{
				if (((AddressBeanBase) bean).Field3 == null)
	        		pstmt.setNull(20, java.sql.Types.VARCHAR);
				else
					pstmt.setString(20, ((AddressBeanBase) bean).Field3);
			}
			{
				if (((AddressBeanBase) bean).Address3 == null)
	        		pstmt.setNull(21, java.sql.Types.VARCHAR);
				else
					pstmt.setString(21, ((AddressBeanBase) bean).Address3);
			}
			{
				if (((AddressBeanBase) bean).Email1 == null)
	        		pstmt.setNull(22, java.sql.Types.VARCHAR);
				else
					pstmt.setString(22, ((AddressBeanBase) bean).Email1);
			}
			// Every finder in this class returns only rows whose STATUS is 'P', so the converted
			// value written here decides whether the new row is visible to them. load does not
			// filter on STATUS.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Status);
			if (objectTemp == null)
        		pstmt.setNull(23, java.sql.Types.CHAR);
			else
				pstmt.setString(23,(String) objectTemp);
			{
				if (((AddressBeanBase) bean).Phone1 == null)
	        		pstmt.setNull(24, java.sql.Types.VARCHAR);
				else
					pstmt.setString(24, ((AddressBeanBase) bean).Phone1);
			}
			{
				if (((AddressBeanBase) bean).City == null)
	        		pstmt.setNull(25, java.sql.Types.VARCHAR);
				else
					pstmt.setString(25, ((AddressBeanBase) bean).City);
			}
			// BestCallingTime is a CHAR column as well, so it too goes through the converter.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).BestCallingTime);
			if (objectTemp == null)
        		pstmt.setNull(26, java.sql.Types.CHAR);
			else
				pstmt.setString(26,(String) objectTemp);
			{
				if (((AddressBeanBase) bean).PublishPhone2 == null)
	        		pstmt.setNull(27, java.sql.Types.INTEGER);
				else
					pstmt.setInt(27, ((AddressBeanBase) bean).PublishPhone2.intValue());
			}
			{
				if (((AddressBeanBase) bean).NickName == null)
	        		pstmt.setNull(28, java.sql.Types.VARCHAR);
				else
					pstmt.setString(28, ((AddressBeanBase) bean).NickName);
			}
			{
				// findSelfAddressByMember matches SELFADDRESS = 1, so an Integer 1 here makes this
				// the member's self address for that finder.
				if (((AddressBeanBase) bean).SelfAddress == null)
	        		pstmt.setNull(29, java.sql.Types.INTEGER);
				else
					pstmt.setInt(29, ((AddressBeanBase) bean).SelfAddress.intValue());
			}
			{
				if (((AddressBeanBase) bean).OrganizationUnitName == null)
	        		pstmt.setNull(30, java.sql.Types.VARCHAR);
				else
					pstmt.setString(30, ((AddressBeanBase) bean).OrganizationUnitName);
			}
			{
				if (((AddressBeanBase) bean).MiddleName == null)
	        		pstmt.setNull(31, java.sql.Types.VARCHAR);
				else
					pstmt.setString(31, ((AddressBeanBase) bean).MiddleName);
			}
			{
				if (((AddressBeanBase) bean).Address2 == null)
	        		pstmt.setNull(32, java.sql.Types.VARCHAR);
				else
					pstmt.setString(32, ((AddressBeanBase) bean).Address2);
			}
			{
				if (((AddressBeanBase) bean).BusinessTitle == null)
	        		pstmt.setNull(33, java.sql.Types.VARCHAR);
				else
					pstmt.setString(33, ((AddressBeanBase) bean).BusinessTitle);
			}
			{
				if (((AddressBeanBase) bean).PersonTitle == null)
	        		pstmt.setNull(34, java.sql.Types.VARCHAR);
				else
					pstmt.setString(34, ((AddressBeanBase) bean).PersonTitle);
			}
			{
				if (((AddressBeanBase) bean).State == null)
	        		pstmt.setNull(35, java.sql.Types.VARCHAR);
				else
					pstmt.setString(35, ((AddressBeanBase) bean).State);
			}
			{
				if (((AddressBeanBase) bean).FirstName == null)
	        		pstmt.setNull(36, java.sql.Types.VARCHAR);
				else
					pstmt.setString(36, ((AddressBeanBase) bean).FirstName);
			}
			{
				if (((AddressBeanBase) bean).OfficeAddress == null)
	        		pstmt.setNull(37, java.sql.Types.VARCHAR);
				else
					pstmt.setString(37, ((AddressBeanBase) bean).OfficeAddress);
			}
			{
				if (((AddressBeanBase) bean).Email2 == null)
	        		pstmt.setNull(38, java.sql.Types.VARCHAR);
				else
					pstmt.setString(38, ((AddressBeanBase) bean).Email2);
			}
			{
				// MEMBER_ID is the column every member-based finder filters on. A row inserted
				// with a null MemberId cannot be returned by any of them.
				if (((AddressBeanBase) bean).MemberId == null)
			        pstmt.setNull(39, java.sql.Types.BIGINT);
				else
					pstmt.setLong(39, ((AddressBeanBase) bean).MemberId.longValue());
			}
			{
				if (((AddressBeanBase) bean).Field1 == null)
	        		pstmt.setNull(40, java.sql.Types.VARCHAR);
				else
					pstmt.setString(40, ((AddressBeanBase) bean).Field1);
			}
			// Phone2Type is the last of the six converted CHAR columns.
			objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Phone2Type);
			if (objectTemp == null)
        		pstmt.setNull(41, java.sql.Types.CHAR);
			else
				pstmt.setString(41,(String) objectTemp);
			{
				if (((AddressBeanBase) bean).ShippingGeoCode == null)
	        		pstmt.setNull(42, java.sql.Types.VARCHAR);
				else
					pstmt.setString(42, ((AddressBeanBase) bean).ShippingGeoCode);
			}
			{
				if (((AddressBeanBase) bean).TaxGeoCode == null)
	        		pstmt.setNull(43, java.sql.Types.VARCHAR);
				else
					pstmt.setString(43, ((AddressBeanBase) bean).TaxGeoCode);
			}
			{
				// The bean field MobileAddress1 is written to the MOBILEPHONE1 column, the 44th
				// and last parameter.
				if (((AddressBeanBase) bean).MobileAddress1 == null)
	        		pstmt.setNull(44, java.sql.Types.VARCHAR);
				else
					pstmt.setString(44, ((AddressBeanBase) bean).MobileAddress1);
			}
			// Runs the INSERT only after all 44 parameters are bound. Any exception from the
			// driver or database propagates to the caller after the finally has returned the
			// statement.
			pstmt.executeUpdate();
		} finally {
			this.returnPreparedStatement(pstmt);
		}
    } //_create

    /**
     * Copies one row into the bean. data must be a ResultSet already positioned on a row, which
     * load does by calling next() first, and its columns must follow _loadString's order. hydrate
     * never moves the cursor itself, and it overwrites every mapped field.
     */
    public void hydrate(EntityBean beanObj, Object data, Object pKey) throws Exception {
        Object objectTemp = null;
        AddressBean bean = (AddressBean) beanObj;
        AddressKey primaryKey = (AddressKey) pKey;
        // The bean's AddressId is taken from pKey, not from column 6, so the bean always carries
        // the key it was loaded under.
        ResultSet resultSet = (ResultSet) data;

        ((AddressBeanBase) bean).AddressId = primaryKey.AddressId;
        				      ((AddressBeanBase) bean).LastName = resultSet.getString(1);
							((AddressBeanBase) bean).OrganizationName = resultSet.getString(2);
								// getInt returns 0 for a SQL NULL, so wasNull is checked right
								// after each numeric read. A NULL PUBLISHPHONE1 therefore gives a
								// null field, while a stored 0 gives Integer 0. The tempint and
								// templong locals are reused for each later numeric column.
								int tempint = resultSet.getInt(3);
							((AddressBeanBase) bean).PublishPhone1 = resultSet.wasNull() ? null : new Integer(tempint);
							((AddressBeanBase) bean).Fax1 = resultSet.getString(4);
								((AddressBeanBase) bean).ShippingBillingCodeType =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(5));
				
										// Column 6 (ADDRESS_ID) is skipped because the key was
										// already set from pKey, and reading resumes at column 7.
										tempint = resultSet.getInt(7);
									((AddressBeanBase) bean).IsPrimary = resultSet.wasNull() ? null : new Integer(tempint);
								// BIGINT columns use the same pattern with getLong, so a NULL
								// ADDRBOOK_ID becomes a null Long rather than 0.
								long templong = resultSet.getLong(8);
							((AddressBeanBase) bean).AddressBookId = resultSet.wasNull() ? null : new Long(templong);
							((AddressBeanBase) bean).CreatedTimestamp = resultSet.getTimestamp(9);
							((AddressBeanBase) bean).Address1 = resultSet.getString(10);
								// PACKAGESUPPRESSION reuses tempint, and its wasNull check must
								// follow immediately, before any other column is read.
								tempint = resultSet.getInt(11);
							((AddressBeanBase) bean).PackageSuppression = resultSet.wasNull() ? null : new Integer(tempint);
								((AddressBeanBase) bean).AddressType =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(12));
				
							((AddressBeanBase) bean).Country = resultSet.getString(13);
							((AddressBeanBase) bean).Fax2 = resultSet.getString(14);
							((AddressBeanBase) bean).ZipCode = resultSet.getString(15);
							((AddressBeanBase) bean).Phone2 = resultSet.getString(16);
							((AddressBeanBase) bean).Field2 = resultSet.getString(17);
								((AddressBeanBase) bean).Phone1Type =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(18));
				
							((AddressBeanBase) bean).ShippingBillingCode = resultSet.getString(19);
							((AddressBeanBase) bean).Field3 = resultSet.getString(20);
							((AddressBeanBase) bean).Address3 = resultSet.getString(21);
							((AddressBeanBase) bean).Email1 = resultSet.getString(22);
								((AddressBeanBase) bean).Status =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(23));
				
							((AddressBeanBase) bean).Phone1 = resultSet.getString(24);
							((AddressBeanBase) bean).City = resultSet.getString(25);
								((AddressBeanBase) bean).BestCallingTime =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(26));
				
								// PUBLISHPHONE2 at column 27 is read with the same getInt and
								// wasNull pair as PUBLISHPHONE1.
								tempint = resultSet.getInt(27);
							((AddressBeanBase) bean).PublishPhone2 = resultSet.wasNull() ? null : new Integer(tempint);
							((AddressBeanBase) bean).NickName = resultSet.getString(28);
								// SELFADDRESS at column 29 is kept as null or an Integer, matching
								// how _create and store bind it.
								tempint = resultSet.getInt(29);
							((AddressBeanBase) bean).SelfAddress = resultSet.wasNull() ? null : new Integer(tempint);
							((AddressBeanBase) bean).OrganizationUnitName = resultSet.getString(30);
							((AddressBeanBase) bean).MiddleName = resultSet.getString(31);
							((AddressBeanBase) bean).Address2 = resultSet.getString(32);
							((AddressBeanBase) bean).BusinessTitle = resultSet.getString(33);
							((AddressBeanBase) bean).PersonTitle = resultSet.getString(34);
							((AddressBeanBase) bean).State = resultSet.getString(35);
							((AddressBeanBase) bean).FirstName = resultSet.getString(36);
							((AddressBeanBase) bean).OfficeAddress = resultSet.getString(37);
							((AddressBeanBase) bean).Email2 = resultSet.getString(38);
												// MEMBER_ID at column 39 is read through templong
												// and wasNull, so a NULL member id stays null in the
												// bean.
												templong = resultSet.getLong(39);
											((AddressBeanBase) bean).MemberId = resultSet.wasNull() ? null : new Long(templong);
							((AddressBeanBase) bean).Field1 = resultSet.getString(40);
								((AddressBeanBase) bean).Phone2Type =(String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(41));
				
							((AddressBeanBase) bean).ShippingGeoCode = resultSet.getString(42);
							((AddressBeanBase) bean).TaxGeoCode = resultSet.getString(43);
							((AddressBeanBase) bean).MobileAddress1 = resultSet.getString(44);
	} //hydrate


	/**
	 * Reads one row by key into the bean. With lock true the FOR UPDATE text is used, otherwise
	 * the plain SELECT. Only the first row returned is hydrated. If there is none,
	 * ObjectNotFoundException is thrown after the finally has run.
	 */
	public void load(EntityBean beanObj, Object pKey, boolean lock) throws Exception {
		Object objectTemp = null;
		AddressBean bean = (AddressBean) beanObj;
		AddressKey primaryKey = (AddressKey) pKey;
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		// The two SQL texts differ only in FOR UPDATE, so the choice affects locking and not which
		// columns hydrate receives.
		if (lock) pstmt = this.getPreparedStatement(_loadForUpdateString);
		else pstmt = this.getPreparedStatement(_loadString);
		try {
			{
				// A null key is bound as a BIGINT NULL. In SQL, ADDRESS_ID = NULL matches no row,
				// so a null AddressId ends in ObjectNotFoundException.
				if (primaryKey.AddressId == null)
					pstmt.setNull(1,java.sql.Types.BIGINT);
				else
					pstmt.setLong(1, primaryKey.AddressId.longValue());
			}
			resultSet = pstmt.executeQuery();
			// next() both tests for a row and moves the cursor onto it, which hydrate requires
			// before it reads any column.
			if (!resultSet.next()) {
				throw new javax.ejb.ObjectNotFoundException();
			}
			// hydrate gets the original pKey, so the bean's AddressId is set from the key object
			// passed in, not from the selected row.
			this.hydrate(beanObj, resultSet, pKey);
		} finally {
			// resultSet is still null when executeQuery threw. Checking it keeps the finally from
			// raising a NullPointerException that would replace the original exception.
			if (resultSet != null) {
				resultSet.close();
			}
			// The statement is returned after the result set is closed, on both the normal and the
			// failing path.
			this.returnPreparedStatement(pstmt);
		}
	}//load
	/**
	 * Rebuilds a key from the bean's current AddressId and reloads every mapped field through
	 * load. Any unsaved field values in the bean are overwritten by the stored row, and a missing
	 * row raises ObjectNotFoundException.
	 */
	public void refresh(EntityBean beanObj, boolean lock) throws Exception { 
		AddressBean bean = (AddressBean) beanObj;
		AddressKey primaryKey = new AddressKey();
		primaryKey.AddressId = ((AddressBeanBase) bean).AddressId;
		this.load(bean, primaryKey, lock);
	}
		/**
		 * Writes every mapped field, changed or not, to the row whose ADDRESS_ID equals the bean's
		 * AddressId. The key is copied into an AddressKey first and bound from that copy.
		 */
		public void store(EntityBean beanObj) throws Exception {
			Object objectTemp = null;
			AddressBean bean = (AddressBean) beanObj;
			AddressKey primaryKey = new AddressKey();
			primaryKey.AddressId = ((AddressBeanBase) bean).AddressId;
			PreparedStatement pstmt = null;
			pstmt = this.getPreparedStatement(_storeString);
			try {
				// The key is bound to the WHERE clause, the last parameter
                				{
					if (primaryKey.AddressId == null)
					        		pstmt.setNull(44, java.sql.Types.BIGINT);
					else
					      		pstmt.setLong(44, primaryKey.AddressId.longValue());
					}

				// Enter the attributes for bean
				{
					// From here on each parameter index is one lower than in _create, because
					// ADDRESS_ID is not in the SET list. For example, LastName is 1 here but 2 in
					// _create, and MobileAddress1 is 43 here but 44 in _create.
					if (((AddressBeanBase) bean).LastName == null)
		        		pstmt.setNull(1, java.sql.Types.VARCHAR);
					else
						pstmt.setString(1, ((AddressBeanBase) bean).LastName);
				}
				{
					if (((AddressBeanBase) bean).OrganizationName == null)
		        		pstmt.setNull(2, java.sql.Types.VARCHAR);
					else
						pstmt.setString(2, ((AddressBeanBase) bean).OrganizationName);
				}
				{
					if (((AddressBeanBase) bean).PublishPhone1 == null)
		        		pstmt.setNull(3, java.sql.Types.INTEGER);
					else
						pstmt.setInt(3, ((AddressBeanBase) bean).PublishPhone1.intValue());
				}
				{
					if (((AddressBeanBase) bean).Fax1 == null)
		        		pstmt.setNull(4, java.sql.Types.VARCHAR);
					else
						pstmt.setString(4, ((AddressBeanBase) bean).Fax1);
				}
				// CHAR columns pass through the converter as in _create, but at the shifted
				// indexes: ShippingBillingCodeType is parameter 5 here instead of 6.
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).ShippingBillingCodeType);
				if (objectTemp == null)
	        		pstmt.setNull(5, java.sql.Types.CHAR);
				else
					pstmt.setString(5,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).IsPrimary == null)
		        		pstmt.setNull(6, java.sql.Types.INTEGER);
					else
						pstmt.setInt(6, ((AddressBeanBase) bean).IsPrimary.intValue());
				}
				{
					if (((AddressBeanBase) bean).AddressBookId == null)
				        pstmt.setNull(7, java.sql.Types.BIGINT);
					else
						pstmt.setLong(7, ((AddressBeanBase) bean).AddressBookId.longValue());
				}
				{
					if (((AddressBeanBase) bean).CreatedTimestamp == null)
		        		pstmt.setNull(8, java.sql.Types.TIMESTAMP);
					else
						pstmt.setTimestamp(8, ((AddressBeanBase) bean).CreatedTimestamp);
				}
				{
					if (((AddressBeanBase) bean).Address1 == null)
		        		pstmt.setNull(9, java.sql.Types.VARCHAR);
					else
						pstmt.setString(9, ((AddressBeanBase) bean).Address1);
				}
				{
					if (((AddressBeanBase) bean).PackageSuppression == null)
		        		pstmt.setNull(10, java.sql.Types.INTEGER);
					else
						pstmt.setInt(10, ((AddressBeanBase) bean).PackageSuppression.intValue());
				}
				// AddressType becomes parameter 11 here, compared with 12 in the INSERT.
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).AddressType);
				if (objectTemp == null)
	        		pstmt.setNull(11, java.sql.Types.CHAR);
				else
					pstmt.setString(11,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).Country == null)
		        		pstmt.setNull(12, java.sql.Types.VARCHAR);
					else
						pstmt.setString(12, ((AddressBeanBase) bean).Country);
				}
				{
					if (((AddressBeanBase) bean).Fax2 == null)
		        		pstmt.setNull(13, java.sql.Types.VARCHAR);
					else
						pstmt.setString(13, ((AddressBeanBase) bean).Fax2);
				}
				{
					if (((AddressBeanBase) bean).ZipCode == null)
		        		pstmt.setNull(14, java.sql.Types.VARCHAR);
					else
						pstmt.setString(14, ((AddressBeanBase) bean).ZipCode);
				}
				{
					if (((AddressBeanBase) bean).Phone2 == null)
		        		pstmt.setNull(15, java.sql.Types.VARCHAR);
					else
						pstmt.setString(15, ((AddressBeanBase) bean).Phone2);
				}
				{
					if (((AddressBeanBase) bean).Field2 == null)
		        		pstmt.setNull(16, java.sql.Types.VARCHAR);
					else
						pstmt.setString(16, ((AddressBeanBase) bean).Field2);
				}
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Phone1Type);
				if (objectTemp == null)
	        		pstmt.setNull(17, java.sql.Types.CHAR);
				else
					pstmt.setString(17,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).ShippingBillingCode == null)
		        		pstmt.setNull(18, java.sql.Types.VARCHAR);
					else
						pstmt.setString(18, ((AddressBeanBase) bean).ShippingBillingCode);
				}
				{
					if (((AddressBeanBase) bean).Field3 == null)
		        		pstmt.setNull(19, java.sql.Types.VARCHAR);
					else
						pstmt.setString(19, ((AddressBeanBase) bean).Field3);
				}
				{
					if (((AddressBeanBase) bean).Address3 == null)
		        		pstmt.setNull(20, java.sql.Types.VARCHAR);
					else
						pstmt.setString(20, ((AddressBeanBase) bean).Address3);
				}
				{
					if (((AddressBeanBase) bean).Email1 == null)
		        		pstmt.setNull(21, java.sql.Types.VARCHAR);
					else
						pstmt.setString(21, ((AddressBeanBase) bean).Email1);
				}
				// Status is parameter 22 here. Changing it away from 'P' hides the row from every
				// finder in this class, while load by key still reads it.
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Status);
				if (objectTemp == null)
	        		pstmt.setNull(22, java.sql.Types.CHAR);
				else
					pstmt.setString(22,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).Phone1 == null)
		        		pstmt.setNull(23, java.sql.Types.VARCHAR);
					else
						pstmt.setString(23, ((AddressBeanBase) bean).Phone1);
				}
				{
					if (((AddressBeanBase) bean).City == null)
		        		pstmt.setNull(24, java.sql.Types.VARCHAR);
					else
						pstmt.setString(24, ((AddressBeanBase) bean).City);
				}
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).BestCallingTime);
				if (objectTemp == null)
	        		pstmt.setNull(25, java.sql.Types.CHAR);
				else
					pstmt.setString(25,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).PublishPhone2 == null)
		        		pstmt.setNull(26, java.sql.Types.INTEGER);
					else
						pstmt.setInt(26, ((AddressBeanBase) bean).PublishPhone2.intValue());
				}
				{
					if (((AddressBeanBase) bean).NickName == null)
		        		pstmt.setNull(27, java.sql.Types.VARCHAR);
					else
						pstmt.setString(27, ((AddressBeanBase) bean).NickName);
				}
				{
					if (((AddressBeanBase) bean).SelfAddress == null)
		        		pstmt.setNull(28, java.sql.Types.INTEGER);
					else
						pstmt.setInt(28, ((AddressBeanBase) bean).SelfAddress.intValue());
				}
				{
					if (((AddressBeanBase) bean).OrganizationUnitName == null)
		        		pstmt.setNull(29, java.sql.Types.VARCHAR);
					else
						pstmt.setString(29, ((AddressBeanBase) bean).OrganizationUnitName);
				}
				{
					if (((AddressBeanBase) bean).MiddleName == null)
		        		pstmt.setNull(30, java.sql.Types.VARCHAR);
					else
						pstmt.setString(30, ((AddressBeanBase) bean).MiddleName);
				}
				{
					if (((AddressBeanBase) bean).Address2 == null)
		        		pstmt.setNull(31, java.sql.Types.VARCHAR);
					else
						pstmt.setString(31, ((AddressBeanBase) bean).Address2);
				}
				{
					if (((AddressBeanBase) bean).BusinessTitle == null)
		        		pstmt.setNull(32, java.sql.Types.VARCHAR);
					else
						pstmt.setString(32, ((AddressBeanBase) bean).BusinessTitle);
				}
				{
					if (((AddressBeanBase) bean).PersonTitle == null)
		        		pstmt.setNull(33, java.sql.Types.VARCHAR);
					else
						pstmt.setString(33, ((AddressBeanBase) bean).PersonTitle);
				}
				{
					if (((AddressBeanBase) bean).State == null)
		        		pstmt.setNull(34, java.sql.Types.VARCHAR);
					else
						pstmt.setString(34, ((AddressBeanBase) bean).State);
				}
				{
					if (((AddressBeanBase) bean).FirstName == null)
		        		pstmt.setNull(35, java.sql.Types.VARCHAR);
					else
						pstmt.setString(35, ((AddressBeanBase) bean).FirstName);
				}
				{
					if (((AddressBeanBase) bean).OfficeAddress == null)
		        		pstmt.setNull(36, java.sql.Types.VARCHAR);
					else
						pstmt.setString(36, ((AddressBeanBase) bean).OfficeAddress);
				}
				{
					if (((AddressBeanBase) bean).Email2 == null)
		        		pstmt.setNull(37, java.sql.Types.VARCHAR);
					else
						pstmt.setString(37, ((AddressBeanBase) bean).Email2);
				}
				{
					// MemberId is parameter 38 here. Changing it moves the address to another
					// member as far as the member-based finders are concerned.
					if (((AddressBeanBase) bean).MemberId == null)
				        pstmt.setNull(38, java.sql.Types.BIGINT);
					else
						pstmt.setLong(38, ((AddressBeanBase) bean).MemberId.longValue());
				}
				{
					if (((AddressBeanBase) bean).Field1 == null)
		        		pstmt.setNull(39, java.sql.Types.VARCHAR);
					else
						pstmt.setString(39, ((AddressBeanBase) bean).Field1);
				}
				objectTemp = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((AddressBeanBase) bean).Phone2Type);
				if (objectTemp == null)
	        		pstmt.setNull(40, java.sql.Types.CHAR);
				else
					pstmt.setString(40,(String) objectTemp);
				{
					if (((AddressBeanBase) bean).ShippingGeoCode == null)
		        		pstmt.setNull(41, java.sql.Types.VARCHAR);
					else
						pstmt.setString(41, ((AddressBeanBase) bean).ShippingGeoCode);
				}
				{
					if (((AddressBeanBase) bean).TaxGeoCode == null)
		        		pstmt.setNull(42, java.sql.Types.VARCHAR);
					else
						pstmt.setString(42, ((AddressBeanBase) bean).TaxGeoCode);
				}
				{
					// MobileAddress1 is the last SET parameter, 43, just before the key at 44.
					if (((AddressBeanBase) bean).MobileAddress1 == null)
		        		pstmt.setNull(43, java.sql.Types.VARCHAR);
					else
						pstmt.setString(43, ((AddressBeanBase) bean).MobileAddress1);
				}
				// The statement runs only after all 44 parameters, including the key bound first,
				// have been set.
				pstmt.executeUpdate();
				} finally {
					this.returnPreparedStatement(pstmt);
				}
			} //store
		/**
		 * Deletes the row keyed by the bean's AddressId. The AddressKey is built only to hold that
		 * id for binding.
		 */
		public void remove(EntityBean beanObj) throws Exception {
			Object objectTemp = null;
			AddressBean bean = (AddressBean) beanObj;
			AddressKey primaryKey = new AddressKey();
			primaryKey.AddressId = ((AddressBeanBase) bean).AddressId;
			PreparedStatement pstmt = null;
			pstmt = this.getPreparedStatement(_removeString);
			try {
				{
				// A null key is bound as a BIGINT NULL. ADDRESS_ID = NULL matches no row in SQL,
				// so in that case nothing is deleted.
				if (primaryKey.AddressId == null)
				       		pstmt.setNull(1, java.sql.Types.BIGINT);
				                                 else
				                      		pstmt.setLong(1, primaryKey.AddressId.longValue());
				}
				// The DELETE runs inside the try, so the statement is returned even when the
				// database rejects the delete.
				pstmt.executeUpdate();
			} finally {
				this.returnPreparedStatement(pstmt);
			}
		}

	//getPrimaryKey
	public Object getPrimaryKey(Object resultSet) throws Exception {
	    // Builds the key for the row the cursor is on by reading column 6, which is ADDRESS_ID in
	    // every SELECT list in this class. A null argument yields null rather than a key.
	    Object objectTemp = null;
	    AddressKey primaryKey = new AddressKey();

		ResultSet rs = (ResultSet) resultSet;

		if (rs != null) 
		{
		    {
				// The wasNull check means a NULL ADDRESS_ID gives a key whose AddressId is null,
				// not 0.
				long templong = rs.getLong(6);
				      primaryKey.AddressId = rs.wasNull() ? null : new Long(templong);
				  }	    
			    return primaryKey;
		}
		// Reached only when the argument is null.
		return null;
        }
    
    
	/**
	 * Returns an enumeration over one member's rows with STATUS 'P', sorted by NICKNAME. The
	 * statement and result set are not closed or returned here; both are passed to EJSJDBCFinder
	 * together with this persister.
	 */
	public EJSFinder findByMemberId(java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    // The inherited preFind hook is called first in every finder that runs SQL, before a
		    // statement is taken.
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.MEMBER_ID = ?) ORDER BY T1.NICKNAME";
		    pstmt = this.getPreparedStatement(query);
			{
									// aMemberId is unboxed without a null check. A null argument
									// throws NullPointerException inside the try and reaches the
									// caller as EJSPersistenceException.
									pstmt.setLong(1, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			// Every failure in the try is wrapped with the message "find failed:" and the original
			// exception as its cause, including SQL errors, binding errors and null arguments.
			throw new EJSPersistenceException("find failed:", ex);
		}
	}
/**
 * Uses exactly the same SQL text as findByMemberId, so both return the member's 'P' rows sorted by
 * NICKNAME.
 */
public EJSFinder findByMemberIdOrderByNickName(java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.MEMBER_ID = ?) ORDER BY T1.NICKNAME";
		    pstmt = this.getPreparedStatement(query);
			{
									// Same unboxing as in findByMemberId, so a null member id
									// fails in the same wrapped way.
									pstmt.setLong(1, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Single-result finder that returns only the first row matching STATUS 'P', the nickname and
	 * the member. Any further matching rows are ignored, and no match raises
	 * ObjectNotFoundException.
	 */
	public Address findByNickname(java.lang.String aNickname, java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		Address result = null;
		EJSJDBCFinder tmpFinder = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.NICKNAME = ?) AND (T1.MEMBER_ID = ?)";
		    pstmt = this.getPreparedStatement(query);
			{
						        // A null nickname is bound as a VARCHAR NULL. NICKNAME = NULL
						        // matches no row in SQL, so a null argument ends in
						        // ObjectNotFoundException.
						        if (aNickname == null)
				        			pstmt.setNull(1, java.sql.Types.VARCHAR);
						        else
									pstmt.setString(1, aNickname);
				      }
			{
									pstmt.setLong(2, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
		    // Only the first element is taken. With two rows sharing a nickname for one member,
		    // the database's return order decides which one is chosen.
		    if (tmpFinder.hasMoreElements()) {
		    	result = (Address) tmpFinder.nextElement();
		    }
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// This method returns a bean, not the enumeration, so the finder is closed here on
			// both paths. It is still null if the failure happened before it was constructed.
			if (tmpFinder != null)
				tmpFinder.close();
		}
		// This check sits after the try, so ObjectNotFoundException reaches the caller as it is
		// instead of being wrapped in EJSPersistenceException like the other failures.
		if (result == null) {
			throw new javax.ejb.ObjectNotFoundException();
		}
		return result;
	}
/**
 * Returns an enumeration over a member's 'P' rows of one address type that also have ISPRIMARY =
 * 1. Nothing here limits the result to one row, so it may hold zero, one or several rows.
 */
public EJSFinder findPrimaryAddress(java.lang.String aAddressType, java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.ISPRIMARY = 1) AND (T1.ADDRESSTYPE = ?) AND (T1.MEMBER_ID = ?)";
		    pstmt = this.getPreparedStatement(query);
			{
						        // A null address type binds a VARCHAR NULL, which ADDRESSTYPE =
						        // NULL never matches, so the enumeration comes back empty.
						        if (aAddressType == null)
				        			pstmt.setNull(1, java.sql.Types.VARCHAR);
						        else
									pstmt.setString(1, aAddressType);
				      }
			{
									// The member id is parameter 2 because the type is bound
									// first, matching the order of the placeholders in the WHERE
									// clause.
									pstmt.setLong(2, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

/**
 * No SQL runs here. The key is passed to the inherited home's activateBean and the result is cast
 * to Address, with no STATUS filter applied in this method.
 */
public Address findByPrimaryKey(AddressKey primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return (Address) this.home.activateBean(primaryKey);
	}

/**
 * Same filter as findByMemberId, but the rows are sorted by LASTNAME instead of NICKNAME.
 */
public EJSFinder findByMemberIdOrderByLastName(java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.MEMBER_ID = ?) ORDER BY T1.LASTNAME";
		    pstmt = this.getPreparedStatement(query);
			{
									// A null member id fails here and is wrapped by the catch
									// below.
									pstmt.setLong(1, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

/**
 * Single-result finder for the member's 'P' row with SELFADDRESS = 1, following the same
 * first-row-or-ObjectNotFoundException pattern as findByNickname.
 */
public Address findSelfAddressByMember(java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		Address result = null;
		EJSJDBCFinder tmpFinder = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.SELFADDRESS = 1) AND (T1.MEMBER_ID = ?)";
		    pstmt = this.getPreparedStatement(query);
			{
									pstmt.setLong(1, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
		    // If several rows have SELFADDRESS = 1 for the member, only the first returned is
		    // used.
		    if (tmpFinder.hasMoreElements()) {
		    	result = (Address) tmpFinder.nextElement();
		    }
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// The temporary finder is closed whether a row was found or not, because only the bean
			// leaves this method.
			if (tmpFinder != null)
				tmpFinder.close();
		}
		// Thrown outside the try, so a member without a self address gets ObjectNotFoundException
		// rather than EJSPersistenceException.
		if (result == null) {
			throw new javax.ejb.ObjectNotFoundException();
		}
		return result;
	}

/**
 * Like findPrimaryAddress but without the ISPRIMARY = 1 condition, so it returns every 'P' address
 * of that type for the member.
 */
public EJSFinder findByAddressType(java.lang.String aAddressType, java.lang.Long aMemberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.ADDRESSTYPE = ?) AND (T1.MEMBER_ID = ?)";
		    pstmt = this.getPreparedStatement(query);
			{
						        // A null aAddressType makes the ADDRESSTYPE comparison match
						        // nothing, giving an empty enumeration rather than an error.
						        if (aAddressType == null)
				        			pstmt.setNull(1, java.sql.Types.VARCHAR);
						        else
									pstmt.setString(1, aAddressType);
				      }
			{
									pstmt.setLong(2, aMemberId.longValue());
						}
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

/**
 * Returns an enumeration even though it also filters on ADDRESS_ID. A row comes back only if that
 * address belongs to the given member and has STATUS 'P'.
 */
public EJSFinder findByUserAndAddress(java.lang.Long aMemberId, java.lang.Long aAddressId)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
		    this.preFind();
		    String query = "SELECT T1.LASTNAME, T1.ORGNAME, T1.PUBLISHPHONE1, T1.FAX1, T1.BILLINGCODETYPE, T1.ADDRESS_ID, T1.ISPRIMARY, T1.ADDRBOOK_ID, T1.LASTCREATE, T1.ADDRESS1, T1.PACKAGESUPPRESSION, T1.ADDRESSTYPE, T1.COUNTRY, T1.FAX2, T1.ZIPCODE, T1.PHONE2, T1.FIELD2, T1.PHONE1TYPE, T1.BILLINGCODE, T1.FIELD3, T1.ADDRESS3, T1.EMAIL1, T1.STATUS, T1.PHONE1, T1.CITY, T1.BESTCALLINGTIME, T1.PUBLISHPHONE2, T1.NICKNAME, T1.SELFADDRESS, T1.ORGUNITNAME, T1.MIDDLENAME, T1.ADDRESS2, T1.BUSINESSTITLE, T1.PERSONTITLE, T1.STATE, T1.FIRSTNAME, T1.OFFICEADDRESS, T1.EMAIL2, T1.MEMBER_ID, T1.FIELD1, T1.PHONE2TYPE, T1.SHIPPINGGEOCODE, T1.TAXGEOCODE, T1.MOBILEPHONE1 FROM ADDRESS  T1 WHERE (T1.STATUS = 'P') AND (T1.MEMBER_ID = ?) AND (T1.ADDRESS_ID = ?)";
		    pstmt = this.getPreparedStatement(query);
			{
									pstmt.setLong(1, aMemberId.longValue());
						}
			{
									// Both ids are unboxed without null checks. If either is null,
									// a NullPointerException is thrown and wrapped as
									// EJSPersistenceException by the catch below.
									pstmt.setLong(2, aAddressId.longValue());
						}
		    // Member id is parameter 1 and address id is parameter 2, in the order the WHERE
		    // clause lists them.
		    resultSet = pstmt.executeQuery();
		    return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

}
