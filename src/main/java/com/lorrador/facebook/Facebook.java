package com.lorrador.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

public class Facebook {

	private static final String TAG = Facebook.class.toString();

	// pname: com.facebook.katana
	// url: fb://profile/PAGE_ID
	public static boolean open (Activity activity, String profileId)
	{
		StringBuilder contentUrl = null;

		try
		{
			PackageManager pckManager = activity.getPackageManager ();
			// TODO: Where should we supply package name
			// com.facebook.katana from?
			PackageInfo packageInfo = pckManager.getPackageInfo (
				    "com.facebook.katana", 0);
			if (packageInfo != null)
			{
				if (packageInfo.applicationInfo.enabled == true)
				{
					contentUrl = new StringBuilder ("fb://profile/");
					contentUrl.append (profileId);
					Log.i (TAG, "using url: " + contentUrl);
				}
				else
				{
					Log.i (TAG, "facebook app not enabled!");
				}
			}
			else
			{
				Log.i (TAG, "package info for facebook app not found!");
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// An app that is not installed lands here, which leaves contentUrl null, so the method
			// returns false.
			Log.e (TAG, e.toString ());
			e.printStackTrace();
		}
		boolean retval = false;
		if (contentUrl != null)
		{
			String contentUrlString = contentUrl.toString ();
			if (contentUrlString.isEmpty () == false)
			{
			    Intent i = new Intent (Intent.ACTION_VIEW,
			            Uri.parse (contentUrlString));
			    // This flag is needed because the intent is started from the Application context
			    // rather than the Activity.
			    i.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
			    Application application = activity.getApplication ();
			    application.startActivity(i);
			    retval = true;
			    Log.i (TAG, "launched facebook intent");
			}
		}
		return retval;
	}
}
