package com.ibm.commerce.telesales.ui.impl.part;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.eclipse.jface.util.Assert;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag-and-drop transfer for Association objects, carried as serialized bytes. Only one instance
 * exists, reached through getInstance.
 */
public class AssociationTransfer extends ByteArrayTransfer implements
        Serializable {

	private static final transient AssociationTransfer INSTANCE = new AssociationTransfer();

	/**
	 * The name is made unique per JVM start from the current time and the instance hash, so the
	 * format is matched only within the same running process.
	 */
	private static final transient String TYPE_NAME = "association-transfer-format" + System.currentTimeMillis()
			+ ":" + INSTANCE.hashCode();

	/**
	 * Registration depends on TYPE_NAME, which depends on INSTANCE, so these three fields must
	 * stay in this declaration order.
	 */
	private static final transient int TYPEID = registerType(TYPE_NAME);
	
	private AssociationTransfer() {
		super();
	}
	
	public static AssociationTransfer getInstance() {
		return INSTANCE;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.dnd.Transfer#getTypeIds()
	 */
	protected int[] getTypeIds() {
		return new int[] { TYPEID };
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.dnd.Transfer#getTypeNames()
	 */
	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.dnd.Transfer#javaToNative(java.lang.Object, org.eclipse.swt.dnd.TransferData)
	 */
	protected void javaToNative(Object obj, TransferData transferData) {
	
		// Anything other than an Association is ignored and nothing is written to the transfer
		// data.
		if (!(obj instanceof Association))
			return;

		Association association = (Association)obj;

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectOutputStream dataOut = null;
		try {
			dataOut = new ObjectOutputStream(out);
			writeAssociation(dataOut, association);
			// The bytes are handed on only after writeAssociation has finished, so a failed write
			// puts nothing on the transfer.
			super.javaToNative(out.toByteArray(), transferData);
		} catch (IOException ioe) {
			UIImplPlugin.log(ioe);
		} finally {
			// Closing errors are logged rather than thrown, so a failed close cannot undo a
			// transfer that has already been set.
			try {
				if (dataOut != null)
					dataOut.close();
				out.close();
			} catch (Exception e) {
				UIImplPlugin.log(e);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.dnd.ByteArrayTransfer#nativeToJava(org.eclipse.swt.dnd.TransferData)
	 */
	protected Object nativeToJava(TransferData transferData) {
		// Returns null when no bytes are available, and also when reading the bytes fails.
		byte[] bytes = (byte[])super.nativeToJava(transferData);
		if (bytes == null) {
			return null;
		} else {
			try {
				ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
				// The result is a LocalAssociation holding only ids and type, not the original
				// Association.
				LocalAssociation association = readLocalAssociation(in);
				return association;
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * Reads an association written by writeAssociation back as a LocalAssociation.
	 */
	private LocalAssociation readLocalAssociation(ObjectInputStream dataIn) throws IOException {
		// The leading UTF string must be read first to keep the stream aligned with the layout
		// written by writeAssociation.
		dataIn.readUTF();	// throw association type away as it's already in the LocalAssociation object
		LocalAssociation association;
		try {
			association = (LocalAssociation)dataIn.readObject();
			return association;
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		Assert.isTrue(false, "Unknown association type in AssociationTransfer.readAssociation");
		return null;
	}
	/**
	 * Layout: a UTF type string, then a serialized LocalAssociation. Both product and parent
	 * product must be non-null, or getProductId fails.
	 */
	private void writeAssociation(ObjectOutputStream dataOut, Association association) throws IOException {
		dataOut.writeUTF(association.getType());
		LocalAssociation localAssociation = new LocalAssociation();
		localAssociation.setType(association.getType());
		localAssociation.setProductId(association.getProduct().getProductId());
		localAssociation.setParentProductId(association.getParentProduct().getProductId());
		dataOut.writeObject(localAssociation);
	}
	/**
	 * Local inner class for storing and transferring data referring to an association in the
	 * same JVM.  This class does not have any knowledge of the remote system with respect to
	 * commands and such.  
	 */
	public class LocalAssociation implements Serializable {
		private String type_;
		private String productId_;
		private String parentProductId_;
		/**
		 * Method getParentProductId.
		 * @return String
		 */
		public String getParentProductId() {
			return parentProductId_;
		}

		/**
		 * Method getProductId.
		 * @return String
		 */
		public String getProductId() {
			return productId_;
		}

		/**
		 * Method getType.
		 * @return String
		 */
		public String getType() {
			return type_;
		}

		/**
		 * Method setProductId.
		 * @param id
		 */
		public void setProductId(String id) {
			productId_ = id;
		}

		/**
		 * Method setParentProductId.
		 * @param id
		 */
		public void setParentProductId(String id) {
			parentProductId_ = id;
		}

		/**
		 * Method setType.
		 * @param type
		 */
		public void setType(String type) {
			type_ = type;
		}
	}
}
