// Stand-in for the installer toolkit: the wizard's file service.
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

public interface FileService {

	void setFileExecutable(String fileName) throws ServiceException;
}
