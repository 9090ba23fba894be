/*
 * Implements the CustomRegistry interface over relational tables (USERREG, USERPROF, USERS,
 * MEMBER, MBRGRP, MBRGRPMBR), answering user, group, membership and password questions with one
 * prepared query per call. initialize must run first: it reads cur_Logging, db_DataSource and
 * db_MerchantKey, decrypts the key with the built-in default key text, and looks up the DataSource
 * through JNDI into static fields that every instance shares. Each lookup opens its own
 * connection, closes result set, statement and connection in finally, and wraps failures as
 * CustomRegistryException. checkPassword rebuilds the stored form of a password (salted SHA-1,
 * Base64, Triple DES under the merchant key, Base64, space-padded to 128 bytes) and compares it
 * with the stored column.
 */
package com.ibm.wps.puma;

import com.ibm.websphere.security.CertificateMapFailedException;
import com.ibm.websphere.security.CertificateMapNotSupportedException;
import com.ibm.websphere.security.CustomRegistry;
import com.ibm.websphere.security.CustomRegistryException;
import com.ibm.websphere.security.EntryNotFoundException;
import com.ibm.websphere.security.PasswordCheckFailedException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import java.util.Base64;

/**
 * Holds no instance state; all configuration lives in static fields, so the last successful
 * initialize call governs every instance loaded by the same class loader.
 */
public class WMSCustomRegistry implements CustomRegistry {

	/**
	 * Pool every lookup draws a fresh connection from. It is null until initialize succeeds, so a
	 * lookup called earlier fails with NullPointerException, which its catch reports as
	 * CustomRegistryException.
	 */
	private static DataSource ds = null;
	private static String DB_DATASOURCE = null;
	/**
	 * Plain text of the merchant key once initialize has decrypted it. encrypt uses its UTF-8
	 * bytes as hex key text, so it must supply at least 16 characters, each one of the characters
	 * in code.
	 */
	private static String DB_MERCHANTKEY = null;
	/**
	 * Only ever set to true, never back, so once any initialize call enables tracing it stays on;
	 * all WMS-CUR trace lines go to standard output.
	 */
	private static boolean CUR_LOGGING = false;
	
	private static final int MAXIMUM_PASSWORD_LENGTH = 70;
	/**
	 * Width that formatPassword pads every password buffer to before comparison; a stored value
	 * longer than this makes formatPassword throw.
	 */
	private static final int MAXIMUM_DBPASSWORD_LENGTH = 128;
	private static final int MAXIMUM_SALT_LENGTH = 12;
	private static final int DES_KEY_STRING_LEN = 16;
	private static final int DES_KEY_SIZE = 8;
	private static final int TRIPLE_DES_KEY_SIZE = 24;
	/**
	 * Both the number of symbols in code and the number of input characters nc_decode_key
	 * consumes, which yields 16 / 2 = 8 key bytes.
	 */
	private static int	CODE_LENGTH = 16;
	/**
	 * Lowercase hexadecimal digits; a character's position in this array is its nibble value,
	 * which is how nc_decode_key turns text into bytes.
	 */
	private static byte[]	code = { '0' ,'1' ,'2' ,'3' ,'4' ,'5' ,'6' ,'7' ,'8' ,'9' ,'a' ,'b' ,'c' ,'d' ,'e' ,'f' };

	/**
	 * Returns the stored encrypted password and the salt for one logon id; checkPassword reads
	 * only the first row.
	 */
	private static final String SQL_QUERY_PASSWORD = "select USERREG.LOGONPASSWORD, USERREG.SALT from USERREG where USERREG.LOGONID=?";
	private static final String SQL_QUERY_ALL_USERS = "select LOGONID from USERREG";
	private static final String SQL_QUERY_ALL_USERS_WITH_PATTERN = "select LOGONID from USERREG where LOGONID like ?";
	/**
	 * Joins group name to members through MBRGRPMBR and keeps only members of TYPE 'U' that also
	 * have a USERREG row, so members of any other TYPE are left out.
	 */
	private static final String SQL_QUERY_USERS_FOR_GROUP = "select USERREG.LOGONID from USERREG, MBRGRPMBR, MBRGRP, MEMBER where MBRGRP.MBRGRPNAME=? and MBRGRP.MBRGRP_ID=MBRGRPMBR.MBRGRP_ID and MBRGRPMBR.MEMBER_ID=MEMBER.MEMBER_ID and MEMBER.TYPE='U' and MBRGRPMBR.MEMBER_ID=USERREG.USERS_ID";
	private static final String SQL_QUERY_USER_DISPLAY_NAME = "select USERPROF.DISPLAYNAME from USERPROF, USERREG where USERREG.LOGONID=? and USERREG.USERS_ID=USERPROF.USERS_ID";
	private static final String SQL_QUERY_UNIQUE_USER_ID = "select MEMBER.UNIQUE_ID from USERREG, MEMBER where USERREG.LOGONID=? and USERREG.USERS_ID=MEMBER.MEMBER_ID";
	/**
	 * Maps an external UNIQUE_ID to the internal MEMBER_ID that MBRGRPMBR uses; getUniqueUserIds
	 * runs this before the membership query.
	 */
	private static final String SQL_QUERY_MEMBER_INTERNAL_ID = "select MEMBER.MEMBER_ID from MEMBER where MEMBER.UNIQUE_ID=?";
	private static final String SQL_QUERY_UNIQUE_USER_IDS_FOR_GROUP = "select MEMBER.UNIQUE_ID from MBRGRPMBR, MEMBER where MBRGRPMBR.MBRGRP_ID=? and MBRGRPMBR.MEMBER_ID=MEMBER.MEMBER_ID and MEMBER.TYPE='U'";
	/**
	 * Looks the user up by USERS.DN rather than by MEMBER.UNIQUE_ID, so the value passed in is
	 * matched against the DN column.
	 */
	private static final String SQL_QUERY_USER_SECURITY_NAME = "select USERREG.LOGONID from USERS, USERREG where USERS.DN=? and USERS.USERS_ID=USERREG.USERS_ID";
	private static final String SQL_QUERY_ALL_GROUPS = "select MBRGRPNAME from MBRGRP";
	private static final String SQL_QUERY_ALL_GROUPS_WITH_PATTERN = "select MBRGRPNAME from MBRGRP where MBRGRPNAME like ?";
	private static final String SQL_QUERY_GROUPS_FOR_USER = "select MBRGRP.MBRGRPNAME from MBRGRP, MBRGRPMBR, USERREG where USERREG.LOGONID=? and USERREG.USERS_ID=MBRGRPMBR.MEMBER_ID and MBRGRPMBR.MBRGRP_ID=MBRGRP.MBRGRP_ID";
	/**
	 * Selects the name by itself, so a found group's display name is always its MBRGRPNAME.
	 */
	private static final String SQL_QUERY_GROUP_DISPLAY_NAME = "select MBRGRPNAME from MBRGRP where MBRGRPNAME=?";
	private static final String SQL_QUERY_UNIQUE_GROUP_ID = "select MEMBER.UNIQUE_ID from MBRGRP, MEMBER where MBRGRP.MBRGRPNAME=? and MBRGRP.MBRGRP_ID=MEMBER.MEMBER_ID";
	/**
	 * Also keyed by USERS.DN, matching getUserSecurityName; the MEMBER join returns each group's
	 * UNIQUE_ID.
	 */
	private static final String SQL_QUERY_UNIQUE_GROUP_IDS_FOR_USER = "select MEMBER.UNIQUE_ID from MEMBER, MBRGRPMBR, USERS where USERS.DN=? and USERS.USERS_ID=MBRGRPMBR.MEMBER_ID and MBRGRPMBR.MBRGRP_ID=MEMBER.MEMBER_ID";
	private static final String SQL_QUERY_GROUP_SECURITY_NAME = "select MBRGRP.MBRGRPNAME from MBRGRP, MEMBER where MEMBER.UNIQUE_ID=? and MEMBER.MEMBER_ID=MBRGRP.MBRGRP_ID";

	/**
	 * Must complete before any other method, since every lookup depends on ds and checkPassword on
	 * DB_MERCHANTKEY.
	 */
	public void initialize(Properties props) throws CustomRegistryException {
		Context ctx = null;

		try {
			// A null props skips reading entirely; both fields then keep whatever an earlier call
			// left, and on a first call the check below throws.
			if(props!=null){
				// Any casing of "true" enables tracing; an absent key defaults to "false".
				if(props.getProperty("cur_Logging", "false").toUpperCase().equals("TRUE")){
					CUR_LOGGING=true;
				}
				DB_DATASOURCE = props.getProperty("db_DataSource");
				// A null key makes decrypt fall back to the gen1 key text. A missing
				// db_MerchantKey property, or a failed decrypt returning null, raises
				// NullPointerException on trim, which the catch reports with that exception's
				// message.
				DB_MERCHANTKEY = decrypt(props.getProperty("db_MerchantKey").trim(), null).trim();
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
        }

		// Reached also when props is null; DB_DATASOURCE stays null if the property is absent,
		// which this check reports.
		if (DB_DATASOURCE==null||DB_MERCHANTKEY==null) {
			throw new CustomRegistryException("DataSource/MerchantKey information missing");
		}else{
			try {
				Properties parms = new Properties();
				// Names the naming factory explicitly rather than taking it from the environment,
				// so the lookup resolves in the server's own namespace.
				parms.setProperty("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
				ctx = new InitialContext(parms);
				// Stored statically; a failed lookup leaves ds as it was and throws.
				ds = (DataSource)ctx.lookup(DB_DATASOURCE);
			} catch (Exception ex) {
				throw new CustomRegistryException(ex.getMessage());
	        }
		}
	}

	/** 
	 * Checks if {@code userId} with {@code passwd} is valid.
	 * 
	 * @param userId
	 *           is the name of the user that can be used to login to the realm.
	 * @param passwd
	 *           is the password associated with the user.
	 * @return the security name associated with {@code userId} if
	 *         {@code passwd} is valid.
	 * 
	 * @throws PasswordCheckFailedException if the {@code userId} with
	 *            {@code passwd} does not match.
	 * @throws CustomRegistryException if there was an error completing the
	 *            invocation because of the state of the repository.
	 */
	public String checkPassword(String userId, String passwd)	throws PasswordCheckFailedException, CustomRegistryException {
		// Stays null unless the rebuilt and stored forms match; after the finally block a null
		// here selects the failure branch.
		String userName = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		String strPasswordHash = null;
		Connection con = null;
		if(CUR_LOGGING){System.out.println("WMS-CUR: checkPassword entry. " + userId);}
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_PASSWORD);
			pstmt.setString(1, userId);
			res = pstmt.executeQuery();
			// No row means an unknown logon id; the method then falls through with userName null
			// and throws below.
			if (res.next()) {
				byte[] retrievedPassword = res.getBytes(1);
				String strSalt = res.getString(2);
				if(CUR_LOGGING){
					System.out.println("WMS-CUR: checkPassword. retrievedPassword="+new String(retrievedPassword));
					System.out.println("WMS-CUR: checkPassword. salt="+strSalt);
				}
				// A null or blank salt hashes the password untrimmed; otherwise salt and password
				// are each trimmed and joined salt first, e.g. salt "ab12" with password "pw"
				// hashes "ab12pw". Stored values only match if this exact order and trimming are
				// kept.
				if(strSalt==null||strSalt.trim().length()==0){
					strPasswordHash = hash(passwd).trim();
				}else{
					strPasswordHash = hash(strSalt.trim()+passwd.trim()).trim();
				}

				byte[] byteNewEncryptedPassword = null;
				// Sizes for a normal run: hash gives 20 SHA-1 bytes as 28 Base64 characters plus a
				// separator, trimmed to 28; Triple DES with PKCS5 padding makes 32 bytes, 44
				// Base64 characters after trim; formatPassword pads to 128. A null from hash or
				// encrypt fails here with NullPointerException.
				byteNewEncryptedPassword = formatPassword(encrypt(strPasswordHash, DB_MERCHANTKEY).trim().getBytes());

				byte[] byteExistingEncryptedPassword = null;
				// The stored bytes get the same space padding, so trailing blanks from a
				// fixed-width column do not change the comparison; a stored value over 128 bytes
				// throws inside formatPassword.
				byteExistingEncryptedPassword = formatPassword(retrievedPassword);

				if(CUR_LOGGING){
					System.out.println("WMS-CUR: checkPassword.  user password="+new String(byteExistingEncryptedPassword));
					System.out.println("WMS-CUR: checkPassword.  entered password="+new String(byteNewEncryptedPassword));
				}

				// Both arrays come from formatPassword, so here they are always non-null and 128
				// bytes long; the checks only restate that.
				if ((byteExistingEncryptedPassword != null)	&& (byteNewEncryptedPassword != null)
						&& (byteExistingEncryptedPassword.length == byteNewEncryptedPassword.length)) {
					// Compare the whole password strings in time independent of their contents.
					if (MessageDigest.isEqual(byteExistingEncryptedPassword, byteNewEncryptedPassword)) {
						userName = userId;
						if(CUR_LOGGING){System.out.println("WMS-CUR: checkPassword.  Password matched.");}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure on this path, including a helper error, reaches the caller as
			// CustomRegistryException rather than PasswordCheckFailedException.
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			// Resources are released before isValidUser below opens its own connection, so at most
			// one connection is held at a time here.
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		// The extra query only chooses the exception message; unknown user and wrong password both
		// throw PasswordCheckFailedException.
		if (userName == null) {
			if(CUR_LOGGING){System.out.println("WMS-CUR: checkPassword. Password not matched.");}
			if (isValidUser(userId)) {
				throw new PasswordCheckFailedException("Invalid password for " + userId);
			} else {
				throw new PasswordCheckFailedException("Invalid userName: " + userId );
			}
		} else {return userName;}
	}

	/**
	 * Given a certificate, this method returns the associated userName to the
	 * caller.
	 * 
	 * @param cert
	 *           is an X.509 certificate.
	 * 
	 * @return the security name associate with the certificate.
	 * 
	 * @throws CertificateMapNotSupportedException
	 *            indicates that the method is not supported by the repository.
	 *            This implies that only certificates mapping is not supported
	 *            by this repository.
	 * @throws CertificateMapFailedException
	 *            if the mapping cannot be performed. A default certificate
	 *            mapping can return the first user id in the repository.
	 * 
	 *            If mapping is supported and mapping was performed successfully
	 *            the returned user id should be valid.
	 * 
	 * @throws CustomRegistryException
	 *            is thrown exceptional condition while processing the
	 *            certificate.
	 */
	public String mapCertificate(X509Certificate cert) throws CertificateMapNotSupportedException, CertificateMapFailedException, CustomRegistryException {
		String name = null;
		try {
			// The subject DN text becomes the candidate logon id as is, so it must appear verbatim
			// in USERREG.LOGONID. A null certificate or a failing accessor is reported as
			// CertificateMapNotSupportedException.
			name = cert.getSubjectDN().getName();
		} catch (Exception ex) {
			throw new CertificateMapNotSupportedException(ex.getMessage());
		}
		// isValidUser matches through SQL_QUERY_UNIQUE_USER_ID, so the DN also needs a joined
		// MEMBER row to map.
		if (isValidUser(name)) {
			return name;
		} else {
			throw new CertificateMapFailedException(name);
		}
	}

	/**
	 * Returns the name of the realm that is recognized by the repository.
	 * <p/> A realm uniquely identifies an installation. For example, you can
	 * use a DNS name that belongs to the enterprise. If the Security
	 * Authorization Descriptor Language (SADL) authorization provider is being
	 * used, then all SADL expressions are restricted to this realm.
	 * 
	 * @return the installation realm.
	 */
	public String getRealm() throws CustomRegistryException {
		// Fixed name; it does not depend on initialize or on the database.
		String name = "WMSRealm";
		if (CUR_LOGGING) { System.out.println("WMS-CUR: getRealm exit. Realm=" + name); }
		return name;
	}

	/**
	 * Returns all users belonging to this CustomRegistry instance in the
	 * realm.
	 * 
	 * @return the list of users.
	 * @throws CustomRegistryException if there was an error completing the
	 *            invocation because of the state of the repository.
	 */
	public List getUsers() throws CustomRegistryException {
		Connection con = null;
		List allUsers = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			// Every LOGONID in USERREG is returned unfiltered, in whatever order the database
			// yields; an empty table gives an empty list.
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_ALL_USERS);
			res = pstmt.executeQuery();
			while (res.next()) {
				allUsers.add(res.getString(1));
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUsers exit. "+allUsers.size()+" users.");}
		return allUsers;
	}

	/**
	 * Returns a list of all users that match the specified pattern. The search
	 * pattern can contain any number of wildcard (*) tokens.
	 * 
	 * @param pattern
	 *           the search pattern to use.
	 * 
	 * @return the list of users for the given search pattern.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getUsers(String pattern) throws CustomRegistryException {
		Connection con = null;
		List allUsers = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_ALL_USERS_WITH_PATTERN);
			// Only '*' is translated to the LIKE wildcard, e.g. "adm*" becomes "adm%"; a '%' or
			// '_' typed by the caller keeps its LIKE meaning. A null pattern fails with
			// NullPointerException, reported as CustomRegistryException.
			pstmt.setString(1, pattern.replace('*', '%'));
			res = pstmt.executeQuery();
			while (res.next()) {
				allUsers.add(res.getString(1));
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUsers exit. "+allUsers.size()+"users match pattern "+pattern+".");}
		return allUsers;
	}

	/**
	 * Returns all users belonging to the specified group in the CustomRegistry
	 * realm.
	 * 
	 * @param groupName
	 *           the name of the group for which users need to be retrieved.
	 * 
	 * @return the list of users.
	 * 
	 * @throws EntryNotFoundException
	 *            if {@code groupName} is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getUsersForGroup(String groupName)	throws CustomRegistryException, EntryNotFoundException {
		List usrsForGroup = new ArrayList();
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// An unknown group and a group with no user-type members both leave the list empty
			// after the loop.
			pstmt = con.prepareStatement(SQL_QUERY_USERS_FOR_GROUP);
			pstmt.setString(1, groupName);
			res = pstmt.executeQuery();
			while (res.next()) {
				usrsForGroup.add(res.getString(1));
			}
			if (usrsForGroup == null && !isValidGroup(groupName)) {
				throw new EntryNotFoundException(groupName);
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUsersForGroup exit. "+usrsForGroup.size()+" users in group "+groupName+".");}
		return usrsForGroup;
	}

	/**
	 * Returns the display name of the user for the specified name in the
	 * Custom Registry.
	 * 
	 * @param userName
	 *           the name of the user whose display name is needed.
	 * 
	 * @return the display name for the userName.
	 * @throws EntryNotFoundException
	 *            is thrown if the user is not found in the user registry.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getUserDisplayName(String userName) throws CustomRegistryException, EntryNotFoundException {
		Connection con = null;
		String displayName = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;

		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_USER_DISPLAY_NAME);
			// Only the first row is read; a USERREG row without a USERPROF row produces no row
			// here.
			pstmt.setString(1, userName);
			res = pstmt.executeQuery();
			if (res.next()) {
				displayName = res.getString(1);
			} else {
				// An existing user with no profile row returns a null display name instead of
				// throwing.
				if (!isValidUser(userName))
					throw new EntryNotFoundException(userName);
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUserDisplayName exit. Display name for "+userName+" is "+displayName);}
		return displayName;
	}

	/**
	 * Returns the unique userId in the Custom Registry.
	 * 
	 * @param userName
	 *           the name of the user whose uniqueId is needed.
	 * 
	 * @return the unique userId for the user userName.
	 * @throws EntryNotFoundException
	 *            is thrown if the user is not found in the repository.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getUniqueUserId(String userName) throws CustomRegistryException, EntryNotFoundException {
		String uniqueUsrId = null;
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Same query as isValidUser, so a user counts as valid exactly when this finds a row.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_USER_ID);
			pstmt.setString(1, userName);
			res = pstmt.executeQuery();
			if (res.next()) {
				uniqueUsrId = res.getString(1);
			} else {
				throw new EntryNotFoundException(userName);
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		// Reached when the matched row's UNIQUE_ID column is NULL; this throw lies outside the
		// try, so the caller receives EntryNotFoundException itself.
		if (uniqueUsrId == null) {
			EntryNotFoundException nsee = new EntryNotFoundException(userName);
			throw nsee;
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUniqueUserId exit. uniqueId for " + userName	+ " is " + uniqueUsrId);}
		return uniqueUsrId;
	}

	/**
	 * Returns a list of user{@code uniqueUserId}s in the Custom Registry for the specified
	 * group{@code uniqueGroupId}.
	 * 
	 * @param uniqueGroupId
	 *           the uniqueId of the group whose uniqueId is needed.
	 * 
	 * @return the list of user{@code uniqueUserId}s for the group,
	 *         {@code uniqueGroupId}.
	 * 
	 * @throws EntryNotFoundException
	 *            if {@code uniqueGroupId} is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getUniqueUserIds(String uniqueGroupId) throws CustomRegistryException, EntryNotFoundException {
		List uniqueUserIds = new ArrayList();
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_MEMBER_INTERNAL_ID);
			pstmt.setString(1, uniqueGroupId);
			res = pstmt.executeQuery();
			String internalGroupId = null;
			// The loop keeps the last row, so when several MEMBER rows share the unique id, the
			// last one returned picks the group.
			while (res.next()) {internalGroupId = res.getString(1);}
			if (internalGroupId == null && !isValidGroup(uniqueGroupId)) {
				throw new EntryNotFoundException(uniqueGroupId);
			}
			// Second step: the internal id selects the group's user-type members and yields their
			// UNIQUE_ID values; a null internal id binds SQL NULL, which equals nothing, so no
			// rows come back.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_USER_IDS_FOR_GROUP);
			pstmt.setString(1, internalGroupId);
			res = pstmt.executeQuery();
			while (res.next()) {uniqueUserIds.add(res.getString(1));}
			if (uniqueUserIds == null && !isValidGroup(uniqueGroupId)) {
				throw new EntryNotFoundException(uniqueGroupId);
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUniqueUserIds exit. "+uniqueUserIds.size()+" users in group "+uniqueGroupId);}
		return uniqueUserIds;
	}

	/**
	 * Returns the user name of the user for the specified uniqueId in the
	 * Custom Registry.
	 * 
	 * @param uniqueUserId
	 *           the uniqueId of the user for which SecurityName is needed.
	 * @return the name of the user for the uniqueUserId.
	 * @throws EntryNotFoundException
	 *            if uniqueUserId is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getUserSecurityName(String uniqueUserId) throws CustomRegistryException, EntryNotFoundException {
		String usrSecName = null;
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_USER_SECURITY_NAME);
			pstmt.setString(1, uniqueUserId);
			res = pstmt.executeQuery();
			// Only the first row counts; no row or a NULL LOGONID both leave usrSecName null,
			// which ends in EntryNotFoundException after the resources close.
			if (res.next()) {usrSecName = res.getString(1);}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if (usrSecName == null) {
			throw new EntryNotFoundException(uniqueUserId);
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUserSecurityName exit. SecurityName for "+uniqueUserId+" is "+usrSecName);}
		return usrSecName;
	}

	/**
	 * Checks if the specified userName is valid.
	 * 
	 * @param userName
	 *           is the name of the user that needs to be verified.
	 * @return <code>true</code> if the userName is valid;
	 *         <code>false</code> otherwise.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public boolean isValidUser(String userName) throws CustomRegistryException {
		Connection con = null;
		boolean isValid = false;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Validity needs both a USERREG row and a joined MEMBER row; only the row's existence
			// is checked, not its value. A database error is thrown, never reported as false.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_USER_ID);
			pstmt.setString(1, userName);
			res = pstmt.executeQuery();
			if (res.next()) {isValid = true;}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: isValidUser exit. "+userName+" is valid ="+isValid);}
		return isValid;
	}

	/**
	 * Returns all groups belonging to this Custom Registry instance in the
	 * realm.
	 * 
	 * @return the list of groups.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getGroups() throws CustomRegistryException {
		Connection con = null;
		List allGroups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_ALL_GROUPS);
			res = pstmt.executeQuery();
			// Every MBRGRPNAME is returned unfiltered; an empty table gives an empty list.
			while (res.next()) {allGroups.add(res.getString(1));}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getGroups exit. "+allGroups.size()+" groups.");}
		return allGroups;
	}

	/**
	 * Returns a list of all groups that match the specified pattern. The
	 * pattern can contain any number of wildcard(*) tokens.
	 * 
	 * @param pattern
	 *           the search pattern to use.
	 * 
	 * @return the list of groups for the given search pattern.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getGroups(String pattern) throws CustomRegistryException {
		Connection con = null;
		List allGroups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_ALL_GROUPS_WITH_PATTERN);
			// Same '*' to '%' translation and null handling as getUsers(String).
			pstmt.setString(1, pattern.replace('*', '%'));
			res = pstmt.executeQuery();
			while (res.next()) {allGroups.add(res.getString(1));}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getGroups exit. "+allGroups.size()+" groups match pattern "+pattern);}
		return allGroups;
	}

	/**
	 * Returns all the groups that{@code userName} belongs to from the
	 * Custom Registry realm. What groups a userName belongs to are obtained via
	 * the users group membership. For example,
	 * 
	 * <pre>
	 * getGroupsForUser(&quot;uid=u1,dc=cstore&quot;) may return groups such as
	 * &quot;uid=g1,
	 * </pre>
	 * 
	 * <code>dc=cstore</code>, <code>uid=g3,dc=cstore</code>, etc.
	 * 
	 * @param userName
	 *           the name of the user whose groups are needed.
	 * 
	 * @return the list of groups that userName belongs to.
	 * 
	 * @throws EntryNotFoundException
	 *            if the userName is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getGroupsForUser(String userName) throws CustomRegistryException, EntryNotFoundException {
		List grpsForUser = new ArrayList();
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Matches by LOGONID and returns only groups the user is a direct member of through
			// MBRGRPMBR; a user with no groups yields an empty list.
			pstmt = con.prepareStatement(SQL_QUERY_GROUPS_FOR_USER);
 			pstmt.setString(1, userName);
			res = pstmt.executeQuery();
			while (res.next()) {grpsForUser.add(res.getString(1));}
			if (grpsForUser == null && !isValidUser(userName)) {throw new EntryNotFoundException(userName);}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getGroupsForUser exit. User "+userName+" belongs to "+grpsForUser.size()+" groups.");}
		return grpsForUser;
	}

	/**
	 * Returns the display name of the group for the specified groupName in the
	 * Custom Registry.
	 * 
	 * @param groupName
	 *           the name of the group whose display name is needed.
	 * 
	 * @return the display name for the groupName.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getGroupDisplayName(String groupName)	throws CustomRegistryException, EntryNotFoundException {
		Connection con = null;
		String displayName = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Because only the name column is selected, a found group's display name equals
			// groupName as stored.
			pstmt = con.prepareStatement(SQL_QUERY_GROUP_DISPLAY_NAME);
			pstmt.setString(1, groupName);
			res = pstmt.executeQuery();
			if (res.next()) {
				displayName = res.getString(1);
			} else {
				if (!isValidGroup(groupName)) {throw new EntryNotFoundException(groupName);}
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getGroupDisplayName exit. Display Name for "+groupName+" is "+displayName);}
		return displayName;
	}

	/**
	 * Returns the unique groupId in the Custom Registry.
	 * 
	 * @param groupName
	 *           the name of the group for which a uniqueId is needed.
	 * 
	 * @return the unique groupId for the groupName.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getUniqueGroupId(String groupName)	throws CustomRegistryException, EntryNotFoundException {
		String uniqueGrpId = null;
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Same query as isValidGroup: a group needs both an MBRGRP row and a MEMBER row with
			// the same id to be found.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_GROUP_ID);
			pstmt.setString(1, groupName);
			res = pstmt.executeQuery();
			if (res.next()) {
				uniqueGrpId = res.getString(1);
			} else {
				throw new EntryNotFoundException(groupName);
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUniqueGroupId exit. uniqueGroupId for "+groupName+" is "+uniqueGrpId);}
		return uniqueGrpId;
	}

	/**
	 * Returns a list of group{@code uniqueGroupId}s that {@code uniqueUserId} belongs to from
	 * the Custom Registry.
	 * 
	 * @param uniqueUserId
	 *           the uniqueId of the user whose groupIds are needed.
	 * 
	 * @return the list of groupIds that userName belongs to.
	 * 
	 * @throws EntryNotFoundException
	 *            if {@code uniqueUserId} is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public List getUniqueGroupIds(String uniqueUserId)	throws CustomRegistryException, EntryNotFoundException {
		List uniqueGrpIds = new ArrayList();
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// Looks the user up by USERS.DN, so the argument must be a DN value, and returns the
			// UNIQUE_ID of each group the user is directly in.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_GROUP_IDS_FOR_USER);
			pstmt.setString(1, uniqueUserId);
			res = pstmt.executeQuery();
			while (res.next()) {uniqueGrpIds.add(res.getString(1));}
			if (uniqueGrpIds == null) {
				if(CUR_LOGGING){System.out.println("WMS-CUR: getUniqueGroupIds. No group for the user "+uniqueUserId);}
				if (!isValidUser(uniqueUserId)) {throw new EntryNotFoundException(uniqueUserId);}
			}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getUniqueGroupIds exit. Groups for "+uniqueUserId+" are "+uniqueGrpIds);}
		return uniqueGrpIds;
	}

	/**
	 * Returns the group name of the group for the specified {@code uniqueGroupId}
	 * in the Custom Registry.
	 * 
	 * @param uniqueGroupId
	 *           the uniqueId of the group for which a name is needed.
	 * @return the name of the group with {@code uniqueGroupId}.
	 * @throws EntryNotFoundException
	 *            if {@code uniqueGroupId} is not valid.
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public String getGroupSecurityName(String uniqueGroupId) throws CustomRegistryException, EntryNotFoundException {
		String grpSecName = null;
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			pstmt = con.prepareStatement(SQL_QUERY_GROUP_SECURITY_NAME);
			pstmt.setString(1, uniqueGroupId);
			res = pstmt.executeQuery();
			// First row only; no row or a NULL name leaves grpSecName null and ends in
			// EntryNotFoundException below.
			if (res.next()) {grpSecName = res.getString(1);}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if (grpSecName == null) {throw new EntryNotFoundException(uniqueGroupId);}
		if(CUR_LOGGING){System.out.println("WMS-CUR: getGroupSecurityName exit. Security Name for group "+uniqueGroupId+" is "+grpSecName);}
		return grpSecName;
	}

	/**
	 * Checks if the specified groupName is valid.
	 * <p/>
	 * 
	 * @param groupName
	 *           an input groupName
	 * @return <code>true</code> if the groupName is valid;
	 *         <code>false</code> otherwise
	 * @throws CustomRegistryException
	 *            if there was an error completing the invocation because of the
	 *            state of the repository.
	 */
	public boolean isValidGroup(String groupName) throws CustomRegistryException {
		Connection con = null;
		boolean isValid = false;
		PreparedStatement pstmt = null;
		ResultSet res = null;
		try {
			con = ds.getConnection();
			// A group is valid only if MBRGRP and MEMBER rows join on its id; a database error is
			// thrown rather than returned as false.
			pstmt = con.prepareStatement(SQL_QUERY_UNIQUE_GROUP_ID);
			pstmt.setString(1, groupName);
			res = pstmt.executeQuery();
			if (res.next()) {isValid = true;}
		} catch (Exception ex) {
			throw new CustomRegistryException(ex.getMessage());
		} finally {
			if (res != null) {try {res.close();} catch (Exception e) {System.out.println("Error during result set close");}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {System.out.println("Error during prepared statement close");}}
			if (con != null) {try {con.close();} catch (Exception e) {System.out.println("Error during connection close");}}
		}
		if(CUR_LOGGING){System.out.println("WMS-CUR: isValidGroup exit. "+groupName+" is valid="+isValid);}
		return isValid;
	}

	/**
	 * Returns a new 128-byte buffer of spaces with the input copied to its front, e.g. a 44-byte
	 * value fills bytes 0–43 and leaves 84 spaces. A null input yields all spaces; input over 128
	 * bytes throws ArrayIndexOutOfBoundsException. The fixed length lets MessageDigest.isEqual
	 * compare whole buffers.
	 */
	private static byte[] formatPassword(byte[] bytePassword) {
		byte[] byteNewPassword = new byte[MAXIMUM_DBPASSWORD_LENGTH];
		byte bytePadding = ' ';
		for (int i = 0; i < MAXIMUM_DBPASSWORD_LENGTH; i++) {// Set the array size to the max size and left justify the contents
			byteNewPassword[i] = bytePadding;
		}
		if (bytePassword != null) {// Copy the old password
			for (int i = 0; i < bytePassword.length; i++) {byteNewPassword[i] = bytePassword[i];}
		}
		return byteNewPassword;
	}

	/**
	 * Computes SHA-1 (the JCA name "SHA") over the text's bytes in the platform default charset
	 * and returns MIME Base64 with a line separator appended; callers remove it with trim. Returns
	 * null if the digest cannot be created, and a Base64 failure also leaves null. Calls are
	 * serialized on the class lock.
	 */
	private static synchronized String hash(String strPlainText) {
		byte[] byteSHA1Hash = null;
		String strSHA1Hash = null;

		MessageDigest mdSHA1;
		try {
			mdSHA1 = MessageDigest.getInstance("SHA");
			byteSHA1Hash = mdSHA1.digest(strPlainText.getBytes());
		} catch (Exception e) {
			System.err.println("SHA1-CIPHERINIT: Exception caught while initializing the cipher object.");
			System.err.println(e.toString());
			return null;
		}

		try {
			// A line length of 76 exceeds the 28 characters of an encoded SHA-1 value, so no
			// separator is inserted inside it.
			Base64.Encoder b64enc = Base64.getMimeEncoder(76, System.lineSeparator().getBytes());
			strSHA1Hash = b64enc.encodeToString(byteSHA1Hash) + System.lineSeparator();		
		} catch (Exception e) {
			System.err.println("Exception caught while base64 encoding.");
			e.printStackTrace();			
		}
		
		return strSHA1Hash;
	}

	/**
	 * Copies size bytes from src to des at the given offsets with no bounds checks of its own;
	 * out-of-range offsets throw ArrayIndexOutOfBoundsException.
	 */
	static void memcpy(byte[] des, int des_offset, byte[] src, int src_offset, int size) {
		for (int i = 0; i < size; i++) {
			des[i + des_offset] = src[i + src_offset];
		}
	}

	/**
	 * Fills the first size bytes of des with the low 8 bits of value.
	 */
	static void memset(byte[] des, int value, int size) {
		for (int i = 0; i < size; i++) {
			des[i] = (byte) value;
		}
	}

	/**
	 * Decodes the first 16 characters of in as hex pairs into 8 bytes of out, high nibble first,
	 * e.g. "a3" becomes 0xa3. in must hold at least 16 bytes, each one of the characters in code,
	 * and out at least 8.
	 */
	static int nc_decode_key(byte[] in, byte[] out) {
		int index = 0;
		int i = 0;
		while (true) {
			// Ends once all 16 input characters are consumed, before reading past them.
			if (i >= CODE_LENGTH)
				return TRUE;

			int bit_pattern = 0;
			while (code[bit_pattern] != in[i] && bit_pattern < CODE_LENGTH)
				bit_pattern++;
			if (bit_pattern >= CODE_LENGTH)
				return FALSE;
		
			// The high nibble is placed first, then OR'ed with the low nibble below, e.g. 'a' then
			// '3' gives 0xa0 | 0x03 = 0xa3.
			out[index] = (byte) (bit_pattern << 4);
			bit_pattern = 0;
			i++;
			while (code[bit_pattern] != in[i] && bit_pattern < CODE_LENGTH)
				bit_pattern++;
			if (bit_pattern >= CODE_LENGTH)
				break;
		
			out[index] |= (byte) bit_pattern;
			i++;
			index++;
		}
		return FALSE;
	}
	
	/**
	 * Writes sixteen characters drawn from code into out[0..15], so out must hold 16 bytes;
	 * encrypt and decrypt use this text as key text when no key is passed, and nc_decode_key turns
	 * it into the first 8 key bytes.
	 */
	static void gen1(byte [] out)
	{
	    out [0] = code [8]; // 0x08;
	    out [1] = code [13]; // 0x0c;
	    out [2] = code [7]; // 0x07;
	    out [3] = code [2]; // 0x02;
	    out [4] = code [15]; // 0x0f;
	    out [5] = code [6]; // 0x06;
	    out [6] = code [1]; // 0x01;
	    out [7] = code [11]; // 0x0b;
	    out [8] = code [0]; // 0x00;
	    out [9] = code [3]; // 0x03;
	    out [10] = code [9]; // 0x09;
	    out [11] = code [15]; // 0x0f;
	    out [12] = code [1]; // 0x01;
	    out [13] = code [10]; // 0x0a;
	    out [14] = code [10]; // 0x0a;
	    out [15] = code [12]; // 0x0c;
	}

	/**
	 * Supplies the text createKey decodes into key bytes 8–15, whatever key text the caller
	 * passed.
	 */
	static void gen2(byte [] out)
	{
	    out [0] = code [3]; // 0x03;
	    out [1] = code [11]; // 0x0b;
	    out [2] = code [10]; // 0x0a;
	    out [3] = code [3]; // 0x03;
	    out [4] = code [15]; // 0x0f;
	    out [5] = code [1]; // 0x01;
	    out [6] = code [9]; // 0x09;
	    out [7] = code [5]; // 0x05;
	    out [8] = code [1]; // 0x01;
	    out [9] = code [13]; // 0x0d;
	    out [10] = code [2]; // 0x02;
	    out [11] = code [11]; // 0x0b;
	    out [12] = code [5]; // 0x05;
	    out [13] = code [13]; // 0x0d;
	    out [14] = code [15]; // 0x0f;
	    out [15] = code [3]; // 0x03;
	}

	/**
	 * Supplies the text createKey decodes into key bytes 16–23, whatever key text the caller
	 * passed.
	 */
	static void gen3(byte [] out)
	{
	    out [0] = code [11]; // 0x0b;
	    out [1] = code [1]; // 0x01;
	    out [2] = code [4]; // 0x04;
	    out [3] = code [8]; // 0x08;
	    out [4] = code [6]; // 0x06;
	    out [5] = code [15]; // 0x0f;
	    out [6] = code [2]; // 0x02;
	    out [7] = code [11]; // 0x0b;
	    out [8] = code [0]; // 0x00;
	    out [9] = code [13]; // 0x0d;
	    out [10] = code [2]; // 0x02;
	    out [11] = code [11]; // 0x0b;
	    out [12] = code [15]; // 0x0f;
	    out [13] = code [10]; // 0x0a;
	    out [14] = code [12]; // 0x0c;
	    out [15] = code [0]; // 0x00;
	}

	/**
	 * Builds a 24-byte Triple DES key from three 8-byte parts: bytes 0–7 from the caller's hex
	 * text, 8–15 from gen2 and 16–23 from gen3, so only the first third depends on key_string.
	 */
	private static byte[] createKey(byte[] key_string) {
		byte[] key_value = new byte[TRIPLE_DES_KEY_SIZE];

		// Only the first 16 characters of key_string are read; a longer merchant key contributes
		// just its first 16 characters, and a shorter one throws.
		nc_decode_key(key_string, key_value);

		byte[] nc_key2 = new byte[16];
		gen2(nc_key2);

		byte[] key_value2 = new byte[16];
		nc_decode_key(nc_key2, key_value2);
		memcpy(key_value, 8, key_value2, 0, DES_KEY_SIZE);
		// Clears the first 8 of the 16 generated characters once they have been decoded.
		memset(nc_key2, 0, DES_KEY_SIZE);

		byte[] nc_key3 = new byte[16];
		gen3(nc_key3);

		byte[] key_value3 = new byte[16];
		nc_decode_key(nc_key3, key_value3);
		memcpy(key_value, 16, key_value3, 0, DES_KEY_SIZE);
		memset(nc_key3, 0, DES_KEY_SIZE);

		return key_value;
	}

	/**
	 * Returns the UTF-8 bytes of text; a null text throws NullPointerException, which this method
	 * does not catch.
	 */
	private static byte[] stringToBytes(String text) {
		byte[] byteString = null;
		try {
			byteString = text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			System.out.println("stringToBytes() - Could not parse string into bytes!");
			System.exit(2);
		}
		return byteString;
	}
	
	/**
	 * Encrypts text with Triple DES in CBC mode with PKCS5 padding and the fixed IV, then returns
	 * MIME Base64 with a line separator appended. Plaintext pads to the next multiple of 8, e.g.
	 * 28 bytes become 32, encoded as 44 characters. Returns null if cipher setup or encryption
	 * fails.
	 */
	private static String encrypt(String text, String user_key) {
		SecretKeySpec secretKeySpec = null;
		Cipher encryptor = null;
		IvParameterSpec ivParamSpec = null;
		byte[] plainText = null;
		byte[] cipherText = null;
		// Must stay identical to the IV in decrypt, or values already encrypted will no longer
		// decrypt or compare equal.
		byte[] iv =  { (byte)0xFE,(byte)0xDC,(byte)0xBA,(byte)0x21,(byte)0x90,(byte)0x43,(byte)0x87,(byte)0x65 };
		byte[] key_string = new byte[16];
		
		if (user_key != null) {
			// The key's UTF-8 bytes replace the 16-byte buffer, so its length is whatever the key
			// text has; createKey reads only 16 of it.
			key_string = stringToBytes(user_key);
		} else {
			gen1(key_string);	// if a MerchantKey is not given create default, weak key.
		}
		plainText = stringToBytes(text);
		
		try {
			byte[] key = createKey(key_string);
			
			secretKeySpec = new SecretKeySpec(key, "DESede");
			encryptor = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			ivParamSpec = new IvParameterSpec(iv);
		} catch (Exception e) {
			System.err.println("%3DES-F-CIPHERINIT; Exception caught while initializing the cipher object.");
			System.err.println("; "+e.toString());
			return null;
		}
			
		try {
			encryptor.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParamSpec);
			// getOutputSize sizes the buffer that update and doFinal then write into.
			cipherText = new byte[encryptor.getOutputSize(plainText.length)];
			int partOut = encryptor.update(plainText, 0, plainText.length, cipherText, 0);
			int finalOut = encryptor.doFinal(cipherText,partOut);
			int totalOut = partOut + finalOut;
		} catch (Exception e) {
			System.err.println("%3DES-F-NCRYPT; Exception caught while encrypting.");
			System.err.println("; "+e.toString());
			return null;
		}
		
		String message = null;
		try {
			Base64.Encoder b64enc = Base64.getMimeEncoder(76, System.lineSeparator().getBytes());
			// The whole buffer is encoded; checkPassword trims the appended separator. If encoding
			// fails, message stays null and the method returns null.
			message = b64enc.encodeToString(cipherText) + System.lineSeparator();		
		} catch (Exception e) {
			System.err.println("Exception caught while base64 encoding.");
			e.printStackTrace();			
		}
			
		// We want our newPassword encrypted, but there's no point in leaving the cleartext un-cleared in memory...		
		for(int i=0 ; i<plainText.length ; i++) {plainText[i] = 0;}
		// Both arrays are zeroed after encoding, so message is the only copy of the result that is
		// kept.
		for(int i=0 ; i<cipherText.length ; i++) {cipherText[i] = 0;}

		return message;
	}

	/**
	 * Reverses encrypt: MIME Base64 decode, which ignores line separators, then Triple DES CBC
	 * with the same fixed IV and key construction, then UTF-8 decode and trim. Returns null if the
	 * cipher fails; a failed Base64 decode leaves cipherText null, which also ends in a null
	 * return. initialize calls it with a null key to use the gen1 key text.
	 */
	private static String decrypt(String text, String user_key) {
		SecretKeySpec secretKeySpec = null;
		Cipher encryptor = null;
		IvParameterSpec ivParamSpec = null;
		byte[] cipherText = null;
		byte[] recoveredText = null;
		byte[] iv =  { (byte)0xFE,(byte)0xDC,(byte)0xBA,(byte)0x21,(byte)0x90,(byte)0x43,(byte)0x87,(byte)0x65 };
		byte[] key_string = new byte[16];
		
		if (user_key != null) {
			key_string = stringToBytes(user_key);
		} else {
			gen1(key_string);	// if a MerchantKey is not given create default, weak key.
		}
		
		try {
			Base64.Decoder b64dec = Base64.getMimeDecoder();
			cipherText = b64dec.decode(text);		
		} catch (Exception e) {
			System.err.println("Exception caught while base64 decoding.");
			e.printStackTrace();			
		}

		try {
			byte[] key = createKey(key_string);
			
			secretKeySpec = new SecretKeySpec(key, "DESede");
			encryptor = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			ivParamSpec = new IvParameterSpec(iv);
		} catch (Exception e) {
			System.err.println("%3DES-F-CIPHERINIT; Exception caught while initializing the cipher object.");
			System.err.println("; "+e.toString());
			return null;
		}
		
		try {
			// The input length bounds the plaintext because removing padding only shortens it;
			// bytes after partOut + finalOut stay zero.
			recoveredText = new byte[cipherText.length];
			encryptor.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParamSpec);
			int partOut = encryptor.update(cipherText, 0, cipherText.length, recoveredText, 0);
			int finalOut = encryptor.doFinal(recoveredText, partOut);
			int totalOut = partOut + finalOut;
		} catch (Exception e) {
			System.err.println("%3DES-F-DCRYPT; Exception caught while decrypting");
			System.err.println("; "+e.toString());
			return null;
		}
		
		// We want our newPassword decrypted, but there's no point in leaving the ciphertext un-cleared in memory...		
		for(int i=0 ; i<cipherText.length ; i++) {cipherText[i] = 0;}
	
		String returnText = null;
		try {
			returnText = new String(recoveredText, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			System.out.println("Unable to convert string to UTF-8 format");
			System.exit(2);
		}

		// We want our newPassword decrypted, but there's no point in leaving the cleartext un-cleared in memory...		
		for(int i=0 ; i<recoveredText.length ; i++) {recoveredText[i] = 0;}

		// trim strips the trailing zero bytes left in the oversized buffer, since they fall below
		// U+0020, as well as any surrounding spaces.
		return returnText.trim();
	}
	
	/**
	 * Integer status values returned by nc_decode_key.
	 */
	private static final int TRUE = 1;
	private static final int FALSE = 0;
}
