/*
 * Builds or opens a weighted-occurrence index in a work directory and feeds it files. A new index
 * is made through createPoeIndex, which uses the no-argument constructor and then init to attach a
 * PoeStorage and a PoeForwardIndex for the directory. An existing one is reopened through
 * openIndex, which opens the storage before it creates the forward index. addDirectory walks a
 * directory tree and hands each file to addDocument.
 */
package com.ibm.hrl.juru.poeIndex;

import com.ibm.hrl.juru.EncodeFileDocument;
import com.ibm.hrl.juru.Index;
import com.ibm.hrl.juru.PoeLanguage;
import com.ibm.hrl.juru.storage.PoeForwardIndex;
import com.ibm.hrl.juru.storage.PoeStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PoeIndex extends Index
{
	protected PoeIndex() { }
	
	public PoeIndex(String workDir, boolean openForIndexing ) throws IOException, FileNotFoundException { super(workDir, openForIndexing); }
	
	/**
	 * Walks depth-first: each subdirectory is finished before later entries of its parent, and
	 * each plain file is wrapped with encoding enc and added. A file that throws is reported to
	 * standard error and skipped, so one bad file does not stop the walk.
	 */
	public void addDirectory(File dir, String enc)
	{
		// listFiles returns null for an unreadable path or a non-directory, and then there is
		// nothing to walk.
		File[] files = dir.listFiles();
		if (files == null)
			return;
		String s = null;
		for (int j = 0; j < files.length; j++)
		{
			if (files[j].isDirectory())
			{
				addDirectory(files[j], enc);
				continue;
			}
				
			try
			{
				System.out.println(files[j].getName());
				EncodeFileDocument efd = new EncodeFileDocument(files[j].getAbsolutePath(), enc);
				addDocument(efd);
			}
			catch (Exception e)
			{
				System.err.println("PoeIndex.addDirectory: " + files[j] + " " + e.getMessage());
				e.printStackTrace();
			}
			
		}
	}
	
	public static PoeIndex createPoeIndex(File work_dir, PoeLanguage lang) throws IOException
	{
		PoeIndex i = new PoeIndex();
		PoeIndex.init(i, work_dir, lang);
		return i;
	}
	
	protected void createPoeStorage(File workDir,PoeLanguage lang) throws IOException
	{ 
		storage = PoeStorage.createPoeStorage(workDir,lang);
	}
	
	static void init(PoeIndex i, File workDir, PoeLanguage lang) throws IOException
	{
		i.createPoeStorage(workDir,lang); 
		i.forwardIndex = PoeForwardIndex.createPoeForwardIndex(workDir);
		
	}
	
	protected void openIndex(File workDir,boolean openForIndexing) throws IOException, FileNotFoundException
	{
		openStorage(workDir, openForIndexing); 
		forwardIndex = PoeForwardIndex.createPoeForwardIndex(workDir);
	}
}
