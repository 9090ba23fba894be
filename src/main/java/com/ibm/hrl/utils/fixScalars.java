/*
 * Copies a scalars file from the first argument path to the second, reading six ints, a class
 * count and that many class names, then writing them back in the same order with the two keyword
 * counts widened to 8-byte longs.
 */
package com.ibm.hrl.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

/**
 * Rewrites a scalars file, widening the two keyword counts from int to long.
 */
public class fixScalars{
	public static void main(String[] args) {
		try {
			File docsGlobs= new File(args[0]);
			DataInputStream in =	new DataInputStream(
					new BufferedInputStream(new FileInputStream(docsGlobs)));
			int mDocs = in.readInt();
			int nDocs = in.readInt();
			// These two fields are read as 4-byte ints and held as long so that writeLong emits
			// them at 8 bytes each.
			long totalKwCount = in.readInt();
			long totalLaCount = in.readInt();
			int totalUniqKwCount = in.readInt();
			int rDocs = in.readInt();

			int nDocsLast = nDocs;

			int classNum = in.readInt();
			Vector docClasses=null;
			try {
				docClasses = new Vector(classNum);

				for (int i = 0; i < classNum; i++) {
						Class cl = Class.forName(in.readUTF());
						docClasses.addElement(cl);
					}
			}
			catch (ClassNotFoundException e) {
				System.out.println("DocStorage.readScalars() " + e);
			}
			in.close();
			System.out.println("after reading");
			docsGlobs= new File(args[1]);
			DataOutputStream out = new DataOutputStream(
					new BufferedOutputStream(new FileOutputStream(docsGlobs)));
			out.writeInt(mDocs);
			out.writeInt(nDocs);
			out.writeLong(totalKwCount);
			out.writeLong(totalLaCount);
			out.writeInt(totalUniqKwCount);
			out.writeInt(rDocs);

			// The count written is the number of classes actually loaded, which matches the names
			// written after it.
			out.writeInt(docClasses.size());

			for (int i = 0; i < docClasses.size(); ++i) {
				Class cl = (Class) docClasses.elementAt(i);
				out.writeUTF(cl.getName());
			}
			out.close();
		}
		catch (Exception e) {
			System.out.println("DocStorage.readScalars() " + e);
		}

	}

}
