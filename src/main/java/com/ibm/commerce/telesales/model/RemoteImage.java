/*
 * Wraps a loaded SWT image stored on a parent model object and counts how often the UI takes and
 * releases it. A background thread started at class load queues a sweep on the display thread
 * every ten seconds. The sweep disposes each registered image that was taken at least once and
 * released as often as taken, and clears it from the parent; afterwards getImage returns a default
 * image.
 */
package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.resources.TelesalesImages;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Class that holds (and lifecycles) remotely loaded images
 */
public class RemoteImage
  {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
  
  private Image image_;
  private ModelObject parentObject_;
  private String imagePropertyName_;
  private int usageCount_ = 0;
  private int getImageCount = 0;
  private static Vector remoteImages_ = new Vector();
  

  
  public RemoteImage(ModelObject parentObject, String imagePropertyName, Image image)
    {
    parentObject_ = parentObject;
    imagePropertyName_ = imagePropertyName;
    image_ = image;
    
    // Only non-null images join the shared list the sweep walks, so a wrapper built with null
    // always serves the default image and is never disposed.
    parentObject.setData(imagePropertyName,this);
    if ( image_ != null )
      {
      // Only remember remote images that are real images that need to be disposed
      // (not default images)
      remoteImages_.add(this);
      }
    }
    
  /**
  * Called by UI to get image
  */
  public Image getImage()
    {
    usageCount_++;
    getImageCount++;
    return image_ == null ? TelesalesImages.getImage("_IMG_OBJ_DEFAULT_NOT_FOUND") : image_;
    }
    
  /**
  * Called by UI when it is finished with the image
  */  
  public void releaseImage()
    {
    usageCount_--;
    // Once the image is gone, the last release clears the wrapper from the parent, but only if the
    // parent still holds this same wrapper, so a newer one stored under that property is kept.
    if (usageCount_ <= 0 && image_ == null )
      {
      if ( parentObject_.getData(imagePropertyName_) == this )
        {
        parentObject_.setData(imagePropertyName_,null);
        }
      }
    }

   
  private boolean disposeUnusedImage()
    { 
    
    boolean disposed = false;
    // getImageCount stays above zero once the UI has taken the image, so an image never shown is
    // not disposed; for example, two takes and two releases leave counts of 0 and 2, and the next
    // sweep disposes the image.
    if (usageCount_ <= 0 && getImageCount > 0 )
      {
          
      
      remoteImages_.remove(this);
      if ( parentObject_.getData(imagePropertyName_) == this )
        {
        parentObject_.setData(imagePropertyName_,null);
        }
        
      image_.dispose();
      image_ = null;
      disposed = true;
      }
    return disposed;
    }

  private final static class DisposeThread extends Thread 
    {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    
    public void run()
      {
      try
        {
        while ( true )
          {
          Thread.sleep(10000);

          Display display = Display.getDefault();

          display.asyncExec(
            new Runnable()
              { 
              public void run()
                {
                int i = 0;
                while ( i < remoteImages_.size() )
                  {
                  RemoteImage remoteImage = (RemoteImage)remoteImages_.get(i);
                  if ( ! remoteImage.disposeUnusedImage() )
                    {
                    // The index advances only when nothing was removed, because a removal shifts
                    // the next wrapper into slot i.
                    i++;
                    }
                  }
                }
              });
          }
        }
      catch ( InterruptedException interruptedException )
        {
        // just fall through and exit thread
        }
      }
    }

  static
    {
    (new DisposeThread()).start();
    }
  
  
  }
