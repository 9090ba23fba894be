/*
 * Carries an association through drag and drop inside one running process. The drag side stores
 * the association in the single instance, and only the format name travels as bytes. The drop side
 * gets the stored association back when those bytes match the name; data from elsewhere yields
 * null.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag-and-drop transfer of the association being dragged within this application: the
 * association itself is kept here while the drag runs, and only the type name is transferred.
 */
public class LocalAssociationTransfer extends ByteArrayTransfer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Declared before TYPE_NAME, which reads its hash code; static fields start in order, so with
	 * the order swapped that read would meet a null.
	 */
	private static final LocalAssociationTransfer INSTANCE = new LocalAssociationTransfer();

	/**
	 * The name is unique per running process, so the format matches only within it.
	 */
	private static final String TYPE_NAME = "local-association-transfer-format" + System.currentTimeMillis() + ":" + INSTANCE.hashCode(); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Registered once, after TYPE_NAME is set, and handed to SWT through getTypeIds.
	 */
	private static final int TYPEID = registerType(TYPE_NAME);

	private Association association_;

	private LocalAssociationTransfer() {
		super();
	}

	public static LocalAssociationTransfer getInstance() {
		return INSTANCE;
	}

	public Association getAssociation() {
		return association_;
	}

	public void setAssociation(Association association) {
		association_ = association;
	}

	protected int[] getTypeIds() {
		return new int[] { TYPEID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	public void javaToNative(Object object, TransferData transferData) {
		// The object passed in is ignored; whatever is dragged, the bytes sent are the type name.
		byte[] check = TYPE_NAME.getBytes();
		super.javaToNative(check, transferData);
	}

	public Object nativeToJava(TransferData transferData) {
		Object result = super.nativeToJava(transferData);
		// Matching the bytes against the name makes foreign data give null rather than the stored
		// association, which stays until setAssociation is called again.
		if (result instanceof byte[] && TYPE_NAME.equals(new String((byte[]) result))) {
			return association_;
		}
		return null;
	}
}
