/*
 * Maps component names to parsed UI XML files from the install directory's xml/config/ui folder.
 * instance() lazily creates one shared object, and init() must run on it before getUI(), since
 * only init() creates the table getUI() reads.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.FileExtensionFilter;
import com.ibm.commerce.config.components.JNIAccess;

import java.io.File;
import java.util.Hashtable;

public class CMCompXMLFiles {
	public static CMCompXMLFiles instance_;
	
	private Hashtable ht_compXMLFiles;
	
	public static CMCompXMLFiles instance()
	{
		if(instance_ == null)
		{
			instance_ = new CMCompXMLFiles();
		}
		return instance_;
	}
	
	public void init()
	{
		ht_compXMLFiles = new Hashtable();
		
		String compXMLDir = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
			"xml" + CMUtil.getFileSeparator() + 
			"config" + CMUtil.getFileSeparator() +
			"ui";
		
		File compXMLFilesDir = new File(compXMLDir);
		
		String[] fileList = compXMLFilesDir.list( new FileExtensionFilter(".xml"));
		
		try
		{
			for(int i=0; i<fileList.length; i++)
			{
				String strFilename = fileList[i];

				String compXMLFilename = CMUtil.formatPath(compXMLDir+CMUtil.getFileSeparator()+strFilename);
				
				// component name is the file name without its extension
				String strComp =
					strFilename.substring(0, strFilename.indexOf("."));
				
				CompXMLFile compXML = new CompXMLFile(compXMLFilename);
				
				ht_compXMLFiles.put(strComp, compXML);
			}
		}
		catch(CMSysException cse)
		{
			cse.printStackTrace();
		}
	}
	
	public CMTreeNode getUI(String strComponent)
	{
		// Any casing of CommerceAccelerator maps to key CA; other names must match the file name's
		// case exactly, as Hashtable compares keys with equals.
		if(strComponent.equalsIgnoreCase("CommerceAccelerator"))
			strComponent="CA";
		
		CompXMLFile compXML = (CompXMLFile)ht_compXMLFiles.get(strComponent);
		
		return compXML.getNode(strComponent);
	}
}
