package pk.pelnedor.cyralia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.theappguruz.imagezoom.ImageViewTouch;

/**
 * Shows one zoomable drawable chosen by the static photoID. setPhotoID must run before
 * onActivityCreated, and every instance uses the latest value.
 */
public class PhotoCommnFragment extends Fragment{
	private ImageViewTouch ivLargeImage;
	private Bitmap myBitmap;
	private static int photoID = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_a, container, false);
		ivLargeImage = (ImageViewTouch) v.findViewById(R.id.imageView_map);
		return v;
	}
	
	@Override
	public void onActivityCreated (Bundle savedInstanceState) {
		super.onActivityCreated (savedInstanceState);
		BitmapFactory.Options options = new BitmapFactory.Options();
		//set the option.injustdecodebounds to true
		options.inJustDecodeBounds = true;
		//decode the photoID to set width and height, but will not store anything into memory
		myBitmap = BitmapFactory.decodeResource(getResources(), photoID, options);
		// The larger the bounds, the more the image is downsampled.
		if(options.outWidth>3000 || options.outHeight>2000){
			options.inSampleSize = 4;
		}else if(options.outWidth>2000 || options.outHeight>1500){
			options.inSampleSize = 3;
		}else if(options.outWidth>1000 || options.outHeight>1000){
			options.inSampleSize = 2;
		}
		// Must be cleared, or the second decode would again return only the bounds.
		options.inJustDecodeBounds = false;
		myBitmap = BitmapFactory.decodeResource(getResources(), photoID,options);
		ivLargeImage.setImageBitmapReset(myBitmap, 0, true);
	}
	
	
	public static void setPhotoID (int photo){
		photoID = photo;
	}


}
