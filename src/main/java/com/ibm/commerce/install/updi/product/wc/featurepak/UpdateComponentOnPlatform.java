package com.ibm.commerce.install.updi.product.wc.featurepak;

import com.ibm.commerce.install.featurepak.utils.FEPPlatform;
import com.ibm.ws.install.ni.updi.component.was.UpdateComponent;

import java.io.IOException;

/**
 * Skips installing native components whose platform suffix does not match the running machine.
 */
public class UpdateComponentOnPlatform extends UpdateComponent {

	public void execute(boolean m_fBackupMode) throws IOException {
		
		String component = getParamValue("component");
		// only update components that apply to this platform
		if ((isPlatformPresent(component))) {
			// Non-matching components are silently skipped, including during backup.
			super.execute(m_fBackupMode);
		}
	}
	
	protected boolean isPlatformPresent(String component) throws IOException
	{
		boolean result = false;

		// first see if this component is an archive component. If it is not platform specific, just return true
		if (!isThisComponentNative(component)) 
		{
			// Names without a known OS segment, such as "a.b" or "x.foo.bar", are applied
			// everywhere.
			return true;
		}
	
		//If this component is native, meaning it has a platform and arch associated with it, then check the platform and return to the calling method. 
		
		result = FEPPlatform.getPlatform().matchOS(getComponentOS(component)) && FEPPlatform.getPlatform().matchArch(getComponentArch(component));
	
		return result;
	}
	
	protected boolean isThisComponentNative(String component) {
	
		// For example, "comp.linux.ia32" splits into three parts: OS "linux", arch "ia32". Fewer
		// than three parts means the component is not native.
		String[] array = component.split(S_PERIOD);
		
		/*
		 * check for incorrect length
		 */
		if (array.length >= 3) // the platform type will be next to last, with the arch being at the end
		{ 	
			String sStringToCompare = array[array.length-2];
			
			for (int i = 0; i < PLATFORMCONSTANTS.length; i++){
				
				if (PLATFORMCONSTANTS[i].equals(sStringToCompare) ){
						return true;
				}
			}
			
			return false; //not a known platform
		}
		else
		{ 
			return false; //not a valid component name
		}
	}
	
	protected String getComponentOS(String component) {
	
		String[] array = component.split(S_PERIOD);
	
		if (array.length >= 3) //check for incorrect component name length.
			return(array[array.length-2]);
		else
			return "";
	}
	
	protected String getComponentArch(String component) {
	
		String[] array = component.split(S_PERIOD);
		
		if (array.length >= 3) //check for incorrect component name length.
			return(array[array.length-1]);
		else
			return "";
	}
	
	/**
	 * Escaped for split's regex, because a bare "." would match every character.
	 */
	protected final String S_PERIOD = "[.]";
	protected final String[] PLATFORMCONSTANTS = {"windows", "aix", "hpux", "linux", "solaris", "unix", "zos", "os400"};
}
