package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileInfoType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>File Info Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileInfoTypeImpl#getFilePath <em>File Path</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileInfoTypeImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileInfoTypeImpl#getFileSize <em>File Size</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileInfoTypeImpl#getFileEncoding <em>File Encoding</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileInfoTypeImpl#getFileContent <em>File Content</em>}</li>
 * </ul>
 * </p>
 */
public class FileInfoTypeImpl extends EDataObjectImpl implements FileInfoType {
	/**
	 * The default value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
	 * @see #getFilePath()
	 */
	protected static final String FILE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
	 * @see #getFilePath()
	 */
	protected String filePath = FILE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileSize() <em>File Size</em>}' attribute.
	 * @see #getFileSize()
	 */
	protected static final long FILE_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFileSize() <em>File Size</em>}' attribute.
	 * @see #getFileSize()
	 */
	protected long fileSize = FILE_SIZE_EDEFAULT;

	/**
	 * This is true if the File Size attribute has been set.
	 */
	protected boolean fileSizeESet;

	/**
	 * The default value of the '{@link #getFileEncoding() <em>File Encoding</em>}' attribute.
	 * @see #getFileEncoding()
	 */
	protected static final String FILE_ENCODING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileEncoding() <em>File Encoding</em>}' attribute.
	 * @see #getFileEncoding()
	 */
	protected String fileEncoding = FILE_ENCODING_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileContent() <em>File Content</em>}' attribute.
	 * @see #getFileContent()
	 */
	protected static final byte[] FILE_CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileContent() <em>File Content</em>}' attribute.
	 * @see #getFileContent()
	 */
	protected byte[] fileContent = FILE_CONTENT_EDEFAULT;

	private static final long serialVersionUID = 1L;

	/**
	 * Protected so instances come from the package factory; feature ids 0 to 4 follow the order of
	 * the FILE_INFO_TYPE features.
	 */
	protected FileInfoTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContentPackage.Literals.FILE_INFO_TYPE;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String newFilePath) {
		String oldFilePath = filePath;
		filePath = newFilePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFilePath, filePath));
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFileName, fileName));
	}

	public long getFileSize() {
		return fileSize;
	}

	/**
	 * The set flag makes a size of 0 count as set, which the 0L default alone could not show; the
	 * last notice argument is true only on the first set.
	 */
	public void setFileSize(long newFileSize) {
		long oldFileSize = fileSize;
		fileSize = newFileSize;
		boolean oldFileSizeESet = fileSizeESet;
		fileSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFileSize, fileSize, !oldFileSizeESet));
	}

	/**
	 * Restores 0L and clears the flag; the notice carries whether the size had been set before.
	 */
	public void unsetFileSize() {
		long oldFileSize = fileSize;
		boolean oldFileSizeESet = fileSizeESet;
		fileSize = FILE_SIZE_EDEFAULT;
		fileSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldFileSize, FILE_SIZE_EDEFAULT, oldFileSizeESet));
	}

	public boolean isSetFileSize() {
		return fileSizeESet;
	}

	public String getFileEncoding() {
		return fileEncoding;
	}

	public void setFileEncoding(String newFileEncoding) {
		String oldFileEncoding = fileEncoding;
		fileEncoding = newFileEncoding;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFileEncoding, fileEncoding));
	}

	public byte[] getFileContent() {
		return fileContent;
	}

	/**
	 * Stores the array it is given, not a copy, so later changes to that array by the caller show
	 * through this getter.
	 */
	public void setFileContent(byte[] newFileContent) {
		byte[] oldFileContent = fileContent;
		fileContent = newFileContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFileContent, fileContent));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFilePath();
			case 1:
				return getFileName();
			case 2:
				// Boxes the long for the reflective API; eSet expects a Long back and throws
				// NullPointerException on null.
				return new Long(getFileSize());
			case 3:
				return getFileEncoding();
			case 4:
				return getFileContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFilePath((String)newValue);
				return;
			case 1:
				setFileName((String)newValue);
				return;
			case 2:
				setFileSize(((Long)newValue).longValue());
				return;
			case 3:
				setFileEncoding((String)newValue);
				return;
			case 4:
				setFileContent((byte[])newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFilePath(FILE_PATH_EDEFAULT);
				return;
			case 1:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case 2:
				unsetFileSize();
				return;
			case 3:
				setFileEncoding(FILE_ENCODING_EDEFAULT);
				return;
			case 4:
				setFileContent(FILE_CONTENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
			case 1:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case 2:
				return isSetFileSize();
			case 3:
				return FILE_ENCODING_EDEFAULT == null ? fileEncoding != null : !FILE_ENCODING_EDEFAULT.equals(fileEncoding);
			case 4:
				// With a null default this reduces to a non-null check, so an empty array still
				// counts as set.
				return FILE_CONTENT_EDEFAULT == null ? fileContent != null : !FILE_CONTENT_EDEFAULT.equals(fileContent);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (filePath: ");
		result.append(filePath);
		result.append(", fileName: ");
		result.append(fileName);
		result.append(", fileSize: ");
		if (fileSizeESet) result.append(fileSize); else result.append("<unset>");
		result.append(", fileEncoding: ");
		result.append(fileEncoding);
		result.append(", fileContent: ");
		// Appends the array's identity string, not its bytes, so the content itself never appears
		// in the output.
		result.append(fileContent);
		result.append(')');
		return result.toString();
	}

} //FileInfoTypeImpl
